package ui.printer.connect;

import e20.l_2;

import f20.Lambda;

/**
 * Key selector that returns null for every printer, so no item gets an explicit key.
 */
public final class NullKeyFunction extends Lambda implements l_2 {
    public static final NullKeyFunction INSTANCE = new NullKeyFunction();

    public NullKeyFunction() {
        super(1);
    }

    @Override
    public final Void L(Object it) {
        return null;
    }
}
