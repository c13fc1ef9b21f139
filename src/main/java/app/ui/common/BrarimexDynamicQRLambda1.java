/*
 * Shows one Text inside a button row, holding the localized string for the key read from
 * KeyRegistry.instance. There is one shared instance, and BrarimexDynamicQRSingletons wraps it in
 * a composable lambda. invoke unboxes the three generic arguments and passes them to Content.
 */
package app.ui.common;

import app.db.KeyRegistry;
import app.ui.ext.LocalizationKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import androidx.compose.material.TextKt;

final class BrarimexDynamicQRLambda1 extends Lambda implements Function3 {
    public static final BrarimexDynamicQRLambda1 instance = new BrarimexDynamicQRLambda1();

    BrarimexDynamicQRLambda1() {
        super(3);
    }

    public final void Content(RowScope buttonScope, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // Masking with 0x51 keeps the force bit and two bits of the second parameter slot. A
        // result of 16 while the composer is skipping means nothing read here changed, so the
        // earlier text is kept.
        if ((flags & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1473208116, flags, -1, "com.example.pos.android.ui.common.ComposableSingletons$BrarimexDynamicQRKt.lambda-1.<anonymous> (BrarimexDynamicQR.kt:78)");
            }
            KeyRegistry keyRegistry = KeyRegistry.instance;
            // The last argument, 131070, is 0x1FFFE, with bits 1 to 16 set, so each of the sixteen
            // parameters after the text is marked as defaulted.
            compose.Bridge.Text(LocalizationKt.localize(keyRegistry.getKey(), new Object[0], composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        Content((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
