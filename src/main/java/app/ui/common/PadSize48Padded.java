package app.ui.common;

import e20.Function1;
import f20.Intrinsics;
import f20.Lambda;
import q0.Modifier;
import r.SizeKt;
import e2.Dp;

/**
 * Grid key step: SizeKt.o with 48 dp, then SizeKt.q with 48 dp as its second argument.
 */
final class PadSize48Padded extends Lambda<Modifier> implements Function1<Modifier, Modifier> {
    public static final PadSize48Padded instance = new PadSize48Padded();

    PadSize48Padded() {
        super(1);
    }

    @Override
    public final Modifier L(Modifier it) {
        Intrinsics.i(it, "it");
        float f = 48;
        return SizeKt.q(SizeKt.o(it, Dp.m(f)), 0.0f, Dp.m(f), 1, null);
    }
}
