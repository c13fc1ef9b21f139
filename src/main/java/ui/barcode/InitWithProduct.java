/*
 * Function object that discards the current ScanState and builds a new one from a product. A null
 * name becomes empty, the code is the decimal text of the product id, and the code type is the
 * product's. For example, name null with id 4600 gives name "" and code "4600".
 */
package ui.barcode;

import app.cheque4.ProductId;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InitWithProduct extends Lambda<BarcodeViewModel.ScanState> implements Function1<BarcodeViewModel.ScanState, BarcodeViewModel.ScanState> {
    final String name;
    final ProductId productId;

    InitWithProduct(String str, ProductId productId2) {
        super(1);
        this.name = str;
        this.productId = productId2;
    }

    @Override
    public final BarcodeViewModel.ScanState invoke(BarcodeViewModel.ScanState scanState) {
        Intrinsics.checkNotNullParameter(scanState, "it");
        String str = this.name;
        if (str == null) {
            str = "";
        }
        return new BarcodeViewModel.ScanState(str, String.valueOf(this.productId.getId()), this.productId.getCodeType());
    }
}
