/*
 * Single shared function object that ignores its Boolean argument and returns true;
 * initWithProduct uses it to force the submit-enabled flag on.
 */
package ui.barcode;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class AlwaysTrue extends Lambda implements Function1 {
    public static final AlwaysTrue instance = new AlwaysTrue();

    AlwaysTrue() {
        super(1);
    }

    public final Boolean alwaysTrue(boolean z) {
        return true;
    }

    @Override
    public Object invoke(Object p1) {
        return alwaysTrue((Boolean) p1);
    }
}
