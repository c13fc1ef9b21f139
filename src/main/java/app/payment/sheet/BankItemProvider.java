/*
 * Zero-argument function that returns, each time it is invoked, the icon of the bank it was
 * constructed with.
 */
package app.payment.sheet;

import app.user.message.PelneLinBank;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BankItemProvider extends Lambda implements Function0 {
    final PelneLinBank bank;

    BankItemProvider(PelneLinBank pelneLinBank) {
        super(0);
        this.bank = pelneLinBank;
    }

    @Override
    public final Object invoke() {
        return this.bank.getIcon();
    }
}
