/*
 * Renders a payment-details bottom sheet for a PaymentContract. PaymentDetailsBottomSheet passes
 * the component to TitledBottomSheet, with PaymentTitle as the title and a composable BodyContent
 * as the body, and registers a RestartBlock so the composer can re-run the sheet on its own.
 * BodyContent subscribes to the component's model state and lays out a padded column. The column
 * holds a bold title and then label/value pairs for method, RRN and sum. A divider and an outlined
 * button follow the column. The button's click handler is a RollBackAction remembered per
 * component, so a click calls onRollBack on the current component.
 */
package app.payment.sheet;

import compose.Bridge;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import payment.flow.PaymentContract;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingKt;

import app.db.KeyRegistry;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.material.DividerKt;

public final class PaymentDetailsBottomSheetKt {
    /**
     * $changed holds the caller's change flags; they are widened into $dirty for the skip test and
     * also kept for RestartBlock, so a restart begins from the same caller flags.
     */
    public static final void PaymentDetailsBottomSheet(PaymentContract component, androidx.compose.runtime.Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(component, "component");
        // The restart group opened here must be closed by endRestartGroup below on both the skip
        // path and the render path, or the composer's group structure becomes unbalanced.
        androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(-75630692);
        int $dirty;
        // When the caller gave no change information for component (the 0xe bits are zero), the
        // composer is asked directly and 4 (changed) or 2 (unchanged) is merged in; otherwise the
        // caller's flags are used as they are.
        if (($changed & 0xe) == 0) {
            $dirty = ($composer2.changed(component) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Skip recomposition when the component is unchanged and skipping is allowed
        if (($dirty & 0xb) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Tracing runs only while a trace is active, and the start and end calls have to stay
            // paired around the body.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-75630692, $dirty, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.PaymentDetailsBottomSheet (PaymentDetailsBottomSheet.kt:18)");
            }
            // component's bits from $dirty are forwarded in the flags argument, so
            // TitledBottomSheet can also skip when component is unchanged; the body lambda is
            // created through composableLambda under a fixed key.
            TitledBottomSheetKt.TitledBottomSheet(component, PaymentTitle.INSTANCE, 0L, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer2, -1236528460, true, new BodyContent(component)), $composer2, ($dirty & 14) | 196608, 28);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        final PaymentContract paymentContract = component;
        // The restart block is attached only when endRestartGroup returns a scope; with null there
        // is nothing to register.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartBlock(paymentContract, $changed));
        }
    }

    /**
     * Restart lambda the composer invokes to recompose only this sheet, holding the component and
     * the caller flags from the original call.
     */
    static final class RestartBlock extends Lambda implements kotlin.jvm.functions.Function2 {
        private final PaymentContract $component;
        private final int $$changed;

