/*
 * Renders one localized line of text inside a row scope for the save-cheque sheet.
 * SaveChequeComposables wraps the single shared instance under the same key this class traces
 * with. Its invoke method unboxes the composer call arguments, and render either skips or emits
 * the text.
 */
package app.cheque.save;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.db.KeyRegistry;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import androidx.compose.material.TextKt;

import app.ui.ext.LocalizationKt;

final class SaveChequeTextOne extends Lambda implements Function3
{
    /**
     * Created eagerly because the lambda captures nothing, so one instance serves every
     * composition.
     */
    public static final SaveChequeTextOne INSTANCE = new SaveChequeTextOne();

    SaveChequeTextOne()
    {
        super(3);
    }

    @Override
    public Object invoke(Object $this$UnderlineSegmentButton, Object composer,
                         Object changed) {
        // The first argument is cast to RowScope and the boxed flags are unboxed to an int; a
        // different runtime type would fail the cast.
        render((RowScope) $this$UnderlineSegmentButton,
                (Composer) composer,
                ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void render(RowScope $this$UnderlineSegmentButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$UnderlineSegmentButton, "$this$UnderlineSegmentButton");
        // Skipping needs both the masked flags to equal 16 and the composer to allow it. Flags 16
        // pass (16 & 81 = 16), while flags 17 give 17, so the low bit forces the text to be
        // emitted.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Trace start and end are guarded by the same check so they are always paired.
                ComposerKt.traceEventStart(-349925102, $changed, -1, "by.altavia.smartx.android.ui.main.payment.cheque.save.ComposableSingletons$SaveChequeBottomSheetKt.lambda-1.<anonymous> (SaveChequeBottomSheet.kt:66)");
            }

            // The string comes from the first text key with an empty argument array, so the text
            // carries no placeholders.
            compose.Bridge.Text(
                    LocalizationKt.localize(KeyRegistry.StringResourcesHolder.textOne(),
                    (Object[])(new Object[0]),
                    $composer,
                    72),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    0,
                    0,
                    131070);
            // Closes the trace opened above, only when tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }


}
