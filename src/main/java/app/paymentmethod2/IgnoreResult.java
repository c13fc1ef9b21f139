package app.paymentmethod2;

import e20.Function1;
import f20.Intrinsics;
import f20.Lambda;
import r10.Unit;

// Default result handler: accepts the result and does nothing with it.
final class IgnoreResult extends Lambda implements Function1 {
    public static final IgnoreResult INSTANCE = new IgnoreResult();

    IgnoreResult() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A non-String argument throws ClassCastException here. A null argument fails the check in
        // accept.
        accept((String) o);
        return Unit.INSTANCE;
    }

    public final void accept(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
