package app.di

import app.externalapp.ExternalAppLauncher
import app.viewmodel.MainActivityViewModel
import confirm.ConfirmDialogViewModel
import external.ExternalAppContract
import gateway.FeatureGateway
import input.InputDialogViewModel
import intents.IntentHandler
import loadermodel.LoaderViewModel
import navigator.Navigator
import notification.NotificationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import snackbar.SnackbarController
import valsavik.ValsaVikViewModel

/**
 * Module body for the cashier's session: settings and stores, the local database's repositories,
 * credentials and authorization, the shift and cash box, and what the main screen works with.
 */
object SessionModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<ExternalAppContract> { ExternalAppLauncher() }
        module.single { FeatureGateway() }
        module.single { IntentHandler() }
        module.single { Navigator(get()) }
        module.single { SnackbarController() }
        module.single { LoaderViewModel() }
        module.single { ConfirmDialogViewModel() }
        module.single { InputDialogViewModel() }
        module.single { NotificationViewModel() }
        module.viewModel { MainActivityViewModel(get(), get()) }
        module.viewModel { ValsaVikViewModel(get(), get()) }
    }
}
