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
import r.SpacerKt;
import r.SizeKt;

import r10.Unit;

import y0.Painter;

import z.IconKt;
import z.TextKt;

import app.ui.ext.LocalizationKt;

/**
 * Content of the cashless button in the wide row: an 18 dp card icon, an 8 dp spacer, then the
 * localized cashless label.
 */
final class CashlessRowLambda extends Lambda implements Function3  {
    public static final CashlessRowLambda instance = new CashlessRowLambda();

    CashlessRowLambda() {
        super(3);
    }

    public final void Content(RowScope MethodButton, Composer $composer, int $changed) {
        Intrinsics.i(MethodButton, "$this$MethodButton");
        // Mask 81 keeps bits 0, 4 and 6. The XOR with 16 is zero only when bit 4 alone is set. Any
        // other pattern, or j() returning false, draws the content.
        if (((($changed & 81) ^ 16) != 0) || !$composer.j()) {
            if (ComposerKt.O()) {
                ComposerKt.Z(-514246471, $changed, -1, "by.altavia.smartx.android.ui.main.payment.views.ComposableSingletons$PaymentMethodsRowKt.lambda-1.<anonymous> (PaymentMethodsRow.kt:23)");
            }
            Painter painter = PainterResources_androidKt.d(R.drawable.ic_card, $composer, 0);
            Modifier.Companion companion = Modifier.D;
            // The icon description is the fixed string "Cashless", not the localized label.
            IconKt.a(painter, "Cashless", SizeKt.t(companion, Dp.m(18)), 0L, $composer, 440, 8);
            SpacerKt.a(SizeKt.x(companion, Dp.m(8)), $composer, 6);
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
