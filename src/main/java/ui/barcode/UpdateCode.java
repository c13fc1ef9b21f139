package ui.barcode;

import e20.l_2;

import f20.s_2;
import f20.u_2;

final class UpdateCode extends u_2<BarcodeViewModel.ScanState> implements l_2<BarcodeViewModel.ScanState, BarcodeViewModel.ScanState> {
    final String code;

    UpdateCode(String str) {
        super(1);
        this.code = str;
    }

    @Override
    public final BarcodeViewModel.ScanState L(BarcodeViewModel.ScanState scanState) {
        s_2.i(scanState, "it");
        // Mask 5 keeps name and codeType and replaces only the code.
        return BarcodeViewModel.ScanState.copy$default(scanState, null, this.code, null, 5, null);
    }
}
