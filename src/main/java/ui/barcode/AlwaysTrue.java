package ui.barcode;

import e20.l_2;

import f20.u_2;

final class AlwaysTrue extends u_2 implements l_2 {
    /**
     * One shared instance, since it holds no state.
     */
    public static final AlwaysTrue instance = new AlwaysTrue();

    AlwaysTrue() {
        super(1);
    }

    /**
     * Ignores the previous flag and always yields true.
     */
    public final Boolean alwaysTrue(boolean z) {
        return true;
    }

    @Override
    public Object L(Object p1) {
        return alwaysTrue((Boolean) p1);
    }
}
