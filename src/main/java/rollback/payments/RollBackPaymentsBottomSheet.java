/*
 * Renders the roll-back-payments bottom sheet for a ReturnPaymentView. rollBackPaymentsBottomSheet
 * gives a titled bottom sheet the shared BottomSheetTitle and a body lambda. The body subscribes
 * to the view's payment stream and draws one clickable row per payment through
 * showPaymentReturnRow, followed by a divider and a Cancel outlined button. Row taps and Cancel
 * reach the view through remembered PaymentItemSelectAction and CancelAction objects. Both
 * composables read Compose change flags to skip unchanged work and register a restart lambda that
 * calls them again with their captured arguments. Groups and nodes are closed in reverse order of
 * opening, so both sides must change together.
 */
package rollback.payments;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.shape.CornerBasedShape;

import androidx.compose.material.ButtonKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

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

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.ext.PaymentIconKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowScope;

import app.refund2.ReturnPaymentView;

import app.payment.sheet.TitledBottomSheetKt;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

import app.theme.AppColors;

public final class RollBackPaymentsBottomSheet {
    /**
     * Draws one payment as a rounded, bordered, clickable card row: type icon, name (with an
     * optional description below it), total, and a status image. onClick runs when the card is
     * tapped. In changed, bits 1-3 describe payment and bits 4-6 describe onClick.
     */
    private static final void paymentReturnRow(ReturnPaymentView.PaymentReturnModel payment, Function0<Unit> onClick, Composer composer, int changed) {
        int dirty = changed;
        Composer composer1 = composer.startRestartGroup(202625213);
        // When the caller reports payment as uncertain (bits 1-3 zero), the composer compares it
        // with the remembered value: 4 marks it different and 2 marks it the same.
        if ((changed & 0xe) == 0) {
            dirty = (composer1.changed(payment) ? 4 : 2) | changed;
        }
        // Folds in the same check for onClick (32 for different, 16 for same), then skips the row
        // only if masking with 0x5b gives 18, meaning both arguments are the same and bit 0 is
        // clear. Example: payment same (2) and onClick same (16) with changed = 0 gives 18, so the
        // previous output is kept. If payment is different instead, dirty = 20, which masks to 16,
        // so the row is redrawn.
        if ((((changed & 0x70) == 0 ? dirty | (composer1.changedInstance(onClick) ? 32 : 16) : dirty) & 0x5b) == 18 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(202625213, changed, -1,
                        "by.altavia.smartx.android.ui.main.cashbox.documents.details.roll.back.payments.PaymentReturnRow (RollBackPaymentsBottomSheet.kt:55)");
            }
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            Modifier.Companion modifier = Modifier.Companion;
            // Outer padding of 16dp and 4dp is applied before the clip, background and border, so
            // it stays outside the card and keeps neighbouring cards apart.
            Modifier paddedModifier = compose.Bridge.padding(modifier, compose.Bridge.dp(16), compose.Bridge.dp(4));
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            // Clipping to the theme's medium shape before the white background is what rounds the
            // card's fill; with the background first, its corners would stay square.
            Modifier backgroundModifier = compose.Bridge.background(ClipKt.clip(paddedModifier, theme.getShapes(composer1, themeFlags).getMedium()), compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            CornerBasedShape shape = theme.getShapes(composer1, themeFlags).getMedium();
            // The border uses the theme's onSurface color at 15% opacity and the same medium shape
            // as the clip.
            long borderColor = compose.Bridge.copy(compose.Bridge.getOnSurface(theme.getColors(composer1, themeFlags)), 0.15F);
            // clickable comes after the border and before the inner padding, so the whole bordered
            // card, padding included, reacts to taps. It is enabled, has no label or role, and
            // calls onClick.
            Modifier clickableModifier = compose.Bridge.clickable(compose.Bridge.border(backgroundModifier, compose.Bridge.dp(1), borderColor, shape), true, null, null, onClick);
            float horizontalPadding = compose.Bridge.dp(12);
            // spacing (8) sets both the inner vertical padding and the width of the three spacers
            // between row items, so changing it shifts both.
            float spacing = 8;
            // Inner padding is 12dp horizontally and 8dp vertically, and the row fills the full
            // available width.
            Modifier rowModifier = SizeKt.fillMaxWidth(compose.Bridge.padding(clickableModifier, horizontalPadding, compose.Bridge.dp(spacing)), 1.0f);
            // Opens the Row. This group, the next one and the node are closed in reverse order
            // after the status image is drawn.
            composer1.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children are laid out from the start edge and centered vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composer1, 48);
            composer1.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // and set on the layout node, so it measures with the current screen settings.
            Density density = composer1.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer1.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer1.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowConstructor = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
            // Fails fast if the composer is not driving a UI node tree.
            if (!(composer1.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer1.startReusableNode();
            // On first composition a new layout node is created; on later passes the node already
            // in this slot is reused.
            if (composer1.getInserting()) {
                composer1.createNode(rowConstructor);
            } else {
                composer1.useNode();
            }
            composer1.disableReusing();
            Composer rowUpdater = compose.Bridge.updaterConstructor(composer1);
            compose.Bridge.updaterSet(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
            compose.Bridge.updaterSet(rowUpdater, density, node.getSetDensity());
            compose.Bridge.updaterSet(rowUpdater, layoutDirection, node.getSetLayoutDirection());
            compose.Bridge.updaterSet(rowUpdater, viewConfiguration, node.getSetViewConfiguration());
            composer1.enableReusing();
            // Applies the row's modifier chain to the node before its children are emitted.
            rowContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer1)), composer1, 0);
            composer1.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon is chosen by the payment's type.
            PaymentIconKt.PaymentIcon(payment.getType(), composer1, 0);
            SpacerKt.Spacer(compose.Bridge.width(modifier, compose.Bridge.dp(spacing)), composer1, 6);
            // A non-null description turns the middle into a column with the name above the
            // description; otherwise a single name text takes that place. The two branches use
            // different group keys, so switching between them replaces the content instead of
            // reusing mismatched slots.
            if (payment.getDescription() != null) {
                composer1.startReplaceableGroup(-153325490);
                // Weight 1 with fill makes the text block take all width left after the icon,
                // total and status, pushing the total and status image to the end of the row.
                Modifier columnModifier = rowScope.weight(modifier, 1.0F, true);
                composer1.startReplaceableGroup(-483455358);
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer1, 0);
                composer1.startReplaceableGroup(-1323940314);
                Density columnDensity = composer1.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection columnLayoutDirection = composer1.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration columnViewConfiguration = composer1.consume(CompositionLocalsKt.getLocalViewConfiguration());
                Function0<ComposeUiNode> columnConstructor = node.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
                if (!(composer1.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer1.startReusableNode();
                if (composer1.getInserting()) {
                    composer1.createNode(columnConstructor);
                } else {
                    composer1.useNode();
                }
                composer1.disableReusing();
                Composer columnUpdater = compose.Bridge.updaterConstructor(composer1);
                compose.Bridge.updaterSet(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
                compose.Bridge.updaterSet(columnUpdater, columnDensity, node.getSetDensity());
                compose.Bridge.updaterSet(columnUpdater, columnLayoutDirection, node.getSetLayoutDirection());
                compose.Bridge.updaterSet(columnUpdater, columnViewConfiguration, node.getSetViewConfiguration());
                composer1.enableReusing();
                columnContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer1)), composer1, 0);
                composer1.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                String name = payment.getType().getDisplayName();
                long fontSize = TextUnitKt.getSp(14);
                // The name is dimmed to 64% of onSurface and set at 14sp, so the description below
                // it stands out.
                compose.Bridge.Text(name, null, compose.Bridge.copy(compose.Bridge.getOnSurface(theme.getColors(composer1, themeFlags)), 0.64F), fontSize, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 3072, 0, 131058);
                String description;
                // getDescription is called a second time here; if it returns null on this call,
                // checkNotNull throws.
                Intrinsics.checkNotNull(description = payment.getDescription());
                compose.Bridge.Text(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 0, 0,
                        131070);
                // Closes the column's content group, its node and its two outer groups, in reverse
                // order of opening.
                composer1.endReplaceableGroup();
                composer1.endNode();
                composer1.endReplaceableGroup();
                composer1.endReplaceableGroup();
            } else {
                composer1.startReplaceableGroup(-153325157);
                // Without a description, the name itself takes the weighted space, which keeps the
                // total and status at the end.
                compose.Bridge.Text(payment.getType().getDisplayName(), rowScope.weight(modifier, 1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer1, 0, 0, 131068);
            }
            // Closes whichever branch group was opened above.
            composer1.endReplaceableGroup();
            SpacerKt.Spacer(compose.Bridge.width(modifier, compose.Bridge.dp(spacing)), composer1, 6);
            // The total is shown in bold between two 8dp spacers.
            compose.Bridge.Text(payment.getTotal(), null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1,
                    196608, 0, 131038);
            SpacerKt.Spacer(compose.Bridge.width(modifier, compose.Bridge.dp(spacing)), composer1, 6);
            // The status image is ic_check when the payment is completed and ic_slash otherwise,
            // with "Status" as its content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(payment.isCompleted() ? by.altavia.smartx.android.R.drawable.ic_check
                    : by.altavia.smartx.android.R.drawable.ic_slash, composer1, 0), "Status", null, null, null, 0.0F, null,
                    composer1, 56, 124);
            // Closes the Row's content group, its node and its two outer groups.
            composer1.endReplaceableGroup();
            composer1.endNode();
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Lets the runtime re-run this row on recomposition.
        ScopeUpdateScope updateScope = composer1.endRestartGroup();
        // A null scope means the runtime will not restart this call, so no restart lambda is
        // registered.
        if (updateScope != null) {
            // Captures payment, onClick and the original changed flags, so a restart redraws the
            // same row.
            final class PaymentReturnRowContent extends Lambda implements Function2 {
                PaymentReturnRowContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    renderRow((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderRow(Composer composer, int flags) {
                    // Bit 0 is ORed in, and any flags with bit 0 set fail the 0x5b skip test above
                    // (for example 18 | 1 = 19). A restart that keeps bit 0 therefore redraws the
                    // row.
                    RollBackPaymentsBottomSheet.showPaymentReturnRow(payment, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            updateScope.updateScope(new PaymentReturnRowContent());
        }
    }

    /**
     * Shows the sheet for component, which must be non-null; checkNotNullParameter throws
     * otherwise. Bits 1-3 of changed describe component.
     */
    public static final void rollBackPaymentsBottomSheet(ReturnPaymentView component, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(component, "component");
        Composer composer1 = composer.startRestartGroup(-1463761027);
        int dirty;
        // Same uncertain-argument check as the row: component is compared with the remembered
        // value, giving 4 for different and 2 for same.
        if ((changed & 0xe) == 0) {
            dirty = (composer1.changed(component) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when masking with 0xb gives 2, meaning component is unchanged and bit 0 is
        // clear. Example: dirty = 2 skips, while dirty = 4 or dirty = 3 redraws.
        if ((dirty & 0xb) == 2 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1463761027, dirty, -1,
                        "by.altavia.smartx.android.ui.main.cashbox.documents.details.roll.back.payments.RollBackPaymentsBottomSheet (RollBackPaymentsBottomSheet.kt:29)");
            }
            int sheetFlags = dirty;
            // Body slot of the titled sheet. It is called with the sheet's ColumnScope as receiver
            // and uses component from the enclosing call.
            final class BottomSheetBody extends Lambda implements Function3 {
                BottomSheetBody() {
                    super(3);
                }

                /**
                 * Reading the State's value during composition ties the body to it, so a new
                 * payments list triggers recomposition.
                 */
                private static final List<ReturnPaymentView.PaymentReturnModel> collectPayments(State<? extends List<ReturnPaymentView.PaymentReturnModel>> state) {
                    return state.getValue();
                }

                public final void render(ColumnScope scope, Composer composer3, int flags) {
                    Intrinsics.checkNotNullParameter(scope, "$this$TitledBottomSheet");
                    // Same scope check as the row: the body is skipped only when the masked flags
                    // equal 18 and the composer allows skipping.
                    if ((((flags & 0xe) == 0 ? (composer3.changed(scope) ? 4 : 2) | flags : flags) & 0x5b) == 18 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1676536475, flags, -1,
                                    "by.altavia.smartx.android.ui.main.cashbox.documents.details.roll.back.payments.RollBackPaymentsBottomSheet.<anonymous> (RollBackPaymentsBottomSheet.kt:30)");
                        }
                        // The list gets the scheme's background color and scrolls vertically from
                        // position 0 with remembered state. Weight 1 without fill limits it to the
                        // space left above the divider and button, so a long list scrolls while
                        // the Cancel button stays in view.
                        Modifier listModifier = scope.weight(ScrollKt.verticalScroll(compose.Bridge.background(Modifier.Companion, compose.Bridge.colorsBackground(AppColors.colorScheme()), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), ScrollKt.rememberScrollState(0, composer3, 0, 1), true, null,
                                false), 1.0F, false);
                        ReturnPaymentView sheetComponent = component;
                        composer3.startReplaceableGroup(-483455358);
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                        composer3.startReplaceableGroup(-1323940314);
                        Density density = composer3.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection = composer3.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration = composer3.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> columnConstructor = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(listModifier);
                        if (!(composer3.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(columnConstructor);
                        } else {
                            composer3.useNode();
                        }
                        composer3.disableReusing();
                        Composer columnUpdater = compose.Bridge.updaterConstructor(composer3);
                        compose.Bridge.updaterSet(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
                        compose.Bridge.updaterSet(columnUpdater, density, node.getSetDensity());
                        compose.Bridge.updaterSet(columnUpdater, layoutDirection, node.getSetLayoutDirection());
                        compose.Bridge.updaterSet(columnUpdater, viewConfiguration, node.getSetViewConfiguration());
                        composer3.enableReusing();
                        columnContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer3)), composer3, 0);
                        composer3.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // Subscribes to the view's payment stream; each new value updates the
                        // State and recomposes the body.
                        State paymentsState = SubscribeAsStateKt.subscribeAsState(sheetComponent.observePayments(), null, composer3, 8, 1);
                        composer3.startReplaceableGroup(-832542694);
                        // Walks the payments in order, tracking each one's position.
                        Iterator<ReturnPaymentView.PaymentReturnModel> iterator = collectPayments(paymentsState).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // Guards against index overflow: past Integer.MAX_VALUE items the
                            // counter wraps negative and throwIndexOverflow throws.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            ReturnPaymentView.PaymentReturnModel item = (ReturnPaymentView.PaymentReturnModel) next;
                            Integer boxedIndex = index;
                            // Remembers one select action per row and rebuilds it only when the
                            // component or the index changes. The row then receives the same
                            // function object across recompositions, and its onClick check can
                            // report it unchanged. Example: three payments get actions for 0, 1
                            // and 2, and tapping the second calls onItemSelected(1).
                            composer3.startReplaceableGroup(511388516);
                            boolean componentChanged = composer3.changed(sheetComponent);
                            // Using | instead of || makes both changed calls run every time. Each
                            // call consumes a slot, so short-circuiting would shift the slots that
                            // follow.
                            boolean keysChanged = composer3.changed(boxedIndex) | componentChanged;
                            Object selectAction = composer3.rememberedValue();
                            if (keysChanged || selectAction == Composer.Companion.getEmpty()) {
                                selectAction = new PaymentItemSelectAction(sheetComponent, index);
                                composer3.updateRememberedValue(selectAction);
                            }
                            composer3.endReplaceableGroup();
                            // changed = 0 marks both arguments as uncertain, so the row compares
                            // them itself.
                            RollBackPaymentsBottomSheet.showPaymentReturnRow(item, (Function0) selectAction, composer3, 0);
                            index = nextIndex;
                        }
                        // Closes the loop group, the column's content group, its node and its two
                        // outer groups, in reverse order of opening.
                        composer3.endReplaceableGroup();
                        composer3.endReplaceableGroup();
                        composer3.endNode();
                        composer3.endReplaceableGroup();
                        composer3.endReplaceableGroup();
                        // A default divider separates the list from the Cancel button.
                        compose.Bridge.Divider(null, 0L, 0.0F, 0.0F, composer3, 0, 15);
                        ReturnPaymentView cancelComponent = component;
                        // Remembers the CancelAction keyed on the component, so it is rebuilt only
                        // when the component changes.
                        composer3.startReplaceableGroup(1157296644);
                        boolean cancelChanged = composer3.changed(cancelComponent);
                        Object cancelAction = composer3.rememberedValue();
                        if (cancelChanged || cancelAction == Composer.Companion.getEmpty()) {
                            cancelAction = new CancelAction(cancelComponent);
                            composer3.updateRememberedValue(cancelAction);
                        }
                        composer3.endReplaceableGroup();
                        // Full-width Cancel button, 40dp high with 16dp padding. Its label comes
                        // from the shared lambda in RollBackPaymentsSingletons, and tapping it
                        // calls the view's onCancel.
                        ButtonKt.OutlinedButton((Function0) cancelAction,
                                SizeKt.fillMaxWidth(compose.Bridge.height(compose.Bridge.padding(Modifier.Companion, compose.Bridge.dp(16)), compose.Bridge.dp(40)), 1.0f), false,
                                null, null, null, null, null, null, RollBackPaymentsSingletons.instance.getOutlinedButtonContent(), composer3, 805306416, 508);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object scope, Object composer3, Object flags) {
                    render((ColumnScope) scope, (Composer) composer3, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Builds the sheet with the view, the shared title, and the body wrapped as a tracked
            // composable lambda under the key its trace uses. dirty & 0xe passes through only
            // component's change bits, so the sheet can tell whether component changed.
            TitledBottomSheetKt.titledBottomSheet(component, BottomSheetTitle.instance, 0L, null, null, (Function3) ComposableLambdaKt.composableLambda(composer1, -1676536475, true, new BottomSheetBody()), composer1,
                    dirty & 0xe | 0x30000, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Lets the runtime re-run the sheet on recomposition.
        ScopeUpdateScope updateScope = composer1.endRestartGroup();
        // A null scope means this call will not be restarted, so nothing is registered.
        if (updateScope != null) {
            final class RollBackPaymentsBottomSheetContent extends Lambda implements Function2 {
                RollBackPaymentsBottomSheetContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer3, Object flags) {
                    renderSheet((Composer) composer3, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderSheet(Composer composer3, int flags) {
                    // Calls the sheet again with the captured component and the original flags
                    // with bit 0 ORed in.
                    RollBackPaymentsBottomSheet.rollBackPaymentsBottomSheet(component, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            updateScope.updateScope(new RollBackPaymentsBottomSheetContent());
        }
    }

    /**
     * Public wrapper around the private row composable. Both the body's loop and the row's restart
     * lambda go through it.
     */
    public static final void showPaymentReturnRow(ReturnPaymentView.PaymentReturnModel payment, Function0 onClick, Composer composer, int changed) {
        paymentReturnRow(payment, onClick, composer, changed);
    }
}
