/*
 * Composable number-pad sheet and its info rows. numPadBottomSheet subscribes to the component's
 * state and uses the state's display string as the sheet title. It passes an optional action to
 * the titled sheet and fills the body with InfoRows, the calculator input, a divider and the
 * number pad. InfoRows draws one detail row and one divider per row of that same state. Both
 * functions follow the same restart pattern: compute dirty flags, skip when nothing changed, and
 * register a lambda that calls them again with the same arguments.
 */
package app.payment.sheet;

import app.numpad.NumPadComponent;
import app.ui.calculator.CalculatorInputKt;
import app.ui.common.DetailRowKt;
import app.ui.common.NumPadKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material.DividerKt;

public final class NumPadBottomSheetKt {
    /**
     * In defaults, bit 1 affects the component's flags and bit 2 the action's. In changed, the 14
     * bits belong to the component and the 112 bits to the action.
     */
    public static final void numPadBottomSheet(final NumPadComponent component, final kotlin.jvm.functions.Function2<? super Composer, ? super Integer, Unit> action, Composer composer, final int changed, final int defaults) {
        int dirty;
        kotlin.jvm.functions.Function2<? super Composer, ? super Integer, Unit> currentAction;
        Intrinsics.checkNotNullParameter(component, "component");
        Composer restartComposer = composer.startRestartGroup(436223809);
        // When defaults bit 1 is set, the component slot is marked 6 without asking the composer.
        // Otherwise the usual 4/2 change test applies.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(component) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int actionDefaulted = defaults & 2;
        // When the action is defaulted, its slot becomes 48 and the passed value is replaced by
        // null inside the body. Otherwise changedInstance compares the lambda, giving 32 or 16.
        if (actionDefaulted != 0) {
            dirty |= 48;
            currentAction = action;
        } else if ((changed & 112) == 0) {
            currentAction = action;
            dirty |= restartComposer.changedInstance(currentAction) ? 32 : 16;
        } else {
            currentAction = action;
        }
        // The body is skipped only when the bits under 91 equal 18, which means both arguments
        // were reported unchanged (2 and 16) and the 1, 8 and 64 bits are clear. For example,
        // dirty 2 | 16 gives 18 and allows skipping.
        if ((dirty & 91) != 18 || !restartComposer.getSkipping()) {
            // Nulling happens here rather than earlier, so currentAction keeps the passed value
            // when the body is skipped.
            if (actionDefaulted != 0) {
                currentAction = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(436223809, dirty, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.NumPadBottomSheet (NumPadBottomSheet.kt:15)");
            }
            final State numPadState = com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState(component.getState(), null, restartComposer, 8, 1);
            // dirty is copied into a final local so the body lambda can forward the component's
            // change bits to numPad.
            final int dirtyFlags = dirty;
            // When these are passed on, the action's 112 bits are shifted left by 9 into 57344,
            // matching its fifth argument position. For example, an unchanged action's 16 becomes
            // 8192.
            TitledBottomSheetKt.titledBottomSheet(component, (kotlin.jvm.functions.Function2) new kotlin.jvm.functions.Function2<Composer, Integer, String>() {
                @Override
                public String invoke(Composer composer2, Integer num) {
                    return title(composer2, num.intValue());
                }

                public final String title(Composer composer2, int changedFlags) {
                    composer2.startReplaceableGroup(165453650);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(165453650, changedFlags, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.NumPadBottomSheet.<anonymous> (NumPadBottomSheet.kt:22)");
                    }
                    // The title is the state's display string, re-read each time the title lambda
                    // runs.
                    String display = ((NumPadComponent.NumPadState) numPadState.getValue()).getDisplay();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer2.endReplaceableGroup();
                    return display;
                }
            }, 0L, null, currentAction, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, 909190233, true, new kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.ColumnScope, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(androidx.compose.foundation.layout.ColumnScope titledBottomSheetScope, Composer composer2, Integer num) {
                    invoke(titledBottomSheetScope, composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.foundation.layout.ColumnScope titledBottomSheet, Composer composer2, int changedFlags) {
                    Intrinsics.checkNotNullParameter(titledBottomSheet, "$this$TitledBottomSheet");
                    if ((changedFlags & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(909190233, changedFlags, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.NumPadBottomSheet.<anonymous> (NumPadBottomSheet.kt:24)");
                    }
                    // The body's children are emitted in this order: info rows, calculator input,
                    // divider, then the pad.
                    InfoRows(numPadState, composer2, 0);
                    CalculatorInputKt.CalculatorInput(component.getCalculator(), composer2, 0);
                    compose.Bridge.Divider(null, 0L, 0.0f, 0.0f, composer2, 0, 15);
                    // Only the 14 bits are forwarded, which is the component's slot in both
                    // signatures.
                    NumPadKt.numPad(component, composer2, (dirtyFlags & 14) | 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), restartComposer, 196608 | (dirty & 14) | ((dirty << 9) & 57344), 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the action as it stood after the body ran. With defaults
            // bit 2 set, the next call nulls it again.
            final kotlin.jvm.functions.Function2<? super Composer, ? super Integer, Unit> recomposeAction = currentAction;
            scope.updateScope(new kotlin.jvm.functions.Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    recompose(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer composer2, int changedFlags) {
                    NumPadBottomSheetKt.numPadBottomSheet(component, recomposeAction, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * Restartable helper keyed on the State object. Its flags work as in numPadBottomSheet, but
     * with a single 14-bit slot.
     */
    private static final void InfoRows(final State<NumPadComponent.NumPadState> state, Composer composer, final int changed) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(-133098241);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) != 2 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-133098241, changed, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.InfoRows (NumPadBottomSheet.kt:33)");
            }
            // Each row gets one DetailRow and a divider, so the last row is also followed by a
            // divider and an empty list draws nothing.
            for (NumPadComponent.NumPadRow numPadRow : state.getValue().getRows()) {
                String label = numPadRow.getLabel();
                String subtitle = numPadRow.getSubtitle();
                long color = compose.Bridge.colorBlack();
                FontWeight fontWeight = FontWeight.Companion.getBold();
                // Every row uses black color and bold weight; only label, subtitle and value vary.
                DetailRowKt.DetailRow(label, null, null, subtitle, numPadRow.getValue(), color, 0L, fontWeight, null, restartComposer, 12779520, 326);
                compose.Bridge.Divider(null, 0L, 0.0f, 0.0f, restartComposer, 0, 15);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new kotlin.jvm.functions.Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    recompose(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer composer2, int changedFlags) {
                    // Re-enters InfoRows with the same State, setting the low bit of changed as
                    // numPadBottomSheet does.
                    NumPadBottomSheetKt.InfoRows(state, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }
}
