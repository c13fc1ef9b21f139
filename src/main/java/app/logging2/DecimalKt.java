/*
 * Arithmetic and formatting helpers for ionspin BigDecimal values. They cover subtraction and
 * addition that tolerate null operands, a maximum, a two-step display rounding, division at a
 * fixed precision that truncates, and fixed-width decimal strings. The two format helpers share
 * formatDecimals, which cuts digits from the expanded string instead of rounding them. Rounding is
 * the separate job of roundForDisplay.
 */
package app.logging2;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import com.ionspin.kotlin.bignum.decimal.DecimalMode;
import com.ionspin.kotlin.bignum.decimal.RoundingMode;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class DecimalKt {
    /**
     * A null other returns value unchanged, even if value is itself null. A null value with a
     * non-null other returns the negation of other. Example: minusNullable(null, 5) gives -5, and
     * minusNullable(8, 5) gives 3.
     */
    public static final BigDecimal minusNullable(BigDecimal value, BigDecimal other) {
        if (other != null) {
            BigDecimal sum = value != null ? value.minus(other) : null;
            if (sum == null) {
                sum = other.unaryMinus();
            }
            if (sum != null) {
                value = sum;
            }
        }
        return value;
    }

    /**
     * When other is null, value is returned as is. When value is null, or the addition yields
     * null, other is returned as given.
     */
    public static final BigDecimal plusNullable(BigDecimal value, BigDecimal other) {
        if (other != null) {
            if (value != null) {
                value = value.plus(other);
                if (value != null) {
                    return value;
                }
            }
            value = other;
        }
        return value;
    }

    /**
     * When the two compare equal, other is the one returned.
     */
    public static final BigDecimal maxOf(BigDecimal value, BigDecimal other) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        return value.compareTo(other) > 0 ? value : other;
    }

    /**
     * First truncates to three decimals, then rounds half away from zero at two decimals. Example:
     * 2.34567 becomes 2.345, which rounds to 2.35. Likewise -2.3449 becomes -2.344, which rounds
     * to -2.34.
     */
    public static final BigDecimal roundForDisplay(BigDecimal value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        return value.roundToDigitPositionAfterDecimalPoint(3L, RoundingMode.TOWARDS_ZERO).roundToDigitPositionAfterDecimalPoint(2L, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO);
    }

    /**
     * Bit 2 of mask marks precision as omitted, and 16 is then used in its place.
     */
    public static BigDecimal divideWithPrecision$default(BigDecimal value, BigDecimal other, long precision, int mask, Object obj) {
        if ((mask & 2) != 0) {
            precision = 16;
        }
        return divideWithPrecision(value, other, precision);
    }

    // The same defaults under the name Java callers write it.
    public static BigDecimal divideWithPrecision(BigDecimal value, BigDecimal other, long precision, int mask, Object obj) {
        return divideWithPrecision$default(value, other, precision, mask, obj);
    }

    /**
     * Precision and rounding go into the library's DecimalMode. Results are truncated towards
     * zero, and a scale of -1 fixes no number of places after the point. Example: 2 divided by 3
     * at the default precision 16 gives 0.6666666666666666, with no final 7.
     */
    public static final BigDecimal divideWithPrecision(BigDecimal value, BigDecimal other, long precision) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        return value.divide(other, new DecimalMode(precision, RoundingMode.TOWARDS_ZERO, -1L));
    }

    /**
     * Example: 3.456 gives "3.45", because the extra digit is cut rather than rounded.
     */
    public static final String formatTwoDecimals(BigDecimal value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        return formatDecimals(value, 2);
    }

    public static final String formatThreeDecimals(BigDecimal value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        return formatDecimals(value, 3);
    }

    // Cuts or pads the fraction part to exactly the given number of digits, without rounding.
    private static final String formatDecimals(BigDecimal value, int digits) {
        // Splits the expanded, non-scientific string at the point, so a whole number yields a
        // single part. Example: 12 gives ["12"], which becomes "12.00" for two digits. A minus
        // sign stays in the first part, so -0.5 gives "-0.50".
        List parts = StringsKt.split(value.toStringExpanded(), new String[]{"."}, false, 0);
        if (parts.size() == 1) {
            return ((String) CollectionsKt.first(parts)) + '.' + StringsKt.repeat("0", digits);
        }
        // A fraction at least as long as digits is cut. Example: 1.2789 with 2 digits gives
        // "1.27".
        if (((String) parts.get(1)).length() >= digits) {
            StringBuilder sb = new StringBuilder();
            sb.append((String) CollectionsKt.first(parts));
            sb.append('.');
            String substring = ((String) parts.get(1)).substring(0, digits);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
            sb.append(substring);
            return sb.toString();
        }
        // A shorter fraction is padded with zeros. Example: 1.5 with 3 digits gives "1.500".
        StringBuilder sb2 = new StringBuilder();
        sb2.append((String) CollectionsKt.first(parts));
        sb2.append('.');
        sb2.append((String) parts.get(1));
        sb2.append(StringsKt.repeat("0", digits - ((String) parts.get(1)).length()));
        return sb2.toString();
    }
}
