package app.ui.deposit;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.db.KeyRegistry;
import app.ui.ext.LocalizationKt;
import app.ui.header.HeaderKt;

import raltenex.CashViewModel;

import app.payment.deposit.DepositComponent;

import e2.Density;
import e2.Dp;
import e2.LayoutDirection;

import e20.Function0;
import e20.Function2;
import e20.Function3;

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

import k1.ComposeUiNode;

import m0.ComposableLambdaKt;

import o.BackgroundKt;

import q0.Alignment;
import q0.Modifier;

import r.Arrangement;
import r.ColumnKt;
import r.ColumnScope;
import r.ColumnScopeInstance;
import r.PaddingKt;
import r.SizeKt;
import r.SpacerKt;

import r10.Unit;

import s10.CollectionsKt;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

import app.theme.AppColors;

import ui.raltenex.CashRow;
import ui.fiscal.result.ZenroVioColumn;

import v0.Color;

import z.DividerKt;

public final class DepositResultScreenKt {
    /**
     * Renders a deposit section and a result section inside ZenroVioColumn. Each section sits
     * under its own localized header on a full-width background.
     */
    public static final void DepositResultScreen(final DepositComponent component, Composer composer, final int changed) {
        Intrinsics.i(component, "component");
        Composer composerInternal = composer.i(-1788585456);
        int dirty;
        // Slot 0 of dirty belongs to component. It is 4 when P(component) is true and 2 otherwise,
        // unless the caller already set bits 1-3.
        if ((changed & 14) == 0) {
            dirty = (composerInternal.P(component) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 11 is bit 0 plus bits 1 and 3. The skip branch is taken only when this equals 2 and j()
        // is true.
        if ((dirty & 11) != 2 || !composerInternal.j()) {
            if (ComposerKt.O()) {
                ComposerKt.Z(-1788585456, dirty, -1, "com.example.register.android.ui.main.shift.deposit.result.DepositResultScreen (DepositResultScreen.kt:20)");
            }
            Modifier backgroundModifier = BackgroundKt.b(SizeKt.n(Modifier.D, 0.0f, 1, null), Color.b.i(), null, 2, null);
            // Headers get 16 dp padding on three sides and 4 dp on the fourth, and both headers
            // share this modifier.
            float f = 16;
            Modifier headerModifier = PaddingKt.l(backgroundModifier, Dp.m(f), Dp.m(f), Dp.m(f), Dp.m(4));
            final class ContentLambda extends Lambda implements Function3 {
                ContentLambda() {
                    super(3);
                }

                /**
                 * Reads the state each time it is called, so both sections use the value current
                 * at that read.
                 */
                private static DepositComponent.Model readModel(State<DepositComponent.Model> state) {
                    return state.getValue();
                }

                @Override
                public Object v0(Object obj, Object obj2, Object obj3) {
                    render((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.a;
                }

                public final void render(ColumnScope zenroVioColumn, Composer composer2, int contentChanged) {
                    Intrinsics.i(zenroVioColumn, "$this$ZenroVioColumn");
                    // 81 is bit 0 plus bits 4 and 6 (slot 1). When that equals 16 and j() is true,
                    // nothing is drawn.
                    if ((contentChanged & 81) == 16 && composer2.j()) {
                        composer2.H();
                        return;
                    }
                    if (ComposerKt.O()) {
                        ComposerKt.Z(72408801, contentChanged, -1, "com.example.register.android.ui.main.shift.deposit.result.DepositResultScreen.<anonymous> (DepositResultScreen.kt:25)");
                    }
                    // Collected inside the content lambda. One State feeds both the deposit row
                    // and the result rows.
                    State depositState = SubscribeAsStateKt.subscribeAsState(component.getState(), null, composer2, 8, 1);
                    // Defaults 28 leave color, font weight and font size to Header, so the 0L,
                    // null and 0L here are ignored.
                    HeaderKt.Header(LocalizationKt.localize(KeyRegistry.INSTANCE.getDepositHeader(), new Object[0], composer2, 72), headerModifier, 0L, null, 0L, composer2, 0, 28);
                    Modifier columnModifier = BackgroundKt.b(SizeKt.n(Modifier.D, 0.0f, 1, null), Color.b.i(), null, 2, null);
                    // This column opens three w(...) calls. They are matched by the three O()
                    // calls after the deposit row, with r() matching the D() below, so keep the
                    // counts and order paired.
                    composer2.w(-483455358);
                    Arrangement arrangement = Arrangement.a;
                    Arrangement.Vertical vertical = arrangement.f();
                    Alignment.Companion companion = Alignment.a;
                    MeasurePolicy measurePolicy = ColumnKt.a(vertical, companion.i(), composer2, 0);
                    composer2.w(-1323940314);
                    Density density = composer2.n(CompositionLocalsKt.e());
                    LayoutDirection layoutDirection = composer2.n(CompositionLocalsKt.j());
                    ViewConfiguration viewConfiguration = composer2.n(CompositionLocalsKt.n());
                    ComposeUiNode.Companion companion2 = ComposeUiNode.v;
                    Function0<ComposeUiNode> nodeConstructor = companion2.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.a(columnModifier);
                    // ComposablesKt.c() is called when k() is not an Applier, before any node is
                    // created.
                    if (!(composer2.k() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer2.D();
                    if (composer2.g()) {
                        composer2.C(nodeConstructor);
                    } else {
                        composer2.p();
                    }
                    composer2.E();
                    Composer nodeComposer = Updater.a(composer2);
                    // Measure policy, density, layout direction and view configuration are written
                    // to the node in this fixed order.
                    Updater.b(nodeComposer, measurePolicy, companion2.d());
                    Updater.b(nodeComposer, density, companion2.b());
                    Updater.b(nodeComposer, layoutDirection, companion2.c());
                    Updater.b(nodeComposer, viewConfiguration, companion2.f());
                    composer2.d();
                    materializerOf.v0(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.w(2058660585);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                    // The deposit row is tinted with the deposit colour taken from AppColors.
                    CashRow.showCashRow(readModel(depositState).getDeposit(), AppColors.getDepositColor(Color.b), composer2, 0, 0);
                    composer2.O();
                    composer2.r();
                    composer2.O();
                    composer2.O();
                    // A 16 dp gap separates the deposit section from the result header.
                    SpacerKt.a(SizeKt.o(Modifier.D, Dp.m(16)), composer2, 6);
                    HeaderKt.Header(LocalizationKt.localize(KeyRegistry.INSTANCE.getResultHeader(), new Object[0], composer2, 72), headerModifier, 0L, null, 0L, composer2, 0, 28);
                    Modifier columnModifier2 = BackgroundKt.b(SizeKt.n(Modifier.D, 0.0f, 1, null), Color.b.i(), null, 2, null);
                    // The second column opens four w(...) calls here and below. The four O() calls
                    // and r() after the loop match them in reverse order.
                    composer2.w(-483455358);
                    MeasurePolicy measurePolicy2 = ColumnKt.a(Arrangement.a.f(), companion.i(), composer2, 0);
                    composer2.w(-1323940314);
                    Density density2 = composer2.n(CompositionLocalsKt.e());
                    LayoutDirection layoutDirection2 = composer2.n(CompositionLocalsKt.j());
                    ViewConfiguration viewConfiguration2 = composer2.n(CompositionLocalsKt.n());
                    Function0<ComposeUiNode> nodeConstructor2 = companion2.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.a(columnModifier2);
                    if (!(composer2.k() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer2.D();
                    if (composer2.g()) {
                        composer2.C(nodeConstructor2);
                    } else {
                        composer2.p();
                    }
                    composer2.E();
                    Composer nodeComposer2 = Updater.a(composer2);
                    Updater.b(nodeComposer2, measurePolicy2, companion2.d());
                    Updater.b(nodeComposer2, density2, companion2.b());
                    Updater.b(nodeComposer2, layoutDirection2, companion2.c());
                    Updater.b(nodeComposer2, viewConfiguration2, companion2.f());
                    composer2.d();
                    materializerOf2.v0(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.w(2058660585);
                    composer2.w(-1406412235);
                    // Строки результата, между соседними строками рисуется разделитель
                    int index = 0;
                    // Three rows give two dividers and one row gives none. An empty list leaves an
                    // empty column under the result header.
                    for (Object obj : readModel(depositState).getResult()) {
                        int nextIndex = index + 1;
                        // index turns negative only after passing Integer.MAX_VALUE rows, and
                        // CollectionsKt.t() is called in that case.
                        if (index < 0) {
                            CollectionsKt.t();
                        }
                        CashViewModel cashViewModel = (CashViewModel) obj;
                        // Every row opens and closes its own w(-1962904570) group, even the first,
                        // which holds no divider.
                        composer2.w(-1962904570);
                        if (index != 0) {
                            // The divider is inset 16 dp. Defaults 14 leave the last three
                            // arguments to DividerKt.a, so 0L and the zeros are ignored.
                            DividerKt.a(PaddingKt.k(Modifier.D, Dp.m(16), 0.0f, 2, null), 0L, 0.0f, 0.0f, composer2, 6, 14);
                        }
                        composer2.O();
                        // Defaults 2 marks the colour argument as defaulted, so the 0L here is
                        // ignored.
                        CashRow.showCashRow(cashViewModel, 0L, composer2, 0, 2);
                        index = nextIndex;
                    }
                    composer2.O();
                    composer2.O();
                    composer2.r();
                    composer2.O();
                    composer2.O();
                    if (ComposerKt.O()) {
                        ComposerKt.Y();
                    }
                }
            }
            // The lambda key 72408801 matches the one its render passes to ComposerKt.Z. The slot
            // for component is passed through, and 48 puts the pattern 6 into slot 1 for the
            // lambda argument.
            ZenroVioColumn.zenroVioColumn(component, (Function3) ComposableLambdaKt.b(composerInternal, 72408801, true, new ContentLambda()), composerInternal, (dirty & 14) | 48);
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        } else {
            composerInternal.H();
        }
        // If l() returns a scope, it gets a lambda that calls DepositResultScreen again with the
        // same component and with bit 0 of changed set.
        ScopeUpdateScope scope = composerInternal.l();
        if (scope != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object M0(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void render(Composer composer2, int ignored) {
                    DepositResultScreenKt.DepositResultScreen(component, composer2, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scope.a(new RestartLambda());
        }
    }
}
