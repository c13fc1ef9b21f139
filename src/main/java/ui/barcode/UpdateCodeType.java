/*
 * Function object that replaces only the code type of a ScanState. Mask 3 sets bits 1 and 2, so
 * copy$default keeps the current name and code. The new type must be non-null, or copy rejects it.
 */
package ui.barcode;

import app.codes.ProductCodeType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UpdateCodeType extends Lambda<BarcodeViewModel.ScanState> implements Function1<BarcodeViewModel.ScanState, BarcodeViewModel.ScanState> {
    final ProductCodeType codeType;

    UpdateCodeType(ProductCodeType productCodeType) {
        super(1);
        this.codeType = productCodeType;
    }

    @Override
    public final BarcodeViewModel.ScanState invoke(BarcodeViewModel.ScanState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return BarcodeViewModel.ScanState.copy$default(it, null, null, this.codeType, 3, null);
    }
}
