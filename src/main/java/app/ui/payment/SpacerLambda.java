package app.ui.payment;

import e20.Function3;

import e2.Dp;

import f0.Composer;
import f0.ComposerKt;

import f20.Intrinsics;
import f20.Lambda;

import q0.Modifier;

import r.SizeKt;
import r.SpacerKt;

import r10.Unit;

import ui.lazy.LazyItemScope;

/**
 * Stateless item lambda that draws a 4 dp spacer, shared through the INSTANCE singleton.
 */
final class SpacerLambda extends Lambda implements Function3 {
    public static final SpacerLambda INSTANCE = new SpacerLambda();

    SpacerLambda() {
        super(3);
    }

    @Override
    public Object v0(Object obj, Object obj2, Object obj3) {
        render((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public final void render(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.i(item, "$this$item");
        // 81 is bit 0 plus bits 4 and 6. Only when that equals 16 and j() is true is the spacer
        // skipped and H() called.
        if ((changed & 81) != 16 || !composer.j()) {
            if (ComposerKt.O()) {
                // The Z and Y calls are paired under the same O() check, so keep both when editing
                // the body.
                ComposerKt.Z(-653196797, changed, -1, "com.example.register.android.ui.main.payment.ComposableSingletons$PaymentScreenKt.lambda-1.<anonymous> (PaymentScreen.kt:62)");
            }
            SpacerKt.a(SizeKt.o(Modifier.D, Dp.m(4)), composer, 6);
            if (ComposerKt.O()) {
                ComposerKt.Y();
                return;
            }
            return;
        }
        composer.H();
    }
}
