/*
 * Function object that replaces only the name of a ScanState; mask 6 sets bits 2 and 4, so
 * copy$default keeps the current code and code type.
 */
package ui.barcode;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UpdateName extends Lambda<BarcodeViewModel.ScanState> implements Function1<BarcodeViewModel.ScanState, BarcodeViewModel.ScanState> {
    final String name;

    UpdateName(String str) {
        super(1);
        this.name = str;
    }

    @Override
    public final BarcodeViewModel.ScanState invoke(BarcodeViewModel.ScanState scanState) {
        Intrinsics.checkNotNullParameter(scanState, "it");
        return BarcodeViewModel.ScanState.copy$default(scanState, this.name, null, null, 6, null);
    }
}
