/*
 * Forwards text from one row's email field to the component, together with the bank that row
 * shows. The component therefore gets both the address and the bank it belongs to. The generic
 * invoke casts its argument to String and delegates to the typed invoke.
 */
package settings.pelnelin;

import app.user.message.PelneLinBank;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import receipt.ReceiptEmailView;

final class ItemSaveLambda extends Lambda implements Function1 {

    final PelneLinBank bank;
    final ReceiptEmailView component;

    ItemSaveLambda(ReceiptEmailView receiptEmailView, PelneLinBank pelneLinBank) {
        super(1);
        this.component = receiptEmailView;
        this.bank = pelneLinBank;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        // A null argument is rejected before the component is called.
        Intrinsics.checkNotNullParameter(it, "it");
        this.component.sendReceiptEmail(it, this.bank);
    }
}
