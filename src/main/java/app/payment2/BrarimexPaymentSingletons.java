/*
 * Holds one Compose lambda for the content of the Brarimex payment screen's scan button and hands
 * out that same instance through the INSTANCE singleton. The lambda is registered once, during
 * static initialization, under SCAN_BUTTON_KEY, and its body draws the localized scan-client-QR
 * text.
 */
package app.payment2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.db.KeyRegistry;
import app.ui.ext.LocalizationKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The Brarimex payment screen's shared composable lambdas: the label of its scan button, built once
 * when the class loads so every composition passes the same instance.
 */
public final class BrarimexPaymentSingletons {
    public static final BrarimexPaymentSingletons INSTANCE = new BrarimexPaymentSingletons();

    /**
     * Used both to register the lambda and to name its trace events, so the two refer to the same
     * group.
     */
    private static final int SCAN_BUTTON_KEY = -1184027311;

    /**
     * Wraps the stateless ScanButtonContent.instance; the double cast through the raw Function3
     * gives it the RowScope-typed signature that the button slot takes.
     */
    private static final Function3<RowScope, Composer, Integer, Unit> scanButtonContent = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(SCAN_BUTTON_KEY, false, ScanButtonContent.instance);

    public final Function3<RowScope, Composer, Integer, Unit> scanButtonContent() {
        return scanButtonContent;
    }

    /** The scan button's label. */
    static final class ScanButtonContent extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
        static final ScanButtonContent instance = new ScanButtonContent();

        ScanButtonContent() {
            // Arity three: the row scope, the composer and the changed flags.
            super(3);
        }

        @Override
        public Unit invoke(RowScope scope, Composer composer, Integer changed) {
            drawContent(scope, composer, changed.intValue());
            return Unit.INSTANCE;
        }

        public final void drawContent(RowScope $this$Button, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
            // When the changed flags show no new input and the composer is skipping, the previous
            // output is kept and the body does not run.
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Trace events are emitted only while tracing is on, and each start is paired with
                // the end below.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(SCAN_BUTTON_KEY, changed, -1, "app.payment2.BrarimexPaymentSingletons.ScanButtonContent");
                }
                compose.Bridge.Text(LocalizationKt.localize(KeyRegistry.getScanClientQrText(), new Object[0], composer, 72), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    }
}
