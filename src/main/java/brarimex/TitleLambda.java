/*
 * Supplies the sheet title as a string rather than as drawn content. It looks up the localized
 * title key with no arguments inside a replaceable group and returns the text to
 * TitledBottomSheet. It holds no state, so one INSTANCE is shared.
 */
package brarimex;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Lambda;

import app.db.KeyRegistry;

import app.ui.ext.LocalizationKt;

final class TitleLambda extends Lambda implements Function2 {
    public static final TitleLambda INSTANCE = new TitleLambda();

    TitleLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return title((Composer) p1, ((Number) p2).intValue());
    }

    public final String title(Composer $composer, int $changed) {
        String rememberedValue;
        // The group must be closed before returning, so the localized text is held in a local
        // until endReplaceableGroup has run.
        $composer.startReplaceableGroup(200697905);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(200697905, $changed, -1, "by.altavia.smartx.android.ui.main.settings.brarimex.BrarimexSettingsScreen.<anonymous> (BrarimexSettingsScreen.kt:20)");
        }
        Object[] args = new Object[0];
        rememberedValue = LocalizationKt.localize(KeyRegistry.INSTANCE.getTitle(), args, $composer, 72);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return rememberedValue;
    }
}
