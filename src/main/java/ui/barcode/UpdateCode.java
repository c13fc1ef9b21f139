/*
 * Function object that replaces only the code of a ScanState; mask 5 sets bits 1 and 4, so
 * copy$default keeps the current name and code type.
 */
package ui.barcode;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UpdateCode extends Lambda<BarcodeViewModel.ScanState> implements Function1<BarcodeViewModel.ScanState, BarcodeViewModel.ScanState> {
    final String code;

    UpdateCode(String str) {
        super(1);
        this.code = str;
    }

    @Override
    public final BarcodeViewModel.ScanState invoke(BarcodeViewModel.ScanState scanState) {
        Intrinsics.checkNotNullParameter(scanState, "it");
        return BarcodeViewModel.ScanState.copy$default(scanState, null, this.code, null, 5, null);
    }
}
