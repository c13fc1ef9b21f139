/*
 * Bound callback that, when invoked, calls selectPrice on the DiscountContract given to its
 * constructor and returns Unit. discountBottomSheet remembers one per component for the price
 * button.
 */
package app.payment.sheet;

import discount.DiscountContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class PriceReference extends FunctionReferenceImpl implements Function0 {
    PriceReference(Object obj) {
        super(0, obj, DiscountContract.class, "onPrice", "onPrice()V", 0);
    }

    @Override
    public Object invoke() {
        invokeReceiver();
        return Unit.INSTANCE;
    }

    public final void invokeReceiver() {
        ((DiscountContract) this.receiver).selectPrice();
    }
}
