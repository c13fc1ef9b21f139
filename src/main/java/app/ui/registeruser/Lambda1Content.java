/*
 * Supplies the content for a row-scoped composable slot: one Text showing the string localized
 * from the preview-text key. The Text is wrapped in the usual Compose skip check and in trace
 * calls.
 */
package app.ui.registeruser;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.db.KeyRegistry;

import app.ui.ext.LocalizationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: RegisterUserScreen.kt */
final class Lambda1Content extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    /**
     * Shared instance with no state; RegisterUserScreenSingletons wraps it as a composable lambda.
     */
    public static final Lambda1Content INSTANCE = new Lambda1Content();

    Lambda1Content() {
        // Arity 3 matches the receiver, composer and changed-flag arguments of Function3.
        super(3);
    }

    @Override
    public Unit invoke(RowScope buttonScope, Composer composer, Integer num) {
        // Unboxes the Integer flags; a null num would throw NullPointerException here.
        Content(buttonScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void Content(RowScope buttonScope, Composer composer, int i) {
        // The row receiver must be non-null, or checkNotNullParameter throws.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$AnimatedButton");
        // Skips when the flags masked with 81 equal 16 and the composer allows skipping: i = 16
        // can skip, while i = 17 (low force bit set) always composes.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end sit under the same check, so every started trace is closed.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1075663040, i, -1, "by.altavia.smartx.android.ui.main.cashbox.users.register.ComposableSingletons$RegisterUserScreenKt.lambda-1.<anonymous> (RegisterUserScreen.kt:100)");
        }
        compose.Bridge.Text(LocalizationKt.localize(KeyRegistry.INSTANCE.getPreviewText(), new Object[0], composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
