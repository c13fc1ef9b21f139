/*
 * Composable title lambda that returns the localized edit-password title for the password sheet,
 * shared as one instance.
 */
package app.ui.password;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.db.KeyRegistry;
import app.ui.ext.LocalizationKt;

final class EditPasswordBottomSheetTitle extends Lambda implements Function2 {
    /**
     * One instance is enough because title keeps no state and uses only the composer and flags it
     * is given.
     */
    public static final EditPasswordBottomSheetTitle INSTANCE = new EditPasswordBottomSheetTitle();

    EditPasswordBottomSheetTitle() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return title((Composer) obj, ((Number) obj2).intValue());
    }

    public final String title(Composer composer, int i) {
        // The replaceable group opened here is closed just before the return, so the localize call
        // keeps a fixed place among the composer's groups.
        composer.startReplaceableGroup(-1370364373);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1370364373, i, -1, "by.altavia.smartx.android.ui.main.cashbox.users.edit.password.EditPasswordBottomSheet.<anonymous> (EditPasswordBottomSheet.kt:27)");
        }
        String strLocalize = LocalizationKt.localize(KeyRegistry.INSTANCE.getEditPasswordTitle(), new Object[0], composer, 72);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return strLocalize;
    }
}
