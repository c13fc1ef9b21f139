package app.cashbox.documents;

import e20.l_2;

import f20.u_2;

// Content type lambda for the document list items; always yields null.
public final class NullKey extends u_2 implements l_2 {
    public static final NullKey instance = new NullKey();

    /**
     * Ignores its argument, so every item maps to the same null value.
     */
    @Override
    public final Void L(Object it) {
        return null;
    }

    public NullKey() {
        super(1);
    }
}
