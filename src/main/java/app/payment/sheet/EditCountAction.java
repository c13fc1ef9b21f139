/*
 * Function reference bound to a SaleItemContract receiver. Invoking it calls onEditCount on that
 * receiver and returns Unit; the product edit sheet remembers one per contract as the count row's
 * tap handler.
 */
package app.payment.sheet;

import app.sale3.SaleItemContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class EditCountAction extends FunctionReferenceImpl implements Function0 {
    EditCountAction(Object obj) {
        super(0, obj, SaleItemContract.class, "onEditItemCount", "onEditItemCount()V", 0);
    }

    @Override
    public Object invoke() {
        editCount();
        return Unit.INSTANCE;
    }

    public final void editCount() {
        ((SaleItemContract) this.receiver).onEditCount();
    }
}
