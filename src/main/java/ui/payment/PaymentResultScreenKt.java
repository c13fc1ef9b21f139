/*
 * Builds the payment result screen for a ReceiptContract. paymentResultScreen is a restartable
 * composable in expanded form that skips when the component is unchanged and otherwise hands
 * ZenroVioColumn the component and a content lambda. That lambda draws a localized header and a
 * white Column, subscribes to component.getState() inside the Column, and feeds the model's fields
 * to PaymentResultRowKt.paymentResultRow with dividers in between. The recompose block at the end
 * reruns the whole function with the same component when its scope is invalidated.
 */
package ui.payment;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.db.KeyRegistry;
import app.ui.ext.LocalizationKt;
import app.ui.header.HeaderKt;

import checkout.receipt.ReceiptContract;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

import ui.fiscal.result.ZenroVioColumn;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import androidx.compose.material.DividerKt;

public final class PaymentResultScreenKt {
    /**
     * Result screen: a header plus four rows inside ZenroVioColumn. The rows are total with
     * item count, cheque number, date and time, and change, all taken from component's state.
     */
    public static final void paymentResultScreen(final ReceiptContract component, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(component, "component");
        Composer startedComposer = composer.startRestartGroup(-1763892972);
        int dirty;
        // The component's slot is bits 1-3: with no flag from the caller the composer is asked,
        // which gives 4 if the component changed and 2 if not.
        if ((i & 14) == 0) {
            dirty = (startedComposer.changed(component) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Mask 11 keeps bits 0, 1 and 3, and only the value 2 skips. A dirty of 2 skips when
        // skipping is allowed, while a dirty of 4 masks to 0 and runs the body.
        if ((dirty & 11) == 2 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1763892972, dirty, -1, "by.altavia.smartx.android.ui.main.payment.result.PaymentResultScreen (PaymentResultScreen.kt:20)");
            }
            // Content lambda for ZenroVioColumn. Its key 1065211557 also appears in the
            // ComposableLambdaKt.b call that wraps it, so change both together.
            final class ResultContent extends Lambda implements Function3 {
                ResultContent() {
                    super(3);
                }

                /**
                 * Each call reads the current state value, and a read during composition
                 * subscribes the reading scope to later changes.
                 */
                private static final ReceiptContract.ReceiptModel getModel(State<ReceiptContract.ReceiptModel> state) {
                    return state.getValue();
                }

                public final void content(ColumnScope zenroVioColumn, Composer composer2, int i3) {
                    Intrinsics.checkNotNullParameter(zenroVioColumn, "$this$ZenroVioColumn");
                    // Masked value 16 means no input of this lambda changed; with skipping allowed
                    // the last output is kept.
                    if ((i3 & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1065211557, i3, -1, "by.altavia.smartx.android.ui.main.payment.result.PaymentResultScreen.<anonymous> (PaymentResultScreen.kt:21)");
                    }
                    // The header title comes from the localization helper with no format
                    // arguments.
                    String localize = LocalizationKt.localize(KeyRegistry.INSTANCE.getResultTitle(), new Object[0], composer2, 72);
                    Modifier.Companion companion = Modifier.Companion;
                    // Header spans the full width on a white rectangle; padding of 16, 16, 16 and
                    // 4 dp comes after the background, so the white reaches the outer edge.
                    HeaderKt.Header(localize, compose.Bridge.padding(compose.Bridge.background(SizeKt.fillMaxWidth(companion, 1.0f), compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), compose.Bridge.dp(16), compose.Bridge.dp(16), compose.Bridge.dp(16), compose.Bridge.dp(4)), 0L, null, 0L, composer2, 0, 28);
                    // This modifier only paints white and sets no width, so the Column's width
                    // comes from its content and parent.
                    Modifier modifier = compose.Bridge.background(companion, compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    final ReceiptContract receiptContract = component;
                    composer2.startReplaceableGroup(-483455358);
                    // Children stack from the top, aligned to the start edge.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
                    // The group keys in this hand-built Column must not change or move, or the
                    // composer can no longer match the slot table between passes.
                    composer2.startReplaceableGroup(-1323940314);
                    Density density = composer2.consume(CompositionLocalsKt.getLocalDensity());
                    androidx.compose.ui.unit.LayoutDirection layoutDirection = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.materializerOf(modifier);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    // The first insertion creates the Column node, and later passes reuse it.
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    composer2.disableReusing();
                    Composer updater = compose.Bridge.updaterConstructor(composer2);
                    compose.Bridge.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                    compose.Bridge.updaterSet(updater, density, nodeCompanion.getSetDensity());
                    compose.Bridge.updaterSet(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
                    compose.Bridge.updaterSet(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
                    composer2.enableReusing();
                    // The Column's modifier is applied to the node before any child is emitted.
                    materialized.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                    // The subscription sits inside the Column, so every row below reads the model
                    // held by this state.
                    State<ReceiptContract.ReceiptModel> state = SubscribeAsStateKt.subscribeAsState(receiptContract.getState(), null, composer2, 8, 1);
                    // Total row: defaultBits 0 passes the item count through as the badge number.
                    PaymentResultRowKt.paymentResultRow(LocalizationKt.localize(KeyRegistry.INSTANCE.getTotalTitle(), new Object[0], composer2, 72), getModel(state).getTotal(), getModel(state).getItemCount(), composer2, 0, 0);
                    // Divider with all default arguments between rows.
                    compose.Bridge.Divider(null, 0L, 0.0f, 0.0f, composer2, 0, 15);
                    // defaultBits 4 marks num as defaulted, so the row forces it to null and shows
                    // no badge; changed flags 0 make the row ask the composer about title and
                    // value itself.
                    PaymentResultRowKt.paymentResultRow(LocalizationKt.localize(KeyRegistry.INSTANCE.getChequeNumberTitle(), new Object[0], composer2, 72), getModel(state).getChequeNumber(), null, composer2, 0, 4);
                    compose.Bridge.Divider(null, 0L, 0.0f, 0.0f, composer2, 0, 15);
                    PaymentResultRowKt.paymentResultRow(LocalizationKt.localize(KeyRegistry.INSTANCE.getDateTimeTitle(), new Object[0], composer2, 72), getModel(state).getDateTime(), null, composer2, 0, 4);
                    compose.Bridge.Divider(null, 0L, 0.0f, 0.0f, composer2, 0, 15);
                    PaymentResultRowKt.paymentResultRow(LocalizationKt.localize(KeyRegistry.INSTANCE.getChangeTitle(), new Object[0], composer2, 72), getModel(state).getChange(), null, composer2, 0, 4);
                    // Closing calls run in reverse order of the opens: content group, Column node,
                    // then groups -1323940314 and -483455358.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // (dirty & 14) forwards the component's change bits into ZenroVioColumn's first slot.
            ZenroVioColumn.zenroVioColumn(component, (Function3) ComposableLambdaKt.composableLambda(startedComposer, 1065211557, true, new ResultContent()), startedComposer, (dirty & 14) | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope gets a block that reruns this function on invalidation.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class RecomposeBlock extends Lambda implements kotlin.jvm.functions.Function2 {
                RecomposeBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer composer2, int i3) {
                    // Reruns with the same captured component and the caller's flags with bit 0
                    // set.
                    PaymentResultScreenKt.paymentResultScreen(component, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            scope.updateScope(new RecomposeBlock());
        }
    }
}
