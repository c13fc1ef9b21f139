package ui.barcode;

import e20.l_2;

import f20.s_2;
import f20.u_2;

final class UpdateName extends u_2<BarcodeViewModel.ScanState> implements l_2<BarcodeViewModel.ScanState, BarcodeViewModel.ScanState> {
    final String name;

    UpdateName(String str) {
        super(1);
        this.name = str;
    }

    @Override
    public final BarcodeViewModel.ScanState L(BarcodeViewModel.ScanState scanState) {
        s_2.i(scanState, "it");
        // Mask 6 keeps code and codeType and replaces only the name.
        return BarcodeViewModel.ScanState.copy$default(scanState, this.name, null, null, 6, null);
    }
}
