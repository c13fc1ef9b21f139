package valsavik;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.SnapshotStateKt;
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

import app.install.InstallStatus;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.material.TextKt;

public final class ValsaVikScreen {
    /**
     * Draws the firmware update screen for viewModel. changed holds the caller's flags; the
     * restart callback at the end passes them back through l1_2.a with bit 0 set.
     */
    public static final void Screen(ValsaVikViewModel viewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer composer2 = composer.i(-1995808819);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1995808819, changed, -1, "by.altavia.smartx.android.valsavik.ValsaVikScreen (ValsaVikScreen.kt:32)");
        }
        // uiState.getValue() is read at each use further down. The status text, the button's
        // enabled flag and the "later" colour therefore all follow the value current during this
        // run.
        State uiState = SnapshotStateKt.collectAsState(viewModel.getUiState(), null, composer2, 8, 1);
        Modifier.a_2 modifierCompanion = Modifier.D;
        Modifier boxModifier = SizeKt.l(modifierCompanion, 0.0F, 1, null);
        // Each opening call from here on must be matched, in reverse order, by the closing runs
        // further down (the O/r sequences). A nested block added or removed without its matching
        // closes shifts every group after it.
        composer2.w(733328855);
        androidx.compose.ui.Alignment.a_2 alignment = androidx.compose.ui.Alignment.Companion;
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.l(), false, composer2, 0);
        composer2.w(-1323940314);
        androidx.compose.ui.unit.Density density = composer2.n(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = composer2.n(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = composer2.n(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.a_2 node = ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0<ComposeUiNode> factory = node.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> content = LayoutKt.materializerOf(boxModifier);
        // The five nested blocks repeat this same sequence. The four p2_2.b calls must stay
        // between composer2.E() and composer2.d(), and content.v0 must run after composer2.d().
        if (!(composer2.k() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.D();
        if (composer2.g()) {
            composer2.C(factory);
        } else {
            composer2.p();
        }
        composer2.E();
        Composer updater = Updater.a(composer2);
        Updater.b(updater, boxPolicy, node.d());
        Updater.b(updater, density, node.b());
        Updater.b(updater, layoutDirection, node.c());
        Updater.b(updater, viewConfiguration, node.f());
        composer2.d();
        content.v0(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
        composer2.w(2058660585);
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        androidx.compose.ui.Alignment.b_3 horizontalAlignment = alignment.e();
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.e_2 verticalArrangement = arrangement.b();
        Modifier fillModifier = SizeKt.l(modifierCompanion, 0.0F, 1, null);
        androidx.compose.ui.graphics.Color.a_2 colors = androidx.compose.ui.graphics.Color.Companion;
        Modifier backgroundModifier = androidx.compose.foundation.BackgroundKt.b(fillModifier, colors.i(), null, 2, null);
        // padding is shared by the column inset, the warning box's top offset and inner padding,
        // the status box and the button spacing. Changing it moves all of them together.
        float padding = 16;
        Modifier columnModifier = PaddingKt.k(backgroundModifier, androidx.compose.ui.unit.Dp.m(padding), 0.0F, 2, null);
        composer2.w(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer2, 54);
        composer2.w(-1323940314);
        androidx.compose.ui.unit.Density density2 = composer2.n(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection2 = composer2.n(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration2 = composer2.n(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0<ComposeUiNode> factory2 = node.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> content2 = LayoutKt.materializerOf(columnModifier);
        if (!(composer2.k() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.D();
        if (composer2.g()) {
            composer2.C(factory2);
        } else {
            composer2.p();
        }
        composer2.E();
        Composer updater2 = Updater.a(composer2);
        Updater.b(updater2, columnPolicy, node.d());
        Updater.b(updater2, density2, node.b());
        Updater.b(updater2, layoutDirection2, node.c());
        Updater.b(updater2, viewConfiguration2, node.f());
        composer2.d();
        content2.v0(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
        composer2.w(2058660585);
        // The title and warning box sit in this block, which carries the 1.0F weight. The status
        // box, the button and the "Обновить позже" text come after it in the outer column, once
        // this block is closed.
        Modifier weightModifier = androidx.compose.foundation.layout.ColumnScope.a(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, modifierCompanion, 1.0F, false, 2, null);
        androidx.compose.foundation.layout.Arrangement.e_2 verticalArrangement2 = arrangement.b();
        composer2.w(-483455358);
        MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(verticalArrangement2, alignment.i(), composer2, 6);
        composer2.w(-1323940314);
        androidx.compose.ui.unit.Density density3 = composer2.n(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection3 = composer2.n(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration3 = composer2.n(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0<ComposeUiNode> factory3 = node.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> content3 = LayoutKt.materializerOf(weightModifier);
        if (!(composer2.k() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.D();
        if (composer2.g()) {
            composer2.C(factory3);
        } else {
            composer2.p();
        }
        composer2.E();
        Composer updater3 = Updater.a(composer2);
        Updater.b(updater3, columnPolicy2, node.d());
        Updater.b(updater3, density3, node.b());
        Updater.b(updater3, layoutDirection3, node.c());
        Updater.b(updater3, viewConfiguration3, node.f());
        composer2.d();
        content3.v0(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
        composer2.w(2058660585);
        long titleSize = TextUnitKt.getSp(20);
        FontWeight.a_2 fontWeights = FontWeight.Companion;
        FontWeight titleWeight = fontWeights.c();
        long titleLineHeight = TextUnitKt.getSp(28);
        long titleSpacing = TextUnitKt.getSp(0.15);
        long titleColor = ColorKt.Color(4278190080L);
        androidx.compose.ui.text.TextStyle titleStyle = new androidx.compose.ui.text.TextStyle(titleColor, titleSize, titleWeight, null, null, null, null, titleSpacing, null, null, null, 0L, null, null, null, null,
                titleLineHeight, null, null, null, null, null, 4128632, null);
        TextKt.b("Требуется обновление прошивки CКО",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 6, 0, 65534);
        Modifier warningOuterModifier = PaddingKt.m(SizeKt.n(modifierCompanion, 0.0F, 1, null), 0.0F, androidx.compose.ui.unit.Dp.m(padding), 0.0F, 0.0F, 13, null);
        // cornerRadius shapes both the warning box background and the status box outline, so the
        // two stay alike.
        float cornerRadius = 8;
        Modifier warningModifier = PaddingKt.i(androidx.compose.foundation.BackgroundKt.b(androidx.compose.ui.draw.ClipKt.clip(warningOuterModifier, androidx.compose.foundation.shape.RoundedCornerShapeKt.c(androidx.compose.ui.unit.Dp.m(cornerRadius))), ColorKt.Color(4294046193L), null, 2, null), androidx.compose.ui.unit.Dp.m(padding));
        composer2.w(-483455358);
        MeasurePolicy warningPolicy = ColumnKt.columnMeasurePolicy(arrangement.f(), alignment.i(), composer2, 0);
        composer2.w(-1323940314);
        androidx.compose.ui.unit.Density density4 = composer2.n(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection4 = composer2.n(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration4 = composer2.n(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0<ComposeUiNode> factory4 = node.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> content4 = LayoutKt.materializerOf(warningModifier);
        if (!(composer2.k() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.D();
        if (composer2.g()) {
            composer2.C(factory4);
        } else {
            composer2.p();
        }
        composer2.E();
        Composer updater4 = Updater.a(composer2);
        Updater.b(updater4, warningPolicy, node.d());
        Updater.b(updater4, density4, node.b());
        Updater.b(updater4, layoutDirection4, node.c());
        Updater.b(updater4, viewConfiguration4, node.f());
        composer2.d();
        content4.v0(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
        composer2.w(2058660585);
        long attentionSize = TextUnitKt.getSp(20);
        FontWeight attentionWeight = fontWeights.c();
        long attentionLineHeight = TextUnitKt.getSp(28);
        long attentionSpacing = TextUnitKt.getSp(0.15);
        long attentionColor = colors.a();
        TextKt.b("Внимание!", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null,
                new androidx.compose.ui.text.TextStyle(attentionColor, attentionSize, attentionWeight, null, null, null, null, attentionSpacing, null, null, null, 0L, null, null, null, null, attentionLineHeight,
                null, null, null, null, null, 4128632, null), composer2, 6, 0, 65534);
        // The warning body sets no size or weight of its own (0L and null). Unlike the headings,
        // it overrides only colour, letter spacing and line height.
        long warningLineHeight = TextUnitKt.getSp(20);
        long warningSpacing = TextUnitKt.getSp(0.25);
        long warningColor = colors.a();
        TextKt.b("При выполнении обновления не допускается:\n- прерывание процесса,\n- отключение питания,\n- изъятие токена.\nДанные действия могут привести к неработоспособности устройства.",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                new androidx.compose.ui.text.TextStyle(warningColor, 0L, null, null, null, null, null, warningSpacing, null, null, null, 0L, null, null, null, null, warningLineHeight,
                null, null, null, null, null, 4128638, null), composer2, 6, 0, 65534);
        // Closes the warning box block and then the weighted block. The status box below therefore
        // belongs to the outer column.
        composer2.O();
        composer2.r();
        composer2.O();
        composer2.O();
        composer2.O();
        composer2.r();
        composer2.O();
        composer2.O();
        Modifier statusModifier = PaddingKt.j(androidx.compose.foundation.BorderKt.g(PaddingKt.k(SizeKt.n(modifierCompanion, 0.0F, 1, null), 0.0F, androidx.compose.ui.unit.Dp.m(padding), 1, null), androidx.compose.ui.unit.Dp.m(1),
                ColorKt.Color(637534208), androidx.compose.foundation.shape.RoundedCornerShapeKt.c(androidx.compose.ui.unit.Dp.m(cornerRadius))), androidx.compose.ui.unit.Dp.m(padding), androidx.compose.ui.unit.Dp.m(10));
        composer2.w(-483455358);
        MeasurePolicy statusPolicy = ColumnKt.columnMeasurePolicy(arrangement.f(), alignment.i(), composer2, 0);
        composer2.w(-1323940314);
        androidx.compose.ui.unit.Density density5 = composer2.n(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection5 = composer2.n(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration5 = composer2.n(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0<ComposeUiNode> factory5 = node.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> content5 = LayoutKt.materializerOf(statusModifier);
        if (!(composer2.k() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.D();
        if (composer2.g()) {
            composer2.C(factory5);
        } else {
            composer2.p();
        }
        composer2.E();
        Composer updater5 = Updater.a(composer2);
        Updater.b(updater5, statusPolicy, node.d());
        Updater.b(updater5, density5, node.b());
        Updater.b(updater5, layoutDirection5, node.c());
        Updater.b(updater5, viewConfiguration5, node.f());
        composer2.d();
        content5.v0(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
        composer2.w(2058660585);
        long labelSize = TextUnitKt.getSp(12);
        long labelLineHeight = TextUnitKt.getSp(16);
        FontWeight labelWeight = fontWeights.c();
        long labelColor = ColorKt.Color(2738633795L);
        long labelSpacing = TextUnitKt.getSp(0.5);
        TextKt.b("Статус", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null,
                new androidx.compose.ui.text.TextStyle(labelColor, labelSize, labelWeight, null, null, null, null, labelSpacing, null, null, null, 0L, null, null, null, null, labelLineHeight,
                null, null, null, null, null, 4128632, null), composer2, 6, 0, 65534);
        // stateText throws for any InstallStatus it has no case for. A new status value needs a
        // case there before it can reach this screen.
        String statusText = stateText(((ValsaVikState) uiState.getValue()).getUpdateState());
        long statusSize = TextUnitKt.getSp(12);
        long statusLineHeight = TextUnitKt.getSp(16);
        FontWeight statusWeight = fontWeights.c();
        long statusColor = colors.a();
        long statusSpacing = TextUnitKt.getSp(0.1);
        androidx.compose.ui.text.TextStyle statusStyle = new androidx.compose.ui.text.TextStyle(statusColor, statusSize, statusWeight, null, null, null, null, statusSpacing, null, null, null, 0L, null, null, null,
                null, statusLineHeight, null, null, null, null, null, 4128632, null);
        TextKt.b(statusText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Companion.b(), false, 1, 0, null, statusStyle, composer2, 0, 3120,
                55294);
        // Closes only the status box, so the button and the "later" text that follow stay in the
        // outer column.
        composer2.O();
        composer2.r();
        composer2.O();
        composer2.O();
        // Bound reference to viewModel.updateClicked. A new one is built on every run, unlike the
        // remembered "later" action below.
        final class UpdateClickedReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
            UpdateClickedReference(Object receiver) {
                super(0, receiver, ValsaVikViewModel.class, "updateClicked", "updateClicked()V", 0);
            }

            @Override
            public Object F() {
                invoke();
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke() {
                ((ValsaVikViewModel) this.s).updateClicked();
            }
        }
        UpdateClickedReference updateClicked = new UpdateClickedReference(viewModel);
        Modifier buttonModifier = SizeKt.o(SizeKt.n(PaddingKt.k(modifierCompanion, 0.0F, androidx.compose.ui.unit.Dp.m(padding), 1, null), 0.0F, 1, null), androidx.compose.ui.unit.Dp.m(40));
        androidx.compose.material.ButtonDefaults buttonDefaults = androidx.compose.material.ButtonDefaults.INSTANCE;
        long activeColor = ColorKt.Color(4294137858L);
        long disabledColor = ColorKt.Color(1295793219);
        androidx.compose.material.ButtonColors buttonColors = buttonDefaults.a(activeColor, colors.i(), disabledColor, colors.i(), composer2, androidx.compose.material.ButtonDefaults.$stable << 12 | 0xdb6, 0);
        // The button is enabled only while isLoading is false. While loading it takes
        // disabledColor.
        androidx.compose.material.ButtonKt.Button(updateClicked, buttonModifier, !((ValsaVikState) uiState.getValue()).isLoading(), null, null, null, null, buttonColors, null, ValsaVikComposables.INSTANCE.getButtonContent(), composer2, 805306416,
                376);
        // Remembered once, calls the view model's "update later" action
        composer2.w(-492369756);
        Object laterValue = composer2.x();
        Composer.a_2 composerCompanion = Composer.Companion;
        if (laterValue == composerCompanion.a()) {
            final class LaterClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                LaterClick() {
                    super(0);
                }

                @Override
                public Object F() {
                    invoke();
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke() {
                    viewModel.updateLaterClicked();
                }
            }
            laterValue = new LaterClick();
            composer2.q(laterValue);
        }
        composer2.O();
        kotlin.jvm.functions.Function0 laterAction = (kotlin.jvm.functions.Function0) laterValue;
        // Uses the same two colour values as the button's activeColor and disabledColor, so the
        // text matches the button's enabled state. Change them together.
        long laterColor = !((ValsaVikState) uiState.getValue()).isLoading() ? ColorKt.Color(4294137858L) : ColorKt.Color(1295793219);
        long laterLineHeight = TextUnitKt.getSp(20);
        long laterSpacing = TextUnitKt.getSp(0.1);
        FontWeight laterWeight = fontWeights.c();
        androidx.compose.ui.text.TextStyle laterStyle = new androidx.compose.ui.text.TextStyle(laterColor, 0L, laterWeight, null, null, null, null, laterSpacing, null, null, null, 0L, null, null, null,
                null, laterLineHeight, null, null, null, null, null, 4128634, null);
        Modifier laterModifier = PaddingKt.m(modifierCompanion, 0.0F, 0.0F, 0.0F, androidx.compose.ui.unit.Dp.m(26), 7, null);
        // Click handler is recreated when the state or the action changes; ignored while loading
        composer2.w(511388516);
        // The non-short-circuit | makes both composer2.P calls run on every pass. With ||, the
        // second call would be skipped whenever the first returned true.
        boolean changedKeys = composer2.P(uiState) | composer2.P(laterAction);
        Object clickValue = composer2.x();
        if (changedKeys || clickValue == composerCompanion.a()) {
            final class LaterTextClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                LaterTextClick() {
                    super(0);
                }

                @Override
                public Object F() {
                    invoke();
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke() {
                    // isLoading is read when the click happens, not when the handler is built. A
                    // handler built before loading started still does nothing during loading.
                    if (!((ValsaVikState) uiState.getValue()).isLoading()) {
                        laterAction.F();
                    }
                }
            }
            clickValue = new LaterTextClick();
            composer2.q(clickValue);
        }
        composer2.O();
        TextKt.b("Обновить позже",
                androidx.compose.foundation.ClickableKt.e(laterModifier, false, null, null, (kotlin.jvm.functions.Function0) clickValue, 7, null), 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, laterStyle, composer2, 6, 0, 65532);
        // Closes the outer column and then the outer box. The count must match the openings at the
        // start of the method.
        composer2.O();
        composer2.r();
        composer2.O();
        composer2.O();
        composer2.O();
        composer2.r();
        composer2.O();
        composer2.O();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When scope is null, no restart callback is registered.
        ScopeUpdateScope scope = composer2.l();
        if (scope != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object M0(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int ignored) {
                    // Re-enters Screen with the same viewModel and the original flags, with bit 0
                    // set.
                    ValsaVikScreen.Screen(viewModel, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.a(new Restart());
        }
    }

    /**
     * Maps each InstallStatus to its Russian label for the status box. Any value without a case
     * ends in the default branch, which throws.
     */
    private static final String stateText(InstallStatus installStatus) {
        String text;
        switch (installStatus) {
            case Request:
                text = "Ожидание подтверждения";
                break;
            case Preparing:
                text = "Подготовка устройства к обновлению прошивки";
                break;
            case Prepared:
                text = "Устройство подготовлено к обновлению прошивки";
                break;
            case Installing:
                text = "Обновлению прошивки";
                break;
            case Installed:
                text = "Прошивка обновлена";
                break;
            case Error:
                text = "Ошибка";
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return text;
    }
}
