/*
 * Builds the discount bottom sheet in Jetpack Compose. discountBottomSheet hands a titled sheet a
 * content lambda that stacks the component's calculator input, a divider, the discount controls,
 * another divider and a number pad. The controls read the component's model through a State
 * subscription, so a new model recomposes the negative switch and the percent/price selector. Taps
 * go back to the component through three remembered function references, one per action. Each
 * composable here computes per-argument change flags, skips when all are unchanged, otherwise
 * emits its children, and then registers a lambda that re-runs the same call on recomposition.
 */
package app.payment.sheet;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.material.DividerKt;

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
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import app.ui.calculator.CalculatorInputKt;

import app.ui.common.FilledSegmentButtonKt;
import app.ui.common.NumPadKt;
import app.ui.common.SwitchRow;
import app.ui.common.VerticalDividerKt;

import discount.DiscountContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ext.LocalizationKt;

import app.db.KeyRegistry;

/**
 * Holds only static composables; it is never instantiated here.
 */
public final class DiscountBottomSheetKt {
    /**
     * Entry composable. discountContract must be non-null; it is the owner passed to
     * titledBottomSheet and the source of the calculator, the models and the three actions. i
     * carries the caller's change flags for that one argument.
     */
    public static final void discountBottomSheet(DiscountContract discountContract, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(discountContract, "component");
        Composer startRestartGroup = composer.startRestartGroup(-1959721567);
        int i2;
        // Bits 1-3 of the flags describe the component. If the caller left them zero, the method
        // asks the composer and records 4 for changed or 2 for unchanged, keeping the caller's
        // other bits.
        if ((i & 14) == 0) {
            i2 = (startRestartGroup.changed(discountContract) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The body runs unless the flags show an unchanged component with no forced run and the
        // composer allows skipping. With i = 0 and the same component, i2 = 2 and 2 & 11 = 2, so
        // it skips; a changed component gives 4 & 11 = 0, so it runs.
        if (((i2 & 11) != 2 || !startRestartGroup.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1959721567, i2, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.DiscountBottomSheet (DiscountBottomSheet.kt:21)");
            }
            // Kept so the number pad below receives the same component flags the sheet computed.
            int changedFlags = i2;
            // Sheet body, run inside the titled sheet's column; it captures discountContract and
            // changedFlags.
            final class DiscountSheetContent extends Lambda implements Function3 {
                DiscountSheetContent() {
                    super(3);
                }

                public final void invoke(ColumnScope sheetScope, Composer composer2, int i4) {
                    Intrinsics.checkNotNullParameter(sheetScope, "$this$TitledBottomSheet");
                    // Skips when the flags masked with 81 equal 16, meaning the column scope is
                    // reported unchanged, and the composer allows skipping.
                    if ((i4 & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-82823495, i4, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.DiscountBottomSheet.<anonymous> (DiscountBottomSheet.kt:22)");
                        }
                        CalculatorInputKt.CalculatorInput(discountContract.getCalculator(), composer2, 0);
                        compose.Bridge.Divider(null, 0L, 0.0F, 0.0F, composer2, 0, 15);
                        // Exposes the component's latest model as a Compose State. The controls
                        // read it, so each new model recomposes them.
                        State state = com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState(discountContract.getModels(), null, composer2, 8, 1);
                        DiscountContract negativeTarget = discountContract;
                        // Remembers one callback per action, keyed on the component. A new
                        // reference is built only on first composition or when the component
                        // changes, so callbacks keep their identity and discountControls can see
                        // them as unchanged and skip.
                        composer2.startReplaceableGroup(1157296644);
                        boolean negativeChanged = composer2.changed(negativeTarget);
                        Object negativeCallback = composer2.rememberedValue();
                        if (negativeChanged || negativeCallback == Composer.Companion.getEmpty()) {
                            negativeCallback = new SwitchNegativeReference(negativeTarget);
                            composer2.updateRememberedValue(negativeCallback);
                        }
                        composer2.endReplaceableGroup();
                        Function0 onSwitchNegative = (Function0) negativeCallback;
                        DiscountContract percentTarget = discountContract;
                        // Same remember pattern; this reference calls selectPercent on the
                        // component.
                        composer2.startReplaceableGroup(1157296644);
                        boolean percentChanged = composer2.changed(percentTarget);
                        Object percentCallback = composer2.rememberedValue();
                        if (percentChanged || percentCallback == Composer.Companion.getEmpty()) {
                            percentCallback = new PercentReference(percentTarget);
                            composer2.updateRememberedValue(percentCallback);
                        }
                        composer2.endReplaceableGroup();
                        Function0 onPercent = (Function0) percentCallback;
                        DiscountContract priceTarget = discountContract;
                        // Same again; this reference calls selectPrice on the component.
                        composer2.startReplaceableGroup(1157296644);
                        boolean priceChanged = composer2.changed(priceTarget);
                        Object priceCallback = composer2.rememberedValue();
                        if (priceChanged || priceCallback == Composer.Companion.getEmpty()) {
                            priceCallback = new PriceReference(priceTarget);
                            composer2.updateRememberedValue(priceCallback);
                        }
                        composer2.endReplaceableGroup();
                        // Flags of 0 leave every slot empty, so discountControls compares all four
                        // arguments itself.
                        DiscountBottomSheetKt.accessDiscountControls(state, onSwitchNegative, onPercent, (Function0) priceCallback, composer2, 0);
                        compose.Bridge.Divider(null, 0L, 0.0F, 0.0F, composer2, 0, 15);
                        // changedFlags & 14 forwards only the component's bits, because the pad's
                        // first argument is the same component.
                        NumPadKt.numPad(discountContract, composer2, changedFlags & 14);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The content is wrapped under key -82823495, the key it traces with, so its group
            // stays stable across recompositions. The flags keep the component's bits and add
            // 196608, which is 3 shifted into bits 16-18, the sixth argument's slot, marking the
            // lambda static. 28 (bits 2-4) marks the 0L, null and null arguments as defaults.
            TitledBottomSheetKt.titledBottomSheet(discountContract, DiscountSheetTitle.INSTANCE, 0L, null, null, (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, -82823495, true, new DiscountSheetContent()), startRestartGroup, (i2 & 14) | 196608, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the composer keeps this group's previous output.
            startRestartGroup.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own; the lambda registered on
        // it re-runs the same call.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class DiscountBottomSheetRecomposer extends Lambda implements Function2 {
                DiscountBottomSheetRecomposer() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i4) {
                    // Re-calls with the original flags plus bit 0, which forces the body: any
                    // value with bit 0 set masks with 11 to an odd number, never 2.
                    DiscountBottomSheetKt.discountBottomSheet(discountContract, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            endRestartGroup.updateScope(new DiscountBottomSheetRecomposer());
        }
    }

    /**
     * Shows the negative-discount switch and the discount type selector. state holds the current
     * model. function0 toggles negative, function02 selects percent and function03 selects price,
     * as wired by discountBottomSheet. The arguments occupy 3-bit flag slots 14, 112, 896 and
     * 7168.
     */
    private static final void discountControls(State<DiscountContract.DiscountModel> state, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, Composer composer, int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(1005568831);
        // For each slot the caller left empty, the composer is asked. The unchanged codes are 2,
        // 16, 128 and 1024; the changed codes are double those.
        if ((i & 14) == 0) {
            i2 = (startRestartGroup.changed(state) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= startRestartGroup.changedInstance(function0) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= startRestartGroup.changedInstance(function02) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            i2 |= startRestartGroup.changedInstance(function03) ? 2048 : 1024;
        }
        // Skips only when all four arguments report unchanged: 2 + 16 + 128 + 1024 = 1170. The
        // 5851 mask keeps bit 0 plus the lowest and highest bit of each slot.
        if (((i2 & 5851) != 1170 || !startRestartGroup.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1005568831, i2, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.DiscountControls (DiscountBottomSheet.kt:37)");
            }
            String localize = LocalizationKt.localize(KeyRegistry.INSTANCE.getDiscountControlsTitle(), new Object[0], startRestartGroup, 72);
            // Reading the State here subscribes this scope, so a model with a different negative
            // flag recomposes it.
            boolean isNegative = readState(state).isNegative();
            // The switch callback is remembered keyed on function0, so it is rebuilt only when the
            // toggle callback changes.
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean changed = startRestartGroup.changed((Object) function0);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                final class DiscountSwitchCallback extends Lambda implements Function1 {
                    DiscountSwitchCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke(((Boolean) o).booleanValue());
                        return Unit.INSTANCE;
                    }

                    /**
                     * The new checked value is ignored; the toggle callback flips the flag and the
                     * next model drives isNegative.
                     */
                    public final void invoke(boolean checked) {
                        function0.invoke();
                    }
                }
                rememberedValue = new DiscountSwitchCallback();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            // 12 (bits 2 and 3) marks the false and null arguments as defaults.
            SwitchRow.switchRow(localize, isNegative, false, null, (Function1) rememberedValue, startRestartGroup, 0, 12);
            compose.Bridge.Divider(null, 0L, 0.0F, 0.0F, startRestartGroup, 0, 15);
            // Moves the percent callback's slot (bits 7-9) down to bits 4-6 and the price
            // callback's slot (bits 10-12) down to bits 7-9, matching discountType's argument
            // order. The boolean's slot stays empty, so discountType checks it itself. For
            // example, an unchanged percent callback gives 128 >> 3 = 16.
            discountType(readState(state).isPercent(), function02, function03, startRestartGroup, ((i2 >> 3) & 112) | ((i2 >> 3) & 896));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class DiscountControlsRecomposer extends Lambda implements Function2 {
                DiscountControlsRecomposer() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i4) {
                    // Re-runs with bit 0 set. Because 1170 is even, the masked flags cannot match
                    // it and the body runs.
                    DiscountBottomSheetKt.accessDiscountControls(state, function0, function02, function03, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            endRestartGroup.updateScope(new DiscountControlsRecomposer());
        }
    }

    /**
     * Returns the model's current value. Called during composition, it ties the caller to model
     * changes.
     */
    private static final DiscountContract.DiscountModel readState(State<DiscountContract.DiscountModel> state) {
        return state.getValue();
    }

    /**
     * Row of two segment buttons: percent is selected when z is true and price when it is false.
     * function0 and function02 are their click callbacks.
     */
    private static final void discountType(boolean z, Function0<Unit> function0, Function0<Unit> function02, Composer composer, int i) {
        int i2 = i;
        Composer startRestartGroup = composer.startRestartGroup(-566903088);
        if ((i2 & 14) == 0) {
            i2 |= startRestartGroup.changed(z) ? 4 : 2;
        }
        if ((i2 & 112) == 0) {
            i2 |= startRestartGroup.changedInstance(function0) ? 32 : 16;
        }
        if ((i2 & 896) == 0) {
            i2 |= startRestartGroup.changedInstance(function02) ? 256 : 128;
        }
        // Skips only when all three slots report unchanged: 2 + 16 + 128 = 146.
        if (((i2 & 731) != 146 || !startRestartGroup.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-566903088, i2, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.DiscountType (DiscountBottomSheet.kt:58)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The row has 4dp padding, and its height is its content's minimum intrinsic height.
            Modifier height = IntrinsicKt.height(compose.Bridge.padding(companion, compose.Bridge.dp((float) 4)), IntrinsicSize.Min);
            Arrangement.HorizontalOrVertical spacing = compose.Bridge.spacedBy(compose.Bridge.dp((float) 4));
            // Expanded Row. The groups opened here (693286680, then -1323940314, then 2058660585
            // below) and the layout node must close in reverse order, as they do at the end of
            // this block.
            startRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getTop(), startRestartGroup, 6);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            Function3 materializerOf = LayoutKt.materializerOf(height);
            // The composer must be applying to UI nodes; invalidApplier fails otherwise.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // The first composition creates the layout node; later passes reuse the existing one.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            // Pushes the measure policy and the ambient density, layout direction and view
            // configuration onto the node, with reusing disabled while they are set.
            Composer constructorImpl = compose.Bridge.updaterConstructor(startRestartGroup);
            compose.Bridge.updaterSet(constructorImpl, measurePolicy, companion2.getSetMeasurePolicy());
            compose.Bridge.updaterSet(constructorImpl, density, companion2.getSetDensity());
            compose.Bridge.updaterSet(constructorImpl, layoutDirection, companion2.getSetLayoutDirection());
            compose.Bridge.updaterSet(constructorImpl, viewConfiguration, companion2.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            // Applies the row modifier to the node.
            materializerOf.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            // Percent button, selected when z is true. In the flags, 6 marks the row scope static.
            // z's slot (bits 1-3) shifted by 9 lands in bits 10-12, the fourth argument.
            // function0's slot (bits 4-6) shifted by 12 lands in bits 16-18, the sixth argument.
            // 10 marks the literal 0 and false as defaults.
            FilledSegmentButtonKt.FilledSegmentButton(RowScopeInstance.INSTANCE, LocalizationKt.localize(KeyRegistry.INSTANCE.getPercentLabel(), new Object[0], startRestartGroup, 72), 0, z, false, function0, startRestartGroup, ((i2 << 9) & 7168) | 6 | ((i2 << 12) & 458752), 10);
            // Vertical divider between the buttons, with 8dp vertical padding.
            VerticalDividerKt.VerticalDivider(compose.Bridge.padding(companion, 0.0f, compose.Bridge.dp((float) 8)), 0, 0.0f, 0.0f, startRestartGroup, 6, 14);
            // Price button, selected when z is false. function02's slot (bits 7-9) shifted by 9
            // lands in bits 16-18. !z gets no forwarded bits because it is computed here.
            FilledSegmentButtonKt.FilledSegmentButton(RowScopeInstance.INSTANCE, LocalizationKt.localize(KeyRegistry.INSTANCE.getPriceLabel(), new Object[0], startRestartGroup, 72), 0, !z, false, function02, startRestartGroup, 6 | ((i2 << 9) & 458752), 10);
            startRestartGroup.endReplaceableGroup();
            // Closes the node, then the two groups opened before it.
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class DiscountTypeRecomposer extends Lambda implements Function2 {
                DiscountTypeRecomposer() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i4) {
                    // Re-runs through accessDiscountType with bit 0 set, so 146 cannot match and
                    // the body runs.
                    DiscountBottomSheetKt.accessDiscountType(z, function0, function02, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            endRestartGroup.updateScope(new DiscountTypeRecomposer());
        }
    }

    // Entry points into the private composables, used by the lambdas above.
    public static final void accessDiscountControls(State state, Function0 function0, Function0 function02, Function0 function03, Composer composer, int i) {
        discountControls(state, function0, function02, function03, composer, i);
    }

    public static final void accessDiscountType(boolean z, Function0 function0, Function0 function02, Composer composer, int i) {
        discountType(z, function0, function02, composer, i);
    }
}
