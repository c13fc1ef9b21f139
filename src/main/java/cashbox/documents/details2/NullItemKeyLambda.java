package cashbox.documents.details2;

import e20.l_2;

import f20.u_2;

// Content type of every list item: none
public final class NullItemKeyLambda extends u_2 implements l_2 {
    public static final NullItemKeyLambda instance = new NullItemKeyLambda();

    public NullItemKeyLambda() {
        super(1);
    }

    /**
     * Returns null for any input, including null.
     */
    @Override
    public final Void L(Object obj) {
        return null;
    }
}
