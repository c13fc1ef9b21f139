/*
 * Fills the trailing slot of the QR data field with a 24 dp icon button that starts a QR scan on
 * the captured RegistrationView. The click callback is a remembered ScanQrRef bound to the
 * component. The button's icon is the shared QR icon lambda from BrarimexComposables, so no new
 * icon lambda is created on recomposition.
 */
package brarimex;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.material.IconButtonKt;

import kotlin.Unit;

import app.registration2.RegistrationView;

final class ScanQrSlotLambda extends Lambda implements Function2 {
    /**
     * The component whose onScanQr the button calls; it is also the key that decides when the
     * callback is rebuilt.
     */
    final RegistrationView $component;
    final int $changed;

    ScanQrSlotLambda(RegistrationView component, int changed) {
        super(2);
        this.$component = component;
        this.$changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Runs unless the composer may skip and ($changed & 11) is 2.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(971490449, $changed, -1, "by.altavia.smartx.android.ui.main.settings.brarimex.BrarimexSettingsScreen.<anonymous>.<anonymous>.<anonymous> (BrarimexSettingsScreen.kt:34)");
            }
            RegistrationView registrationView = $component;
            $composer.startReplaceableGroup(1157296644);
            // A new ScanQrRef is made on first composition or when a different component is
            // captured. Otherwise the remembered one is reused, so IconButton receives the same
            // callback object.
            boolean invalid$iv$iv = $composer.changed(registrationView);
            Object value$iv$iv = $composer.rememberedValue();
            if (invalid$iv$iv || value$iv$iv == Composer.Companion.getEmpty()) {
                value$iv$iv = new ScanQrRef(registrationView);
                $composer.updateRememberedValue(value$iv$iv);
            }
            $composer.endReplaceableGroup();
            // The icon inside the button comes from the shared slot in BrarimexComposables.
            IconButtonKt.IconButton((Function0) value$iv$iv, compose.Bridge.size(Modifier.Companion, compose.Bridge.dp(24)), false, null, BrarimexComposables.INSTANCE.getQrIconSlot(), $composer, 24624, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
