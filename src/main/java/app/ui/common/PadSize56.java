package app.ui.common;

import e20.Function1;
import f20.Intrinsics;
import f20.Lambda;
import q0.Modifier;
import r.SizeKt;
import e2.Dp;

/**
 * Adds 56 dp through SizeKt.o. It is the first ifElse branch for the done button.
 */
final class PadSize56 extends Lambda<Modifier> implements Function1<Modifier, Modifier> {
    public static final PadSize56 instance = new PadSize56();

    PadSize56() {
        super(1);
    }

    @Override
    public final Modifier L(Modifier it) {
        Intrinsics.i(it, "it");
        return SizeKt.o(it, Dp.m(56));
    }
}
