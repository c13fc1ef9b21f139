/*
 * Supplies the row content drawn inside the QR screen's print button: an 18 dp print icon followed
 * by the localized print label. The generic three-argument invoke unboxes its arguments and
 * forwards them to the typed invoke. That method either emits both children or, when Compose
 * reports that nothing changed, jumps to the end of its group.
 */
package ui.fiscal.qrresult;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import app.db.KeyRegistry.Strings;

import androidx.compose.material.TextKt;
import androidx.compose.material.IconKt;

/**
 * Stateless three-argument content for the QR print button; a single INSTANCE is shared through
 * SelvaRiaResultSingletons.
 */
final class PrintButtonContent extends Lambda implements Function3 {
    public static final PrintButtonContent INSTANCE = new PrintButtonContent();

    /**
     * Arity 3 matches the RowScope, Composer and change-flag arguments that the button passes to
     * its content.
     */
    PrintButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Masking with 81 keeps bits 0, 4 and 6, and the body is left out only when they equal
        // exactly 16 and the composer allows skipping. For example, $changed of 16 while skipping
        // reaches skipToGroupEnd, but 17 always redraws because bit 0 is set.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            // Trace events are recorded only while a trace is running; the end call below pairs
            // with this start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(545864090, $changed, -1, "com.example.till.android.ui.main.fiscal.result.qr.ComposableSingletons$SelvaRiaResultScreenKt.lambda-1.<anonymous> (SelvaRiaResultScreen.kt:64)");
            }
            // The icon has a fixed 18 dp size and uses "Print" as its content description.
            compose.Bridge.Icon(PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_print, $composer, 0), "Print", compose.Bridge.size(Modifier.Companion, compose.Bridge.dp(18)), 0L, $composer, 440, 8);
            compose.Bridge.Text(app.ui.ext.LocalizationKt.localize(Strings.INSTANCE.getPrintText(), new Object[0], $composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            // The trace is ended only when one was started, so start and end stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
