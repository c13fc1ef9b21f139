package ui.cashbox;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.db.KeyRegistry;

import app.theme.AppColors;

import app.ui.header.HeaderKt;

import balance.incoming.IncomingBalanceContract;

import by.altavia.smartx.android.R;

import raltenex.CashViewModel;

import e2.Density;
import e2.Dp;
import e2.LayoutDirection;
import e2.TextUnitKt;

import e20.Function0;
import e20.Function1;
import e20.Function2;
import e20.Function3;
import e20.Function4;

import f0.Applier;
import f0.ComposablesKt;
import f0.Composer;
import f0.ComposerKt;
import f0.RecomposeScopeImplKt;
import f0.ScopeUpdateScope;
import f0.SkippableUpdater;
import f0.State;
import f0.Updater;

import f20.Intrinsics;
import f20.Lambda;

import i1.LayoutKt;
import i1.MeasurePolicy;

import java.util.List;

import k1.ComposeUiNode;

import m0.ComposableLambdaKt;

import n1.PainterResources_androidKt;

import o.BackgroundKt;
import o.ClickableKt;

import q0.Alignment;
import q0.Modifier;

import r.Arrangement;
import r.ColumnKt;
import r.ColumnScopeInstance;
import r.PaddingKt;
import r.RowKt;
import r.RowScopeInstance;
import r.SizeKt;
import r.SpacerKt;

import r10.Unit;

import ui.lazy.LazyDslKt;
import ui.lazy.LazyListScope;
import ui.lazy.z_2;

import v0.Color;

import z.DividerKt;
import z.IconKt;
import z.MaterialTheme;
import z.TextKt;

