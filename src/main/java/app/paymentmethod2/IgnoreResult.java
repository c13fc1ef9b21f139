/*
 * A shared, stateless one-argument function that serves as the starting string result handler: it
 * checks that its argument is non-null and then returns Unit.
 */
package app.paymentmethod2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Default result handler: accepts the result and does nothing with it.
final class IgnoreResult extends Lambda implements Function1 {
    public static final IgnoreResult INSTANCE = new IgnoreResult();

    IgnoreResult() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for a non-String argument; a null gets through the
        // cast and is then rejected by accept's null check.
        accept((String) o);
        return Unit.INSTANCE;
    }

    public final void accept(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
