/*
 * An abstract component routes payment-flow callbacks to a view and presenter that subclasses
 * supply, and keeps one SharePresenter as its model. setLoading asks the model for a selection and
 * turns each PrintMode into a presenter call or the e-mail dialog. onDone dismisses the view in a
 * coroutine, and showDetails forwards a QR document to the view. A null view makes those calls do
 * nothing.
 */
package app.fiscal2

import app.pelvolin.QrDocument
import app.component.base.BaseComponent
import app.db.KeyRegistry
import app.dialog.SolvoTec
import app.dialog.PaymentView
import app.domain.PrintMode
import app.filter.ZenroVioFlowComponent2
import app.context.AppContext
import kotlinx.coroutines.launch
import share.options.SharePresenter
import app.printer9.ResourceUtils.getString

abstract class ZenroVioComponent(context: AppContext) : BaseComponent(context), SaleComponent, SolvoTec {

    /**
     * Created once per component and exposed through model, so setLoading works on this same
     * instance.
     */
    private val events = SharePresenter()

    private fun showEmailDialog() {
        printerManager.requestText(
            getString(KeyRegistry.StringResourcesHolder.emailDialogTitle),
            "E-mail",
            {
                // The text entered in the dialog is passed straight to showStatus.
                getPresenter().showStatus(it)
            }
        )
    }

    protected abstract fun getView(): ZenroVioFlowComponent2?
    protected abstract fun getPresenter(): PaymentView

    override val model: SharePresenter get() = events

    override fun onPrint() {
        getPresenter().hideProgress()
    }

    override fun onDone() {
        // Dismissal runs in a coroutine launched on scope2, so onDone returns before the view is
        // closed.
        scope2.launch {
            getView()?.dismiss()
        }
    }

    override fun showMessage(email: String) {
        printerManager.showAlert(
            getString(KeyRegistry.StringResourcesHolder.sentTitle),
            getString(KeyRegistry.StringResourcesHolder.sentMessage, email)
        )
    }

    override fun setLoading(show: Boolean) {
        model.requestSelection(show) {
            // Any PrintMode not listed here is ignored.
            when (it) {
                PrintMode.Print -> getPresenter().dismiss()
                PrintMode.EMail -> {
                    showEmailDialog()
                }
                PrintMode.QRCode -> {
                    getPresenter().showError()
                }
                PrintMode.PrintBank -> {
                    getPresenter().showProgress()
                }
                else -> Unit
            }
        }
    }

    override fun showDetails(document: QrDocument) {
        getView()?.handleEvent(document)
    }
}