        RestartBlock(PaymentContract paymentContract, int $changed) {
            super(2);
            this.$component = paymentContract;
            this.$$changed = $changed;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            // The second argument arrives boxed as a Number and is unboxed before the call is
            // delegated.
            update((androidx.compose.runtime.Composer) composer, ((Number) force).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void update(androidx.compose.runtime.Composer $composer, int $force) {
            // Re-enters PaymentDetailsBottomSheet with the saved flags after setting the lowest
            // bit and passing them through updateChangedFlags.
            PaymentDetailsBottomSheetKt.PaymentDetailsBottomSheet($component, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        }
    }

    /**
     * Body lambda for the sheet, invoked with the sheet's ColumnScope; it holds the component
     * whose model it shows and whose rollback it triggers.
     */
    static final class BodyContent extends Lambda implements kotlin.jvm.functions.Function3 {
        private final PaymentContract $component;

        BodyContent(PaymentContract paymentContract) {
            super(3);
            this.$component = paymentContract;
        }

        /**
         * Each call reads getValue again, so the method, RRN and sum texts each read the state as
         * it is at that point.
         */
        private static final PaymentContract.PaymentSummary PaymentDetailsBottomSheet$lambda$0(State<PaymentContract.PaymentSummary> state) {
            return state.getValue();
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            render((androidx.compose.foundation.layout.ColumnScope) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void render(androidx.compose.foundation.layout.ColumnScope $this$TitledBottomSheet, androidx.compose.runtime.Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$TitledBottomSheet, "$this$TitledBottomSheet");
            // The whole body is skipped only when the composer allows skipping and $changed masked
            // with 0x51 equals 16; otherwise every element is emitted again.
            if (($changed & 0x51) == 16 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(-1236528460, $changed, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.PaymentDetailsBottomSheet.<anonymous> (PaymentDetailsBottomSheet.kt:19)");
                }
                // Subscribing here means a new PaymentSummary from the component's model
                // recomposes this body; the summary itself is read later through the helper.
                State paymentSummary = com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState($component.getModelState(), null, $composer, 8, 1);
                androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                // The same 16 dp value pads both the column and the rollback button.
                float padding = 16;
                androidx.compose.ui.Modifier modifierF$default = Bridge.padding(modifierCompanion, Bridge.dp(padding));
                // An inlined Column with top arrangement and start alignment starts here; the
                // groups opened from this point are closed in reverse order after the sum text.
                $composer.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicyColumnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), $composer, 0);
                $composer.startReplaceableGroup(-1323940314);
                androidx.compose.ui.unit.Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
                androidx.compose.ui.unit.LayoutDirection layoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> factory$iv = nodeCompanion.getConstructor();
                kotlin.jvm.functions.Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, kotlin.Unit> materializerOf = LayoutKt.materializerOf(modifierF$default);
                // invalidApplier is called when the composer's applier is not a Compose Applier,
                // before any node is created or reused.
                if (!($composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                // Create or reuse the column's layout node
                $composer.startReusableNode();
                // A new layout node is built from the factory while the composer is inserting; on
                // later passes the existing node is used instead.
                if ($composer.getInserting()) {
                    $composer.createNode(factory$iv);
                } else {
                    $composer.useNode();
                }
                // Reusing is disabled while the measure policy, density, layout direction and view
                // configuration are written to the node, then enabled again.
                $composer.disableReusing();
                androidx.compose.runtime.Composer $this$Column_u24lambda_u240 = Bridge.updater($composer);
                Bridge.updaterSet($this$Column_u24lambda_u240, measurePolicyColumnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                Bridge.updaterSet($this$Column_u24lambda_u240, density, nodeCompanion.getSetDensity());
                Bridge.updaterSet($this$Column_u24lambda_u240, layoutDirection, nodeCompanion.getSetLayoutDirection());
                Bridge.updaterSet($this$Column_u24lambda_u240, viewConfiguration, nodeCompanion.getSetViewConfiguration());
                $composer.enableReusing();
                // The padded modifier is applied to the node through the materializer before any
                // child is emitted.
                materializerOf.invoke(Bridge.skippableUpdaterBox(Bridge.skippableUpdater($composer)), $composer, 0);
                $composer.startReplaceableGroup(2058660585);
                androidx.compose.foundation.layout.ColumnScopeInstance $this$DefaultColumnContent_u24lambda_u243_u240 = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                KeyRegistry strings = KeyRegistry.INSTANCE;
                // Every label resolves a KeyRegistry key through localize with no format
                // arguments.
                String title = app.ui.ext.LocalizationKt.localize(strings.getTitle(), new Object[0], $composer, 72);
                long titleSize = TextUnitKt.getSp(14);
                FontWeight titleWeight = FontWeight.Companion.getBold();
                MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                int materialThemeStable = MaterialTheme.$stable;
                // The title is drawn at 14 sp, bold, in the theme's secondary colour.
                Bridge.Text(title, null, Bridge.getSecondary(materialTheme.getColors($composer, materialThemeStable)), titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 131026);
                // A 12 dp gap separates the title from the first label.
                SpacerKt.Spacer(Bridge.height(modifierCompanion, Bridge.dp(12)), $composer, 6);
                // Labels are drawn in the surface colour at 60% alpha
                String methodLabel = app.ui.ext.LocalizationKt.localize(strings.getMethodLabel(), new Object[0], $composer, 72);
                long methodLabelSize = TextUnitKt.getSp(14);
                Bridge.Text(methodLabel, null, Bridge.copy(Bridge.getOnSurface(materialTheme.getColors($composer, materialThemeStable)), 0.6F), methodLabelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
                // Value texts use default style and colour, so only the labels above them are
                // dimmed.
                Bridge.Text(PaymentDetailsBottomSheet$lambda$0(paymentSummary).getMethod(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                float dividerPadding = 8;
                // Dividers with padding arguments 0 and 8 dp separate method from RRN and RRN from
                // sum; no divider follows the sum inside the column.
                Bridge.Divider(Bridge.padding(modifierCompanion, 0.0f, Bridge.dp(dividerPadding)), 0L, 0.0F, 0.0F, $composer, 6, 14);
                String rrnLabel = app.ui.ext.LocalizationKt.localize(strings.getRrnLabel(), new Object[0], $composer, 72);
                long rrnLabelSize = TextUnitKt.getSp(14);
                Bridge.Text(rrnLabel, null, Bridge.copy(Bridge.getOnSurface(materialTheme.getColors($composer, materialThemeStable)), 0.6F), rrnLabelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
                Bridge.Text(PaymentDetailsBottomSheet$lambda$0(paymentSummary).getRrn(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                Bridge.Divider(Bridge.padding(modifierCompanion, 0.0f, Bridge.dp(dividerPadding)), 0L, 0.0F, 0.0F, $composer, 6, 14);
                String sumLabel = app.ui.ext.LocalizationKt.localize(strings.getSumLabel(), new Object[0], $composer, 72);
                long sumLabelSize = TextUnitKt.getSp(14);
                Bridge.Text(sumLabel, null, Bridge.copy(Bridge.getOnSurface(materialTheme.getColors($composer, materialThemeStable)), 0.6F), sumLabelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
                Bridge.Text(PaymentDetailsBottomSheet$lambda$0(paymentSummary).getSum(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                // Closes the column content group, the node and the two outer groups, in reverse
                // of the order in which they were opened.
                $composer.endReplaceableGroup();
                $composer.endNode();
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
                // This divider, with all Divider defaults, sits after the column and before the
                // button.
                Bridge.Divider(null, 0L, 0.0F, 0.0F, $composer, 0, 15);
                final PaymentContract paymentContract = this.$component;
                // Remember the roll-back reference for this component
                $composer.startReplaceableGroup(1157296644);
                boolean invalid$iv = $composer.changed(paymentContract);
                Object value$iv4 = $composer.rememberedValue();
                if (invalid$iv || value$iv4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    value$iv4 = new RollBackAction(paymentContract);
                    $composer.updateRememberedValue(value$iv4);
                }
                $composer.endReplaceableGroup();
                // The button fills the width with 16 dp padding; its content comes from the shared
                // lambda in PaymentDetailsBottomSheetSingletons, and its click runs the remembered
                // action.
                androidx.compose.material.ButtonKt.OutlinedButton((kotlin.jvm.functions.Function0) value$iv4, Bridge.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), Bridge.dp(padding)), false, null, null, null, null, null, null, PaymentDetailsBottomSheetSingletons.INSTANCE.getLambda1(), $composer, 805306416, 508);
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                }
            }
        }
    }
}
