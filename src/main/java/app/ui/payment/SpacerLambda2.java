/*
 * Lazy-list item content that adds a second fixed 4 dp vertical gap, identical in output to
 * SpacerLambda. PaymentComposables keeps it as lambda3 under key -148735490, which also appears in
 * its trace.
 */
package app.ui.payment;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

final class SpacerLambda2 extends Lambda implements Function3 {
    /**
     * One shared instance, holding no state.
     */
    public static final SpacerLambda2 INSTANCE = new SpacerLambda2();

    SpacerLambda2() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        render((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The item scope must be non-null, but nothing else reads it.
     */
    public final void render(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The spacer is emitted unless the bits under mask 81 equal 16 while the composer is
        // skipping. A forced call sets bit 1 and always emits.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-148735490, changed, -1, "com.example.register.android.ui.main.payment.ComposableSingletons$PaymentScreenKt.lambda-3.<anonymous> (PaymentScreen.kt:110)");
            }
            // Height 4 dp. 6 is the change mask Spacer receives for its modifier.
            SpacerKt.Spacer(compose.Bridge.height(Modifier.Companion, compose.Bridge.dp(4)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Skipped: the spacer from the previous composition stays in place.
        composer.skipToGroupEnd();
    }
}
