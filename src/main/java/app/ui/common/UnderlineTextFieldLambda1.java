/*
 * Emits an empty 24 dp square Box, which takes up a fixed space without drawing anything. One
 * shared instance is wrapped by UnderlineTextFieldSingletons. invoke unboxes the composer and
 * flags and passes them to Content.
 */
package app.ui.common;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.Unit;

final class UnderlineTextFieldLambda1 extends Lambda implements Function2 {
    public static final UnderlineTextFieldLambda1 instance = new UnderlineTextFieldLambda1();

    UnderlineTextFieldLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int flags) {
        // Skips when the force bit is clear, the low slot reads unchanged and the composer allows
        // skipping.
        if ((flags & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1310501326, flags, -1, "com.example.pos.android.ui.common.ComposableSingletons$UnderlineTextFieldKt.lambda-1.<anonymous> (UnderlineTextField.kt:79)");
            }
            // The flag value 6 marks the modifier argument as static.
            androidx.compose.foundation.layout.BoxKt.Box(compose.Bridge.size(Modifier.Companion, compose.Bridge.dp(24)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
