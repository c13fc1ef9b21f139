/*
 * Draws the content of the outlined bank button: the localized bank label as a single text, with
 * no icon. One shared INSTANCE is wrapped by PrintOptionsComposables. invoke unpacks the generic
 * arguments and calls show.
 */
package printoptions;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ext.LocalizationKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import app.db.KeyRegistry;

import androidx.compose.material.TextKt;

final class OutlinedButtonContent extends Lambda implements Function3 {
    public static final OutlinedButtonContent INSTANCE = new OutlinedButtonContent();

    OutlinedButtonContent() {
        super(3);
    }

    public final void show(RowScope rowScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
        // When the masked flags equal 16 and the composer may skip, the body is skipped and the
        // earlier output stays.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(990896197, changed, -1, "by.altavia.smartx.android.ui.common.print.options.ComposableSingletons$PrintOptionsKt.lambda-1.<anonymous> (PrintOptions.kt:40)");
        }
        // Every text parameter except the string uses its default.
        compose.Bridge.Text(LocalizationKt.localize(KeyRegistry.INSTANCE.printBankLabel(), new Object[0], composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // Unboxes the change flags and returns Unit, as a three-argument function must.
        show((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
