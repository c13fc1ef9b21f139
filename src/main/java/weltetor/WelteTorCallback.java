/*
 * Singleton one-argument function passed to WelteTor as its state callback. The typed invoke only
 * rejects a null CalculatorState, while the generic invoke casts its argument, calls the typed one
 * and returns Unit.
 */
package weltetor;

import states.CalculatorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WelteTorCallback extends Lambda implements Function1 {
    public static final WelteTorCallback instance;

    static {
        instance = new WelteTorCallback();
    }

    WelteTorCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke(((CalculatorState)p1));
        return Unit.INSTANCE;
    }

    public final void invoke(CalculatorState it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
