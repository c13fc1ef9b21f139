/*
 * Supplies the localized title text for the print options bottom sheet. It runs inside the
 * caller's composition with the composer and change flags it is given. One shared INSTANCE is
 * passed to the titled sheet as its title.
 */
package printoptions;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Lambda;

import app.ui.ext.LocalizationKt;

import app.db.KeyRegistry;

final class TitleProvider extends Lambda implements Function2 {
    public static final TitleProvider INSTANCE = new TitleProvider();

    TitleProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return title((Composer) composer, ((Number) changed).intValue());
    }

    public final String title(Composer composer, int changed) {
        String title;
        // Wraps the lookup in a replaceable group so it gets its own slot in the composition, and
        // ends that group before returning.
        composer.startReplaceableGroup(344865787);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(344865787, changed, -1, "by.altavia.smartx.android.ui.common.print.options.PrintOptions.<anonymous> (PrintOptions.kt:20)");
        }
        // The title is looked up again on each call with no format arguments, so its text follows
        // the current localization.
        title = LocalizationKt.localize(KeyRegistry.INSTANCE.printOptionsTitle(), new Object[0], composer, 72);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return title;
    }
}
