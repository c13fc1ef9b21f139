package app.ui.common;

import r10.h0_2;

/**
 * Fallback clear used when searchField gets no onClear. It sends an empty string to onChange.
 */
final class ClearAction extends f20.u_2 implements e20.a_2 {
    final e20.l_2<? super String, h0_2> $onChange;

    ClearAction(e20.l_2<? super String, h0_2> consumer) {
        super(0);
        this.$onChange = consumer;
    }

    @Override
    public Object F() {
        onClear();
        return h0_2.a;
    }

    public final void onClear() {
        this.$onChange.L("");
    }
}
