package payment.methods;

import by.altavia.smartx.android.R;

import e2.Dp;

import e20.Function3;

import f0.Composer;
import f0.ComposerKt;

import f20.Intrinsics;
import f20.Lambda;

import app.db.StringResourcesHolder;

import n1.PainterResources_androidKt;

import q0.Modifier;

import r.RowScope;
import r.SizeKt;

import r10.Unit;

import z.IconKt;
import z.TextKt;

import app.ui.ext.LocalizationKt;

/**
 * Compact cashless content: the same icon and label as CashlessRowLambda, but with no spacer, so
 * the two sit directly together.
 */
final class CashlessCompactLambda extends Lambda  implements Function3{
    public static final CashlessCompactLambda instance = new CashlessCompactLambda();

    
    CashlessCompactLambda() {
        super(3);
    }

    public final void Content(RowScope MethodButton, Composer $composer, int $changed) {
        Intrinsics.i(MethodButton, "$this$MethodButton");
        // This is the same skip test as the row lambdas. With mask 81, only exactly 16 in those
        // bits lets the else branch run.
        if (((($changed & 81) ^ 16) != 0) || !$composer.j()) {
            if (ComposerKt.O()) {
                // Key 190635844 must equal the one PaymentMethodSlots passes for
                // cashlessCompactContent.
                ComposerKt.Z(190635844, $changed, -1, "by.altavia.smartx.android.ui.main.payment.views.ComposableSingletons$PaymentMethodsRowKt.lambda-3.<anonymous> (PaymentMethodsRow.kt:66)");
            }
            IconKt.a(PainterResources_androidKt.d(R.drawable.ic_card, $composer, 0), "Cashless", SizeKt.t(Modifier.D, Dp.m(18)), 0L, $composer, 440, 8);
            TextKt.b(LocalizationKt.localize(StringResourcesHolder.instance.getCashlessLabel(), new Object[0], $composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.O()) {
                ComposerKt.Y();
                return;
            }
            return;
        }
        $composer.H();
    }

    @Override
    public Object invoke(Object obj, Object c, Object obj2) {
        Content((RowScope) obj, (Composer) c, ((Number) obj2).intValue());
        return Unit.a;
    }
}
