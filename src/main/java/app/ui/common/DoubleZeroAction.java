package app.ui.common;

import numpad.INumPadComponent;
import e20.Function1;
import f20.FunctionReferenceImpl;
import f20.Intrinsics;
import r10.Unit;

/**
 * Bound reference to onAction. It forwards the button the dynamic key sends, so it passes Dot as
 * well as DoubleZero.
 */
final class DoubleZeroAction extends FunctionReferenceImpl implements Function1<INumPadComponent.Button, Unit> {
    DoubleZeroAction(Object receiver) {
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
