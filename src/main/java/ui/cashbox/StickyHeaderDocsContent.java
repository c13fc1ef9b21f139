package ui.cashbox;

import app.db.KeyRegistry;

import app.ui.header.HeaderKt;

import e20.Function3;

import f0.Composer;
import f0.ComposerKt;

import f20.Intrinsics;
import f20.Lambda;

import q0.Modifier;

import r10.Unit;

import ui.lazy.LazyItemScope;

/**
 * Sticky header above the balance section. Its text comes from getBalanceHeader and it uses the
 * shared header modifier.
 */
final class StickyHeaderDocsContent extends Lambda implements Function3 {
    final Modifier $headerModifierPadding;

    StickyHeaderDocsContent(Modifier $headerModifierPadding) {
        super(3);
        this.$headerModifierPadding = $headerModifierPadding;
    }

    public final void renderStickyHeaderDocs(LazyItemScope $this$stickyHeader, Composer $composer, int $changed) {
        Intrinsics.i($this$stickyHeader, "$this$stickyHeader");
        // Same skip test as the title header: of the bits in mask 81, only the value 16 lets it
        // skip.
        if ((($changed & 81) ^ 16) != 0 || !$composer.j()) {
            if (ComposerKt.O()) {
                ComposerKt.Z(-464917812, $changed, -1, "by.altavia.smartx.android.ui.main.cashbox.info.CashBoxInfoScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CashBoxInfoScreen.kt:57)");
            }
            HeaderKt.Header(u5.b_2.a(KeyRegistry.INSTANCE.getBalanceHeader(), new Object[0], $composer, 72), this.$headerModifierPadding, 0L, null, 0L, $composer, 0, 28);
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
            return;
        }
        $composer.H();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderStickyHeaderDocs((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
