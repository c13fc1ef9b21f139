/*
 * Bound callback that, when invoked, calls toggleNegative on the DiscountContract given to its
 * constructor and returns Unit. discountBottomSheet remembers one per component and passes it down
 * to the negative switch.
 */
package app.payment.sheet;

import discount.DiscountContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SwitchNegativeReference extends FunctionReferenceImpl implements Function0 {
    SwitchNegativeReference(Object obj) {
        super(0, obj, DiscountContract.class, "onSwitchNegative", "onSwitchNegative()V", 0);
    }

    @Override
    public Object invoke() {
        invokeReceiver();
        return Unit.INSTANCE;
    }

    public final void invokeReceiver() {
        ((DiscountContract) this.receiver).toggleNegative();
    }
}
