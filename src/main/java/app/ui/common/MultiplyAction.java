package app.ui.common;

import numpad.INumPadComponent;
import e20.Function0;
import f20.Lambda;
import r10.Unit;

/**
 * Sends Multiply to the stored component. Whether the click reaches it depends on
 * MultiplyNotSelected through the enabled flag.
 */
final class MultiplyAction extends Lambda implements Function0<Unit> {
    final INumPadComponent component;

    MultiplyAction(INumPadComponent numPadComponent) {
        super(0);
        this.component = numPadComponent;
    }

    @Override
    public Unit F() {
        multiplyClick();
        return Unit.a;
    }

    public final void multiplyClick() {
        this.component.onAction(INumPadComponent.Button.Multiply);
    }
}
