/*
 * Lays out a horizontal bar with two equal-width payment buttons, cashless and other methods,
 * separated by a vertical divider and framed by horizontal dividers above and below.
 * PaymentMethodsRow builds the Row layout node directly through the composer and calls
 * MethodButton once per button with a slot lambda from PaymentMethodSlots. MethodButton sizes each
 * button and passes its click callback and content to a Material Button. Both functions compare
 * their arguments with the previous composition, skip when nothing changed, and register a restart
 * lambda that calls them again with the same captured arguments.
 */
package payment.methods;

import compose.Bridge;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import app.screen2.ScreenLocal;
import app.ui.common.VerticalDividerKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;


import kotlin.Unit;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;

public final class PaymentMethodsRowKt {

    /**
     * onCashless becomes the left button's click handler and onOther the right button's. Both must
     * be non-null.
     */
    public static final void PaymentMethodsRow(final Function0<Unit> onCashless, final Function0<Unit> onOther, Composer $composer, final int $changed) {

        Intrinsics.checkNotNullParameter(onCashless, "onCashless");
        Intrinsics.checkNotNullParameter(onOther, "onOther");
        // The restart group opened here is closed by endRestartGroup on both the skip path and the
        // draw path, so no early return may come between them.
        Composer $composer2 = $composer.startRestartGroup(1784063020);
        int $dirty;
        // When the caller left onCashless's bits (mask 14) at zero, the composer compares the
        // instance with the last one: it sets 4 if it changed and 2 if it is the same. Bits
        // supplied by the caller are kept unchanged.
        if (($changed & 14) == 0) {
            $dirty = ($composer2.changedInstance(onCashless) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Same check for onOther in the next slot (mask 112), with 32 for changed and 16 for same.
        // Example: $changed 0 with both callbacks unchanged gives 2 | 16 = 18, and 18 & 91 = 18,
        // so the skip test holds. A new onCashless gives 20, and 20 & 91 = 16, so the row redraws.
        int $dirty2 = ($changed & 112) == 0 ? $dirty | ($composer2.changedInstance(onOther) ? 32 : 16) : $dirty;
        // Skip when both callbacks are unchanged and the composer allows skipping
        if (($dirty2 & 91) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1784063020, $dirty2, -1, "by.altavia.smartx.android.ui.main.payment.views.PaymentMethodsRow (PaymentMethodsRow.kt:20)");
            }
            // Horizontal divider above the row. A matching one is drawn after the row node closes.
            Bridge.Divider(null, 0L, 0.0F, 0.0F, $composer2, 0, 15);
            // The row's height comes from its children's minimum intrinsic heights, so both
            // buttons and the vertical divider are measured against one shared height.
            Modifier defaultMinSize = IntrinsicKt.height(Modifier.Companion, IntrinsicSize.Min);
            // This group and the two opened below are closed in reverse order after the buttons,
            // with endNode between the innermost and middle closes. Any change must keep that
            // pairing.
            $composer2.startReplaceableGroup(693286680);
            // Children are packed from the start edge and aligned to the top.
            MeasurePolicy m = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            // These three values are read from composition locals and written onto the layout node
            // below.
            Density density = $composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            // The materializer applies the intrinsic-height modifier to the node. It runs only
            // after the node exists and has its properties set.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> supportWidgetPosX$iv = LayoutKt.materializerOf(defaultMinSize);

            if (!($composer2.getApplier() instanceof Applier)) ComposablesKt.invalidApplier();

            // While inserting, a fresh node is built from the constructor. Otherwise the existing
            // node is reused, so the property writes below run in both cases.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            // Reuse is turned off only while the node's measure policy, density, layout direction
            // and view configuration are written, and is turned back on right after.
            $composer2.disableReusing();
            Composer $composer3 = Bridge.updater($composer2);
            Bridge.updaterSet($composer3, m, nodeCompanion.getSetMeasurePolicy());
            Bridge.updaterSet($composer3, density, nodeCompanion.getSetDensity());
            Bridge.updaterSet($composer3, layoutDirection, nodeCompanion.getSetLayoutDirection());
            Bridge.updaterSet($composer3, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            $composer2.enableReusing();

            supportWidgetPosX$iv.invoke(Bridge.skippableUpdaterBox(Bridge.skippableUpdater($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);

            // The shared RowScopeInstance is passed as the receiver so that MethodButton can apply
            // weight inside this Row.
            final RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            PaymentMethodSlots slots = PaymentMethodSlots.instance;

            // onCashless's bits (mask 14) are shifted left by 3 into the slot MethodButton reads
            // for onClick (mask 112). The constant 390 sets bits only in the receiver (14) and
            // content (896) slots, so MethodButton skips its own checks there. Example: $dirty2 20
            // gives 160 & 112 = 32, and 32 | 390 = 422.
            MethodButton(rowScope, onCashless, slots.getCashlessRowContent(), $composer2, (($dirty2 << 3) & 112) | 390);
            VerticalDividerKt.VerticalDivider(null, 0L, 0.0F, 0.0F, $composer2, 0, 15);
            // onOther's bits already sit in the 112 slot, so they pass through without a shift.
            MethodButton(rowScope, onOther, slots.getDetailsRowContent(), $composer2, ($dirty2 & 112) | 390);

            // Closes the content group, then the layout node, then the two outer groups, in
            // reverse order of opening.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            Bridge.Divider(null, 0L, 0.0F, 0.0F, $composer2, 0, 15);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // endRestartGroup returns null when there is nothing to restart. Otherwise the lambda
        // registered below can redraw this row alone.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {

            final class PaymentMethodsRowLambda extends Lambda implements Function2 {
                PaymentMethodsRowLambda() {
                    super(2);
                }
    
                @Override
                public Object invoke(Object obj, Object obj2) {
                    Content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
    
                public final void Content(Composer $composer, int $force) {
                    // Calls the row again with the captured callbacks and the original flags with
                    // the lowest bit set, adjusted through updateChangedFlags.
                    PaymentMethodsRow(onCashless, onOther, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }

            endRestartGroup.updateScope(new PaymentMethodsRowLambda());

        }
    }


    /**
     * Draws one weighted Material button inside the given row scope. Because both calls use weight
     * 1 with fill, the two buttons split the row's width equally.
     */
    private static final void MethodButton(RowScope $this$MethodButton, Function0<Unit> onClick, Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content, Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(-1265078490);
        if (($changed & 14) == 0) {
            // The receiver is compared with changed, while both callbacks use changedInstance.
            // Each comparison runs only when the caller left that slot's bits at zero.
            $dirty = ($composer2.changed($this$MethodButton) ? 4 : 2) | $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 32 : 16;
        }
        // Content uses slot mask 896, with 256 for changed and 128 for same.
        int r = ($changed & 896) == 0 ? $dirty | ($composer2.changedInstance(content) ? 256 : 128) : $dirty;
        // Example: $changed 0 with all three arguments unchanged gives 2 | 16 | 128 = 146, and 146
        // & 731 = 146, so the xor is 0 and the body is skipped if the composer allows. Any changed
        // argument leaves a nonzero xor.
        if (((r & 731) ^ 146) != 0 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1265078490, r, -1, "by.altavia.smartx.android.ui.main.payment.views.MethodButton (PaymentMethodsRow.kt:43)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Height is 44 dp when ScreenLocal reports a tablet and 40 dp otherwise. Weight 1 with
            // fill then takes an equal share of the row width.
            Modifier modifier = $this$MethodButton.weight(Bridge.height(companion, Bridge.dp($composer2.consume(ScreenLocal.getScreenLocal()).isTablet() ? 44 : 40)), 1.0f, true);
            // The button has a rectangle shape, and its colours come from white and the theme's
            // primary colour through Bridge.buttonColors. (r >> 3) & 14 moves onClick's bits from
            // 112 down to Button's first slot, and (r << 21) & 1879048192 moves content's bits up
            // from 896, since 896 << 21 equals 1879048192.
            ButtonKt.Button(onClick, modifier, false, null, null, RectangleShapeKt.getRectangleShape(), null, Bridge.buttonColors(Bridge.colorWhite(), Bridge.getPrimary(MaterialTheme.INSTANCE.getColors($composer2, MaterialTheme.$stable)), 0L, 0L, $composer2, (ButtonDefaults.$stable << 12) | 6, 12), null, content, $composer2, 221184 | ((r >> 3) & 14) | (1879048192 & (r << 21)), 332);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }

        // Same restart pattern as PaymentMethodsRow: a non-null scope gets a lambda that redraws
        // only this button.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {

            final class MethodButtonLambda extends Lambda implements Function2 {
                MethodButtonLambda() {
                    super(2);
                }
    
                @Override
                public Object invoke(Object obj, Object obj2) {
                    Content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
    
                public final void Content(Composer $composer, int $force) {
                    // Goes through the public showMethodButton, which passes the same receiver,
                    // callback, content and flags straight on to MethodButton.
                    showMethodButton($this$MethodButton, onClick, content, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }

            endRestartGroup.updateScope(new MethodButtonLambda());
        }
    }

    /**
     * Public forwarder to the private MethodButton. It adds no logic of its own.
     */
    public static final void showMethodButton(RowScope $this$MethodButton, Function0 onClick, Function3 content, Composer $composer, int $changed) {
        MethodButton($this$MethodButton, onClick, content, $composer, $changed);
    }
}
