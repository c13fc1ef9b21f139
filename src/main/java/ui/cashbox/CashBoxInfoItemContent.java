package ui.cashbox;

import balance.incoming.IncomingBalanceContract;

import e2.Dp;
import e2.TextUnitKt;

import e20.Function3;

import f0.Composer;
import f0.ComposerKt;
import f0.State;

import f20.Intrinsics;
import f20.Lambda;

import q0.Modifier;

import r.PaddingKt;

import r10.Unit;

import ui.lazy.LazyItemScope;

import v0.Color;

import z.MaterialTheme;
import z.TextKt;

/**
 * List item showing the title of the current incoming balance model. It sits between the balance
 * header and the balance rows.
 */
final class CashBoxInfoItemContent extends Lambda implements Function3 {
    final State<IncomingBalanceContract.IncomingBalanceModel> $balance$delegate;

    CashBoxInfoItemContent(State<IncomingBalanceContract.IncomingBalanceModel> $balance$delegate) {
        super(3);
        this.$balance$delegate = $balance$delegate;
    }

    public final void renderCashBoxInfoItem(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.i($this$item, "$this$item");
        if ((($changed & 81) ^ 16) != 0 || !$composer.j()) {
            if (ComposerKt.O()) {
                ComposerKt.Z(-1450514513, $changed, -1, "by.altavia.smartx.android.ui.main.cashbox.info.CashBoxInfoScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CashBoxInfoScreen.kt:60)");
            }
            // The title is read from state each time this item composes, so a new model with a
            // different title redraws this text.
            String title = ((IncomingBalanceContract.IncomingBalanceModel) this.$balance$delegate.getValue()).getTitle();
            long onSurfaceColor = Color.n(MaterialTheme.INSTANCE.a($composer, MaterialTheme.b).i(), 0.64f, 0.0f, 0.0f, 0.0f, 14, null);
            long fontSize = TextUnitKt.d(14);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier paddingModifier = PaddingKt.m(modifier, Dp.m(16), 0.0f, Dp.m(16), Dp.m(8), 2, null);
            // Text is 14 sp in the same faded theme colour as the secondary text of the additional
            // block.
            TextKt.b(title, paddingModifier, onSurfaceColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131056);
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
            return;
        }
        $composer.H();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderCashBoxInfoItem((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
