package ui.fiscal.rollback;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.node.ComposeUiNode;

import overlay.OverlayContent;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;

import app.db.KeyRegistry.Strings;

import result.ResultActions;
import result.ResultHeader;

import rollback.RollBackResultComponent;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

/**
 * Rollback result screen. The caller supplies the composer and the change flags. The restart hook
 * at the end calls this same method again with the captured arguments.
 */
public final class RollBackResultScreenKt {

    public static final void RollBackResultScreen(final RollBackResultComponent component, Composer content, final int i) {

        int i2;
        Intrinsics.checkNotNullParameter(component, "component");
        Composer composer = content.i(-1563519573);
        // If the caller left the component bits (mask 14) unset, they are filled in here: 4 when
        // composer.P reports a different component, 2 when it does not. For example, i = 0 with
        // the same component gives i2 = 2.
        if ((i & 14) == 0) {
            i2 = (composer.P(component) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Mask 11 covers bit 0 plus the component bits. With i2 = 2 the body is skipped only when
        // composer.j() is true; any other value emits the whole tree again.
        if ((i2 & 11) != 2 || !composer.j()) {
            if (ComposerKt.isTraceInProgress()) {
                // This key must stay equal to the one passed to content.i above.
                ComposerKt.traceEventStart(-1563519573, i2, -1, "com.example.till.android.ui.fiscalresults.roll.back.result.RollBackResultScreen (RollBackResultScreen.kt:25)");
            }
            Modifier.a_2 companion = Modifier.D;
            // Each nested layout below repeats the same w, D, C/p, E sequence. Every opening must
            // be closed later by O and r calls in exactly the reverse order.
            composer.w(733328855);
            Alignment.a_2 topLevelVAlign = Alignment.Companion;
            Alignment vAlign = topLevelVAlign.l();
            MeasurePolicy columnMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(vAlign, false, composer, 0);
            composer.w(-1323940314);
            Density density = composer.n(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.n(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.n(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.a_2 uiNode = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<ComposeUiNode> factory = uiNode.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> materializerOf = LayoutKt.materializerOf(companion);
            if (!(composer.k() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.D();
            if (composer.g()) {
                composer.C(factory);
            } else {
                composer.p();
            }
            composer.E();
            Composer boxUpdater = Updater.a(composer);
            Updater.b(boxUpdater, columnMeasurePolicy, uiNode.d());
            Updater.b(boxUpdater, density, uiNode.b());
            Updater.b(boxUpdater, layoutDirection, uiNode.c());
            Updater.b(boxUpdater, viewConfiguration, uiNode.f());
            composer.d();
            materializerOf.v0(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.w(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance layoutScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            composer.w(-483455358);
            Arrangement layoutArrangement = Arrangement.INSTANCE;
            Arrangement.l_2 arrangement = layoutArrangement.f();
            Alignment.b_3 vAlign2 = topLevelVAlign.i();
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement, vAlign2, composer, 0);
            composer.w(-1323940314);
            Density density2 = composer.n(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = composer.n(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = composer.n(CompositionLocalsKt.getLocalViewConfiguration());
            kotlin.jvm.functions.Function0<ComposeUiNode> factory2 = uiNode.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> materializerOf2 = LayoutKt.materializerOf(companion);
            if (!(composer.k() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.D();
            if (composer.g()) {
                composer.C(factory2);
            } else {
                composer.p();
            }
            composer.E();
            Composer columnUpdater = Updater.a(composer);
            Updater.b(columnUpdater, columnMeasurePolicy2, uiNode.d());
            Updater.b(columnUpdater, density2, uiNode.b());
            Updater.b(columnUpdater, layoutDirection2, uiNode.c());
            Updater.b(columnUpdater, viewConfiguration2, uiNode.f());
            composer.d();
            materializerOf2.v0(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.w(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            Alignment alignment = topLevelVAlign.d();
            // The inner box gets its modifier from the column scope with factor 1.0f. The actions
            // emitted later are a following child of the same column.
            androidx.compose.ui.Modifier it = androidx.compose.foundation.layout.ColumnScope.a(columnScope, companion, 1.0f, false, 2, null);
            composer.w(733328855);
            MeasurePolicy columnMeasurePolicy3 = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 6);
            composer.w(-1323940314);
            Density density3 = composer.n(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection3 = composer.n(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration3 = composer.n(CompositionLocalsKt.getLocalViewConfiguration());
            kotlin.jvm.functions.Function0<ComposeUiNode> factory3 = uiNode.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> materializerOf3 = LayoutKt.materializerOf(it);
            if (!(composer.k() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.D();
            if (composer.g()) {
                composer.C(factory3);
            } else {
                composer.p();
            }
            composer.E();
            Composer innerBoxUpdater = Updater.a(composer);
            Updater.b(innerBoxUpdater, columnMeasurePolicy3, uiNode.d());
            Updater.b(innerBoxUpdater, density3, uiNode.b());
            Updater.b(innerBoxUpdater, layoutDirection3, uiNode.c());
            Updater.b(innerBoxUpdater, viewConfiguration3, uiNode.f());
            composer.d();
            materializerOf3.v0(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.w(2058660585);
            composer.w(-483455358);
            Arrangement.l_2 arrangement2 = layoutArrangement.f();
            Alignment.b_3 vAlign4 = topLevelVAlign.i();
            MeasurePolicy columnMeasurePolicy4 = ColumnKt.columnMeasurePolicy(arrangement2, vAlign4, composer, 0);
            composer.w(-1323940314);
            Density density4 = composer.n(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection4 = composer.n(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration4 = composer.n(CompositionLocalsKt.getLocalViewConfiguration());
            kotlin.jvm.functions.Function0<ComposeUiNode> factory4 = uiNode.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> materializerOf4 = LayoutKt.materializerOf(companion);
            if (!(composer.k() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.D();
            if (composer.g()) {
                composer.C(factory4);
            } else {
                composer.p();
            }
            composer.E();
            Composer innerColumnUpdater = Updater.a(composer);
            Updater.b(innerColumnUpdater, columnMeasurePolicy4, uiNode.d());
            Updater.b(innerColumnUpdater, density4, uiNode.b());
            Updater.b(innerColumnUpdater, layoutDirection4, uiNode.c());
            Updater.b(innerColumnUpdater, viewConfiguration4, uiNode.f());
            composer.d();
            materializerOf4.v0(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.w(2058660585);
            ResultHeader.ResultHeader(composer, 0);
            State numberState = com.arkivanov.decompose.extensions.compose.jetpack.SubscribeAsStateKt.a(component.getNumber(), null, composer, 8, 1);
            // The number is unboxed from its state and passed as the only format argument of the
            // rollback message.
            String text = dev.icerock.moko.resources.compose.StringResourceKt.a(Strings.INSTANCE.getRollBackResultMessage(), new Object[]{readLongValue(numberState)}, composer, 72);
            androidx.compose.ui.text.TextStyle style = MaterialTheme.INSTANCE.c(composer, MaterialTheme.$stable).e();
            int textAlign = androidx.compose.ui.text.style.TextAlign.Companion.a();
            Modifier textModifier = androidx.compose.foundation.layout.SizeKt.n(androidx.compose.foundation.BackgroundKt.b(companion, androidx.compose.ui.graphics.Color.Companion.i(), null, 2, null), 0.0F, 1, null);
            TextKt.b(text, PaddingKt.m(textModifier, androidx.compose.ui.unit.Dp.m(16), 0.0F, androidx.compose.ui.unit.Dp.m(16), androidx.compose.ui.unit.Dp.m(16), 2, null), 0L, 0L, null, null, null, 0L, null, androidx.compose.ui.text.style.TextAlign.g(textAlign), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65020);
            // These calls close the inner column and then the inner box, each with O, r, O, O. The
            // actions that follow belong to the outer column.
            composer.O();
            composer.r();
            composer.O();
            composer.O();
            composer.O();
            composer.r();
            composer.O();
            composer.O();
            String text2 = dev.icerock.moko.resources.compose.StringResourceKt.a(Strings.INSTANCE.getRollBackResultButtonText(), new Object[0], composer, 72);
            // The callback object is cached. A new reference is built and stored only when
            // composer.P reports a changed component or x() returns the l_2.a.a() marker.
            // Otherwise ResultActions receives the same instance on every run.
            composer.w(1157296644);
            boolean printChanged = composer.P(component);
            Object printCallback = composer.x();
            if (printChanged || printCallback == Composer.Companion.a()) {
                final class OnPrintReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
                    OnPrintReference(Object receiver) {
                        super(0, receiver, RollBackResultComponent.class, "onPrint", "onPrint()V", 0);
                    }

                    @Override
                    public Object F() {
                        invoke();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void invoke() {
                        ((RollBackResultComponent) this.s).onPrint();
                    }
                }
                printCallback = new OnPrintReference(component);
                composer.q(printCallback);
            }
            composer.O();
            kotlin.jvm.functions.Function0 printAction = (kotlin.jvm.functions.Function0) printCallback;
            // This uses the same caching as the print callback in its own w/O pair, so both cached
            // values are read in a fixed order.
            composer.w(1157296644);
            boolean doneChanged = composer.P(component);
            Object doneCallback = composer.x();
            if (doneChanged || doneCallback == Composer.Companion.a()) {
                final class OnDoneReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
                    OnDoneReference(Object receiver) {
                        super(0, receiver, RollBackResultComponent.class, "onDone", "onDone()V", 0);
                    }

                    @Override
                    public Object F() {
                        invoke();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void invoke() {
                        ((RollBackResultComponent) this.s).onDone();
                    }
                }
                doneCallback = new OnDoneReference(component);
                composer.q(doneCallback);
            }
            composer.O();
            ResultActions.ResultActions(text2, printAction, (kotlin.jvm.functions.Function0) doneCallback, composer, 0);
            // Closes the outer column and then the outer box.
            composer.O();
            composer.r();
            composer.O();
            composer.O();
            composer.O();
            composer.r();
            composer.O();
            composer.O();
            // The overlay is emitted after every layout group is closed, so it is not a child of
            // the box and comes after it.
            OverlayContent.OverlayContent(component.getOverlay(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.H();
        }
        // This runs whether or not the body was skipped, so the restart hook is registered
        // whenever l() returns non-null.
        ScopeUpdateScope scopeUpdate = composer.l();
        if (scopeUpdate != null) {
            // Re-runs this screen when its scope is recomposed
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object M0(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int changed) {
                    // i | 1 sets bit 0 on the original flags; for example, i = 0 is passed on as
                    // l1_2.a(1). The component captured at the first call is reused.
                    RollBackResultScreenKt.RollBackResultScreen(component, restartComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            scopeUpdate.a(new Restart());
        }
    }

    /**
     * The value is unboxed with longValue(), so a null state value throws NullPointerException.
     */
    private static final long readLongValue(State<Long> state) {
        return state.getValue().longValue();
    }
}
