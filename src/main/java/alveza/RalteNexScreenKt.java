/*
 * Builds a cash-rows screen for a FiscalDocument2 in Compose. The component's payments list and
 * selected currency are read as State, and the screen stacks a bold label, one row per payment, an
 * optional currency switch and a number pad at the bottom of a column with a background colour. A
 * tap on a row and a pick on the currency switch both go to the component's onCurrencySelect, so
 * the component owns the selection and the rows follow it only through the currency State. A
 * confirmation bottom sheet built from the component's header is composed after the column inside
 * an outer Box.
 */
package alveza;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import document.FiscalDocument2;

import ui.raltenex.RalteNexConfirmationBottomSheetKt;
import ui.raltenex.RalteNexRowKt;
import ui.raltenex.CurrencySegments;

import raltenex.RalteNexViewModel;

import app.ui.common.NumPadKt;

import app.domain.Currency;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ext.LocalizationKt;

import app.db.KeyRegistry;

import app.theme.AppColors;

import androidx.compose.material.MaterialTheme;

public final class RalteNexScreenKt {

    /**
     * The int argument carries change flags. The body runs on first composition, when component
     * differs from the last call, or when bit 0 is set; otherwise it jumps to the group end.
     */
    public static final void RalteNexScreen(FiscalDocument2 component, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(component, "component");
        Composer activeComposer = composer.startRestartGroup(787650636);
        int dirty = i;
        // The component's change state lives in mask 14. When the caller left it blank, the
        // composer compares the component and stores 4 for changed or 2 for the same.
        if ((i & 14) == 0) {
            dirty |= activeComposer.changed(component) ? 4 : 2;
        }

        // Mask 11 keeps bit 0, bit 1 and bit 3. For example, dirty 2 gives 2 and may skip, while
        // dirty 3 (bit 0 set) or dirty 4 (changed) gives another value and runs the body.
        if ((dirty & 11) == 2 && activeComposer.getSkipping()) {
            activeComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(787650636, i, -1, "by.altavia.smartx.android.ui.main.shift.cash.io.RalteNexScreen (RalteNexScreen.kt:28)");
            }

            // Both flows become State objects. Their values are read later, by CashRows and by the
            // currency getter, so a new list or a new currency invalidates whatever scope reads
            // them.
            State paymentsState = com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState(component.getPayments(), null, activeComposer, 8, 1);
            State currencyState = com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState(component.getCurrencyFlow(), null, activeComposer, 8, 1);

            // Outer Box layout node
            activeComposer.startReplaceableGroup(733328855);
            Modifier.Companion modifier = Modifier.Companion;

            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, activeComposer, 0);
            activeComposer.startReplaceableGroup(-1323940314);

