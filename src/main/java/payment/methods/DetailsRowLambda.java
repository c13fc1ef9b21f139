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
import r.SpacerKt;
import r.SizeKt;

import r10.Unit;

import z.TextKt;

import app.menu2.MenuAction;
import app.ui.common.IconView;
import app.ui.ext.LocalizationKt;

/**
 * Content of the other-methods button in the wide row: the MenuAction.Details icon at 18 dp, an 8
 * dp spacer, then the localized other-methods label.
 */
final class DetailsRowLambda extends Lambda implements Function3{
    public static final DetailsRowLambda instance = new DetailsRowLambda();

    DetailsRowLambda() {
        super(3);
    }

    public final void Content(RowScope MethodButton, Composer $composer, int $changed) {
        Intrinsics.i(MethodButton, "$this$MethodButton");
        if (((($changed & 81) ^ 16) != 0) || !$composer.j()) {
            if (ComposerKt.O()) {
                ComposerKt.Z(958766384, $changed, -1, "by.altavia.smartx.android.ui.main.payment.views.ComposableSingletons$PaymentMethodsRowKt.lambda-2.<anonymous> (PaymentMethodsRow.kt:33)");
            }
            IconView.drawIcon(MenuAction.Details, SizeKt.t(Modifier.D, Dp.m(18)), 0L, $composer, 54, 4);
            SpacerKt.a(SizeKt.x(Modifier.D, Dp.m(8)), $composer, 6);
            // Mask 131070 sets bits 1 to 16, so only the label is passed explicitly. The nulls and
            // zeros after it stand for defaults.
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
    public Object invoke(Object obj, Object c, Object obj2) {
        // obj2 must be a Number; anything else throws ClassCastException.
        Content((RowScope) obj, (Composer) c, ((Number) obj2).intValue());
        return Unit.a;
    }
}
