package app.ui.common;

import numpad.INumPadComponent;
import e20.Function1;
import f20.FunctionReferenceImpl;
import f20.Intrinsics;
import r10.Unit;

/**
 * Bound reference to onAction on the receiver component. It forwards whatever button keyButton
 * passes, which here is Zero.
 */
final class ZeroAction extends FunctionReferenceImpl implements Function1<INumPadComponent.Button, Unit> {
    ZeroAction(Object receiver) {
        super(1, receiver, INumPadComponent.class, "onAction", "onAction(Lby/altavia/smartx/components/common/numpad/common/INumPadComponent$Button;)V", 0);
    }

    @Override
    public Unit L(INumPadComponent.Button button) {
        onAction(button);
        return Unit.a;
    }

    public final void onAction(INumPadComponent.Button p0) {
        Intrinsics.i(p0, "p0");
        ((INumPadComponent) this.receiver).onAction(p0);
    }
}