            // Density, layout direction and view configuration are read from composition locals
            // and written onto the node below, so the node follows changes to any of them.
            Density density = activeComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = activeComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = activeComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());

            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = companion.getConstructor();

            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterialized = LayoutKt.materializerOf(modifier);
            if (!(activeComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            activeComposer.startReusableNode();
            // On first insertion a new node is made from the factory. On later passes the node
            // already at this slot is reused, so the setters below must run every time.
            if (activeComposer.getInserting()) {
                activeComposer.createNode(factory);
            } else {
                activeComposer.useNode();
            }

            activeComposer.disableReusing();
            Composer boxUpdater = compose.Bridge.updaterConstructor(activeComposer);
            compose.Bridge.updaterSet(boxUpdater, measurePolicy, companion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(boxUpdater, density, companion.getSetDensity());
            compose.Bridge.updaterSet(boxUpdater, layoutDirection, companion.getSetLayoutDirection());
            compose.Bridge.updaterSet(boxUpdater, viewConfiguration, companion.getSetViewConfiguration());
            activeComposer.enableReusing();
            boxMaterialized.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(activeComposer)), activeComposer, 0);
            activeComposer.startReplaceableGroup(2058660585);

            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The background goes on the column, not the Box. The bottom sheet composed later in
            // the Box is therefore not part of the painted column.
            Modifier rowsRalteNex = compose.Bridge.background(modifier, AppColors.getBackgroundColor(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());

            // Inner Column layout node
            activeComposer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy_0 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignmentCompanion.getStart(), activeComposer, 0);
            activeComposer.startReplaceableGroup(-1323940314);

            Density density_0 = activeComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection_0 = activeComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration_0 = activeComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());

            Function0<ComposeUiNode> factory_0 = companion.getConstructor();
            // The column takes rowsRalteNex as its modifier, while the Box uses the bare Modifier.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterialized = LayoutKt.materializerOf(rowsRalteNex);
            if (!(activeComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            activeComposer.startReusableNode();
            if (activeComposer.getInserting()) {
                activeComposer.createNode(factory_0);
            } else {
                activeComposer.useNode();
            }

            activeComposer.disableReusing();
            Composer columnUpdater = compose.Bridge.updaterConstructor(activeComposer);
            compose.Bridge.updaterSet(columnUpdater, measurePolicy_0, companion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(columnUpdater, density_0, companion.getSetDensity());
            compose.Bridge.updaterSet(columnUpdater, layoutDirection_0, companion.getSetLayoutDirection());
            compose.Bridge.updaterSet(columnUpdater, viewConfiguration_0, companion.getSetViewConfiguration());
            activeComposer.enableReusing();
            columnMaterialized.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(activeComposer)), activeComposer, 0);
            activeComposer.startReplaceableGroup(2058660585);

            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The weighted spacer fills the column's remaining height. This pushes the label,
            // rows, switch and number pad to the bottom, even when there are no payments.
            SpacerKt.Spacer(columnScope.weight(modifier, 1.0F, true), activeComposer, 0);

            String label = LocalizationKt.localize(KeyRegistry.INSTANCE.getCashRowsLabel(), new Object[0], activeComposer, 72);
            // The text colour is derived from the theme's onSurface colour with a 0.6 factor, and
            // the label is bold.
            long textColor = compose.Bridge.copy(compose.Bridge.getOnSurface(MaterialTheme.INSTANCE.getColors(activeComposer, MaterialTheme.$stable)), 0.6F);
            FontWeight fontWeight = FontWeight.Companion.getBold();

            // The 16 dp and 12 dp padding is applied first, then the label aligns to the column's
            // end edge, which is the left edge in a right-to-left layout.
            Modifier padding = columnScope.align(compose.Bridge.padding(modifier, compose.Bridge.dp(16), compose.Bridge.dp(12)), alignmentCompanion.getEnd());
            Composer textComposer = activeComposer;

            compose.Bridge.Text(label, padding, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textComposer, 196608, 0, 131032);

            // Wraps component.onCurrencySelect as a Function1. invoke casts its argument to
            // Currency and returns Unit, and select rejects null before calling the component held
            // as receiver.
            final class CurrencySelectReference extends FunctionReferenceImpl implements Function1 {

                CurrencySelectReference(Object p1) {
                    super(1, p1, FiscalDocument2.class, "onCurrencySelect", "onCurrencySelect(Lby/altavia/smartx/domain/Currency;)V", 0);
                }

                @Override
                public Object invoke(Object value) {
                    this.select((Currency) value);
                    return Unit.INSTANCE;
                }

                public final void select(Currency p0) {
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    ((FiscalDocument2) this.receiver).onCurrencySelect(p0);
                }
            }
            // A new reference is built on every run of this body. CashRows rebuilds its remembered
            // click handlers whenever the composer reports onSelect as changed.
            Function1 onCurrencySelect = new CurrencySelectReference(component);

            State selectedCurrency = currencyState;

            // The State objects are passed rather than their values, so the list and the currency
            // are read inside CashRows' own restart scope and not here.
            CashRows(paymentsState, selectedCurrency, onCurrencySelect, activeComposer, 0);

            SpacerKt.Spacer(compose.Bridge.height(modifier, compose.Bridge.dp(8)), activeComposer, 6);
            // This group keeps the isPrinted branch apart. Whether that branch is present or
            // absent does not shift the groups composed after it.
            activeComposer.startReplaceableGroup(1225806039);

            // The divider and currency switch appear only for a printed document. Otherwise only
            // the divider above the number pad follows the rows.
            if (component.isPrinted()) {
                compose.Bridge.Divider(null, 0L, 0.0F, 0.0F, activeComposer, 0, 15);
                // The getter is rebuilt only when the currency State object itself changes. It
                // calls getValue each time it runs, so it returns the current currency without
                // being rebuilt when only the value changes.
                activeComposer.startReplaceableGroup(1157296644);
                boolean changed = activeComposer.changed(selectedCurrency);
                Object currencyGetter = activeComposer.rememberedValue();
                if (changed || currencyGetter == Composer.Companion.getEmpty()) {
                    final class CurrencyGetter extends Lambda implements Function0 {
                        CurrencyGetter() {
                            super(0);
                        }

                        @Override
                        public final Currency invoke() {
                            return (Currency) selectedCurrency.getValue();
                        }
                    }
                    currencyGetter = new CurrencyGetter();
                    activeComposer.updateRememberedValue(currencyGetter);
                }

                activeComposer.endReplaceableGroup();
                // A second reference to the same onCurrencySelect, this one for the currency
                // switch. It is built fresh on each run, unlike the remembered getter.
                final class CurrencySelectReference0 extends FunctionReferenceImpl implements Function1 {

                    CurrencySelectReference0(Object p1) {
                        super(1, p1, FiscalDocument2.class, "onCurrencySelect", "onCurrencySelect(Lby/altavia/smartx/domain/Currency;)V", 0);
                    }

                    @Override
                    public Object invoke(Object value) {
                        this.select((Currency) value);
                        return Unit.INSTANCE;
                    }

                    public final void select(Currency p0) {
                        Intrinsics.checkNotNullParameter(p0, "p0");
                        ((FiscalDocument2) this.receiver).onCurrencySelect(p0);
                    }
                }
                // The switch reads the selected currency through the getter and reports a pick to
                // onCurrencySelect. The rows' derived flags then follow through the currency
                // State.
                CurrencySegments.showCurrencySegments((Function0) currencyGetter, null, new CurrencySelectReference0(component), activeComposer, 0, 2);
            }

            // Closes the conditional group, the column content, the column node and its two
            // enclosing groups, in the reverse order of their starts.
            activeComposer.endReplaceableGroup();
            compose.Bridge.Divider(null, 0L, 0.0F, 0.0F, activeComposer, 0, 15);
            NumPadKt.numPad(component.getTotal(), activeComposer, 0);
            activeComposer.endReplaceableGroup();
            activeComposer.endNode();
            activeComposer.endReplaceableGroup();
            activeComposer.endReplaceableGroup();

            // Composed as the Box's second child after the column closes, so it is stacked over
            // the column.
            RalteNexConfirmationBottomSheetKt.showConfirmationBottomSheet(component.getHeader(), activeComposer, 0);
            activeComposer.endReplaceableGroup();
            activeComposer.endNode();
            activeComposer.endReplaceableGroup();
            activeComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }

        // endRestartGroup gives null when there is no scope to restart. Otherwise the lambda
        // re-runs this function with the captured component and flags built from i | 1, so bit 0
        // forces the body to run.
        ScopeUpdateScope scopeUpdateScope = activeComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class RalteNexScreenRecompose extends Lambda implements Function2 {
                RalteNexScreenRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object value1, Object value2) {
                    this.render((Composer) value1, ((Number) value2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Uses the original i, not dirty, so the change bits are worked out again on the
                 * next run.
                 */
                public final void render(Composer composer, int changed) {
                    RalteNexScreenKt.RalteNexScreen(component, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            scopeUpdateScope.updateScope(new RalteNexScreenRecompose());
        }
    }

    /**
     * Emits one row per payment in list order, each with a flag for whether its currency is the
     * selected one and a handler that selects it. i gathers change bits for the three parameters,
     * while changedArg keeps the caller's value for the recompose lambda.
     */
    private static final void CashRows(State<? extends List<RalteNexViewModel>> payments, State<? extends Currency> currencyFlow, Function1<? super Currency, Unit> onSelect, Composer composer, int i) {
        Composer activeComposer;
        int changedArg = i;
        activeComposer = composer.startRestartGroup(1198977415);
        // Each parameter has its own slot: payments uses mask 14 (4 changed, 2 same), currency
        // uses 112 (32, 16) and onSelect uses 896 (256, 128). The onSelect slot is set through
        // changedInstance.
        if ((i & 14) == 0) {
            i |= activeComposer.changed(payments) ? 4 : 2;
        }

        if ((i & 112) == 0) {
            i |= activeComposer.changed(currencyFlow) ? 32 : 16;
        }

        if ((i & 896) == 0) {
            i |= activeComposer.changedInstance(onSelect) ? 256 : 128;
        }

        // Mask 731 keeps bit 0 and the changed and same bits of all three slots. It equals 146 (2
        // + 16 + 128) only when all three are the same and bit 0 is clear, and only then can the
        // body skip. For example, a new payments State gives 4 + 16 + 128 = 148, so the rows are
        // emitted again.
        if ((i & 731) != 146 || !activeComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1198977415, i, -1, "by.altavia.smartx.android.ui.main.shift.cash.io.CashRows (RalteNexScreen.kt:63)");
            }

            Iterator<RalteNexViewModel> paymentsIterator;
            // An empty list emits no rows. The remembered slots below are positional: the n-th
            // pass belongs to the n-th item, and changed(item) rebuilds them when a different item
            // lands there.
            for (paymentsIterator = payments.getValue().iterator(); paymentsIterator.hasNext(); ) {
                RalteNexViewModel item = paymentsIterator.next();
                activeComposer.startReplaceableGroup(-492369756);

                boolean itemChanged = activeComposer.changed(item);
                Object selectedState = activeComposer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                // Created on first composition at this position and again when the item there changes. The derived
                // flag recomputes when the selected-currency State it reads changes.
                if (itemChanged || selectedState == companion.getEmpty()) {
                    // Derived flag: whether this row's currency is the selected one
                    final class SelectedCurrencyMatches extends Lambda implements Function0 {
                        SelectedCurrencyMatches() {
                            super(0);
                        }

                        @Override
                        public final Boolean invoke() {
                            // == compares the two Currency values by reference. derivedStateOf
                            // reruns this only when the currency State it read changes, and it
                            // notifies readers only when the boolean result flips.
                            return currencyFlow.getValue() == item.getCurrency();
                        }
                    }
                    selectedState = SnapshotStateKt.derivedStateOf(new SelectedCurrencyMatches());
                    activeComposer.updateRememberedValue(selectedState);
                }

                activeComposer.endReplaceableGroup();
                boolean isSelected = ((Boolean) ((State) selectedState).getValue()).booleanValue();

                activeComposer.startReplaceableGroup(511388516);
                // Uses | rather than || so that changed is called for both keys on every pass.
                // Each call consumes a slot, and skipping one would shift the slots that the next
                // pass compares.
                boolean changed = activeComposer.changed(onSelect) | activeComposer.changed(item);

                Object clickHandler = activeComposer.rememberedValue();
                if (changed || clickHandler == companion.getEmpty()) {
                    final class ItemClickHandler extends Lambda implements Function0 {
                        ItemClickHandler() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            this.select();
                            return Unit.INSTANCE;
                        }

                        public final void select() {
                            // The row does not mark itself selected. It shows as selected only
                            // after the owner updates the currency State that the derived flag
                            // reads.
                            onSelect.invoke(item.getCurrency());
                        }
                    }
                    clickHandler = new ItemClickHandler();
                    activeComposer.updateRememberedValue(clickHandler);
                }

                activeComposer.endReplaceableGroup();
                RalteNexRowKt.showRalteNexRow(item, isSelected, (Function0) clickHandler, activeComposer, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            activeComposer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdateScope = activeComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class CashRowsRecompose extends Lambda implements Function2 {
                CashRowsRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object value1, Object value2) {
                    this.render((Composer) value1, ((Number) value2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Re-runs with the same three arguments and with changedArg plus bit 0, not the
                 * locally updated i.
                 */
                public final void render(Composer composer, int changed) {
                    RalteNexScreenKt.callCashRows(payments, currencyFlow, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changedArg | 1));
                }
            }
            scopeUpdateScope.updateScope(new CashRowsRecompose());
        }
    }

    /**
     * Public forwarder to the private CashRows with raw State and Function1 types. The recompose
     * lambda calls CashRows through it.
     */
    public static final void callCashRows(State payments, State currencyFlow, Function1 onSelect, Composer composer, int i) {
        CashRows(payments, currencyFlow, onSelect, composer, i);
    }

}
