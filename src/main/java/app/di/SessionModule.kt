/*
 * Registers the session's definitions into a Module passed to invoke. Each single gives one
 * instance for the container's lifetime, and each factory builds a new one on every lookup. Each
 * get() is filled by type when the instance is built, not when it is declared, so declaration
 * order doesn't limit what can be resolved. Several singles also bind extra interfaces, so one
 * object answers lookups of each of them.
 */
package app.di

import app.authorization.AuthPrefs
import app.authorization.AuthorizationService
import app.authorization.DocumentSender
import app.documents.DocumentSender as FiscalDocumentSender
import app.authorization.Permissions
import app.calculator.settings.CalculatorSettings
import app.cashbox.CashBoxApi
import app.cashbox.CashBoxRepository
import app.cashbox.CashBoxService
import app.cheque.BitmapEncoder
import app.cheque.QrBitmapEncoder
import app.cheque6.ChequeRepository2
import app.deposit.DepositUseCase
import app.deposit.DepositUseCaseContract
import app.documents.DocumentRepository
import app.externalapp.ExternalAppLauncher
import app.method.registry.MethodRegistry
import app.pelrinor.PelriNorSource
import app.permission2.PermissionRequestService
import app.preferences.PreferenceStore
import app.request.handler.CashAvailabilityUseCase
import app.request.handler.RequestHandler
import app.session.SessionApi
import app.shift.CloseShiftUseCase
import app.shift.ShiftCloseable
import app.shift3.ShiftApi
import app.shift3.ShiftService
import app.settings.SettingsManager
import app.settings.receipt.MelleNixStore
import app.status.StatusChecks
import app.status.StatusService
import app.token2.SmartCardToken
import app.token2.UsbSmartCardToken
import app.token3.TokenAccess
import app.receipt.ReceiptRepository
import app.token4.TokenSession
import app.transaction3.TransactionDao
import app.fiscal.FiscalTokenManager2
import app.usecase.moneyback.MoneyBackUseCase
import app.usecase.moneyback.MoneyBackUseCaseApi
import app.viewmodel.MainActivityViewModel
import app.withdraw.WithdrawUseCase
import confirm.ConfirmDialogViewModel
import credentials.CredentialProvider
import credentials.SecureStore
import database.DatabaseDao
import documents.DepositLedger
import external.ExternalAppContract
import gateway.FeatureGateway
import hardware.terminal.inpas.InPasPos
import input.InputDialogViewModel
import intents.IntentHandler
import loadermodel.LoaderViewModel
import navigator.Navigator
import notification.NotificationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.binds
import by.altavia.smartx.services.cashbox.config.CashBoxConfigService
import reports.OperationTimeRegistry
import reports.ReportClient
import runner.OperationRunner
import sale.SaleCreator
import sale.SaleUseCase
import snackbar.SnackbarController
import valsavik.ValsaVikViewModel

/**
 * Module body for the cashier's session: settings and stores, the local database's repositories,
 * credentials and authorization, the shift and cash box, and what the main screen works with.
 */
object SessionModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<PreferenceStore>(definition = PreferenceStoreFactory.INSTANCE)
        module.single<SettingsManager>(definition = SettingsManagerFactory.INSTANCE)
        // A factory, so every injection gets its own MelleNixStore and no state is shared between
        // holders through this object.
        module.factory<MelleNixStore>(definition = MelleNixStoreFactory.INSTANCE)
        module.factory { CalculatorSettings(get()) }
        module.factory<TokenAccess>(definition = TokenAccessFactory.INSTANCE)
        // binds makes a SecureStore lookup return the same object as CredentialProvider.
        module.single<CredentialProvider>(definition = SerialPortDriverDefinition.INSTANCE) binds arrayOf(SecureStore::class)
        module.single<SmartCardToken> { UsbSmartCardToken(get(), get()) }
        // FiscalTokenManager2 also answers lookups of app.documents.DocumentSender (imported as
        // FiscalDocumentSender), which is a different type from the
        // app.authorization.DocumentSender bound to AuthorizationService on the next line.
        module.single<TokenSession> { FiscalTokenManager2(get()) } binds arrayOf(FiscalDocumentSender::class)
        // One AuthorizationService serves four types, so anything read or changed through any of
        // them is the same object's state.
        module.single { AuthorizationService() } binds arrayOf(AuthPrefs::class, DocumentSender::class, Permissions::class)
        module.single<DatabaseDao>(definition = DatabaseDaoFactory.INSTANCE)
        // Factories: each injection gets a separate DAO or repository, so state kept in their own
        // fields is not shared between holders.
        module.factory<TransactionDao>(definition = TransactionDaoFactory.INSTANCE)
        module.factory<CashBoxRepository>(definition = CashBoxRepositoryFactory.INSTANCE)
        module.factory<ReceiptRepository>(definition = ReceiptRepositoryFactory.INSTANCE)
        module.single<SessionApi> { CashBoxConfigService() }
        module.single<ShiftApi> { ShiftService() }
        module.factory<shift.open.OpenShiftPort> { shift.open.OpenShiftUseCase() }
        // OperationTimeRegistry is registered only as ReportClient, so a lookup by its own class
        // finds no definition here.
        module.single<ReportClient> { OperationTimeRegistry(get()) }
        module.single<CashBoxApi> { CashBoxService() }
        module.factory<DepositLedger>(definition = DepositLedgerFactory.INSTANCE)
        module.single<ChequeRepository2>(definition = ChequeRepository2Factory.INSTANCE)
        module.single<PelriNorSource>(definition = PelriNorSourceFactory.INSTANCE)
        module.factory<MethodRegistry>(definition = MethodRegistryFactory.INSTANCE)
        module.single<BitmapEncoder> { QrBitmapEncoder() }
        // Most use cases below are factories, so each injection builds a fresh instance and one
        // operation's fields never carry over to the next holder.
        module.factory<DepositUseCaseContract> { DepositUseCase() }
        // A factory with a binding: a DocumentRepository lookup builds another new
        // WithdrawUseCase, never the one a withdraw caller already holds.
        module.factory { WithdrawUseCase() } binds arrayOf(DocumentRepository::class)
        module.single { StatusService(get()) }
        module.factory<rollback.FiscalService> { rollback.RollBackUseCase() }
        module.factory<SaleCreator> { SaleUseCase() }
        module.factory<MoneyBackUseCaseApi> { MoneyBackUseCase() }
        module.factory<ShiftCloseable> { CloseShiftUseCase() }
        module.factory<RequestHandler> { CashAvailabilityUseCase() }
        // The single ExternalAppLauncher answers both ExternalAppContract and
        // runner.OperationRunner, which is a different type from requests.OperationRunner.
        module.single { ExternalAppLauncher() } binds arrayOf(ExternalAppContract::class, OperationRunner::class)
        module.single { InPasPos() }
        module.single<foreground.ForegroundInteractor> { foreground.ForegroundUseCase() }
        module.single<StatusChecks> { PermissionRequestService() }
        module.single { FeatureGateway() }
        module.single { IntentHandler(get()) }
        module.single { Navigator(get()) }
        module.single { SnackbarController(get()) }
        // These dialog and loader view models are singles, not viewModel definitions, so every
        // screen shares one instance and it is not tied to any Activity's lifecycle.
        module.single { LoaderViewModel() }
        module.single { ConfirmDialogViewModel() }
        module.single { InputDialogViewModel() }
        module.single { NotificationViewModel() }
        // viewModel definitions are scoped to the requesting ViewModelStoreOwner: they survive
        // configuration changes and are cleared with their owner, unlike the singles above.
        module.viewModel { MainActivityViewModel(get(), get()) }
        module.viewModel { ValsaVikViewModel(get(), get()) }
    }
}
