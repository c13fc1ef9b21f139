/*
 * Shared change callback that takes a string, rejects null through the Kotlin null check and
 * otherwise discards it. The encoding field uses it, so typing there never alters any state.
 */
package ui.printer.configure;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class TextConsumer extends Lambda implements Function1 {
    public static final TextConsumer Instance = new TextConsumer();

    TextConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        consume((String) value);
        return Unit.INSTANCE;
    }

    public final void consume(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
