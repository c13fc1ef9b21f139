package payment;

import app.db.KeyRegistry;
import app.printer9.ResourceUtils;

/**
 * Stateless singleton: the category is always Cash and isPelneLin is never true.
 */
public final class CashPayment implements PaymentType {
    public static final CashPayment INSTANCE = new CashPayment();

    private CashPayment() {
    }

    @Override // payment.PaymentType
    public PaymentCategory getCategory() {
        return PaymentCategory.Cash;
    }

    @Override // payment.PaymentType
    public String getDisplayName() {
        // The name is read from resources on every call, not cached.
        return ResourceUtils.getString(KeyRegistry.StringResourcesHolder.getCash());
    }

    @Override // payment.PaymentType
    public boolean isPelneLin() {
        return false;
    }
}
