/*
 * Holds fixed settings that a payment presenter reads: the two titles, whether the total is always
 * shown, whether paid and change labels are produced, and a flag passed on to the other-methods
 * view model. Instances compare and hash by all six fields, as a value class.
 */
package app.payment.component;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentComponentConfig {
    private final boolean forceShowTotal, showPaid, showChange, payment;
    private final String totalTitle, addButtonTitle;
    
    /**
     * Both titles must be non-null, which also lets hashCode call their hashCode without a null
     * branch.
     */
    public PaymentComponentConfig(String totalTitle, String addButtonTitle, boolean forceShowTotal, boolean showPaid, boolean showChange, boolean payment) {
        Intrinsics.checkNotNullParameter(totalTitle, "totalTitle");
        Intrinsics.checkNotNullParameter(addButtonTitle, "addButtonTitle");
        this.totalTitle = totalTitle;
        this.addButtonTitle = addButtonTitle;
        this.forceShowTotal = forceShowTotal;
        this.showPaid = showPaid;
        this.showChange = showChange;
        this.payment = payment;
    }

    public final String getAddButtonTitle() {
        return addButtonTitle;
    }

    public final String getTotalTitle() {
        return totalTitle;
    }

    public final boolean isForceShowTotal() {
        return forceShowTotal;
    }

    public final boolean isPayment() {
        return payment;
    }

    public final boolean isShowChange() {
        return showChange;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        // Also false for null, since instanceof fails on null.
        if (!(other instanceof PaymentComponentConfig)) return false;
        PaymentComponentConfig config = (PaymentComponentConfig)other;
        if (!Intrinsics.areEqual(this.totalTitle, config.totalTitle)) return false;
        if (!Intrinsics.areEqual(this.addButtonTitle, config.addButtonTitle)) return false;
        if (this.forceShowTotal != config.forceShowTotal) return false;
        if (this.showPaid != config.showPaid) return false;
        if (this.showChange != config.showChange) return false;
        return this.payment == config.payment;
    }

    public final boolean isShowPaid() {
        return showPaid;
    }

    public int hashCode() {
        // Folds the six fields with multiplier 31 in declaration order, each boolean adding 1 or
        // 0; for example, two configs differing only in payment hash exactly one apart.
        return (((((((this.totalTitle.hashCode() * 31 + this.addButtonTitle.hashCode()) * 31 + (this.forceShowTotal ? 1 : 0)) * 31) + (this.showPaid ? 1 : 0)) * 31) + (this.showChange ? 1 : 0)) * 31) + (this.payment ? 1 : 0);
    }

    public String toString() {
        return "PaymentComponentConfig(totalTitle=" + this.totalTitle + ", addButtonTitle=" + this.addButtonTitle + ", isForceShowTotal=" + this.forceShowTotal + ", isShowPaid=" + this.showPaid + ", isShowChange=" + this.showChange + ", isPayment=" + this.payment + ')';
    }
}
