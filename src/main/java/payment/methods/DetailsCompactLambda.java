package payment.methods;

import e2.Dp;

import e20.Function3;

import f0.Composer;
import f0.ComposerKt;

import f20.Intrinsics;
import f20.Lambda;

import app.db.StringResourcesHolder;

import q0.Modifier;

import r.RowScope;
import r.SizeKt;

import r10.Unit;

import z.TextKt;

import app.menu2.MenuAction;
import app.ui.common.IconView;
import app.ui.ext.LocalizationKt;

/**
 * Compact other-methods content: the Details icon and label with no spacer between them, unlike
 * DetailsRowLambda.
 */
final class DetailsCompactLambda extends Lambda implements Function3{
    public static final DetailsCompactLambda instance = new DetailsCompactLambda();


    DetailsCompactLambda() {
        super(3);
    }

    public final void Content(RowScope MethodButton, Composer $composer, int $changed) {
        Intrinsics.i(MethodButton, "$this$MethodButton");
        if (((($changed & 81) ^ 16) != 0) || !$composer.j()) {
            if (ComposerKt.O()) {
                ComposerKt.Z(1697055213, $changed, -1, "by.altavia.smartx.android.ui.main.payment.views.ComposableSingletons$PaymentMethodsRowKt.lambda-4.<anonymous> (PaymentMethodsRow.kt:75)");
            }
            // The icon is 18 dp, the same size as in the other three slot lambdas.
            IconView.drawIcon(MenuAction.Details, SizeKt.t(Modifier.D, Dp.m(18)), 0L, $composer, 54, 4);
            TextKt.b(LocalizationKt.localize(StringResourcesHolder.instance.getOtherMethodsLabel(), new Object[0], $composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.O()) {
                ComposerKt.Y();
                return;
            }
            return;
        }
        $composer.H();
    }

    @Override
    public  Object invoke(Object obj, Object c, Object obj2) {
        // Arguments arrive untyped. The casts require a RowScope, a Composer and a Number, in that
        // order.
        Content((RowScope) obj, (Composer) c, ((Number) obj2).intValue());
        return Unit.a;
    }
}
