/*
 * Function reference bound to a SaleItemContract receiver. Invoking it calls onEditDiscount on
 * that receiver and returns Unit; the product edit sheet supplies it only while the item's
 * discount is editable.
 */
package app.payment.sheet;

import app.sale3.SaleItemContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class EditDiscountAction extends FunctionReferenceImpl implements Function0 {
    EditDiscountAction(Object obj) {
        super(0, obj, SaleItemContract.class, "onEditItemDiscount", "onEditItemDiscount()V", 0);
    }

    @Override
    public Object invoke() {
        editDiscount();
        return Unit.INSTANCE;
    }

    public final void editDiscount() {
        ((SaleItemContract) this.receiver).onEditDiscount();
    }
}
