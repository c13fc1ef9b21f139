package app.barcode

/**
 * Model of the scanner screen: started with the screen, it answers its output with confirm or
 * dismiss. ScanBarCodeModel is its implementation.
 */
interface BarcodeModel : BarcodeView {
    var output: BarcodePresenter
}

typealias IScanBarCodeModel = BarcodeModel

typealias ScanBarCodeOutput = BarcodePresenter
