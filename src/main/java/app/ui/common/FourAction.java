package app.ui.common;

import numpad.INumPadComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Bound reference to onAction on the receiver component. It forwards whatever button keyButton
 * passes, which here is Four.
 */
final class FourAction extends FunctionReferenceImpl implements Function1<INumPadComponent.Button, Unit> {
    FourAction(Object receiver) {
        super(1, receiver, INumPadComponent.class, "onAction", "onAction(Lby/altavia/smartx/components/common/numpad/common/INumPadComponent$Button;)V", 0);
    }

    @Override
    public Unit invoke(INumPadComponent.Button button) {
        onAction(button);
        return Unit.INSTANCE;
    }

    public final void onAction(INumPadComponent.Button p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((INumPadComponent) this.receiver).onAction(p0);
    }
}
