/*
 * Parses a string into a BigDecimal and returns null for an empty string or for any exception the
 * library parser throws.
 */
package app.logging2;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class DecimalParserKt {
    public static final BigDecimal parseDecimalOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // An empty string is rejected before the parser runs, but whitespace still reaches it.
        if (str.length() == 0) {
            return null;
        }
        try {
            return com.ionspin.kotlin.bignum.decimal.BigDecimalExtensionsKt.toBigDecimal(str, null, null);
        } catch (Exception ignored) {
            // Unparseable input yields null.
            return null;
        }
    }
}
