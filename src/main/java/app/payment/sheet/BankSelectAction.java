/*
 * Zero-argument click callback that hands its captured bank to the captured BankSelector's
 * selectBank on every call and returns Unit. The bank sheet remembers one per row, so each row's
 * click selects that row's bank.
 */
package app.payment.sheet;

import banks.BankSelector;
import app.user.message.PelneLinBank;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BankSelectAction extends Lambda implements Function0 {
    final BankSelector bankSelector;
    final PelneLinBank bank;

    BankSelectAction(BankSelector bankSelector, PelneLinBank pelneLinBank) {
        super(0);
        this.bankSelector = bankSelector;
        this.bank = pelneLinBank;
    }

    @Override
    public Object invoke() {
        select();
        return Unit.INSTANCE;
    }

    public final void select() {
        this.bankSelector.selectBank(this.bank);
    }
}
