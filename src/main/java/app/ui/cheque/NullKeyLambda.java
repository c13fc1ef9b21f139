package app.ui.cheque;

import e20.Function1;

import f20.Lambda;

/**
 * Shared key function. It returns null for every item, whatever is passed in.
 */
public final class NullKeyLambda extends Lambda implements Function1 {
    public static final NullKeyLambda INSTANCE = new NullKeyLambda();

    public NullKeyLambda() {
        super(1);
    }

    @Override
    public final Void L(Object obj) {
        return null;
    }
}
