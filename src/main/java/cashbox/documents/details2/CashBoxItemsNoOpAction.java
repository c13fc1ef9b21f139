package cashbox.documents.details2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Callback given to every SaleItem row in DocItemRowContent. Invoking it does nothing and returns
 * Unit.a.
 */
final class CashBoxItemsNoOpAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final CashBoxItemsNoOpAction instance = new CashBoxItemsNoOpAction();

    CashBoxItemsNoOpAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
