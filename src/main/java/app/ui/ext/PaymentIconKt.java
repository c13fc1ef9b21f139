/*
 * Draws an icon for a payment type inside Compose. PaymentIcon maps cash, the four cashless kinds,
 * certificate and the Brarimex QR type to a drawable and a description. Only the QR icon gets a 24
 * dp size, and any other type throws NoWhenBranchMatchedException. The function runs in a restart
 * group and skips its body when the composer reports the argument unchanged. PaymentIconBlock is
 * registered as the restart lambda, so a recomposition calls PaymentIcon again with the same type.
 */
package app.ui.ext;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import by.altavia.smartx.android.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import payment.CashPayment;
import payment.CashlessType;
import payment.OtherPaymentType;
import payment.PaymentType;
import payment.QRPaymentType;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.material.IconKt;

public final class PaymentIconKt {
    public static final void PaymentIcon(final PaymentType paymentType, Composer $composer, final int $changed) {
        String description;
        Painter painter;
        Modifier modifier;
        int iconChanged;
        int iconDefaults;
        Intrinsics.checkNotNullParameter(paymentType, "<this>");
        // The restart group lets this call be re-run on its own. Ending it hands back the scope
        // used at the bottom of the function.
        Composer $composer2 = $composer.startRestartGroup(-2045153240);
        int dirty = $changed;
        // When bits 1 to 3 of $changed are unset, the composer is asked directly. dirty gains 4 if
        // the argument changed, or 2 if it did not.
        if (($changed & 0xe) == 0) {
            dirty |= $composer2.changed(paymentType) ? 4 : 2;
        }
        // Skip when the argument is unchanged and recomposition may be skipped
        if ((dirty & 0xb) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2045153240, $changed, -1, "by.altavia.smartx.android.ui.extension.PaymentIcon (IPaymentTypeExt.kt:12)");
            }
            // Each branch opens a replaceable group with its own key, and that group is closed
            // once after Icon. Switching the type therefore swaps groups instead of reusing one.
            if (Intrinsics.areEqual(paymentType, CashPayment.INSTANCE)) {
                $composer2.startReplaceableGroup(313979293);
                painter = PainterResources_androidKt.painterResource(R.drawable.ic_payment_cash, $composer2, 0);
                modifier = null;
                iconChanged = 56;
                iconDefaults = 12;
                description = "Cash";
            } else if (paymentType == CashlessType.Internal || paymentType == CashlessType.External || paymentType == CashlessType.PelneLin || paymentType == CashlessType.WelmeLor) {
                $composer2.startReplaceableGroup(313979509);
                painter = PainterResources_androidKt.painterResource(R.drawable.ic_payment_cashless, $composer2, 0);
                modifier = null;
                iconChanged = 56;
                iconDefaults = 12;
                description = "Cashless";
            } else if (paymentType == OtherPaymentType.Certificate) {
                $composer2.startReplaceableGroup(313979652);
                painter = PainterResources_androidKt.painterResource(R.drawable.ic_payment_certificate, $composer2, 0);
                modifier = null;
                iconChanged = 56;
                iconDefaults = 12;
                description = "Certificate";
            } else if (paymentType == QRPaymentType.Brarimex) {
                $composer2.startReplaceableGroup(313979800);
                painter = PainterResources_androidKt.painterResource(R.drawable.ic_brarimex, $composer2, 0);
                // Only the QR icon passes a modifier. iconDefaults drops from 12 to 8 alongside
                // it, so this modifier is used rather than Icon's default.
                modifier = compose.Bridge.size(Modifier.Companion, compose.Bridge.dp(24));
                iconChanged = 440;
                iconDefaults = 8;
                description = "QR";
            } else {
                // Before throwing, the just-opened group is ended so the composer's groups stay
                // balanced.
                $composer2.startReplaceableGroup(313978848);
                $composer2.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
            }
            // The 0L tint is passed with its default bit still set, so Icon chooses its own tint.
            compose.Bridge.Icon(painter, description, modifier, 0L, $composer2, iconChanged, iconDefaults);
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope gets the restart block; on a null scope nothing is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PaymentIconBlock($changed, paymentType));
        }
    }
    /**
     * Restart lambda holding the payment type and the original $changed, so a recomposition can
     * call PaymentIcon again with both.
     */
    private static final class PaymentIconBlock extends Lambda implements Function2 {
        private final PaymentType paymentType;
        private final int changed;

        public PaymentIconBlock(int $captured, PaymentType paymentType) {
            super(2);
            this.paymentType = paymentType;
            this.changed = $captured;
        }

        @Override
        public Object invoke(Object o1, Object o2) {
            invoke((Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer $composer, int $force) {
            // ORs bit 0 into the saved flags, then lets updateChangedFlags adjust them for the
            // re-run call.
            PaymentIconKt.PaymentIcon(paymentType, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
    }
}
