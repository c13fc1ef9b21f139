/*
 * Function reference bound to a SaleItemContract receiver. Invoking it calls onRemove on that
 * receiver and returns Unit; the product edit sheet's header button uses it as its click handler.
 */
package app.payment.sheet;

import app.sale3.SaleItemContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class RemoveItemAction extends FunctionReferenceImpl implements Function0 {
    RemoveItemAction(Object obj) {
        super(0, obj, SaleItemContract.class, "onRemoveItem", "onRemoveItem()V", 0);
    }

    @Override
    public Object invoke() {
        removeItem();
        return Unit.INSTANCE;
    }

    public final void removeItem() {
        ((SaleItemContract) this.receiver).onRemove();
    }
}
