/*
 * Singleton lambda that composes the sheet title: it returns the localized save-cheque title
 * string for titledBottomSheet to display. It holds no state, so one shared INSTANCE serves every
 * sheet.
 */
package app.cheque.save;

import app.db.KeyRegistry;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Lambda;

final class TitleText extends Lambda implements Function2 {
    public static final TitleText INSTANCE = new TitleText();

    TitleText() {
        super(2);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Returns the String itself rather than Unit, so the caller receives the text.
        return render((Composer) composerArg, ((Number) changedArg).intValue());
    }

    /**
     * Runs inside its own replaceable group, which opens before tracing and closes just before the
     * return, so each call leaves the composer balanced. The title is localized with an empty
     * argument array.
     */
    public final String render(Composer composer, int changed) {
        composer.startReplaceableGroup(669469067);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(669469067, changed, -1, "by.altavia.smartx.android.ui.main.payment.cheque.save.SaveChequeBottomSheet.<anonymous> (SaveChequeBottomSheet.kt:29)");
        }
        String firstBlock = app.ui.ext.LocalizationKt.localize(
                KeyRegistry.INSTANCE.getSaveChequeTitle(),
                new Object[0],
                composer,
                72
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return firstBlock;
    }
}
