package app.ui.common;

import numpad.INumPadComponent;
import e20.Function0;
import f20.Lambda;
import r10.Unit;

/**
 * Sends Correct to the stored component. It is rebuilt in numPad only when that component compares
 * as changed.
 */
final class CorrectAction extends Lambda implements Function0<Unit> {
    final INumPadComponent component;

    CorrectAction(INumPadComponent numPadComponent) {
        super(0);
        this.component = numPadComponent;
    }

    @Override
    public Unit F() {
        correctClick();
        return Unit.a;
    }

    public final void correctClick() {
        this.component.onAction(INumPadComponent.Button.Correct);
    }
}
