/*
 * Pairs a required Payment with an optional PaymentRollBack in final fields, and gives the pair
 * value semantics: copy, equals, hashCode and toString all use both fields. The payment is
 * null-checked in the constructor and in copy, while the rollback may be null. getPaymentRef and
 * getRollBackRef return the same fields as getPayment and getRollBack.
 */
package payment;

import kotlin.jvm.internal.Intrinsics;

public final class CancellablePayment {
    private final Payment payment;
    private final PaymentRollBack rollBack;

    public CancellablePayment(Payment receipt, PaymentRollBack paymentRollBack) {
        Intrinsics.checkNotNullParameter(receipt, "payment");
        this.payment = receipt;
        this.rollBack = paymentRollBack;
    }

    // Each set bit of the mask takes that field from the source instance instead of the argument.
    public static CancellablePayment copy$default(CancellablePayment cancellablePayment, Payment payment, PaymentRollBack rollBack, int i, Object obj) {
        if ((i & 1) != 0) {
            payment = cancellablePayment.payment;
        }
        if ((i & 2) != 0) {
            rollBack = cancellablePayment.rollBack;
        }
        // copy repeats the null check, so passing null for payment with bit 1 of the mask clear
        // throws; with mask 3 the result equals the source.
        return cancellablePayment.copy(payment, rollBack);
    }

    public final Payment getPayment() {
        return this.payment;
    }

    public final PaymentRollBack getRollBack() {
        return this.rollBack;
    }

    public final CancellablePayment copy(Payment receipt, PaymentRollBack paymentRollBack) {
        Intrinsics.checkNotNullParameter(receipt, "payment");
        return new CancellablePayment(receipt, paymentRollBack);
    }

    public final Payment getPaymentRef() {
        return this.payment;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancellablePayment)) {
            return false;
        }
        CancellablePayment cancellablePayment = (CancellablePayment) obj;
        if (!Intrinsics.areEqual(this.payment, cancellablePayment.payment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rollBack, cancellablePayment.rollBack)) {
            return false;
        }
        return true;
    }

    public final PaymentRollBack getRollBackRef() {
        return this.rollBack;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int iHashCode = this.payment.hashCode() * 31;
        PaymentRollBack paymentRollBack = this.rollBack;
        // A null rollback hashes as 0, which agrees with equals treating two null rollbacks as
        // equal; example: payment hash 7 and no rollback give 7*31+0 = 217.
        return iHashCode + (paymentRollBack == null ? 0 : paymentRollBack.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        return "CancellablePayment(payment=" + this.payment + ", rollBack=" + this.rollBack + ")";
    }
}
