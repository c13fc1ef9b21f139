package ui.jallenix;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.jallenix.JalleNixState;

import e2.Density;
import e2.LayoutDirection;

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

import java.util.Iterator;
import java.util.List;

import k1.ComposeUiNode;

import m0.ComposableLambdaKt;

import app.cheque.model.InfoViewModel;

import o.BackgroundKt;

import q0.Alignment;
import q0.Modifier;

import r.Arrangement;
import r.ColumnKt;
import r.ColumnScopeInstance;
import r.SizeKt;
import r.g1_2;
import r.q_2;

import r10.Unit;

import ui.lazy.LazyDslKt;
import ui.lazy.LazyListScope;
import ui.lazy.z_2;

import s10.CollectionsKt;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

import app.theme.AppColors;

public final class JalleNixScreenKt {
    /**
     * Draws a column holding the section list, then one more element whose modifier gets weight
     * 1.0f in the column scope and the background color.
     */
    public static final void JalleNixScreen(final JalleNixState component, Composer composer, final int changed) {
        int dirty;
        Intrinsics.i(component, "component");
        Composer restartComposer = composer.i(-1_063_432_217);
        // Bits 14 track the component. Caller bits are kept, e.g. changed 0 with P(component)
        // false gives dirty 2, and with P true gives dirty 4.
        if ((changed & 14) == 0) {
            if (restartComposer.P(component)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // Drawing is skipped only when dirty & 11 equals 2 and j() holds. Dirty 4 gives 4 & 11 =
        // 0, so the body always runs.
        if (((dirty & 11) != 2 || !restartComposer.j())) {
            if (ComposerKt.O()) {
                ComposerKt.Z(-1_063_432_217, changed, -1, "by.altavia.smartx.android.ui.about.cashbox.JalleNixScreen (JalleNixScreen.kt:21)");
            }
            // The State itself is passed into the list content, so sections are read when the list
            // builds, not here.
            final State sections = SubscribeAsStateKt.subscribeAsState(component.getSectionsState(), null, restartComposer, 8, 1);
            restartComposer.w(-483_455_358);
            Modifier.Companion companion = Modifier.D;
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.f(), Alignment.a.i(), restartComposer, 0);
            restartComposer.w(-1_323_940_314);
            Density density = restartComposer.n(CompositionLocalsKt.e());
            LayoutDirection layoutDirection = restartComposer.n(CompositionLocalsKt.j());
            ViewConfiguration viewConfiguration = restartComposer.n(CompositionLocalsKt.n());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.v;
            Function0<ComposeUiNode> factory = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.a(companion);
            // factory is used only after this Applier check on the composer's k().
            if (!(restartComposer.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.D();
            if (restartComposer.g()) {
                restartComposer.C(factory);
            } else {
                restartComposer.p();
            }
            restartComposer.E();
            Composer updater = Updater.a(restartComposer);
            // density, layoutDirection and viewConfiguration come from composition locals read
            // above, so the node gets the values current at this point.
            Updater.b(updater, measurePolicy, nodeCompanion.d());
            Updater.b(updater, density, nodeCompanion.b());
            Updater.b(updater, layoutDirection, nodeCompanion.c());
            Updater.b(updater, viewConfiguration, nodeCompanion.f());
            restartComposer.d();
            materializer.v0(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.w(2_058_660_585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // Remembered list content, rebuilt only when the sections state changes
            restartComposer.w(1_157_296_644);
            // Composer.a.a() is the empty marker seen on the first pass, before any lambda has
            // been stored.
            boolean sectionsChanged = restartComposer.P(sections);
            Object content = restartComposer.x();
            if (sectionsChanged || content == Composer.a.a()) {
                final class LazyColumnContent extends Lambda implements Function1 {
                    LazyColumnContent() {
                        super(1);
                    }

                    @Override
                    public Object L(Object p0) {
                        invoke((LazyListScope) p0);
                        return Unit.a;
                    }

                    public final void invoke(LazyListScope lazyColumn) {
                        Intrinsics.i(lazyColumn, "$this$LazyColumn");
                        // Reads the State each time the list content runs, so the newest sections
                        // are used even though the lambda itself is reused.
                        Iterator iterator = getSections(sections).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index starts at 0 and only grows, so this branch is reached only on
                            // int overflow.
                            if (index < 0) {
                                CollectionsKt.t();
                            }
                            JalleNixState.AboutSection section = (JalleNixState.AboutSection) next;
                            // The gap goes before every section but the first, so three sections
                            // get two gaps.
                            if (index != 0) {
                                z_2.a(lazyColumn, null, null, JalleNixSingletons.instance.getItemLambda(), 3, null);
                            }
                            z_2.b(lazyColumn, null, null, ComposableLambdaKt.c(2_021_755_955, true, new StickyHeaderContent(section)), 3, null);
                            List<InfoViewModel> items = section.getItems();
                            // ItemKeyProvider and ItemContent both index into this same items
                            // list. An empty section adds only its header.
                            lazyColumn.b(items.size(), null, new ItemKeyProvider(items),
                                    (Function4) ComposableLambdaKt.c(-1_091_073_711, true, new ItemContent(items)));
                            index = nextIndex;
                        }
                    }
                }
                content = new LazyColumnContent();
                restartComposer.q(content);
            }
            restartComposer.O();
            LazyDslKt.a(null, null, null, false, null, null, null, false, (Function1) content, restartComposer, 0, 255);
            g1_2.a(BackgroundKt.b(SizeKt.n(q_2.a(columnScope, companion, 1.0f, false, 2, null), 0.0f, 1, null), AppColors.getBackground(), null, 2, null), restartComposer, 0);
            // These O() and r() calls mirror the w(...) and D() calls above in reverse order. Keep
            // them matched when moving either side.
            restartComposer.O();
            restartComposer.r();
            restartComposer.O();
            restartComposer.O();
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        } else {
            restartComposer.H();
        }
        // The screen re-registers itself with the same component. Bit 1 is set on changed before
        // it is passed on.
        ScopeUpdateScope scope = restartComposer.l();
        if (scope != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object M0(Object p0, Object p1) {
                    invoke((Composer) p0, ((Number) p1).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer nextComposer, int i) {
                    JalleNixScreen(component, nextComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scope.a(new RestartLambda());
        }
    }

    /**
     * Reading through this helper keeps the State read inside the list content.
     */
    private static final List<JalleNixState.AboutSection> getSections(State<? extends List<JalleNixState.AboutSection>> state) {
        return state.getValue();
    }
}
