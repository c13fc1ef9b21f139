/*
 * Runs a set of fiscal document flows as segments of one screen, each segment showing one child
 * flow built from the inputs. The inputs become a list of Config values, and that list drives both
 * the initial child stack and the segment titles, so segment index i always refers to config i. A
 * collector on the stack hides the segment bar while a QR document child is active. On the first
 * pause, it can send the uid of every input document through the messenger, and it reports printer
 * failures in an alert.
 */
package app.filter

import android.os.Parcelable
import com.arkivanov.essenty.backhandler.BackCallback
import app.cashbox2.CashInBoxFlowFactory.createCashInBoxFlow
import app.cashin.CashInServiceFactory
import app.pelvolin.QrDocument
import app.cheque4.SaleDocument
import app.zreport.ZReportFactory
import app.component.base.BaseFlowComponent
import app.component.base.ObservableLists
import app.db.KeyRegistry
import deposit.DepositDocument
import app.di.lazyInjectWithTag
import app.domain.CashInBox
import app.filter.ZenroVioFlowComponent2.Action as Child
import app.fiscal.moneyback.MoneyBackDocument
import app.flow9.DocumentFlowFactory
import logging.Logger
import app.logging2.CrashLogger
import app.logging2.toFlow
import app.messaging.Messenger2
import moneyback.MoneyBackKt.createMoneyBackFlow
import app.printer9.ParcelableValue
import app.printer9.ResourceUtils
import app.sale2.SylaLorFactoryKt.createSylaLor
import app.settings.SettingsManager
import com.arkivanov.decompose.router.stack.StackNavigation as ChildStack
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.ChildStack as ChildStackState
import com.arkivanov.decompose.router.stack.bringToFront
import com.arkivanov.decompose.router.stack.push
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.update
import zreport.ZReportDocument
import by.altavia.smartx.services.printer.PrinterException
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.Lifecycle
import factory.ProcessorFactory
import fiscal.withdraw.WithdrawDocument
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import org.koin.core.component.get
import rollback3.RollBackDocument
import ui.alert.AlertDialogController.AlertAction
import ui.alert.AlertDialogController.AlertAction.AlertActionStyle
import state.StateFactory

/**
 * Back presses are swallowed, so the flow is only left through dismiss() or the alert's reset
 * action.
 */
