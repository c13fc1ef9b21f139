package app.cheque2;

import e20.Function0;
import f20.p_2;
import moneyback2.MoneyBackInput;
import r10.Unit;

/**
 * obj must be a MoneyBackInput. ChequePresenter passes its model, so settings changes go to the
 * model.
 */
final class ChangeSettingsAction extends p_2 implements Function0 {
    ChangeSettingsAction(Object obj) {
        super(0, obj, MoneyBackInput.class, "changeSettings", "changeSettings()V", 0);
    }

    @Override
    public Object F() {
        invoke();
        return Unit.INSTANCE;
    }

    public final void invoke() {
        ((MoneyBackInput) this.s).changeSettings();
    }
}
