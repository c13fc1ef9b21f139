/*
 * A shared key selector that returns null for any argument. The screen pairs it with
 * ItemKeyMapper, so every printer row gets a null key.
 */
package ui.printer.connect;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullKeyFunction extends Lambda implements Function1 {
    public static final NullKeyFunction INSTANCE = new NullKeyFunction();

    public NullKeyFunction() {
        super(1);
    }

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}
