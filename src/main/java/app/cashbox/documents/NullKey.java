package app.cashbox.documents;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Content type lambda for the document list items; always yields null.
public final class NullKey extends Lambda implements Function1 {
    public static final NullKey instance = new NullKey();

    /**
     * Ignores its argument, so every item maps to the same null value.
     */
    @Override
    public final Void invoke(Object it) {
        return null;
    }

    public NullKey() {
        super(1);
    }
}
