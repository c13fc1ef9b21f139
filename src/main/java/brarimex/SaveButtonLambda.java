package brarimex;

import functions.Function3;

import runtime.Composer;
import runtime.ComposerKt;

import jvm.Intrinsics;
import jvm.Lambda;

import app.db.KeyRegistry;
import app.ui.ext.LocalizationKt;

import res.PainterResources_androidKt;

import app.transaction3.Modifier;

import unit.Dp;

import foundationlayout.RowScope;
import foundationlayout.SizeKt;
import foundationlayout.SpacerKt;

import core.Unit;

import painter.Painter;

import material.IconKt;
import material.TextKt;

/**
 * Content of the save button, laid out in the button's row: an 18 dp icon, a 12 dp gap, then the
 * localized save label.
 */
final class SaveButtonLambda extends Lambda implements Function3 {
    public static final SaveButtonLambda INSTANCE = new SaveButtonLambda();

    SaveButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$AnimatedButton, Composer $composer, int $changed) {
        // The row receiver must be non-null; a null receiver throws before anything is composed.
        Intrinsics.checkNotNullParameter($this$AnimatedButton, "$this$AnimatedButton");
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1797954027, $changed, -1, "by.altavia.smartx.android.ui.main.settings.brarimex.ComposableSingletons$BrarimexSettingsScreenKt.lambda-2.<anonymous> (BrarimexSettingsScreen.kt:52)");
            }
            Painter savePainter = PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_save, $composer, 0);
            Modifier.Companion companion = Modifier.Companion;
            Modifier iconModifier$iv = SizeKt.size(companion, Dp.constructorImpl(18));
            // The "Save" content description is what accessibility services announce for the icon.
            IconKt.Icon(savePainter, "Save", iconModifier$iv, 0L, $composer, 440, 8);
            SpacerKt.Spacer(SizeKt.width(companion, Dp.constructorImpl(12)), $composer, 6);
            // The save label takes no format arguments, so an empty array is passed.
            Object[] args$iv$iv = new Object[0];
            TextKt.Text(LocalizationKt.localize(KeyRegistry.INSTANCE.getSave(), args$iv$iv, $composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
