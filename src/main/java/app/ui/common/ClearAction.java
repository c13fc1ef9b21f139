package app.ui.common;

import numpad.INumPadComponent;
import e20.Function0;
import f20.Lambda;
import r10.Unit;

/**
 * Sends Clear to the stored component. It is rebuilt in numPad only when that component compares
 * as changed.
 */
final class ClearAction extends Lambda implements Function0<Unit> {
    final INumPadComponent component;

    ClearAction(INumPadComponent numPadComponent) {
        super(0);
        this.component = numPadComponent;
    }

    @Override
    public Unit F() {
        clearClick();
        return Unit.a;
    }

    public final void clearClick() {
        this.component.onAction(INumPadComponent.Button.Clear);
    }
}
