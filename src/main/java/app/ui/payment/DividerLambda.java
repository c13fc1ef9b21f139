/*
 * Singleton lazy-list item content that draws a Divider with all default arguments, or skips it
 * when the composer allows. PaymentComposables wraps it as lambda2 under key -695128131, the same
 * key its trace uses.
 */
package app.ui.payment;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.material.DividerKt;

final class DividerLambda extends Lambda implements Function3 {
    /**
     * One shared instance, holding no state.
     */
    public static final DividerLambda INSTANCE = new DividerLambda();

    DividerLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        render((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Checks that the item scope is non-null, then either draws the divider or skips it.
     */
    public final void render(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The divider is drawn unless the bits under mask 81 equal exactly 16 while the composer
        // is skipping. A forced call sets bit 1, so it always draws.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-695128131, changed, -1, "com.example.register.android.ui.main.payment.ComposableSingletons$PaymentScreenKt.lambda-2.<anonymous> (PaymentScreen.kt:100)");
            }
            // Mask 15 leaves all four Divider arguments at their defaults, so the null and zeros
            // passed here are ignored.
            compose.Bridge.Divider(null, 0L, 0.0f, 0.0f, composer, 0, 15);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
