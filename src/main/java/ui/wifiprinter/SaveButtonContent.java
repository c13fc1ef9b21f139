/*
 * Supplies the save button's content as one shared three-argument composable lambda. The invoke
 * bridge unboxes the changed flags and calls renderSaveButton. Unless it skips, that method emits
 * the save drawable through IconKt.a with an 18 dp modifier, then a Spacer with a 12 dp modifier,
 * then a localized label through TextKt.b. Trace events wrap these calls when tracing is on.
 */
package ui.wifiprinter;

import app.db.KeyRegistry;

import app.ui.ext.LocalizationKt;

import functions.Function3;

import jvm.Intrinsics;
import jvm.Lambda;

import kotlin.Unit;

import layout.RowScope;
import layout.SizeKt;
import layout.SpacerKt;

import material.IconKt;
import material.TextKt;

import painter.Painter;

import res.PainterResources_androidKt;

import runtime.Composer;
import runtime.ComposerKt;

import app.transaction3.Modifier;

import unit.Dp;

/**
 * Save button content
 */
final class SaveButtonContent extends Lambda implements Function3<RowScope, Composer, Integer, Unit> {
    public static final SaveButtonContent INSTANCE = new SaveButtonContent();

    SaveButtonContent() {
        super(3);
    }

    @Override
    public Unit invoke(RowScope buttonScope, Composer composer, Integer integer) {
        renderSaveButton(buttonScope, composer, integer.intValue());
        return Unit.INSTANCE;
    }

    public final void renderSaveButton(RowScope buttonScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$AnimatedButton");
        // Skips the whole body when the changed flags and the composer both allow it, so the icon
        // and label emitted earlier stay as they were.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2105291798, i, -1, "by.altavia.smartx.android.ui.main.printer.wifiprinter.ComposableSingletons$WifiPrinterSettingsKt.lambda-1.<anonymous> (WifiPrinterSettings.kt:61)");
        }
        // The drawable is resolved through the composer, so the painter follows the composition's
        // resources.
        Painter icon = PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_save, composer, 0);
        Modifier.Companion companion = Modifier.Companion;
        IconKt.a(icon, "Save", SizeKt.t(companion, Dp.m(18)), 0L, composer, 440, 8);
        SpacerKt.Spacer(SizeKt.x(companion, Dp.m(12)), composer, 6);
        // The label comes from localizing KeyRegistry's save key with no format arguments, so its
        // text follows the app's localization instead of a fixed string.
        TextKt.b(LocalizationKt.localize(KeyRegistry.INSTANCE.save(), new Object[0], composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
