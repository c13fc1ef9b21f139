package cashbox.documents.details2;

import f20.u_2;

import r10.h0_2;

/**
 * Callback given to every SaleItem row in DocItemRowContent. Invoking it does nothing and returns
 * h0_2.a.
 */
final class CashBoxItemsNoOpAction extends u_2 implements e20.a_2 {
    public static final CashBoxItemsNoOpAction instance = new CashBoxItemsNoOpAction();

    CashBoxItemsNoOpAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object F() {
        doNothing();
        return h0_2.a;
    }
}