public final class CashBoxInfoScreenKt {
    /**
     * Draws the additional block: a header, a tappable sync-time row, a divider, and a tappable
     * send-documents row whose label sits above the live title text. It is reached only through
     * additionalInfoSection.
     */
    private static final void additional(final IncomingBalanceContract component, Composer $composer, final int $changed) {
        int $dirty = $changed;
        Composer $composer2 = $composer.i(-850329953);
        // Bits 1-3 of $changed (mask 14) carry what the caller knows about component. When all
        // three are zero, the composer is asked about component, and 4 or 2 is stored in their
        // place.
        if (($changed & 14) == 0) {
            $dirty = ($composer2.P(component) ? 4 : 2) | $changed;
        }
        // Nothing changed and the composer allows skipping: keep the previous content
        if (($dirty & 11) == 2 && $composer2.j()) {
            $composer2.H();
        } else {
            if (ComposerKt.O()) {
                ComposerKt.Z(-850329953, $dirty, -1, "by.altavia.smartx.android.ui.main.cashbox.info.Additional (CashBoxInfoScreen.kt:99)");
            }
            $composer2.w(-483455358);
            Modifier.Companion modifier = Modifier.Companion;
            Arrangement arrangements = Arrangement.INSTANCE;
            Arrangement.Vertical arrangement = arrangements.f();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(arrangement, alignment.i(), $composer2, 0);
            $composer2.w(-1323940314);
            Density density = $composer2.n(CompositionLocalsKt.e());
            LayoutDirection layoutDirection = $composer2.n(CompositionLocalsKt.j());
            ViewConfiguration viewConfiguration = $composer2.n(CompositionLocalsKt.n());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.a(modifier);
            if (!($composer2.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer2.D();
            if ($composer2.g()) {
                $composer2.C(constructor);
            } else {
                $composer2.p();
            }
            $composer2.E();
            Composer updater = Updater.a($composer2);
            Updater.b(updater, columnMeasurePolicy, nodeCompanion.d());
            Updater.b(updater, density, nodeCompanion.b());
            Updater.b(updater, layoutDirection, nodeCompanion.c());
            Updater.b(updater, viewConfiguration, nodeCompanion.f());
            $composer2.d();
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.w(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
            String additionalTitle = u5.b_2.a(keyRegistry.getAdditionalHeader(), new Object[0], $composer2, 72);
            HeaderKt.Header(additionalTitle, PaddingKt.l(modifier, Dp.m(16), Dp.m(16), Dp.m(16), Dp.m(8)), 0L, null, 0L, $composer2, 0, 28);
            // The icons and the secondary title text all use this one colour (alpha 0.64f), so
            // they always change together.
            long onSurfaceColor = Color.n(MaterialTheme.INSTANCE.a($composer2, MaterialTheme.b).i(), 0.64f, 0.0f, 0.0f, 0.0f, 14, null);
            Alignment.Vertical verticalAlignment = alignment.g();
            $composer2.w(1157296644);
            // A new action is built only when `changed` is true or the stored slot holds the empty
            // marker. Otherwise the stored one is reused, so the click handler keeps its identity
            // while the component stays the same.
            boolean changed = $composer2.P(component);
            Object syncAction = $composer2.x();
            if (changed || syncAction == Composer.Companion.a()) {
                // Forwards a tap to component.onSyncTime() on the component given at construction.
                // A different component therefore needs a new instance, which the check above
                // provides.
                final class SyncTimeAction extends f20.p_2 implements Function0 {
                    SyncTimeAction(Object receiver) {
                        super(0, receiver, IncomingBalanceContract.class, "onSyncTime", "onSyncTime()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        invokeSyncTime();
                        return Unit.INSTANCE;
                    }

                    public final void invokeSyncTime() {
                        ((IncomingBalanceContract) this.s).onSyncTime();
                    }
                }
                syncAction = new SyncTimeAction(component);
                $composer2.q(syncAction);
            }
            $composer2.O();
            // Padding is added after the click modifier, so the padded area is part of the tap
            // target.
            Modifier clickableModifier = SizeKt.n(ClickableKt.e(modifier, false, null, null, (Function0) syncAction, 7, null), 0.0f, 1, null);
            Modifier rowModifier = PaddingKt.j(clickableModifier, Dp.m(16), Dp.m(12));
            $composer2.w(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.a(arrangements.e(), verticalAlignment, $composer2, 48);
            $composer2.w(-1323940314);
            Density density2 = $composer2.n(CompositionLocalsKt.e());
            LayoutDirection layoutDirection2 = $composer2.n(CompositionLocalsKt.j());
            ViewConfiguration viewConfiguration2 = $composer2.n(CompositionLocalsKt.n());
            Function0<ComposeUiNode> constructor2 = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.a(rowModifier);
            if (!($composer2.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer2.D();
            if ($composer2.g()) {
                $composer2.C(constructor2);
            } else {
                $composer2.p();
            }
            $composer2.E();
            Composer updater2 = Updater.a($composer2);
            Updater.b(updater2, rowMeasurePolicy, nodeCompanion.d());
            Updater.b(updater2, density2, nodeCompanion.b());
            Updater.b(updater2, layoutDirection2, nodeCompanion.c());
            Updater.b(updater2, viewConfiguration2, nodeCompanion.f());
            $composer2.d();
            materializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.w(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Content descriptions are fixed English text, while the visible labels come from the
            // key registry.
            IconKt.a(PainterResources_androidKt.d(R.drawable.ic_sync_time, $composer2, 0), "Sync time", null, onSurfaceColor, $composer2, 56, 4);
            SpacerKt.a(SizeKt.x(modifier, Dp.m(16)), $composer2, 6);
            TextKt.b(u5.b_2.a(keyRegistry.getSyncTimeLabel(), new Object[0], $composer2, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
            $composer2.O();
            $composer2.r();
            $composer2.O();
            $composer2.O();
            // Separates the two rows. It is inset 16 dp on both sides, like the list dividers.
            DividerKt.a(PaddingKt.k(modifier, Dp.m(16), 0.0f, 2, null), 0L, 0.0f, 0.0f, $composer2, 6, 14);
            Alignment.Vertical verticalAlignment2 = alignment.g();
            // Same caching as for the sync action, keyed on component alone.
            $composer2.w(1157296644);
            boolean changed2 = $composer2.P(component);
            Object sendAction = $composer2.x();
            if (changed2 || sendAction == Composer.Companion.a()) {
                final class SendDocumentsAction extends f20.p_2 implements Function0 {
                    SendDocumentsAction(Object receiver) {
                        super(0, receiver, IncomingBalanceContract.class, "onSendDocuments", "onSendDocuments()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        invokeSendDocuments();
                        return Unit.INSTANCE;
                    }

                    public final void invokeSendDocuments() {
                        ((IncomingBalanceContract) this.s).onSendDocuments();
                    }
                }
                sendAction = new SendDocumentsAction(component);
                $composer2.q(sendAction);
            }
            $composer2.O();
            Modifier clickableModifier2 = SizeKt.n(ClickableKt.e(modifier, false, null, null, (Function0) sendAction, 7, null), 0.0f, 1, null);
            Modifier rowModifier2 = PaddingKt.j(clickableModifier2, Dp.m(16), Dp.m(12));
            $composer2.w(693286680);
            MeasurePolicy rowMeasurePolicy2 = RowKt.a(arrangements.e(), verticalAlignment2, $composer2, 48);
            $composer2.w(-1323940314);
            Density density3 = $composer2.n(CompositionLocalsKt.e());
            LayoutDirection layoutDirection3 = $composer2.n(CompositionLocalsKt.j());
            ViewConfiguration viewConfiguration3 = $composer2.n(CompositionLocalsKt.n());
            Function0<ComposeUiNode> constructor3 = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf3 = LayoutKt.a(rowModifier2);
            if (!($composer2.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer2.D();
            if ($composer2.g()) {
                $composer2.C(constructor3);
            } else {
                $composer2.p();
            }
            $composer2.E();
            Composer updater3 = Updater.a($composer2);
            Updater.b(updater3, rowMeasurePolicy2, nodeCompanion.d());
            Updater.b(updater3, density3, nodeCompanion.b());
            Updater.b(updater3, layoutDirection3, nodeCompanion.c());
            Updater.b(updater3, viewConfiguration3, nodeCompanion.f());
            $composer2.d();
            materializerOf3.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.w(2058660585);
            IconKt.a(PainterResources_androidKt.d(R.drawable.ic_send_documents, $composer2, 0), "Send documents", null, onSurfaceColor, $composer2, 56, 4);
            SpacerKt.a(SizeKt.x(modifier, Dp.m(16)), $composer2, 6);
            // This nested column stacks the send-documents label above the title from
            // component.getTitleStream().
            $composer2.w(-483455358);
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.a(arrangements.f(), alignment.i(), $composer2, 0);
            $composer2.w(-1323940314);
            Density density4 = $composer2.n(CompositionLocalsKt.e());
            LayoutDirection layoutDirection4 = $composer2.n(CompositionLocalsKt.j());
            ViewConfiguration viewConfiguration4 = $composer2.n(CompositionLocalsKt.n());
            Function0<ComposeUiNode> constructor4 = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf4 = LayoutKt.a(modifier);
            if (!($composer2.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer2.D();
            if ($composer2.g()) {
                $composer2.C(constructor4);
            } else {
                $composer2.p();
            }
            $composer2.E();
            Composer updater4 = Updater.a($composer2);
            Updater.b(updater4, columnMeasurePolicy2, nodeCompanion.d());
            Updater.b(updater4, density4, nodeCompanion.b());
            Updater.b(updater4, layoutDirection4, nodeCompanion.c());
            Updater.b(updater4, viewConfiguration4, nodeCompanion.f());
            $composer2.d();
            materializerOf4.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.w(2058660585);
            TextKt.b(u5.b_2.a(keyRegistry.getSendDocumentsLabel(), new Object[0], $composer2, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
            // The title stream is read as state here, so each new value redraws only this text.
            TextKt.b(readState(tn.a_2.a(component.getTitleStream(), null, $composer2, 8, 1)), null, onSurfaceColor, TextUnitKt.d(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 3072, 0, 131058);
            // These closings mirror, in reverse, the openings for the inner column, the row and
            // the outer column. Adding or removing a layout level means changing both sides.
            $composer2.O();
            $composer2.r();
            $composer2.O();
            $composer2.O();
            $composer2.O();
            $composer2.r();
            $composer2.O();
            $composer2.O();
            $composer2.O();
            $composer2.r();
            $composer2.O();
            $composer2.O();
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        }
        // Registers a rerun of this block through additionalInfoSection, passing $changed | 1.
        ScopeUpdateScope scopeUpdateScope = $composer2.l();
        if (scopeUpdateScope != null) {
            final class AdditionalInfoBlock extends Lambda implements Function2 {
                AdditionalInfoBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderAdditionalBlock((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderAdditionalBlock(Composer composer2, int i) {
                    CashBoxInfoScreenKt.additionalInfoSection(component, composer2, RecomposeScopeImplKt.a($changed | 1));
                }
            }
            scopeUpdateScope.a(new AdditionalInfoBlock());
        }
    }

    /**
     * Reads the current string from the state holder.
     */
    private static final String readState(State<String> state) {
        return state.getValue();
    }

    /**
     * Screen entry point: a column holding a lazy list of info entries, incoming balances and the
     * additional block, followed by a filler spacer in the screen background colour. component is
     * checked for null before anything is composed.
     */
    public static final void cashBoxInfoScreen(final IncomingBalanceContract component, Composer $composer, final int $changed) {
        int $dirty = $changed;
        Intrinsics.i(component, "component");
        Composer $composer2 = $composer.i(-1578462320);
        if (($changed & 14) == 0) {
            $dirty = ($composer2.P(component) ? 4 : 2) | $changed;
        }
        // Nothing changed and the composer allows skipping: keep the previous content
        if (($dirty & 11) == 2 && $composer2.j()) {
            $composer2.H();
        } else {
            if (ComposerKt.O()) {
                ComposerKt.Z(-1578462320, $dirty, -1, "by.altavia.smartx.android.ui.main.cashbox.info.CashBoxInfoScreen (CashBoxInfoScreen.kt:32)");
            }
            // Both streams become state here and are read inside the list lambda, so new entries
            // or balances repopulate the list.
            final State entries$delegate = tn.a_2.a(component.getEntries(), null, $composer2, 8, 1);
            final State balance$delegate = tn.a_2.a(component.getIncomingBalance(), null, $composer2, 8, 1);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier modifierFillMaxHeight = SizeKt.n(modifier, 0.0f, 1, null);
            Modifier bgModifier = BackgroundKt.b(modifierFillMaxHeight, Color.Companion.i(), null, 2, null);
            // Both sticky headers get this one modifier, so changing it restyles both.
            final Modifier headerModifierPadding = PaddingKt.l(bgModifier, Dp.m(16), Dp.m(16), Dp.m(16), Dp.m(8));
            Modifier contentModifier = SizeKt.l(modifier, 0.0f, 1, null);
            $composer2.w(-483455358);
            MeasurePolicy columnMeasureContent = ColumnKt.a(Arrangement.INSTANCE.f(), Alignment.Companion.i(), $composer2, 0);
            $composer2.w(-1323940314);
            Density density = $composer2.n(CompositionLocalsKt.e());
            LayoutDirection layoutDirection = $composer2.n(CompositionLocalsKt.j());
            ViewConfiguration viewConfiguration = $composer2.n(CompositionLocalsKt.n());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.a(contentModifier);
            if (!($composer2.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer2.D();
            if ($composer2.g()) {
                $composer2.C(constructor);
            } else {
                $composer2.p();
            }
            $composer2.E();
            Composer updater = Updater.a($composer2);
            Updater.b(updater, columnMeasureContent, nodeCompanion.d());
            Updater.b(updater, density, nodeCompanion.b());
            Updater.b(updater, layoutDirection, nodeCompanion.c());
            Updater.b(updater, viewConfiguration, nodeCompanion.f());
            $composer2.d();
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.w(2058660585);
            final ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Copy of the screen's $dirty. The additional item passes on its component bits (mask
            // 14).
            final int $dirty4 = $dirty;
            $composer2.w(-568225417);
            boolean anyChanged = false;
            // Every value the list lambda captures must appear in this key array. A capture added
            // without a key would leave the stored lambda using a stale value.
            for (Object key : new Object[]{headerModifierPadding, entries$delegate, balance$delegate, component}) {
                anyChanged |= $composer2.P(key);
            }
            Object listContent = $composer2.x();
            if (anyChanged || listContent == Composer.Companion.a()) {
                final class CashBoxLazyListContent extends Lambda implements Function1 {
                    CashBoxLazyListContent() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        renderLazyList((LazyListScope) obj);
                        return Unit.INSTANCE;
                    }

                    public final void renderLazyList(LazyListScope $this$LazyColumn) {
                        Intrinsics.i($this$LazyColumn, "$this$LazyColumn");
                        // Item order here is the on-screen order: info header, entries, first
                        // fixed item, balance header, balance title, balances, second fixed item,
                        // additional block.
                        z_2.b($this$LazyColumn, null, null, ComposableLambdaKt.c(-706069085, true, new StickyHeaderTitleContent(headerModifierPadding)), 3, null);
                        final List lazyItems = (List) entries$delegate.getValue();
                        $this$LazyColumn.b(lazyItems.size(), null, new ListItemKeyProvider(lazyItems), (Function4) ComposableLambdaKt.c(-1091073711, true, new ListItemsRenderer(lazyItems)));
                        CashBoxInfoComposables cashBoxInfoComposables = CashBoxInfoComposables.instance;
                        z_2.a($this$LazyColumn, null, null, cashBoxInfoComposables.getFirstItem(), 3, null);
                        z_2.b($this$LazyColumn, null, null, ComposableLambdaKt.c(-464917812, true, new StickyHeaderDocsContent(headerModifierPadding)), 3, null);
                        z_2.a($this$LazyColumn, null, null, ComposableLambdaKt.c(-1450514513, true, new CashBoxInfoItemContent(balance$delegate)), 3, null);
                        // An empty balance list adds no rows, but the balance header and title
                        // still show.
                        final List<CashViewModel> cashViewModels = ((IncomingBalanceContract.IncomingBalanceModel) balance$delegate.getValue()).getBalances();
                        $this$LazyColumn.b(cashViewModels.size(), null, new ListItemKeyProvider2(cashViewModels), (Function4) ComposableLambdaKt.c(-1091073711, true, new ListEntryRenderer(cashViewModels)));
                        z_2.a($this$LazyColumn, null, null, cashBoxInfoComposables.getSecondItem(), 3, null);
                        z_2.a($this$LazyColumn, null, null, ComposableLambdaKt.c(-1685788051, true, new AdditionalInfoItemContent(component, $dirty4)), 3, null);
                    }
                }
                CashBoxLazyListContent content = new CashBoxLazyListContent();
                $composer2.q(content);
                listContent = content;
            }
            $composer2.O();
            LazyDslKt.a(null, null, null, false, null, null, null, false, (Function1) listContent, $composer2, 0, 255);
            Modifier fillerModifier = r.q_2.a(columnScope, SizeKt.n(Modifier.Companion, 0.0f, 1, null), 1.0f, false, 2, null);
            SpacerKt.a(BackgroundKt.b(fillerModifier, AppColors.getScreenBackground(), null, 2, null), $composer2, 0);
            $composer2.O();
            $composer2.r();
            $composer2.O();
            $composer2.O();
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        }
        // Registers a rerun of the whole screen with the same component and $changed | 1.
        ScopeUpdateScope scopeUpdateScope = $composer2.l();
        if (scopeUpdateScope != null) {
            final class CashBoxInfoBlock extends Lambda implements Function2 {
                CashBoxInfoBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderCashBoxInfoBlock((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderCashBoxInfoBlock(Composer composer2, int i) {
                    CashBoxInfoScreenKt.cashBoxInfoScreen(component, composer2, RecomposeScopeImplKt.a($changed | 1));
                }
            }
            scopeUpdateScope.a(new CashBoxInfoBlock());
        }
    }

    /**
     * Public route to the additional block. It is used by the screen's last list item and by the
     * block's own rerun.
     */
    public static final void additionalInfoSection(IncomingBalanceContract component, Composer $composer, int $changed) {
        additional(component, $composer, $changed);
    }
}
