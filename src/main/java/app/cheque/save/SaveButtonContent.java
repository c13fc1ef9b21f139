/*
 * Draws the inside of a filled save button: an 18 dp save icon followed by a localized save label.
 * SaveChequeComposables wraps the one shared instance as a composable lambda. The button row calls
 * invoke with its scope, the composer and the change flags, and render emits the icon and then the
 * text.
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

final class SaveButtonContent extends Lambda implements Function3 {
    /**
     * Created once in the static block and shared, since the lambda holds no state.
     */
    public static final SaveButtonContent INSTANCE;

    SaveButtonContent() {
        super(3);
    }

    static {
        INSTANCE = new SaveButtonContent();
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The boxed third argument is unboxed to the int change flags before rendering, and the
        // result is always Unit.
        this.render((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void render(RowScope $this$Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Skips only if the masked flags equal 16 and the composer can skip. Flags 16 give 16 & 81
        // = 16, which may skip; flags 17 give 17, which forces the icon and text to be emitted
        // again.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // This trace key is the same one SaveChequeComposables passes when wrapping this
                // instance, and the end call below is guarded by the same check.
                ComposerKt.traceEventStart(153469361, $changed, -1, "by.altavia.smartx.android.ui.main.payment.cheque.save.ComposableSingletons$SaveChequeBottomSheetKt.lambda-4.<anonymous> (SaveChequeBottomSheet.kt:148)");
            }

            // The icon description is the fixed word Save, while the label text is resolved
            // through the localization key with no format arguments.
            compose.Bridge.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_save, $composer, 0), "Save", compose.Bridge.size(Modifier.Companion, compose.Bridge.dp((float) 18)), 0L, $composer, 440, 8);
            compose.Bridge.Text(LocalizationKt.localize(KeyRegistry.StringResourcesHolder.saveLabel(), new Object[0], $composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

}
