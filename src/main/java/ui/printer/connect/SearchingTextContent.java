package ui.printer.connect;

import compose.Bridge;
import androidx.compose.ui.text.style.TextAlign;

import app.ui.ext.LocalizationKt;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;

import app.db.KeyRegistry;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

/**
 * Single item shown when the printer list is empty. Its text depends on the searching flag.
 */
final class SearchingTextContent extends Lambda implements Function3 {
    final State<Boolean> $searching;
    /**
     * The screen's column scope, used for b() with androidx.compose.ui.Alignment.a.e() on the text modifier.
     */
    final ColumnScope $columnScope;

    SearchingTextContent(State<Boolean> $receiver, ColumnScope columnScope) {
        super(3);
        this.$searching = $receiver;
        this.$columnScope = columnScope;
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
        String text;
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(784195261, $changed, -1, "by.altavia.smartx.android.ui.main.printer.connect.ConnectPrinterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ConnectPrinterScreen.kt:65)");
            }
            // Each branch opens its own group key, and the shared O() after the if closes
            // whichever one ran.
            if (this.$searching.getValue()) {
                $composer.startReplaceableGroup(826938472);
                text = LocalizationKt.stringResource(KeyRegistry.strings.getSearchingPrinters(), new Object[0], $composer, 72);
            } else {
                $composer.startReplaceableGroup(826938556);
                text = LocalizationKt.stringResource(KeyRegistry.strings.getPrintersNotFound(), new Object[0], $composer, 72);
            }
            $composer.endReplaceableGroup();
            long color = Bridge.copy(Bridge.getOnSurface(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), 0.64f);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            int b = Bridge.textAlignCenter();
            // Mask 130520 leaves arguments 1, 2, 5 and 9 (modifier, color, fontWeight, TextAlign.g(b))
            // in use: 131070 − 130520 = 550 = 2 + 4 + 32 + 512.
            Bridge.Text(text, Bridge.padding(SizeKt.fillMaxWidth(this.$columnScope.b(Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenterHorizontally()), 1.0f), 0.0f, Bridge.dp(10)), color,
                    0L, null, fontWeight, null, 0L, null, Bridge.textAlignBox(b), 0L, 0, false, 0, 0, null, null, $composer, 196608, 0, 130520);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
