/*
 * Draws the print button's content inside the button's row: an 18dp print icon with 12dp of space
 * after it, then the localized print label. A single shared instance is wrapped by
 * CashBoxDocDetailsComposables, so the same content lambda serves every composition of the card.
 */
package cashbox.documents.details2;

import by.altavia.smartx.android.R;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;

import kotlin.Unit;

import app.db.KeyRegistry;

import androidx.compose.material.TextKt;
import androidx.compose.material.IconKt;

final class PrintButtonContent extends Lambda implements Function3 {
    public static final PrintButtonContent instance = new PrintButtonContent();

    PrintButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        drawPrintButton((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void drawPrintButton(RowScope $this$Button, Composer composer, int n) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // The flags masked by 0x51 equal 16 only when the change bits report nothing new and the
        // force bit 1 is clear; then, if the composer allows skipping, the previous output is
        // kept.
        if ((n & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1440099374, n, -1, "by.altavia.smartx.android.ui.main.cashbox.documents.details.ComposableSingletons$CashBoxDocDetailsScreenKt.lambda-2.<anonymous> (CashBoxDocDetailsScreen.kt:82)");
            }
            // The end padding comes before the size, so the 18dp box sits inside the padding. The
            // icon then takes 12 + 18 = 30dp of the row's width, and its content description is
            // "Print".
            compose.Bridge.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_print, composer, 0), "Print", compose.Bridge.size(compose.Bridge.padding(Modifier.Companion, 0.0f, 0.0f, compose.Bridge.dp((float) 12), 0.0f), compose.Bridge.dp((float) 18)), 0L, composer, 440, 8);
            // Label text from the KeyRegistry print key, with every styling argument left at its
            // default.
            compose.Bridge.Text(app.ui.ext.LocalizationKt.localize(KeyRegistry.INSTANCE.getPrint(), new Object[0], composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
