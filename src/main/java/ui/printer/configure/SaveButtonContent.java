/*
 * Draws the label of the screen's filled button for one PrinterConfigView. Each time it composes,
 * it subscribes to the view's busy value. While that value is true it shows a save icon followed
 * by the localized save text; otherwise it shows only the localized select text.
 * ConfigurePrinterScreen wraps it as the composable content of that button.
 */
package ui.printer.configure;

import app.printer.PrinterConfigView;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

import app.ui.ext.LocalizationKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import app.db.KeyRegistry;

import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;

final class SaveButtonContent extends Lambda implements Function3 {
    final PrinterConfigView view;

    SaveButtonContent(PrinterConfigView view) {
        super(3);
        this.view = view;
    }

    private static final boolean isChecked(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    public final void buttonContent(RowScope button, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(button, "$this$Button");
        // The mask 0x51 keeps bits 0, 4 and 6, and the body is skipped only when they read 16 and
        // the composer is skipping. Example: flags = 16 can skip, but flags = 17 has the force bit
        // set and is never skipped here.
        if ((flags & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1653487874, flags, -1, "by.altavia.smartx.android.ui.main.printer.configure.ConfigurePrinterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ConfigurePrinterScreen.kt:123)");
        }
        String buttonText;
        // Each branch opens its own replaceable group with a different key, so the icon can appear
        // or disappear between compositions. The single end call after the Text closes whichever
        // group was opened.
        if (isChecked(SubscribeAsStateKt.subscribeAsState(view.getBusy(), null, composer, 8, 1))) {
            composer.startReplaceableGroup(-520730250);
            // The save icon is 18 dp square, with a 12 dp inset in the third padding position, and
            // is drawn before the text.
            compose.Bridge.Icon(PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_save, composer, 0), "Save", compose.Bridge.size(compose.Bridge.padding(Modifier.Companion, 0.0f, 0.0f, compose.Bridge.dp(12), 0.0f), compose.Bridge.dp(18)), 0L, composer, 440, 8);
            buttonText = LocalizationKt.localize(KeyRegistry.INSTANCE.getSaveText(), new Object[0], composer, 72);
        } else {
            composer.startReplaceableGroup(-520729826);
            buttonText = LocalizationKt.localize(KeyRegistry.INSTANCE.getSelectText(), new Object[0], composer, 72);
        }
        compose.Bridge.Text(buttonText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object button, Object composer, Object flags) {
        buttonContent((RowScope) button, (Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }
}
