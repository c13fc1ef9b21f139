/*
 * Draws the inside of an outlined print button: an 18 dp print icon followed by a localized print
 * label. SaveChequeComposables wraps the single shared instance as a composable lambda. The row
 * calls invoke with its scope, the composer and the change flags, and invoke unboxes them and
 * passes them to render, which emits the two children in that order.
 */
package app.cheque.save;

import by.altavia.smartx.android.R;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.db.KeyRegistry;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;

import app.ui.ext.LocalizationKt;

final class PrintButtonContent extends Lambda implements Function3 {
    /**
     * One shared instance is enough because the lambda captures nothing; the static block creates
     * it.
     */
    public static final PrintButtonContent INSTANCE;

    PrintButtonContent() {
        super(3);
    }

    static {
        INSTANCE = new PrintButtonContent();
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The flags arrive boxed as a Number and are unboxed to an int; the call always yields
        // Unit.
        this.render((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void render(RowScope $this$OutlinedButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
        // The body is skipped only when the masked flags equal 16 and the composer permits
        // skipping. For example, flags 16 give 16 & 81 = 16 and may skip, while flags 17 give 17,
        // so the set low bit forces a redraw.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The start and end trace calls sit under the same check so they stay paired, and this
            // trace key equals the key used when the instance is wrapped.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-772643660, $changed, -1, "by.altavia.smartx.android.ui.main.payment.cheque.save.ComposableSingletons$SaveChequeBottomSheetKt.lambda-3.<anonymous> (SaveChequeBottomSheet.kt:134)");
            }

            // The icon takes the fixed description Print, while the visible text beside it comes
            // from the localized key.
            compose.Bridge.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_print, $composer, 0), "Print", compose.Bridge.size(Modifier.Companion, compose.Bridge.dp((float) 18)), 0L, $composer, 440, 8);
            compose.Bridge.Text(LocalizationKt.localize(KeyRegistry.StringResourcesHolder.printLabel(), new Object[0], $composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

}
