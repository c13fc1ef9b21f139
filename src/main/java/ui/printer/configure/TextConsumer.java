package ui.printer.configure;

import e20.Function1;

import f20.Intrinsics;
import f20.Lambda;

import r10.Unit;

/**
 * One shared instance that ignores every value it receives, so edits in its field go nowhere.
 */
final class TextConsumer extends Lambda implements Function1 {
    public static final TextConsumer Instance = new TextConsumer();

    TextConsumer() {
        super(1);
    }

    @Override
    public Object L(Object value) {
        consume((String) value);
        return Unit.a;
    }

    public final void consume(String it) {
        Intrinsics.i(it, "it");
    }
}
