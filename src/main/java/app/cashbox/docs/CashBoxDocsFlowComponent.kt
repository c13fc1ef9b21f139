package app.cashbox.docs

import app.cashbox.documents2.CashBoxDocsComponent
import app.cheque4.SaleDocument
import app.component.base.BaseFlowComponent
import app.component.base.NavigationStack
import app.component.base.ObservableLists
import app.component.base.Screen
import app.component.base.ScreenFactory
import app.context.AppContext
import app.document2.DocumentFlowKt.createDocumentFlow as createDocDetails
import app.filter.FilterView
import app.filter.ZenroVioFlowComponent
import app.filter.ZenroVioFlowComponent2
import app.flow9.DocumentFlowFactory.createDocumentFlow as createQrResult
import app.flowbuilder.FlowFactoryKt.create as createDocs
import app.logging2.navigateTo
import app.pelvolin.QrDocument
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.push
import com.arkivanov.decompose.value.Value
import documents.DocumentFlow
import qrresult.QRFiscalResultComponent

/**
 * The cash box documents section: the documents journal, and on top of it the QR code of a
 * document, the details of a sale document, and the fiscal result screens of what is done from
 * them (applyFilters).
 */
class CashBoxDocsFlowComponent(
    context: AppContext,
    parentFlow: NavigationStack
) : BaseFlowComponent(context, parentFlow), FilterView {

    sealed class State(private val screen: Screen) : ScreenFactory {
        override fun screen(): Screen = screen

        class Docs(val component: CashBoxDocsComponent) : State(component)
        class ZenroVio(val component: ZenroVioFlowComponent2) : State(component)
        class QrResult(val component: QRFiscalResultComponent) : State(component)
        class DocDetails(val component: DocumentFlow) : State(component)
    }

    /** Not saved (serializer = null): the documents carried by the configs have no serializer. */
    sealed class Config {
        object Docs : Config()
        class ZenroVio(val inputs: List<ZenroVioFlowComponent2.Input>) : Config()
        class QrResult(val document: QrDocument) : Config()
        class DocDetails(val document: SaleDocument) : Config()
    }

    private val stackStore: StackNavigation<Config> = ObservableLists.create()

    override val navigation: StackNavigation<Config>
        get() = stackStore

    val childStack: Value<ChildStack<Config, State>> =
        childStack(
            source = navigation,
            serializer = null,
            initialStack = { listOf(Config.Docs) },
            key = "DefaultChildStack",
            handleBackButton = true,
            childFactory = ::createChild
        )

    override val stack: Value<ChildStack<*, State>> get() = childStack

    private fun createChild(config: Config, context: ComponentContext): State = when (config) {
        Config.Docs -> State.Docs(createDocs(identifier, context, this) as CashBoxDocsComponent)
        is Config.ZenroVio -> State.ZenroVio(ZenroVioFlowComponent(context, this, config.inputs))
        is Config.QrResult -> State.QrResult(createQrResult(identifier, context, this, config.document))
        is Config.DocDetails -> State.DocDetails(createDocDetails(identifier, context, this, config.document))
    }

    /** The QR code of a document of the journal. */
    fun openDocument(document: QrDocument) {
        navigation.push(Config.QrResult(document))
    }

    /** The details of a sale document of the journal. */
    fun selectOption(document: SaleDocument) {
        navigation.push(Config.DocDetails(document))
    }

    /** What is done from a document (e.g. its rollback) shows its fiscal result screens. */
    override fun applyFilters(vararg filters: ZenroVioFlowComponent2.Input) {
        navigation.push(Config.ZenroVio(filters.toList()))
    }

    /** The result screens are closed: back to the journal. */
    override fun dismiss() {
        navigateTo(navigation, Config.Docs)
    }
}
