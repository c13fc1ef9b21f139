package app.payment.component;

import app.cashless2.CashlessCallback;
import app.user.message.PelneLinBank;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

/**
 * Kotlin function reference that passes the chosen PelneLinBank to the callback's
 * selectPelneLinBank. Unlike the other selectors, it makes no null check, so the value reaches the
 * callback unchanged.
 */
final class PelneLinBankSelector extends FunctionReference implements Function1 {
    PelneLinBankSelector(Object receiver) {
        super(1, receiver, CashlessCallback.class, "selectPelneLinBank",
                "selectPelneLinBank(Lby/altavia/smartx/network/dto/response/PelneLinBank;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        selectPelneLinBank((PelneLinBank)p1);
        return Unit.INSTANCE;
    }

    public final void selectPelneLinBank(PelneLinBank bank) {
        ((CashlessCallback) this.receiver).onReceipt(bank);
    }
}
