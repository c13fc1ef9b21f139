/*
 * Tells whether a product identifier carries the GTIN/EAN code type; both static methods give the
 * same answer, and neither looks at anything but the code type.
 */
package app.mapping;

import app.cheque4.ProductId;
import app.codes.ProductCodeType;
import kotlin.jvm.internal.Intrinsics;

public final class BarcodeChecks {
    public static final boolean isGtinEan(ProductId productId) {
        Intrinsics.checkNotNullParameter(productId, "<this>");
        return productId.getCodeType() == ProductCodeType.GtinEan;
    }

    /** isGtinEan under the name the cart screen calls. */
    public static final boolean check(ProductId productId) {
        return isGtinEan(productId);
    }
}
