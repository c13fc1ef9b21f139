/*
 * Narrows a PaymentType to its cashless, other or QR subtype by a plain cast; asOtherType and
 * asQrType only delegate to the numbered variants. A value of another subtype throws
 * ClassCastException, while null passes through as null.
 */
package app.mapping2;

import payment.CashlessType;
import payment.OtherPaymentType;
import payment.PaymentType;
import payment.QRPaymentType;

public final class DocumentCastsKt {
    public static final CashlessType asVariantOne(final PaymentType type) {
        return (CashlessType)type;
    }

    public static final OtherPaymentType asVariantTwo(final PaymentType type) {
        return (OtherPaymentType)type;
    }

    public static final OtherPaymentType asOtherType(final PaymentType type) {
        return asVariantTwo(type);
    }

    public static final QRPaymentType asQrType(final PaymentType type) {
        return asVariantThree(type);
    }

    public static final QRPaymentType asVariantThree(final PaymentType type) {
        return (QRPaymentType)type;
    }
}
