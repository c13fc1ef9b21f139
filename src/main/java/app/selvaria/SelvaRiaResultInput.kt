package app.selvaria

/**
 * The QR result model as its presenter drives it: the presenter's dismiss (its screen's print
 * button, through QRFiscalResultComponent.onPrint and QrContract.onClose) prints the document.
 */
interface SelvaRiaResultInput : ProgressView {
    fun print()

    override fun dismiss() = print()
}
