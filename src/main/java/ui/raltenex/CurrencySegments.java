/*
 * Draws a white row of segment buttons, one per Currency enum value in declaration order, with
 * vertical dividers between them. For each currency it calls both providers during composition.
 * The selected provider decides which button is highlighted, the disabled list decides which
 * buttons are disabled, and a click reports that currency through onCurrency. Each click lambda is
 * cached in the composition and rebuilt only when onCurrency or the currency changes. The three
 * function arguments are compared by instance to decide whether the whole row can be skipped.
 */
package ui.raltenex;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.common.FilledSegmentButtonKt;
import app.ui.common.VerticalDividerKt;

import app.domain.Currency;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class CurrencySegments {
    /**
     * Three-bit slots in the flag word: bits 1-3 for the selected provider, 4-6 for the disabled
     * provider, 7-9 for the callback. changedInstance compares by instance, so a caller that
     * passes a new lambda on every pass prevents skipping.
     */
    public static final void showCurrencySegments(Function0<? extends Currency> selectedCurrencyProvider,
                                                   Function0<? extends List<? extends Currency>> disabledProvider,
                                                   Function1<? super Currency, Unit> onCurrency, Composer composer,
                                                   int $changed, int $default) {
        Composer $composer = composer.startRestartGroup(-1980569164);
        int $dirty = $changed;

        if (($default & 0b1) != 0) {
            $dirty |= 0b0110;
        } else if (($changed & 0b1110) == 0) {
            $dirty |= $composer.changedInstance(selectedCurrencyProvider) ? 0b0100 : 0b0010;
        }

        int defaultFlag2 = $default & 0b10;
        if (defaultFlag2 != 0) {
            $dirty |= 0b110000;
        } else if (($changed & 0b01110000) == 0) {
            $dirty |= $composer.changedInstance(disabledProvider) ? 0b100000 : 0b010000;
        }

        if (($default & 0b100) != 0) {
            $dirty |= 0b0110000000;
        } else if (($changed & 0b1110000000) == 0) {
            $dirty |= $composer.changedInstance(onCurrency) ? 0b0100000000 : 0b0010000000;
        }

        // Skip when no argument changed and the composer allows skipping
        if (($dirty & 0x2DB) == 0x92 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (defaultFlag2 != 0) {
                // An omitted disabled list becomes a provider of an empty list, so every currency
                // is enabled.
                disabledProvider = EmptyCurrencyList.INSTANCE;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1980569164, $dirty, -1, "by.altavia.smartx.android.ui.main.shift.common.CurrencySegments (CurrencySegments.kt:14)");
            }

            Modifier modifierBase = Modifier.Companion;
            Modifier modifier = compose.Bridge.background(modifierBase, compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            Modifier baseModifier = compose.Bridge.padding(modifier, compose.Bridge.dp(4));

            IntrinsicSize min = IntrinsicSize.Min;
            // The row's height is set to its children's minimum intrinsic height, on top of the
            // white rectangle background and 4 dp padding.
            Modifier intrinsicModifier = IntrinsicKt.height(baseModifier, min);

            // Buttons are spaced 4 dp apart and aligned to the top.
            Arrangement.HorizontalOrVertical horizontalArrangement = compose.Bridge.spacedBy(compose.Bridge.dp(4));
            Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();

            $composer.startReplaceableGroup(693286680);

            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(
                    horizontalArrangement, verticalAlignment, $composer, 6
            );

            $composer.startReplaceableGroup(-1323940314);

            Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());

            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerFn = LayoutKt.materializerOf(intrinsicModifier);

            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();

            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            $composer.disableReusing();
            Composer updater = compose.Bridge.updaterConstructor($composer);

            compose.Bridge.updaterSet(updater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater, density, ComposeUiNode.Companion.getSetDensity());
            compose.Bridge.updaterSet(updater, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());

            $composer.enableReusing();

            materializerFn.invoke(
                    compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer)), $composer, 0
            );

            $composer.startReplaceableGroup(2058660585);

            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;

            Composer composerState2 = $composer;

            // Group -575375948 wraps the whole loop and is closed right after it, before the row's
            // own groups, which close in reverse order of opening.
            composerState2.startReplaceableGroup(-575375948);
            Currency[] currencyValues = Currency.values();
            int loopCount = 0;

            while (loopCount < currencyValues.length) {
                Currency currency = currencyValues[loopCount];
                // loopCount is advanced while being read, so index keeps the position of the
                // current currency.
                int index = loopCount++;

                // This group is opened on every iteration, whether or not a divider is drawn.
                // Every currency except the first gets a divider before its button, so n
                // currencies give n - 1 dividers; for example, 3 values give 2.
                $composer.startReplaceableGroup(400895493);

                // Divider between neighbouring segments
                if (index != 0) {
                    Modifier dividerModifier = compose.Bridge.padding(modifierBase, 0.0f, compose.Bridge.dp(8));
                    VerticalDividerKt.VerticalDivider(dividerModifier, 0L, 0.0f, 0.0f, $composer, 6, 14);
                }

                $composer.endReplaceableGroup();

                String currencyName = currency.name();

                // Reference comparison works because enum constants are single instances. The
                // provider is invoked afresh for each currency.
                boolean selected = selectedCurrencyProvider.invoke() == currency;
                long textSize = TextUnitKt.getSp(14);
                // The disabled provider is also invoked once per currency. Its result must be a
                // non-null List, since contains is called on it directly. Currencies found in it
                // get enabled false.
                boolean enabled = !((List) disabledProvider.invoke()).contains(currency);

                $composer.startReplaceableGroup(511388516);

                // The non-short-circuit | makes both changed calls run on every pass. Each call
                // reads and stores a slot, so skipping the second one would shift every slot after
                // it.
                boolean changedFlag = $composer.changed(onCurrency) | $composer.changed(currency);

                Object cachedLambda = $composer.rememberedValue();

                // Empty marks a slot that was never written, as on first composition. In that
                // case, or when the callback or currency changed, a new lambda is built and
                // stored; otherwise the cached one is reused.
                if (changedFlag || cachedLambda == Composer.Companion.getEmpty()) {
                    final class SelectCurrencyLambda extends Lambda implements Function0 {
                        SelectCurrencyLambda() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            select();
                            return Unit.INSTANCE;
                        }

                        public final void select() {
                            // Reports the currency captured for this button, not the current
                            // selection.
                            onCurrency.invoke(currency);
                        }
                    }
                    cachedLambda = new SelectCurrencyLambda();
                    $composer.updateRememberedValue(cachedLambda);
                }

                $composer.endReplaceableGroup();

                // Each button shows the enum constant's name at 14 sp and fires the cached lambda
                // when clicked.
                FilledSegmentButtonKt.FilledSegmentButton(
                        rowScopeInstance,
                        currencyName,
                        textSize,
                        selected,
                        enabled,
                        (Function0) cachedLambda,
                        $composer,
                        390,
                        0
                );
            }

            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope endScope = $composer.endRestartGroup();
        if (endScope != null) {
            // disabledProvider may be reassigned above, so the Java local class needs this
            // effectively final copy. Since $default is passed back unchanged, an omitted list is
            // replaced again on restart.
            Function0<? extends List<? extends Currency>> restartDisabledProvider = disabledProvider;
            // Re-invokes this composable when its scope is recomposed
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object arg1, Object arg2) {
                    invoke((Composer) arg1, ((Number) arg2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    showCurrencySegments(
                            selectedCurrencyProvider, restartDisabledProvider, onCurrency, composer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 0b1), $default
                    );
                }
            }
            endScope.updateScope(new RestartLambda());
        }
    }
}
