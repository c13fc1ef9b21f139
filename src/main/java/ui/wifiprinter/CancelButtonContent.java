/*
 * Supplies the content of the outlined cancel button as one shared three-argument composable
 * lambda. The invoke bridge unboxes the changed flags and hands them to renderCancelButton. That
 * method either skips or emits one fixed text label, with trace start and end events around it
 * when tracing is on.
 */
package ui.wifiprinter;

import functions.Function3;

import jvm.Intrinsics;
import jvm.Lambda;

import kotlin.Unit;

import layout.RowScope;

import material.TextKt;

import runtime.Composer;
import runtime.ComposerKt;

/**
 * Cancel button content
 */
final class CancelButtonContent extends Lambda implements Function3<RowScope, Composer, Integer, Unit> {
    public static final CancelButtonContent INSTANCE = new CancelButtonContent();

    CancelButtonContent() {
        super(3);
    }

    @Override
    public Unit invoke(RowScope buttonScope, Composer composer, Integer integer) {
        renderCancelButton(buttonScope, composer, integer.intValue());
        return Unit.INSTANCE;
    }

    public final void renderCancelButton(RowScope buttonScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
        // When this bitmask test on the changed flags passes and the composer allows skipping, the
        // label emitted last time is kept and nothing new is emitted.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(92470283, i, -1, "by.altavia.smartx.android.ui.main.printer.wifiprinter.ComposableSingletons$WifiPrinterSettingsKt.lambda-2.<anonymous> (WifiPrinterSettings.kt:72)");
        }
        TextKt.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
