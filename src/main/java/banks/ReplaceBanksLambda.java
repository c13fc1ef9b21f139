/*
 * Update function for the bank list. It discards whatever list it is given and returns the list
 * captured at construction, so applying it through update replaces the value outright.
 */
package banks;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.user.message.PelneLinBank;

final class ReplaceBanksLambda extends Lambda implements Function1 {
    final List<PelneLinBank> from;

    ReplaceBanksLambda(List<PelneLinBank> list) {
        super(1);
        this.from = list;
    }

    @Override
    public Object invoke(Object object) {
        return invoke((List) object);
    }

    public final List<PelneLinBank> invoke(List<PelneLinBank> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return this.from;
    }
}
