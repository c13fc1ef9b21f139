package app.ui.payment;

import e20.Function3;

import f0.Composer;
import f0.ComposerKt;

import f20.Intrinsics;
import f20.Lambda;

import r10.Unit;

import ui.lazy.LazyItemScope;

import z.DividerKt;

/**
 * Stateless item lambda that draws a divider with DividerKt.a, shared through INSTANCE.
 */
final class DividerLambda extends Lambda implements Function3 {
    public static final DividerLambda INSTANCE = new DividerLambda();

    DividerLambda() {
        super(3);
    }

    @Override
    public Object v0(Object obj, Object obj2, Object obj3) {
        render((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public final void render(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.i(item, "$this$item");
        // 81 is bit 0 plus bits 4 and 6. Only when that equals 16 and j() is true is the divider
        // skipped.
        if ((changed & 81) != 16 || !composer.j()) {
            if (ComposerKt.O()) {
                ComposerKt.Z(-695128131, changed, -1, "com.example.register.android.ui.main.payment.ComposableSingletons$PaymentScreenKt.lambda-2.<anonymous> (PaymentScreen.kt:100)");
            }
            // 15 marks all four leading arguments as defaulted, so null, 0L and the zeros are
            // ignored.
            DividerKt.a(null, 0L, 0.0f, 0.0f, composer, 0, 15);
            if (ComposerKt.O()) {
                ComposerKt.Y();
                return;
            }
            return;
        }
        composer.H();
    }
}
