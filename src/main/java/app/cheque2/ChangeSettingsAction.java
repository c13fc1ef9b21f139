/*
 * Wraps a MoneyBackInput's changeSettings as a zero-argument Kotlin function so ChequePresenter
 * can attach it to a toolbar action; invoking it forwards to the receiver and returns Unit.
 */
package app.cheque2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import moneyback2.MoneyBackInput;
import kotlin.Unit;

final class ChangeSettingsAction extends FunctionReferenceImpl implements Function0 {
    ChangeSettingsAction(Object obj) {
        super(0, obj, MoneyBackInput.class, "changeSettings", "changeSettings()V", 0);
    }

    @Override
    public Object invoke() {
        changeSettings();
        return Unit.INSTANCE;
    }

    public final void changeSettings() {
        ((MoneyBackInput) this.receiver).changeSettings();
    }
}
