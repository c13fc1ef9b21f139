/*
 * Composable title source that showScreen hands to TitledBottomSheet. title opens a replaceable
 * group, localizes the key from KeyRegistry.INSTANCE.getValues() with no format arguments, closes
 * the group and returns the resulting string.
 */
package app.payment.method;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.db.KeyRegistry;
import app.ui.ext.LocalizationKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PaymentScreenTitleProvider extends Lambda implements Function2 {
        /**
         * Single shared instance; it captures nothing, so every screen can reuse it.
         */
        public static final PaymentScreenTitleProvider INSTANCE = new PaymentScreenTitleProvider();

        PaymentScreenTitleProvider() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            return title((Composer) obj, ((Number) obj2).intValue());
        }

        public final String title(Composer composer, int changed) {
            composer.startReplaceableGroup(1508997343);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1508997343, changed, -1, "by.altavia.smartx.android.ui.main.payment.method.PaymentMethodScreen.<anonymous>.<anonymous> (PaymentMethodScreen.kt:109)");
            }
            // The localized text is computed on each call within the group, which must close
            // before returning so the slot table stays balanced.
            String localize = LocalizationKt.localize(KeyRegistry.INSTANCE.getValues(), new Object[0], composer, 72);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return localize;
        }
    }
