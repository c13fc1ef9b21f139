/*
 * Builds the shift screen for a FiscalDocument2 with Jetpack Compose. An outer box holds a main
 * column and a bottom sheet stacked over it; the column's upper part scrolls and its lower part is
 * a surface with print and close-shift buttons. The payments and items flows of the component are
 * collected as State, so new values recompose the screen, while its currency, printer and cashier
 * go to other composables. Each click handler is a function-reference object bound to the
 * component and remembered per component. Groups and nodes are opened and closed on the composer
 * in strict nested order.
 */
package app.shift4;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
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

import app.cheque.model.DocumentModel;
import app.component.base.NullableValue;
import app.db.KeyRegistry;
import app.fiscal.document.FiscalDocument2;
import app.shift.helpers.MandatoryWithdrawBottomSheet;
import app.theme.AppColors;
import app.ui.ext.LocalizationKt;

import cashbox.documents.views.CashBoxDocContent;
import raltenex.CashViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KFunction;

import reports.ReportListKt;

import state.StateCollectorKt;

import ui.raltenex.CashRow;
import ui.raltenex.ShiftInfo;

/**
 * Holds only the static ShiftScreen composable; it has no fields, so all screen data comes from
 * the component and all UI bookkeeping lives in the composer.
 */
public final class ShiftScreenKt {
    /**
     * Emits the screen for component into composer. $changed holds what the caller knows about
     * component; the method turns it into $dirty, skips the body when component is unchanged and
     * skipping is allowed, and in both cases ends its restart group so a later invalidation can
     * call it again. checkNotNullParameter throws on a null component before any group is opened.
     */
    public static final void ShiftScreen(final FiscalDocument2 component, Composer composer, final int $changed) {
        int $dirty;
        int i;
        Intrinsics.checkNotNullParameter(component, "component");
        // Opens the restart group that endRestartGroup closes at the bottom; every group and node
        // started in between must be ended in reverse order before that call, or the composer's
        // slot table falls out of step.
        Composer composerI = composer.startRestartGroup(-949840280);
        // When the caller left the bits under mask 14 clear, the composer is asked whether
        // component differs from the last call, and 4 (changed) or 2 (same) is ORed in. Example:
        // $changed 0 with an unchanged component gives $dirty 2.
        if (($changed & 14) == 0) {
            if (composerI.changed(component)) {
                i = 4;
            } else {
                i = 2;
            }
            $dirty = $changed | i;
        } else {
            $dirty = $changed;
        }
        // Runs the body unless component is unchanged and the composer allows skipping. Example:
        // $dirty 2 gives 2 & 11 == 2, so with getSkipping() true the else branch skips; $dirty 4
        // gives 4 & 11 == 0 and the body runs.
        if (($dirty & 11) != 2 || !composerI.getSkipping()) {
            // Trace events are only reported while a trace is active; the matching traceEventEnd
            // runs after the outer box is closed.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-949840280, $dirty, -1, "by.altavia.smartx.android.ui.main.shift.ShiftScreen (ShiftScreen.kt:28)");
            }
            // Outer box
            composerI.startReplaceableGroup(733328855);
            // The bare Modifier companion starts every modifier chain below; the outer box itself
            // gets no size, padding or background.
            Modifier.Companion modifier$Companion = Modifier.Companion;
            // Top-start alignment, with false passed for propagating minimum constraints. A box
            // stacks its children, so the bottom sheet added after the column is placed over it.
            MeasurePolicy measurePolicyH = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerI, 0);
            // Density, layout direction and view configuration are read from composition locals so
            // the node below is measured with current settings; the same block repeats for every
            // layout node in this method.
            composerI.startReplaceableGroup(-1323940314);
            Density density = composerI.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composerI.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composerI.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> function0A = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerA = LayoutKt.materializerOf(modifier$Companion);
            // If the composer's applier is not an Applier, invalidApplier fails here, before any
            // node is created or reused.
            if (!(composerI.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerI.startReusableNode();
            // On the first composition a new layout node is created from the ComposeUiNode
            // constructor; on recomposition the existing node is reused in place.
            if (composerI.getInserting()) {
                composerI.createNode(function0A);
            } else {
                composerI.useNode();
            }
            composerI.disableReusing();
            // updaterSet writes the measure policy and the three locals into the node through its
            // setters; each layout block below follows the same order.
            Composer composerA = compose.Bridge.updaterConstructor(composerI);
            compose.Bridge.updaterSet(composerA, measurePolicyH, ComposeUiNode.Companion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(composerA, density, ComposeUiNode.Companion.getSetDensity());
            compose.Bridge.updaterSet(composerA, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            compose.Bridge.updaterSet(composerA, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composerI.enableReusing();
            // The modifier is materialized after the node exists, then the replaceable group
            // opened next holds the box's children.
            materializerA.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composerI)), composerI, 0);
            // Content group of the outer box; it is closed by the endReplaceableGroup just before
            // the outer box's endNode.
            composerI.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Main column: scrollable content above the actions surface
            composerI.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Main column lays its children out top to bottom from the start edge and, like the
            // box, gets the bare modifier.
            MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), composerI, 0);
            composerI.startReplaceableGroup(-1323940314);
            Density density2 = composerI.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = composerI.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = composerI.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> function0A2 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerA2 = LayoutKt.materializerOf(modifier$Companion);
            if (!(composerI.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerI.startReusableNode();
            if (composerI.getInserting()) {
                composerI.createNode(function0A2);
            } else {
                composerI.useNode();
            }
            composerI.disableReusing();
            Composer composerA2 = compose.Bridge.updaterConstructor(composerI);
            compose.Bridge.updaterSet(composerA2, measurePolicyA, ComposeUiNode.Companion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(composerA2, density2, ComposeUiNode.Companion.getSetDensity());
            compose.Bridge.updaterSet(composerA2, layoutDirection2, ComposeUiNode.Companion.getSetLayoutDirection());
            compose.Bridge.updaterSet(composerA2, viewConfiguration2, ComposeUiNode.Companion.getSetViewConfiguration());
            composerI.enableReusing();
            materializerA2.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composerI)), composerI, 0);
            composerI.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Weight 1 with fill true makes the scroll column take all height the main column has
            // left after measuring the actions surface. verticalScroll is enabled, with no custom
            // fling and no reversed direction; its scroll state is remembered starting at 0, so
            // the position survives recomposition.
            Modifier modifierA2 = columnScopeInstance.weight(ScrollKt.verticalScroll(modifier$Companion, ScrollKt.rememberScrollState(0, composerI, 0, 1), true, null, false), 1.0f, true);
            // Scrollable content column
            composerI.startReplaceableGroup(-483455358);
            // This third column also stacks top to bottom, but unlike the two layouts above it
            // materializes the weighted, scrolling modifier.
            MeasurePolicy measurePolicyA2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), composerI, 0);
            composerI.startReplaceableGroup(-1323940314);
            Density density3 = composerI.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection3 = composerI.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration3 = composerI.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> function0A3 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerA3 = LayoutKt.materializerOf(modifierA2);
            if (!(composerI.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerI.startReusableNode();
            if (composerI.getInserting()) {
                composerI.createNode(function0A3);
            } else {
                composerI.useNode();
            }
            composerI.disableReusing();
            Composer composerA3 = compose.Bridge.updaterConstructor(composerI);
            compose.Bridge.updaterSet(composerA3, measurePolicyA2, ComposeUiNode.Companion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(composerA3, density3, ComposeUiNode.Companion.getSetDensity());
            compose.Bridge.updaterSet(composerA3, layoutDirection3, ComposeUiNode.Companion.getSetLayoutDirection());
            compose.Bridge.updaterSet(composerA3, viewConfiguration3, ComposeUiNode.Companion.getSetViewConfiguration());
            composerI.enableReusing();
            materializerA3.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composerI)), composerI, 0);
            composerI.startReplaceableGroup(2058660585);
            // Title text comes from the localization helper with the sale document title key from
            // KeyRegistry.instance; the empty Object array supplies no format arguments.
            String strLocalize = LocalizationKt.localize(KeyRegistry.instance.getSaleDocumentTitle(), new Object[0], composerI, 72);
            FontWeight fontWeightC = FontWeight.Companion.getBold();
            long titleFontSize = TextUnitKt.getSp(14);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int materialThemeFlags = MaterialTheme.$stable;
            // Title is 14 sp, bold and in the theme's secondary colour, padded with 16, 16, 16 and
            // 0 dp.
            compose.Bridge.Text(strLocalize, compose.Bridge.padding(modifier$Companion, compose.Bridge.dp(16), compose.Bridge.dp(16), compose.Bridge.dp(16), 0.0f), compose.Bridge.getSecondary(materialTheme.getColors(composerI, materialThemeFlags)), titleFontSize, null, fontWeightC, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerI, 199680, 0, 131024);
            // Sale document, or a hint when there is none
            State stateC = StateCollectorKt.collectAsState(component.getPayments(), null, composerI, 8, 1);
            // The payments flow is collected as a State holding a NullableValue; reading it here
            // subscribes this scope, so a new value recomposes the screen. A non-null value shows
            // the document, a null value shows the hint row, and each branch has its own group key
            // so switching between them replaces the old content instead of reusing its slots.
            if (((NullableValue) stateC.getValue()).getValue() != null) {
                composerI.startReplaceableGroup(-1846041803);
                // The state is read again and checkNotNull throws if that read is null, which
                // allows the cast to DocumentModel below.
                Object value = ((NullableValue) stateC.getValue()).getValue();
                Intrinsics.checkNotNull(value);
                DocumentModel documentModel = (DocumentModel) value;
                // Remembers the click callback keyed on component: a new OnSaleDocumentAction is
                // built only on the first composition or when component changes, otherwise the
                // stored instance is reused and the clickable modifier keeps the same callback.
                composerI.startReplaceableGroup(1157296644);
                boolean zP = composerI.changed(component);
                Object objX = composerI.rememberedValue();
                if (zP || objX == Composer.Companion.getEmpty()) {
                    // Function reference that forwards a click to onSaleDocument on the component
                    // it was built with.
                    final class OnSaleDocumentAction extends FunctionReferenceImpl implements Function0 {
                        OnSaleDocumentAction(Object obj) {
                            super(0, obj, FiscalDocument2.class, "onSaleDocument", "onSaleDocument()V", 0);
                        }

                        @Override
                        public Object invoke() {
                            perform();
                            return Unit.INSTANCE;
                        }

                        public final void perform() {
                            ((FiscalDocument2) this.receiver).onSaleDocument();
                        }
                    }
                    objX = new OnSaleDocumentAction(component);
                    composerI.updateRememberedValue(objX);
                }
                composerI.endReplaceableGroup();
                // The remembered value is stored as Object; it is cast back to KFunction here and
                // to Function0 for the clickable modifier.
                KFunction saleDocumentAction = (KFunction) objX;
                Object value2 = ((NullableValue) stateC.getValue()).getValue();
                Intrinsics.checkNotNull(value2);
                // The document content is clickable only while its type reports isEnabled; that
                // flag comes from yet another read of the state, again guarded by checkNotNull.
                CashBoxDocContent.CashBoxDocContent(documentModel, compose.Bridge.clickable(modifier$Companion, ((DocumentModel) value2).getType().isEnabled(), null, null, (Function0) saleDocumentAction), composerI, 0, 0);
                composerI.endReplaceableGroup();
            } else {
                // Hint branch: an info icon and a localized no-sale-document text placed in a row.
                composerI.startReplaceableGroup(-1846041438);
                Alignment.Vertical verticalG = Alignment.Companion.getCenterVertically();
                // Icon and text are kept 16 dp apart and centred vertically; the row is padded
                // with 16 and 8 dp.
                Arrangement.HorizontalOrVertical horizontalM = compose.Bridge.spacedBy(arrangement, compose.Bridge.dp(16));
                Modifier modifierJ = compose.Bridge.padding(modifier$Companion, compose.Bridge.dp(16), compose.Bridge.dp(8));
                composerI.startReplaceableGroup(693286680);
                MeasurePolicy measurePolicyA4 = RowKt.rowMeasurePolicy(horizontalM, verticalG, composerI, 54);
                composerI.startReplaceableGroup(-1323940314);
                Density density4 = composerI.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection4 = composerI.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration4 = composerI.consume(CompositionLocalsKt.getLocalViewConfiguration());
                Function0<ComposeUiNode> function0A4 = ComposeUiNode.Companion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerA4 = LayoutKt.materializerOf(modifierJ);
                if (!(composerI.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composerI.startReusableNode();
                if (composerI.getInserting()) {
                    composerI.createNode(function0A4);
                } else {
                    composerI.useNode();
                }
                composerI.disableReusing();
                Composer composerA4 = compose.Bridge.updaterConstructor(composerI);
                compose.Bridge.updaterSet(composerA4, measurePolicyA4, ComposeUiNode.Companion.getSetMeasurePolicy());
                compose.Bridge.updaterSet(composerA4, density4, ComposeUiNode.Companion.getSetDensity());
                compose.Bridge.updaterSet(composerA4, layoutDirection4, ComposeUiNode.Companion.getSetLayoutDirection());
                compose.Bridge.updaterSet(composerA4, viewConfiguration4, ComposeUiNode.Companion.getSetViewConfiguration());
                composerI.enableReusing();
                materializerA4.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composerI)), composerI, 0);
                composerI.startReplaceableGroup(2058660585);
                RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                // The icon is loaded from a drawable resource with content description "Info"; no
                // modifier or tint is given.
                compose.Bridge.Icon(PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_info, composerI, 0), "Info", null, 0L, composerI, 56, 12);
                String strLocalize2 = LocalizationKt.localize(KeyRegistry.instance.getNoSaleDocumentText(), new Object[0], composerI, 72);
                long labelFontSize = TextUnitKt.getSp(14);
                // Hint text is 14 sp in the theme's onSurface colour passed through copy with 0.6.
                compose.Bridge.Text(strLocalize2, null, compose.Bridge.copy(compose.Bridge.getOnSurface(materialTheme.getColors(composerI, materialThemeFlags)), 0.6f), labelFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerI, 3072, 0, 131058);
                // Closes the row's content group, its node, its two outer groups and then the hint
                // branch group, in reverse order of opening.
                composerI.endReplaceableGroup();
                composerI.endNode();
                composerI.endReplaceableGroup();
                composerI.endReplaceableGroup();
                composerI.endReplaceableGroup();
            }
            // Full-width, 16 dp tall band filled with the separator colour in a rectangle shape,
            // dividing the document section from the cash rows.
            SpacerKt.Spacer(compose.Bridge.background(compose.Bridge.height(SizeKt.fillMaxWidth(modifier$Companion, 1.0f), compose.Bridge.dp(16)), AppColors.getSeparatorColor(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composerI, 0);
            // The cash rows title uses the same size, weight, colour and padding as the sale
            // document title above.
            String strLocalize3 = LocalizationKt.localize(KeyRegistry.instance.getCashRowsTitle(), new Object[0], composerI, 72);
            FontWeight fontWeightC2 = FontWeight.Companion.getBold();
            long subtitleFontSize = TextUnitKt.getSp(14);
            long secondaryTextColor = compose.Bridge.getSecondary(materialTheme.getColors(composerI, materialThemeFlags));
            Modifier modifierM = compose.Bridge.padding(modifier$Companion, compose.Bridge.dp(16), compose.Bridge.dp(16), compose.Bridge.dp(16), 0.0f);
            compose.Bridge.Text(strLocalize3, modifierM, secondaryTextColor, subtitleFontSize, null, fontWeightC2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerI, 199680, 0, 131024);
            // Cash rows separated by dividers
            State itemsState = StateCollectorKt.collectAsState(component.getItems3(), null, composerI, 8, 1);
            // The items flow is collected as State and read once; this group wraps the variable
            // number of rows so the slots after the loop keep their place. An empty list emits
            // only the empty group and no rows or dividers.
            composerI.startReplaceableGroup(-1846040141);
            int i3 = 0;
            // i3 is the current index and index the next one; throwIndexOverflow is reached only
            // if the counter wraps past Int.MAX_VALUE and turns negative.
            for (Object next : (Iterable) itemsState.getValue()) {
                int index = i3 + 1;
                if (i3 < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                CashViewModel ticketRow = (CashViewModel) next;
                composerI.startReplaceableGroup(-1846040089);
                // A divider is drawn before every row except the first, so three rows give two
                // dividers, padded with 16 and 0 dp. The group around it keeps slot positions the
                // same whether or not the divider is emitted.
                if (i3 != 0) {
                    compose.Bridge.Divider(compose.Bridge.padding(modifier$Companion, compose.Bridge.dp(16), 0.0f), 0L, 0.0f, 0.0f, composerI, 6, 14);
                }
                composerI.endReplaceableGroup();
                // Each CashViewModel is rendered by CashRow.showCashRow.
                CashRow.showCashRow(ticketRow, 0L, composerI, 0, 2);
                i3 = index;
            }
            composerI.endReplaceableGroup();
            // Deposit and withdraw buttons
            Modifier modifierJ2 = compose.Bridge.padding(modifier$Companion, compose.Bridge.dp(16), compose.Bridge.dp(12));
            // Row for the deposit and withdraw buttons, start- and top-aligned, padded with 16 and
            // 12 dp.
            composerI.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicyA5 = RowKt.rowMeasurePolicy(arrangement.getStart(), Alignment.Companion.getTop(), composerI, 0);
            composerI.startReplaceableGroup(-1323940314);
            Density density5 = composerI.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection5 = composerI.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration5 = composerI.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> function0A5 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerA5 = LayoutKt.materializerOf(modifierJ2);
            if (!(composerI.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerI.startReusableNode();
            if (composerI.getInserting()) {
                composerI.createNode(function0A5);
            } else {
                composerI.useNode();
            }
            composerI.disableReusing();
            Composer composerA5 = compose.Bridge.updaterConstructor(composerI);
            compose.Bridge.updaterSet(composerA5, measurePolicyA5, ComposeUiNode.Companion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(composerA5, density5, ComposeUiNode.Companion.getSetDensity());
            compose.Bridge.updaterSet(composerA5, layoutDirection5, ComposeUiNode.Companion.getSetLayoutDirection());
            compose.Bridge.updaterSet(composerA5, viewConfiguration5, ComposeUiNode.Companion.getSetViewConfiguration());
            composerI.enableReusing();
            materializerA5.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composerI)), composerI, 0);
            composerI.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance2 = RowScopeInstance.INSTANCE;
            // The deposit callback is remembered per component in the same way as the sale
            // document callback.
            composerI.startReplaceableGroup(1157296644);
            boolean zP3 = composerI.changed(component);
            Object objX3 = composerI.rememberedValue();
            if (zP3 || objX3 == Composer.Companion.getEmpty()) {
                // Function reference that forwards a click to onDeposit on the component it was
                // built with.
                final class OnDepositAction extends FunctionReferenceImpl implements Function0 {
                    OnDepositAction(Object obj) {
                        super(0, obj, FiscalDocument2.class, "onDeposit", "onDeposit()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    public final void perform() {
                        ((FiscalDocument2) this.receiver).onDeposit();
                    }
                }
                objX3 = new OnDepositAction(component);
                composerI.updateRememberedValue(objX3);
            }
            composerI.endReplaceableGroup();
            // Both buttons get weight 1 with fill true, so they share the width left after the 8
            // dp spacer equally; for example 208 dp of row content gives 100 dp to each button.
            Modifier modifierA6 = rowScopeInstance2.weight(modifier$Companion, 1.0f, true);
            ShiftScreenComposables shiftScreenComposables = ShiftScreenComposables.instance;
            // Button label content comes from ShiftScreenComposables.instance; a click calls
            // onDeposit on component.
            ButtonKt.OutlinedButton((Function0) objX3, modifierA6, false, null, null, null, null, null, null, shiftScreenComposables.getDepositButtonContent(), composerI, 805306368, 508);
            SpacerKt.Spacer(compose.Bridge.width(modifier$Companion, compose.Bridge.dp(8)), composerI, 6);
            composerI.startReplaceableGroup(1157296644);
            boolean zP4 = composerI.changed(component);
            Object objX4 = composerI.rememberedValue();
            if (zP4 || objX4 == Composer.Companion.getEmpty()) {
                // Function reference that forwards a click to onWithdraw on the component it was
                // built with.
                final class OnWithdrawAction extends FunctionReferenceImpl implements Function0 {
                    OnWithdrawAction(Object obj) {
                        super(0, obj, FiscalDocument2.class, "onWithdraw", "onWithdraw()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    public final void perform() {
                        ((FiscalDocument2) this.receiver).onWithdraw();
                    }
                }
                objX4 = new OnWithdrawAction(component);
                composerI.updateRememberedValue(objX4);
            }
            composerI.endReplaceableGroup();
            // The withdraw button mirrors the deposit button with its own remembered callback and
            // label content.
            ButtonKt.OutlinedButton((Function0) objX4, rowScopeInstance2.weight(modifier$Companion, 1.0f, true), false, null, null, null, null, null, null, shiftScreenComposables.getWithdrawButtonContent(), composerI, 805306368, 508);
            // Closes the button row: content group, node, then its two outer groups.
            composerI.endReplaceableGroup();
            composerI.endNode();
            composerI.endReplaceableGroup();
            composerI.endReplaceableGroup();
            // A second separator band sits between the buttons and the shift information.
            SpacerKt.Spacer(compose.Bridge.background(compose.Bridge.height(SizeKt.fillMaxWidth(modifier$Companion, 1.0f), compose.Bridge.dp(16)), AppColors.getSeparatorColor(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composerI, 0);
            // Shift info receives the component's currency value and the report list its printer;
            // both scroll with the content above them.
            ShiftInfo.showShiftInfo(component.getCurrency(), composerI, 0);
            ReportListKt.ReportList(component.getPrinter(), null, composerI, 0, 2);
            // Closes the scrollable column; what follows is placed in the main column beneath the
            // scroll area.
            composerI.endReplaceableGroup();
            composerI.endNode();
            composerI.endReplaceableGroup();
            composerI.endReplaceableGroup();
            // Surface with the print and close shift buttons
            final class ShiftActionsContent extends Lambda implements Function2 {
                /**
                 * Content lambda of the actions Surface; it captures component from the enclosing
                 * call and builds its own column with the composer it is given.
                 */
                ShiftActionsContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // Same skip test as the outer body, applied to the lambda's own changed flags;
                    // when it skips, the already composed buttons stay as they are.
                    if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-424298080, changed2, -1,
                                    "by.altavia.smartx.android.ui.main.shift.ShiftScreen.<anonymous>.<anonymous>.<anonymous> (ShiftScreen.kt:112)");
                        }
                        Modifier.Companion modifier$Companion2 = Modifier.Companion;
                        Modifier modifierI = compose.Bridge.padding(modifier$Companion2, compose.Bridge.dp(16));
                        // Both callbacks below are remembered on component2, so they are rebuilt
                        // together when the screen is shown for another component.
                        FiscalDocument2 component2 = component;
                        composer2.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicyA6 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        Density density6 = composer2.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection6 = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration6 = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        Function0<ComposeUiNode> function0A6 = ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerA6 = LayoutKt.materializerOf(modifierI);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(function0A6);
                        } else {
                            composer2.useNode();
                        }
                        composer2.disableReusing();
                        Composer composerA6 = compose.Bridge.updaterConstructor(composer2);
                        compose.Bridge.updaterSet(composerA6, measurePolicyA6, ComposeUiNode.Companion.getSetMeasurePolicy());
                        compose.Bridge.updaterSet(composerA6, density6, ComposeUiNode.Companion.getSetDensity());
                        compose.Bridge.updaterSet(composerA6, layoutDirection6, ComposeUiNode.Companion.getSetLayoutDirection());
                        compose.Bridge.updaterSet(composerA6, viewConfiguration6, ComposeUiNode.Companion.getSetViewConfiguration());
                        composer2.enableReusing();
                        materializerA6.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer2)), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScopeInstance2 = ColumnScopeInstance.INSTANCE;
                        // Print callback: a PrintAction bound to component2, created only when
                        // component2 changes or nothing is stored yet.
                        composer2.startReplaceableGroup(1157296644);
                        boolean zP5 = composer2.changed(component2);
                        Object objX5 = composer2.rememberedValue();
                        if (zP5 || objX5 == Composer.Companion.getEmpty()) {
                            objX5 = new PrintAction(component2);
                            composer2.updateRememberedValue(objX5);
                        }
                        composer2.endReplaceableGroup();
                        // Both action buttons fill the width and are 40 dp tall, with 16 dp
                        // between them.
                        Modifier modifierO = compose.Bridge.height(SizeKt.fillMaxWidth(modifier$Companion2, 1.0f), compose.Bridge.dp(40));
                        ShiftScreenComposables shiftScreenComposables2 = ShiftScreenComposables.instance;
                        // Print is an outlined button whose label content comes from
                        // ShiftScreenComposables.instance.
                        ButtonKt.OutlinedButton((Function0) objX5, modifierO, false, null, null, null, null, null, null, shiftScreenComposables2.getPrintButtonContent(), composer2, 805306416, 508);
                        SpacerKt.Spacer(compose.Bridge.height(modifier$Companion2, compose.Bridge.dp(16)), composer2, 6);
                        composer2.startReplaceableGroup(1157296644);
                        boolean zP6 = composer2.changed(component2);
                        Object objX6 = composer2.rememberedValue();
                        // Close shift callback: a CloseShiftAction bound to component2, remembered
                        // like the print callback.
                        if (zP6 || objX6 == Composer.Companion.getEmpty()) {
                            objX6 = new CloseShiftAction(component2);
                            composer2.updateRememberedValue(objX6);
                        }
                        composer2.endReplaceableGroup();
                        // Close shift uses a filled Button, with the same size as the print
                        // button.
                        ButtonKt.Button((Function0) objX6, compose.Bridge.height(SizeKt.fillMaxWidth(modifier$Companion2, 1.0f), compose.Bridge.dp(40)), false, null, null, null, null, null, null, shiftScreenComposables2.getCloseShiftButtonContent(), composer2, 805306416, 508);
                        // Closes the column's content group, node and two outer groups before
                        // tracing ends.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // The Surface gets 4 dp and wraps ShiftActionsContent in a composable lambda whose key
            // matches the lambda's trace key, so the surface content can recompose on its own. It
            // follows the weighted scroll column, so it stays at the bottom of the main column.
            compose.Bridge.Surface(null, null, 0L, 0L, null, compose.Bridge.dp(4), (Function2) ComposableLambdaKt.composableLambda(composerI, -424298080, true, new ShiftActionsContent()), composerI, 1769472, 31);
            // Closes the main column before the bottom sheet is added, making the sheet a second
            // child of the outer box, stacked over the column.
            composerI.endReplaceableGroup();
            composerI.endNode();
            composerI.endReplaceableGroup();
            composerI.endReplaceableGroup();
            // The bottom sheet receives the component's cashier value.
            MandatoryWithdrawBottomSheet.showBottomSheet(component.getCashier(), composerI, 0);
            // Closes the outer box in reverse order, leaving only the restart group open.
            composerI.endReplaceableGroup();
            composerI.endNode();
            composerI.endReplaceableGroup();
            composerI.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the previously emitted screen unchanged and moves the composer past
            // this group.
            composerI.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this call can invalidate it; then no
        // restart lambda is registered.
        ScopeUpdateScope scopeUpdateScopeL = composerI.endRestartGroup();
        if (scopeUpdateScopeL != null) {
            // Re-runs this composable when its scope is invalidated
            final class RestartShiftScreen extends Lambda implements Function2 {
                /**
                 * Lambda the runtime calls with a fresh composer when this scope is invalidated;
                 * it captures component and $changed from this call.
                 */
                RestartShiftScreen() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // Calls ShiftScreen again with the same component and the original $changed
                    // with its lowest bit set, passed through updateChangedFlags.
                    ShiftScreenKt.ShiftScreen(component, composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            // Registers the restart lambda with the scope returned by endRestartGroup.
            scopeUpdateScopeL.updateScope(new RestartShiftScreen());
        }
    }
}