internal class ZenroVioFlowComponent(
    context: ComponentContext,
    private val parentFlow: FilterView,
    inputs: List<ZenroVioFlowComponent2.Input>
) :
    BaseFlowComponent(context, parentFlow),
    ZenroVioFlowComponent2 {

    /**
     * The SupervisorJob keeps a failure in one launched coroutine from cancelling the others, and
     * Main.immediate lets the stack collector update segments without waiting for a redispatch.
     */
    private val scope3 = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
    private val logger: Logger by lazyInjectWithTag<Logger>("ZenroVioFlowComponent")
    /**
     * Built once from the constructor inputs and never changed afterwards; selectSegment and the
     * initial stack both index into it.
     */
    private val childConfigs = inputs.toChildConfigs()
    private val stackNavigation = ObservableLists.create<Config>()

    /**
     * Starts with only the first config, so the inputs must yield at least one config or first()
     * throws during construction. Other segments get their children only when selectSegment brings
     * them to the front.
     */
    override val stack: Value<ChildStackState<Config, Child>> = childStack(
        source = navigation,
        initialStack = { listOf(childConfigs.first()) },
        childFactory = ::createChild,
        serializer = null,
        key = "DefaultChildStack",
        handleBackButton = true
    )
    override val segments: MutableValue<ZenroVioFlowComponent2.SegmentsModel>
    override val navigation: ChildStack<Config>
        get() = stackNavigation


    init {
        // The titles come from the same childConfigs list, so titles and configs stay the same
        // length and order.
        segments = StateFactory.create(
            ZenroVioFlowComponent2.SegmentsModel(
                selectedIndex = 0,
                titles = childConfigs.toTitles()
            )
        )
        val stackFlow = stack.toFlow(lifecycle)
        // Each update only flips forceHide when it differs from what the active child needs, which
        // avoids emitting the same state again. For example, pushing a SelvaRia config sets
        // forceHide to true, and any later non-SelvaRia active config sets it back to false.
        scope3.launch {
            stackFlow.collect {
                if (!segments.value.forceHide && it.active.configuration is Config.SelvaRia)
                    segments.update {
                        it.copy(forceHide = true)
                    }
                else if (segments.value.forceHide && it.active.configuration !is Config.SelvaRia)
                    segments.update {
                        it.copy(forceHide = false)
                    }
            }
        }
        backHandler.register(
            BackCallback(isEnabled = true) {
                // Back presses are consumed without any action
            }
        )
        // Unsubscribing before printing makes the send run on the first pause only, not on every
        // later pause.
        lifecycle.subscribe(object : Lifecycle.Callbacks {
            override fun onPause() {
                lifecycle.unsubscribe(this)
                printAllDocumentsIfNeeded(inputs)
            }
        })
    }

    /**
     * The pushed config is not in childConfigs, so it has no segment title. While it is on top,
     * the collector above hides the segments.
     */
    override fun handleEvent(document: QrDocument) {
        navigation.push(Config.SelvaRia(ParcelableValue(document, QrDocument::class)))
    }

    /**
     * The index must be a valid position in childConfigs, or the list access throws after
     * selectedIndex has already been updated. bringToFront either moves an existing equal config
     * to the top or pushes it if it is not in the stack yet.
     */
    override fun selectSegment(index: Int) {
        segments.update {
            it.copy(selectedIndex = index)
        }
        navigation.bringToFront(childConfigs[index])
    }

    override fun dismiss() {
        parentFlow.dismiss()
    }

    /**
     * Maps each config to its child by passing this component's identifier, the child context and
     * this component as parent to the matching factory, together with the unwrapped document
     * values.
     */
    private fun createChild(config: Config, context: ComponentContext): Child {
        return when (config) {
            is Config.Payment -> Child.Payment(createSylaLor(identifier,context,this,config.document.value))
            is Config.Withdraw -> Child.Withdraw2(createCashInBoxFlow(identifier,context,this,config.document.value, config.cashInBox.value))
            is Config.Deposit -> Child.Deposit2(CashInServiceFactory.createDepositComponent(identifier, context, this, config.document.value, config.cashInBox.value))
            is Config.MoneyBack -> Child.MoneyBack2(createMoneyBackFlow(
                identifier,
                context,
                this,
                config.document.value
            ))
            is Config.RollBack -> Child.RollBack(ProcessorFactory.create(identifier, context, this, config.document.value))
            is Config.CloseShift -> Child.CloseShift(ZReportFactory.createZReportPresenter(identifier, context,this,config.zReportDocument.value))

            is Config.SelvaRia -> Child.SelvaRia(DocumentFlowFactory.createDocumentFlow(identifier, context, this, config.document.value))
        }
    }

    /**
     * Does nothing unless SMS sending is enabled in settings. Otherwise it sends one message per
     * document uid, in input order, with close-shift inputs moved to the end.
     */
    private fun printAllDocumentsIfNeeded(inputs: List<ZenroVioFlowComponent2.Input>) {
        val settingsManager = get<SettingsManager>()
        if (settingsManager.isSmsEnabled) {
            scope3.launch {
                // NonCancellable keeps the sending and the error handling running even if the
                // launching coroutine is cancelled partway through.
                withContext(NonCancellable) {
                    try {
                        val messenger = get<Messenger2>()
                        // sortedBy on a Boolean puts false before true and is stable. For example,
                        // [CloseShift, Payment, Deposit2] becomes [Payment, Deposit2, CloseShift].
                        // After sorting, each input contributes all of its documents in its own
                        // order.
                        inputs
                            // Close-shift documents go last
                            .sortedBy { it is ZenroVioFlowComponent2.Input.CloseShift }
                            .flatMap { it.documents }
                            .map {
                                it.uid
                            }
                            .forEach {
                                messenger.sendMessage(it)
                            }
                    } catch (e: PrinterException) {
                        logger.d(e.message.orEmpty(), e)
                        // The alert is shown on the main thread because the surrounding block may
                        // not be running there.
                        withContext(Dispatchers.Main) {
                            dialogHost.showActionsAlert(
                                ResourceUtils.getString(KeyRegistry.instance.alertTitle()),
                                e.message,
                                AlertAction(
                                    ResourceUtils.getString(KeyRegistry.instance.cancelLabel()),
                                    AlertActionStyle.Cancel,
                                    {}
                                ),
                                AlertAction(
                                    ResourceUtils.getString(KeyRegistry.instance.closeLabel()),
                                    AlertActionStyle.Default,
                                    {
                                        // Only the default-style action resets; the cancel action
                                        // does nothing.
                                        reset()
                                    }
                                )
                            )
                        }
                    } catch (t: Exception) {
                        logger.d("Failed to print documents", t)
                        CrashLogger.instance.recordExceptionAt(t, "Fiscal result flow")
                    }
                }
            }
        }
    }

    /**
     * Withdraw and deposit inputs produce one config per document, each carrying the same
     * cash-in-box list; every other known input produces exactly one config; any other input type
     * is dropped. For example, a Withdraw2 with two documents plus a Payment gives three configs
     * and so three segments.
     */
    private fun List<ZenroVioFlowComponent2.Input>.toChildConfigs(): List<Config> {
        return flatMap { input ->
            when (input) {
                is ZenroVioFlowComponent2.Input.Withdraw2 ->
                    input.withdraws.map {
                        Config.Withdraw(
                            ParcelableValue(it, WithdrawDocument::class),
                            ParcelableValue(input.cashInBox, CashInBox::class, true)
                        )
                    }
                is ZenroVioFlowComponent2.Input.Deposit2 ->
                    input.deposits.map {
                        Config.Deposit(
                            ParcelableValue(it, DepositDocument::class),
                            ParcelableValue(input.cashInBox, CashInBox::class, true)
                        )
                    }
                is ZenroVioFlowComponent2.Input.MoneyBack2 ->
                    listOf(Config.MoneyBack(ParcelableValue(input.moneyBackDocument, MoneyBackDocument::class)))
                is ZenroVioFlowComponent2.Input.RollBack ->
                    listOf(Config.RollBack(ParcelableValue(input.rollBackDocument, RollBackDocument::class)))
                is ZenroVioFlowComponent2.Input.CloseShift ->
                    listOf(Config.CloseShift(ParcelableValue(input.zReport, ZReportDocument::class)))
                is ZenroVioFlowComponent2.Input.Payment ->
                    listOf(Config.Payment(ParcelableValue(input.saleDocument, SaleDocument::class)))
                else -> emptyList()
            }
        }
    }

    /**
     * Withdraw and deposit titles add the document's currency name in parentheses, so several cash
     * documents can be told apart. SelvaRia falls to the empty title, though toChildConfigs never
     * produces that case.
     */
    private fun List<Config>.toTitles(): List<String> {
        return map { child ->
            when (child) {
                is Config.Payment -> ResourceUtils.getString(KeyRegistry.instance.paymentTitle())
                is Config.RollBack -> ResourceUtils.getString(KeyRegistry.instance.rollBackTitle())
                is Config.CloseShift -> ResourceUtils.getString(KeyRegistry.instance.closeShiftTitle())
                is Config.MoneyBack -> ResourceUtils.getString(KeyRegistry.instance.moneyBackTitle())
                is Config.Deposit -> "${ResourceUtils.getString(KeyRegistry.instance.depositTitle())} (${child.document.value.header.currency.name})"
                is Config.Withdraw -> "${ResourceUtils.getString(KeyRegistry.instance.withdrawTitle())} (${child.document.value.header.currency.name})"

                else -> ""
            }
        }
    }

    /**
     * Each subclass wraps its documents in ParcelableValue so the config can be parcelled. Configs
     * are data classes, so bringToFront matches them by value equality.
     */
    sealed class Config() : Parcelable{
        @Parcelize
        data class Withdraw(
            val document: ParcelableValue<WithdrawDocument>,
            val cashInBox: ParcelableValue<List<CashInBox>>
        ) : Config()

        @Parcelize
        data class Deposit(
            val document: ParcelableValue<DepositDocument>,
            val cashInBox: ParcelableValue<List<CashInBox>>
        ) : Config()

        @Parcelize
        data class SelvaRia(val document: ParcelableValue<QrDocument>) : Config()

        @Parcelize
        data class MoneyBack(val document: ParcelableValue<MoneyBackDocument>) : Config()

        @Parcelize
        data class RollBack(val document: ParcelableValue<RollBackDocument>) : Config()

        @Parcelize
        data class CloseShift(val zReportDocument: ParcelableValue<ZReportDocument>) : Config()

        @Parcelize
        data class Payment(val document: ParcelableValue<SaleDocument>) : Config()
    }
}
