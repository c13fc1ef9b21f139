/*
 * A zero-argument click handler that sends Correct to the NumPadContract given at construction.
 * invoke runs correctClick once and returns Unit.
 */
package app.ui.common;

import app.numpad.NumPadContract;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CorrectAction extends Lambda<Unit> implements Function0<Unit> {
    final NumPadContract component;

    CorrectAction(NumPadContract numPadComponent) {
        super(0);
        this.component = numPadComponent;
    }

    @Override
    public Unit invoke() {
        correctClick();
        return Unit.INSTANCE;
    }

    public final void correctClick() {
        this.component.onButtonClick(NumPadContract.NumPadButton.Correct);
    }
}
