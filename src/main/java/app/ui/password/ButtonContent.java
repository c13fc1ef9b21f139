/*
 * Draws the edit-password button's label inside a button row. A single, stateless three-argument
 * lambda looks up the label resource, localizes it through the current composer and shows it as
 * text. When tracing is active, the drawing is wrapped in trace start and end events. Otherwise
 * the group is skipped as a whole.
 */
package app.ui.password;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.db.KeyRegistry.StringResourcesHolder;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import androidx.compose.material.TextKt;

import app.ui.ext.LocalizationKt;

final class ButtonContent extends Lambda implements Function3 {
    /**
     * Shared instance; it keeps no fields, so every caller can use the same object.
     */
    public static final ButtonContent instance = new ButtonContent();

    ButtonContent() {
        // Declares an arity of three, matching the three arguments passed to invoke.
        super(3);
    }

    public final void content(RowScope buttonScope, Composer composer, int i) {
        // Fails right away if the row scope receiver is null, before anything is drawn.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // Skip recomposition only when the inputs are unchanged and the composer allows skipping.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The key here is the same number the singletons class uses to build its
                // composable lambda.
                ComposerKt.traceEventStart(-916520556, i, -1, "com.example.pos.android.ui.main.cashbox.users.edit.password.ComposableSingletons$EditPasswordBottomSheetKt.lambda-1.<anonymous> (EditPasswordBottomSheet.kt:95)");
            }
            // Only the localized label and the composer are supplied; every other text argument is
            // left at its default.
            compose.Bridge.Text(LocalizationKt.localize(StringResourcesHolder.instance.editPasswordButtonLabel(), new Object[0], composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Leaves the text emitted earlier in place without redrawing it.
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Unboxes the generic arguments; an argument of the wrong type fails with a
        // ClassCastException.
        content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
