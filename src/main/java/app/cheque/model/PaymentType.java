/*
 * Lists the kinds of payment and cash document. Each kind maps to a localized label: its key is
 * looked up in KeyRegistry and resolved through ResourceUtils. The three sale tenders, Cash,
 * Cashless and Mixed, are grouped by isCashTender, and isEnabled builds on that grouping.
 */
package app.cheque.model;

import app.db.KeyRegistry;

import app.printer9.ResourceUtils;

import kotlin.NoWhenBranchMatchedException;

public enum PaymentType {
    Cash,
    Cashless,
    Mixed,
    Deposit,
    Withdraw,
    RollBack,
    MoneyBack;

    /**
     * The label is resolved again on every call rather than stored, so it follows whatever
     * resources are current.
     */
    public final String getLabel() {
        String string;
        switch (this) {
            case Cash:
                string = ResourceUtils.getString(KeyRegistry.INSTANCE.cash());
                break;
            case Cashless:
                string = ResourceUtils.getString(KeyRegistry.INSTANCE.cashless());
                break;
            case Mixed:
                string = ResourceUtils.getString(KeyRegistry.INSTANCE.mixed());
                break;
            case Deposit:
                string = ResourceUtils.getString(KeyRegistry.INSTANCE.deposit());
                break;
            case Withdraw:
                string = ResourceUtils.getString(KeyRegistry.INSTANCE.withdraw());
                break;
            case RollBack:
                string = ResourceUtils.getString(KeyRegistry.INSTANCE.rollBack());
                break;
            case MoneyBack:
                string = ResourceUtils.getString(KeyRegistry.INSTANCE.moneyBack());
                break;
            // None of the seven constants reaches this branch. It throws only if a constant is
            // added without its own case.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return string;
    }

    /**
     * Returns true only for Cash, Cashless and Mixed. For example, Deposit and RollBack both give
     * false.
     */
    public final boolean isCashTender() {
        boolean z = true;
        switch (this) {
            case Cash:
            case Cashless:
            case Mixed:
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    /** Whether a document of this kind opens from the shift screen: only the cash tenders do. */
    public final boolean isEnabled() {
        return isCashTender();
    }
}
