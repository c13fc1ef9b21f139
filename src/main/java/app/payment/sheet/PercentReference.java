/*
 * Bound callback that, when invoked, calls selectPercent on the DiscountContract given to its
 * constructor and returns Unit. discountBottomSheet remembers one per component for the percent
 * button.
 */
package app.payment.sheet;

import discount.DiscountContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class PercentReference extends FunctionReferenceImpl implements Function0 {
    PercentReference(Object obj) {
        super(0, obj, DiscountContract.class, "onPercent", "onPercent()V", 0);
    }

    @Override
    public Object invoke() {
        invokeReceiver();
        return Unit.INSTANCE;
    }

    public final void invokeReceiver() {
        ((DiscountContract) this.receiver).selectPercent();
    }
}
