package ui.barcode;

import app.cheque4.ProductId;

import e20.l_2;

import f20.s_2;
import f20.u_2;

final class InitWithProduct extends u_2<BarcodeViewModel.ScanState> implements l_2<BarcodeViewModel.ScanState, BarcodeViewModel.ScanState> {
    final String name;
    final ProductId productId;

    InitWithProduct(String str, ProductId productId2) {
        super(1);
        this.name = str;
        this.productId = productId2;
    }

    @Override
    public final BarcodeViewModel.ScanState L(BarcodeViewModel.ScanState scanState) {
        s_2.i(scanState, "it");
        String str = this.name;
        // A null name becomes "", because ScanState holds a non-null name.
        if (str == null) {
            str = "";
        }
        // Discards the previous state entirely. The code becomes the decimal text of the product
        // id.
        return new BarcodeViewModel.ScanState(str, String.valueOf(this.productId.getId()), this.productId.getCodeType());
    }
}
