package app.mapping;

import app.cheque4.ProductId;
import app.codes.ProductCodeType;
import kotlin.jvm.internal.Intrinsics;

public final class BarcodeChecks {
    /**
     * True only for the GtinEan code type.
     */
    public static final boolean isGtinEan(ProductId productId) {
        Intrinsics.checkNotNullParameter(productId, "<this>");
        return productId.getCodeType() == ProductCodeType.GtinEan;
    }
}
