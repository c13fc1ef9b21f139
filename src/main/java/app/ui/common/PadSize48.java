package app.ui.common;

import e20.Function1;
import f20.Intrinsics;
import f20.Lambda;
import q0.Modifier;
import r.SizeKt;
import e2.Dp;

/**
 * Adds 48 dp through SizeKt.o. It is the second ifElse branch for the done button.
 */
final class PadSize48 extends Lambda<Modifier> implements Function1<Modifier, Modifier> {
    public static final PadSize48 instance = new PadSize48();

    PadSize48() {
        super(1);
    }

    @Override
    public final Modifier L(Modifier it) {
        Intrinsics.i(it, "it");
        return SizeKt.o(it, Dp.m(48));
    }
}
