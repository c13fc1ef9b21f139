package app.shift4;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import app.cheque.model.DocumentModel;
import app.component.base.NullableValue;
import app.db.KeyRegistry;
import app.fiscal.document.FiscalDocument2;
import app.shift.helpers.MandatoryWithdrawBottomSheet;
import app.theme.AppColors;
import app.ui.ext.LocalizationKt;

import cashbox.documents.views.CashBoxDocContent;
import raltenex.CashViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KFunction;

import reports.ReportListKt;

import state.StateCollectorKt;

import ui.raltenex.CashRow;
import ui.raltenex.ShiftInfo;

public final class ShiftScreenKt {
    /**
     * Renders the shift screen for one FiscalDocument2. A Box holds a Column (a scrolling area
     * above a Surface with the print and close shift buttons) and, after it, the mandatory
     * withdraw bottom sheet. Every w(key) opened here is matched by a later O(), and each layout
     * node also ends with r(); this order must be kept.
     */
    public static final void ShiftScreen(final FiscalDocument2 component, Composer composer, final int $changed) {
        int $dirty;
        int i;
        Intrinsics.i(component, "component");
        Composer composerI = composer.i(-949840280);
        // Bits 1..3 of $changed describe component. If the caller left them at 0, 4 is recorded
        // when P(component) returns true and 2 otherwise, so the skip test below sees a settled
        // value.
        if (($changed & 14) == 0) {
            if (composerI.P(component)) {
                i = 4;
            } else {
                i = 2;
            }
            $dirty = $changed | i;
        } else {
            $dirty = $changed;
        }
        // The body is skipped, with H() instead, only when those bits equal 2 and j() returns
        // true. Any other mix, such as 4 after component changed, runs the full body.
        if (($dirty & 11) != 2 || !composerI.j()) {
            if (ComposerKt.O()) {
                ComposerKt.Z(-949840280, $dirty, -1, "by.altavia.smartx.android.ui.main.shift.ShiftScreen (ShiftScreen.kt:28)");
            }
            // Outer box
            composerI.w(733328855);
            Modifier.Companion modifier$Companion = Modifier.Companion;
            MeasurePolicy measurePolicyH = BoxKt.h(Alignment.Companion.l(), false, composerI, 0);
            composerI.w(-1323940314);
            Density density = composerI.n(CompositionLocalsKt.e());
            LayoutDirection layoutDirection = composerI.n(CompositionLocalsKt.j());
            ViewConfiguration viewConfiguration = composerI.n(CompositionLocalsKt.n());
            Function0<ComposeUiNode> function0A = ComposeUiNode.Companion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerA = LayoutKt.a(modifier$Companion);
            // This sequence is repeated for every Box, Column and Row in this file.
            // ComposablesKt.c() is called when k() is not an Applier. A node is created through
            // C(...) only when g() is true, and p() is taken otherwise. The Updater.b calls must
            // come after E() and before d().
            if (!(composerI.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            composerI.D();
            if (composerI.g()) {
                composerI.C(function0A);
            } else {
                composerI.p();
            }
            composerI.E();
            Composer composerA = Updater.a(composerI);
            Updater.b(composerA, measurePolicyH, ComposeUiNode.Companion.d());
            Updater.b(composerA, density, ComposeUiNode.Companion.b());
            Updater.b(composerA, layoutDirection, ComposeUiNode.Companion.c());
            Updater.b(composerA, viewConfiguration, ComposeUiNode.Companion.f());
            composerI.d();
            materializerA.invoke(SkippableUpdater.a(SkippableUpdater.b(composerI)), composerI, 0);
            composerI.w(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Main column: scrollable content above the actions surface
            composerI.w(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicyA = ColumnKt.a(arrangement.f(), Alignment.Companion.i(), composerI, 0);
            composerI.w(-1323940314);
            Density density2 = composerI.n(CompositionLocalsKt.e());
            LayoutDirection layoutDirection2 = composerI.n(CompositionLocalsKt.j());
            ViewConfiguration viewConfiguration2 = composerI.n(CompositionLocalsKt.n());
            Function0<ComposeUiNode> function0A2 = ComposeUiNode.Companion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerA2 = LayoutKt.a(modifier$Companion);
            if (!(composerI.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            composerI.D();
            if (composerI.g()) {
                composerI.C(function0A2);
            } else {
                composerI.p();
            }
            composerI.E();
            Composer composerA2 = Updater.a(composerI);
            Updater.b(composerA2, measurePolicyA, ComposeUiNode.Companion.d());
            Updater.b(composerA2, density2, ComposeUiNode.Companion.b());
            Updater.b(composerA2, layoutDirection2, ComposeUiNode.Companion.c());
            Updater.b(composerA2, viewConfiguration2, ComposeUiNode.Companion.f());
            composerI.d();
            materializerA2.invoke(SkippableUpdater.a(SkippableUpdater.b(composerI)), composerI, 0);
            composerI.w(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The scroll modifier gets a 1.0f factor from ColumnScope, so the content column
            // shares the main column's height with the Surface added after it.
            Modifier modifierA2 = ColumnScope.a(columnScopeInstance, ScrollKt.d(modifier$Companion, ScrollKt.a(0, composerI, 0, 1), false, null, false, 14, null), 1.0f, false, 2, null);
            // Scrollable content column
            composerI.w(-483455358);
            MeasurePolicy measurePolicyA2 = ColumnKt.a(arrangement.f(), Alignment.Companion.i(), composerI, 0);
            composerI.w(-1323940314);
            Density density3 = composerI.n(CompositionLocalsKt.e());
            LayoutDirection layoutDirection3 = composerI.n(CompositionLocalsKt.j());
            ViewConfiguration viewConfiguration3 = composerI.n(CompositionLocalsKt.n());
            Function0<ComposeUiNode> function0A3 = ComposeUiNode.Companion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerA3 = LayoutKt.a(modifierA2);
            if (!(composerI.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            composerI.D();
            if (composerI.g()) {
                composerI.C(function0A3);
            } else {
                composerI.p();
            }
            composerI.E();
            Composer composerA3 = Updater.a(composerI);
            Updater.b(composerA3, measurePolicyA2, ComposeUiNode.Companion.d());
            Updater.b(composerA3, density3, ComposeUiNode.Companion.b());
            Updater.b(composerA3, layoutDirection3, ComposeUiNode.Companion.c());
            Updater.b(composerA3, viewConfiguration3, ComposeUiNode.Companion.f());
            composerI.d();
            materializerA3.invoke(SkippableUpdater.a(SkippableUpdater.b(composerI)), composerI, 0);
            composerI.w(2058660585);
            // The title takes no format arguments, hence the empty array.
            String strLocalize = LocalizationKt.localize(KeyRegistry.instance.getSaleDocumentTitle(), new Object[0], composerI, 72);
            FontWeight fontWeightC = FontWeight.Companion.c();
            long titleFontSize = TextUnitKt.d(14);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int materialThemeFlags = MaterialTheme.b;
            TextKt.b(strLocalize, PaddingKt.m(modifier$Companion, Dp.m(16), Dp.m(16), Dp.m(16), 0.0f, 8, null), materialTheme.a(composerI, materialThemeFlags).l(), titleFontSize, null, fontWeightC, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerI, 199680, 0, 131024);
            // Sale document, or a hint when there is none
            State stateC = StateCollectorKt.collectAsState(component.getPayments(), null, composerI, 8, 1);
            // getPayments() may hold an empty NullableValue. Then the hint row is shown instead of
            // the document.
            if (((NullableValue) stateC.getValue()).getValue() != null) {
                composerI.w(-1846041803);
                Object value = ((NullableValue) stateC.getValue()).getValue();
                Intrinsics.f(value);
                DocumentModel documentModel = (DocumentModel) value;
                // The reference is stored once and reused. It is rebuilt only when component
                // changed or the slot holds Composer.Companion.a(), so the clickable keeps the
                // same instance across recompositions.
                composerI.w(1157296644);
                boolean zP = composerI.P(component);
                Object objX = composerI.x();
                if (zP || objX == Composer.Companion.a()) {
                    final class OnSaleDocumentAction extends FunctionReferenceImpl implements Function0 {
                        OnSaleDocumentAction(Object obj) {
                            super(0, obj, FiscalDocument2.class, "onSaleDocument", "onSaleDocument()V", 0);
                        }

                        @Override
                        public Object invoke() {
                            perform();
                            return Unit.INSTANCE;
                        }

                        public final void perform() {
                            ((FiscalDocument2) this.receiver).onSaleDocument();
                        }
                    }
                    objX = new OnSaleDocumentAction(component);
                    composerI.q(objX);
                }
                composerI.O();
                KFunction saleDocumentAction = (KFunction) objX;
                // The value is read a second time for the enabled flag. Its type's isEnabled()
                // decides whether a tap reaches onSaleDocument().
                Object value2 = ((NullableValue) stateC.getValue()).getValue();
                Intrinsics.f(value2);
                CashBoxDocContent.CashBoxDocContent(documentModel, ClickableKt.e(modifier$Companion, ((DocumentModel) value2).getType().isEnabled(), null, null, (Function0) saleDocumentAction, 6, null), composerI, 0, 0);
                composerI.O();
            } else {
                // This branch opens four groups and a node. It closes all of them, with O() four
                // times and r() once, so the outer sequence stays aligned whichever branch runs.
                composerI.w(-1846041438);
                Alignment.Vertical verticalG = Alignment.Companion.g();
                Arrangement.HorizontalOrVertical horizontalM = arrangement.m(Dp.m(16));
                Modifier modifierJ = PaddingKt.j(modifier$Companion, Dp.m(16), Dp.m(8));
                composerI.w(693286680);
                MeasurePolicy measurePolicyA4 = RowKt.a(horizontalM, verticalG, composerI, 54);
                composerI.w(-1323940314);
                Density density4 = composerI.n(CompositionLocalsKt.e());
                LayoutDirection layoutDirection4 = composerI.n(CompositionLocalsKt.j());
                ViewConfiguration viewConfiguration4 = composerI.n(CompositionLocalsKt.n());
                Function0<ComposeUiNode> function0A4 = ComposeUiNode.Companion.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerA4 = LayoutKt.a(modifierJ);
                if (!(composerI.k() instanceof Applier)) {
                    ComposablesKt.c();
                }
                composerI.D();
                if (composerI.g()) {
                    composerI.C(function0A4);
                } else {
                    composerI.p();
                }
                composerI.E();
                Composer composerA4 = Updater.a(composerI);
                Updater.b(composerA4, measurePolicyA4, ComposeUiNode.Companion.d());
                Updater.b(composerA4, density4, ComposeUiNode.Companion.b());
                Updater.b(composerA4, layoutDirection4, ComposeUiNode.Companion.c());
                Updater.b(composerA4, viewConfiguration4, ComposeUiNode.Companion.f());
                composerI.d();
                materializerA4.invoke(SkippableUpdater.a(SkippableUpdater.b(composerI)), composerI, 0);
                composerI.w(2058660585);
                RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                IconKt.a(PainterResources_androidKt.d(by.altavia.smartx.android.R.drawable.ic_info, composerI, 0), "Info", null, 0L, composerI, 56, 12);
                String strLocalize2 = LocalizationKt.localize(KeyRegistry.instance.getNoSaleDocumentText(), new Object[0], composerI, 72);
                long labelFontSize = TextUnitKt.d(14);
                // The hint text uses the theme colour with 0.6f passed to Color.n, while the icon
                // keeps its defaults.
                TextKt.b(strLocalize2, null, Color.n(materialTheme.a(composerI, materialThemeFlags).i(), 0.6f, 0.0f, 0.0f, 0.0f, 14, null), labelFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerI, 3072, 0, 131058);
                composerI.O();
                composerI.r();
                composerI.O();
                composerI.O();
                composerI.O();
            }
            // This is a full-width, 16dp-high band in the separator colour that splits the
            // document block from the cash rows. The same band comes again before the shift info.
            SpacerKt.a(BackgroundKt.b(SizeKt.o(SizeKt.n(modifier$Companion, 0.0f, 1, null), Dp.m(16)), AppColors.getSeparatorColor(), null, 2, null), composerI, 0);
            String strLocalize3 = LocalizationKt.localize(KeyRegistry.instance.getCashRowsTitle(), new Object[0], composerI, 72);
            FontWeight fontWeightC2 = FontWeight.Companion.c();
            long subtitleFontSize = TextUnitKt.d(14);
            long secondaryTextColor = materialTheme.a(composerI, materialThemeFlags).l();
            Modifier modifierM = PaddingKt.m(modifier$Companion, Dp.m(16), Dp.m(16), Dp.m(16), 0.0f, 8, null);
            TextKt.b(strLocalize3, modifierM, secondaryTextColor, subtitleFontSize, null, fontWeightC2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerI, 199680, 0, 131024);
            // Cash rows separated by dividers
            State itemsState = StateCollectorKt.collectAsState(component.getItems3(), null, composerI, 8, 1);
            composerI.w(-1846040141);
            // i3 is the position of the current row, and index is the position of the next one.
            int i3 = 0;
            for (Object next : (Iterable) itemsState.getValue()) {
                int index = i3 + 1;
                // i3 can only be negative after counting past Integer.MAX_VALUE rows.
                // CollectionsKt.t() is called in that case.
                if (i3 < 0) {
                    CollectionsKt.t();
                }
                CashViewModel ticketRow = (CashViewModel) next;
                composerI.w(-1846040089);
                // A divider is drawn before every row but the first, so 3 rows give 2 dividers. An
                // empty list draws neither rows nor dividers.
                if (i3 != 0) {
                    DividerKt.a(PaddingKt.k(modifier$Companion, Dp.m(16), 0.0f, 2, null), 0L, 0.0f, 0.0f, composerI, 6, 14);
                }
                composerI.O();
                CashRow.showCashRow(ticketRow, 0L, composerI, 0, 2);
                i3 = index;
            }
            composerI.O();
            // Deposit and withdraw buttons
            Modifier modifierJ2 = PaddingKt.j(modifier$Companion, Dp.m(16), Dp.m(12));
            composerI.w(693286680);
            MeasurePolicy measurePolicyA5 = RowKt.a(arrangement.e(), Alignment.Companion.j(), composerI, 0);
            composerI.w(-1323940314);
            Density density5 = composerI.n(CompositionLocalsKt.e());
            LayoutDirection layoutDirection5 = composerI.n(CompositionLocalsKt.j());
            ViewConfiguration viewConfiguration5 = composerI.n(CompositionLocalsKt.n());
            Function0<ComposeUiNode> function0A5 = ComposeUiNode.Companion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerA5 = LayoutKt.a(modifierJ2);
            if (!(composerI.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            composerI.D();
            if (composerI.g()) {
                composerI.C(function0A5);
            } else {
                composerI.p();
            }
            composerI.E();
            Composer composerA5 = Updater.a(composerI);
            Updater.b(composerA5, measurePolicyA5, ComposeUiNode.Companion.d());
            Updater.b(composerA5, density5, ComposeUiNode.Companion.b());
            Updater.b(composerA5, layoutDirection5, ComposeUiNode.Companion.c());
            Updater.b(composerA5, viewConfiguration5, ComposeUiNode.Companion.f());
            composerI.d();
            materializerA5.invoke(SkippableUpdater.a(SkippableUpdater.b(composerI)), composerI, 0);
            composerI.w(2058660585);
            RowScopeInstance rowScopeInstance2 = RowScopeInstance.INSTANCE;
            // This is stored like the sale document reference: it is rebuilt only when component
            // changed or the slot is empty.
            composerI.w(1157296644);
            boolean zP3 = composerI.P(component);
            Object objX3 = composerI.x();
            if (zP3 || objX3 == Composer.Companion.a()) {
                final class OnDepositAction extends FunctionReferenceImpl implements Function0 {
                    OnDepositAction(Object obj) {
                        super(0, obj, FiscalDocument2.class, "onDeposit", "onDeposit()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    public final void perform() {
                        ((FiscalDocument2) this.receiver).onDeposit();
                    }
                }
                objX3 = new OnDepositAction(component);
                composerI.q(objX3);
            }
            composerI.O();
            // Both buttons get the same 1.0f factor from RowScope, so they split the row width
            // evenly around the 8dp spacer.
            Modifier modifierA6 = RowScope.a(rowScopeInstance2, modifier$Companion, 1.0f, false, 2, null);
            ShiftScreenComposables shiftScreenComposables = ShiftScreenComposables.instance;
            ButtonKt.c((Function0) objX3, modifierA6, false, null, null, null, null, null, null, shiftScreenComposables.getDepositButtonContent(), composerI, 805306368, 508);
            SpacerKt.a(SizeKt.x(modifier$Companion, Dp.m(8)), composerI, 6);
            // The withdraw reference has its own slot, separate from the deposit one. Reordering
            // these blocks would swap what each slot holds.
            composerI.w(1157296644);
            boolean zP4 = composerI.P(component);
            Object objX4 = composerI.x();
            if (zP4 || objX4 == Composer.Companion.a()) {
                final class OnWithdrawAction extends FunctionReferenceImpl implements Function0 {
                    OnWithdrawAction(Object obj) {
                        super(0, obj, FiscalDocument2.class, "onWithdraw", "onWithdraw()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    public final void perform() {
                        ((FiscalDocument2) this.receiver).onWithdraw();
                    }
                }
                objX4 = new OnWithdrawAction(component);
                composerI.q(objX4);
            }
            composerI.O();
            ButtonKt.c((Function0) objX4, RowScope.a(rowScopeInstance2, modifier$Companion, 1.0f, false, 2, null), false, null, null, null, null, null, null, shiftScreenComposables.getWithdrawButtonContent(), composerI, 805306368, 508);
            // This closes the buttons row.
            composerI.O();
            composerI.r();
            composerI.O();
            composerI.O();
            SpacerKt.a(BackgroundKt.b(SizeKt.o(SizeKt.n(modifier$Companion, 0.0f, 1, null), Dp.m(16)), AppColors.getSeparatorColor(), null, 2, null), composerI, 0);
            ShiftInfo.showShiftInfo(component.getCurrency(), composerI, 0);
            ReportListKt.ReportList(component.getPrinter(), null, composerI, 0, 2);
            // This closes the scrolling column. The Surface that follows becomes the next child of
            // the main column, below the scrolling area.
            composerI.O();
            composerI.r();
            composerI.O();
            composerI.O();
            // Surface with the print and close shift buttons
            final class ShiftActionsContent extends Lambda implements Function2 {
                ShiftActionsContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * The action content has its own skip test on changed2. It is the same rule as the
                 * one applied to $changed at the top.
                 */
                public final void invoke(Composer composer2, int changed2) {
                    if ((changed2 & 11) == 2 && composer2.j()) {
                        composer2.H();
                    } else {
                        if (ComposerKt.O()) {
                            ComposerKt.Z(-424298080, changed2, -1,
                                    "by.altavia.smartx.android.ui.main.shift.ShiftScreen.<anonymous>.<anonymous>.<anonymous> (ShiftScreen.kt:112)");
                        }
                        Modifier.Companion modifier$Companion2 = Modifier.Companion;
                        Modifier modifierI = PaddingKt.i(modifier$Companion2, Dp.m(16));
                        // The lambda reads component from the enclosing call. It is passed as a
                        // new ShiftActionsContent each time this body runs.
                        FiscalDocument2 component2 = component;
                        composer2.w(-483455358);
                        MeasurePolicy measurePolicyA6 = ColumnKt.a(Arrangement.INSTANCE.f(), Alignment.Companion.i(), composer2, 0);
                        composer2.w(-1323940314);
                        Density density6 = composer2.n(CompositionLocalsKt.e());
                        LayoutDirection layoutDirection6 = composer2.n(CompositionLocalsKt.j());
                        ViewConfiguration viewConfiguration6 = composer2.n(CompositionLocalsKt.n());
                        Function0<ComposeUiNode> function0A6 = ComposeUiNode.Companion.a();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerA6 = LayoutKt.a(modifierI);
                        if (!(composer2.k() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        composer2.D();
                        if (composer2.g()) {
                            composer2.C(function0A6);
                        } else {
                            composer2.p();
                        }
                        composer2.E();
                        Composer composerA6 = Updater.a(composer2);
                        Updater.b(composerA6, measurePolicyA6, ComposeUiNode.Companion.d());
                        Updater.b(composerA6, density6, ComposeUiNode.Companion.b());
                        Updater.b(composerA6, layoutDirection6, ComposeUiNode.Companion.c());
                        Updater.b(composerA6, viewConfiguration6, ComposeUiNode.Companion.f());
                        composer2.d();
                        materializerA6.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                        composer2.w(2058660585);
                        ColumnScopeInstance columnScopeInstance2 = ColumnScopeInstance.INSTANCE;
                        composer2.w(1157296644);
                        boolean zP5 = composer2.P(component2);
                        Object objX5 = composer2.x();
                        // PrintAction and CloseShiftAction are stored per component, like the
                        // buttons in the scrolling area.
                        if (zP5 || objX5 == Composer.Companion.a()) {
                            objX5 = new PrintAction(component2);
                            composer2.q(objX5);
                        }
                        composer2.O();
                        // The print and close shift buttons each span the full width and are 40dp
                        // high, with a 16dp spacer between them.
                        Modifier modifierO = SizeKt.o(SizeKt.n(modifier$Companion2, 0.0f, 1, null), Dp.m(40));
                        ShiftScreenComposables shiftScreenComposables2 = ShiftScreenComposables.instance;
                        ButtonKt.c((Function0) objX5, modifierO, false, null, null, null, null, null, null, shiftScreenComposables2.getPrintButtonContent(), composer2, 805306416, 508);
                        SpacerKt.a(SizeKt.o(modifier$Companion2, Dp.m(16)), composer2, 6);
                        composer2.w(1157296644);
                        boolean zP6 = composer2.P(component2);
                        Object objX6 = composer2.x();
                        if (zP6 || objX6 == Composer.Companion.a()) {
                            objX6 = new CloseShiftAction(component2);
                            composer2.q(objX6);
                        }
                        composer2.O();
                        ButtonKt.a((Function0) objX6, SizeKt.o(SizeKt.n(modifier$Companion2, 0.0f, 1, null), Dp.m(40)), false, null, null, null, null, null, null, shiftScreenComposables2.getCloseShiftButtonContent(), composer2, 805306416, 508);
                        composer2.O();
                        composer2.r();
                        composer2.O();
                        composer2.O();
                        if (ComposerKt.O()) {
                            ComposerKt.Y();
                        }
                    }
                }
            }
            // The key -424298080 given to ComposableLambdaKt.b is the same one passed to
            // ComposerKt.Z inside the lambda.
            SurfaceKt.a(null, null, 0L, 0L, null, Dp.m(4), (Function2) ComposableLambdaKt.b(composerI, -424298080, true, new ShiftActionsContent()), composerI, 1769472, 31);
            // This closes the main column.
            composerI.O();
            composerI.r();
            composerI.O();
            composerI.O();
            // The bottom sheet is the last child of the Box, so it is drawn over the main column.
            MandatoryWithdrawBottomSheet.showBottomSheet(component.getCashier(), composerI, 0);
            composerI.O();
            composerI.r();
            composerI.O();
            composerI.O();
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        } else {
            // This is the skip path. Nothing inside the Box is emitted.
            composerI.H();
        }
        // l() may return null. Then no restart lambda is registered.
        ScopeUpdateScope scopeUpdateScopeL = composerI.l();
        if (scopeUpdateScopeL != null) {
            // Re-runs this composable when its scope is invalidated
            final class RestartShiftScreen extends Lambda implements Function2 {
                RestartShiftScreen() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // The restart uses the original $changed with bit 0 set, not $dirty.
                    ShiftScreenKt.ShiftScreen(component, composer2, RecomposeScopeImplKt.a($changed | 1));
                }
            }
            scopeUpdateScopeL.updateScope(new RestartShiftScreen());
        }
    }
}
