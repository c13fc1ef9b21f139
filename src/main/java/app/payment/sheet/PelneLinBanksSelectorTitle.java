/*
 * Looks up the localized title text for the PelneLin bank sheet during composition;
 * TitledBottomSheet receives the shared instance as its title lambda and gets back a String.
 */
package app.payment.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.db.KeyRegistry;
import app.ui.ext.LocalizationKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Title lambda for the PelneLin bank sheet. It captures nothing, so one shared instance serves
 * every call.
 */
final class PelneLinBanksSelectorTitle extends Lambda implements Function2 {
    public static final PelneLinBanksSelectorTitle instance = new PelneLinBanksSelectorTitle();

    PelneLinBanksSelectorTitle() {
        super(2);
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        return title((Composer) composerArg, ((Number) flags).intValue());
    }

    /**
     * The replaceable group opened first must be closed before returning. That is why the
     * looked-up string is held in a local and returned only after endReplaceableGroup. Trace start
     * and end run only while a trace is being recorded, and they stay paired around the lookup.
     */
    public final String title(Composer composer, int i) {
        composer.startReplaceableGroup(-360132254);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-360132254, i, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.PelneLinBanksSelector.<anonymous> (PelneLinBanksSelector.kt:25)");
        }
        // The empty Object array means the localized string is resolved without any format
        // arguments.
        String title = LocalizationKt.localizedString(KeyRegistry.INSTANCE.getPelneLinBanksTitle(), new Object[0], composer, 72);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return title;
    }
}
