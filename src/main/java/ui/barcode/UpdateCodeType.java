package ui.barcode;

import app.codes.ProductCodeType;

import e20.l_2;

import f20.s_2;
import f20.u_2;

final class UpdateCodeType extends u_2<BarcodeViewModel.ScanState> implements l_2<BarcodeViewModel.ScanState, BarcodeViewModel.ScanState> {
    final ProductCodeType codeType;

    UpdateCodeType(ProductCodeType productCodeType) {
        super(1);
        this.codeType = productCodeType;
    }

    @Override
    public final BarcodeViewModel.ScanState L(BarcodeViewModel.ScanState it) {
        s_2.i(it, "it");
        // Mask 3 keeps name and code from the current state and replaces only codeType.
        return BarcodeViewModel.ScanState.copy$default(it, null, null, this.codeType, 3, null);
    }
}
