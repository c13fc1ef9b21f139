/*
 * A zero-argument click handler that sends Multiply to the NumPadContract given at construction.
 * numPad remembers it keyed on that component, and invoke returns Unit.
 */
package app.ui.common;

import app.numpad.NumPadContract;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class MultiplyAction extends Lambda<Unit> implements Function0<Unit> {
    final NumPadContract component;

    MultiplyAction(NumPadContract numPadComponent) {
        super(0);
        this.component = numPadComponent;
    }

    @Override
    public Unit invoke() {
        multiplyClick();
        return Unit.INSTANCE;
    }

    public final void multiplyClick() {
        this.component.onButtonClick(NumPadContract.NumPadButton.Multiply);
    }
}
