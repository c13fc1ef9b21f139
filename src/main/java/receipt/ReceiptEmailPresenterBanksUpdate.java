/*
 * State update function for the bank list that swaps in a list captured at creation, whatever the
 * current state holds.
 */
package receipt;

import app.user.message.PelneLinBank;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Replaces the current bank list with the received one.
final class ReceiptEmailPresenterBanksUpdate extends Lambda implements Function1 {
    final List<PelneLinBank> banks;

    ReceiptEmailPresenterBanksUpdate(List<PelneLinBank> banks) {
        super(1);
        this.banks = banks;
    }

    @Override
    public Object invoke(Object it) {
        // Generic entry point that casts the current state to a list and forwards it to the typed
        // invoke.
        return invoke((List) it);
    }

    public final List<PelneLinBank> invoke(List<PelneLinBank> it) {
        // The current list is only checked for null; the result is the captured list every time.
        Intrinsics.checkNotNullParameter(it, "it");
        return banks;
    }
}
