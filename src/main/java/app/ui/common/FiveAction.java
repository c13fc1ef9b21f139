/*
 * A bound reference to a NumPadContract that passes the clicked button on to its onButtonClick.
 * numPad creates one for the 5 key each time the second row composes.
 */
package app.ui.common;

import app.numpad.NumPadContract;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class FiveAction extends FunctionReferenceImpl implements Function1 {
    FiveAction(Object receiver) {
        super(1, receiver, NumPadContract.class, "onAction", "onAction(Lby/altavia/smartx/components/common/numpad/common/NumPadContract$Button;)V", 0);
    }

    @Override
    public Object invoke(Object button) {
        onAction((NumPadContract.NumPadButton) button);
        return Unit.INSTANCE;
    }

    /**
     * Throws on a null button before forwarding. The receiver is cast to NumPadContract on every
     * call.
     */
    public final void onAction(NumPadContract.NumPadButton p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((NumPadContract) this.receiver).onButtonClick(p0);
    }
}
