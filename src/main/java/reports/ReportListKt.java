/*
 * Lays out the currency report screen as one Compose column. It subscribes to the selection
 * component's items and model streams and draws a divider, the currency segment selector and
 * another divider. It then draws, for each report item, a ReportRow followed by its
 * AdditionalReportRows and an inset divider, and ends with a weighted spacer. The selector reads
 * the selected and disabled currencies through remembered suppliers that look up model state when
 * called. Picking a segment is routed back to the component's onCurrencySelect. A restart callback
 * replays the call with the same component, modifier and flags.
 */
package reports;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SpacerKt;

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

import app.currency.CurrencySelection;

import app.domain.Currency;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.raltenex.CurrencySegments;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

/**
 * Report list: the currency selector followed by every report row and its additional rows.
 */
public final class ReportListKt {

    /**
     * i holds the changed flags for the two parameters, three bits each above the force bit; i2
     * marks which parameters take their defaults.
     */
    public static final void ReportList(final CurrencySelection currencySelection, Modifier modifier, Composer composer, final int i, final int i2) {
        Modifier modifier2;
        int i3 = i;
        Intrinsics.checkNotNullParameter(currencySelection, "component");
        Composer composerStartRestartGroup = composer.startRestartGroup(306114490);
        // With bit 0 of i2 set, the component's slot is marked 6 without asking the composer.
        // Otherwise, an unknown slot gets 4 for changed or 2 for equal.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (composerStartRestartGroup.changed(currencySelection) ? 4 : 2) | i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            modifier2 = modifier;
            i3 |= 48;
        } else {
            modifier2 = modifier;
            if ((i & 112) == 0) {
                i3 |= composerStartRestartGroup.changed(modifier2) ? 32 : 16;
            }
        }
        // 91 masks the force bit and the low two state bits of both slots. 18 is 2 + 16, meaning
        // both arguments are equal, so the column is skipped only then and only if the composer
        // allows skipping.
        if ((i3 & 91) != 18 || !composerStartRestartGroup.getSkipping()) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(306114490, i3, -1, "by.altavia.smartx.android.ui.common.reports.ReportList (ReportList.kt:14)");
            }
            // Both streams become State objects. Reading their values below ties this call's
            // recomposition to new emissions.
            State itemsState = SubscribeAsStateKt.subscribeAsState(currencySelection.getItems(), null, composerStartRestartGroup, 8, 1);
            final State modelState = SubscribeAsStateKt.subscribeAsState(currencySelection.getModel(), null, composerStartRestartGroup, 8, 1);
            // Shifts the modifier's flag bits down into the first-argument slot, giving at most
            // 14.
            final int i5 = (i3 >> 3) & 14;
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            // Because i5 is at most 14, i5 >> 3 is at most 1 and both masked terms are 0. For
            // example, 14 >> 3 = 1, 1 & 112 = 0 and 1 & 14 = 0, so the policy gets flags 0.
            MeasurePolicy measurePolicyColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerStartRestartGroup, ((i5 >> 3) & 112) | ((i5 >> 3) & 14));
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            final Density density = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            final LayoutDirection layoutDirection = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            final ViewConfiguration viewConfiguration = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = companion.getConstructor();
            final MeasurePolicy measurePolicy = measurePolicyColumnPolicy;
            final Composer composer2 = composerStartRestartGroup;
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier2);
            // Works out to 6 for every i5: i5 << 3 & 112 lands in bits 4 to 6, shifting by 9 moves
            // them to bits 13 to 15, and & 7168 keeps bits 10 to 12, which is 0. The materializer
            // therefore gets (6 >> 3) & 112 = 0.
            int i7 = ((((i5 << 3) & 112) << 9) & 7168) | 6;
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(factory);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            Composer updater = compose.Bridge.updaterConstructor(composerStartRestartGroup);
            compose.Bridge.updaterSet(updater, measurePolicy, companion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater, density, companion.getSetDensity());
            compose.Bridge.updaterSet(updater, layoutDirection, companion.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater, viewConfiguration, companion.getSetViewConfiguration());
            composerStartRestartGroup.enableReusing();
            materializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composerStartRestartGroup)), composerStartRestartGroup, (i7 >> 3) & 112);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            final Composer composer3 = composer2;
            // Top divider with every default taken (mask 15).
            compose.Bridge.Divider(null, 0L, 0.0f, 0.0f, composer3, 0, 15);
            // The supplier is remembered against modelState, so a new one is built only on first
            // composition or when that State instance changes.
            composer2.startReplaceableGroup(1157296644);
            boolean zChanged = composer2.changed(modelState);
            Object objRememberedValue = composer2.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                // Reads modelState when invoked, not when built, so the selector always sees the
                // current selected currency.
                final class SelectedCurrency extends Lambda<Currency> implements Function0<Currency> {
                    SelectedCurrency() {
                        super(0);
                    }

                    @Override
                    public final Currency invoke() {
                        return ((CurrencySelection.CurrencyModel) modelState.getValue()).getSelected();
                    }
                }
                objRememberedValue = new SelectedCurrency();
                composer2.updateRememberedValue(objRememberedValue);
            }
            composer2.endReplaceableGroup();
            Function0 function0 = (Function0) objRememberedValue;
            composer2.startReplaceableGroup(1157296644);
            boolean zChanged2 = composer2.changed(modelState);
            Object objRememberedValue2 = composer2.rememberedValue();
            // Same remember pattern for the disabled-currency supplier.
            if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                final class DisabledCurrencies extends Lambda<List<? extends Currency>> implements Function0<List<? extends Currency>> {
                    DisabledCurrencies() {
                        super(0);
                    }

                    @Override
                    public final List<Currency> invoke() {
                        return ((CurrencySelection.CurrencyModel) modelState.getValue()).getDisabled();
                    }
                }
                objRememberedValue2 = new DisabledCurrencies();
                composer2.updateRememberedValue(objRememberedValue2);
            }
            composer2.endReplaceableGroup();
            // Bound reference that forwards a chosen currency to
            // currencySelection.onCurrencySelect. It is not remembered, so each pass creates a new
            // instance.
            final class CurrencySelectReference extends FunctionReferenceImpl implements Function1 {
                CurrencySelectReference(Object receiver) {
                    super(1, receiver, CurrencySelection.class, "onCurrencySelect", "onCurrencySelect(Lby/altavia/smartx/domain/Currency;)V", 0);
                }

                @Override
                public Object invoke(Object obj) {
                    select((Currency) obj);
                    return Unit.INSTANCE;
                }

                public final void select(Currency p0) {
                    // Rejects a null currency before calling into the component.
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    ((CurrencySelection) this.receiver).onCurrencySelect(p0);
                }
            }
            // Passes both suppliers and the selection callback to the segment control that sits
            // between the two dividers.
            CurrencySegments.showCurrencySegments(function0, (Function0) objRememberedValue2, new CurrencySelectReference(currencySelection), composer3, 0, 0);
            compose.Bridge.Divider(null, 0L, 0.0f, 0.0f, composer3, 0, 15);
            // The group around the loop lets the number of emitted rows change between passes
            // without shifting later slots.
            composer2.startReplaceableGroup(-781965124);
            // With an empty list, only the selector, its dividers and the final spacer are drawn.
            for (CurrencySelection.ReportItem reportItem : (Iterable<CurrencySelection.ReportItem>) itemsState.getValue()) {
                // Passes a null modifier with default mask 1, so ReportRow uses its own
                // Modifier.Companion.
                ReportRowKt.ReportRow(null, reportItem, composer3, 0, 1);
                Iterable additionalInfo = reportItem.getAdditionalInfo();
                // Keeps slots aligned whether or not this item has additional info; a null list
                // emits no extra rows.
                composer2.startReplaceableGroup(-781965050);
                if (additionalInfo != null) {
                    for (CurrencySelection.AdditionalInfo info : (Iterable<CurrencySelection.AdditionalInfo>) additionalInfo) {
                        AdditionalReportRowKt.AdditionalReportRow(info, composer3, 0);
                    }
                }
                composer2.endReplaceableGroup();
                // Divider inset by 16 dp through padding; mask 14 keeps the other defaults, and 6
                // flags the passed modifier as static.
                compose.Bridge.Divider(compose.Bridge.padding(Modifier.Companion, compose.Bridge.dp(16), 0.0f), 0L, 0.0f, 0.0f, composer3, 6, 14);
            }
            composer2.endReplaceableGroup();
            // Weight 1 with fill takes any leftover height below the last row.
            SpacerKt.Spacer(columnScope.weight(Modifier.Companion, 1.0f, true), composer3, 0);
            // Closes the groups in reverse order: the content group, the node, the locals group
            // and then the column group.
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // When the runtime asks for a restart scope, it gets a callback that rebuilds the list
        // with the resolved modifier, the original flags plus the force bit, and the same default
        // mask.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier5 = modifier2;
            final class UpdateBlock extends Lambda implements Function2 {
                UpdateBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer4, int i8) {
                    ReportListKt.ReportList(currencySelection, modifier5, composer4, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new UpdateBlock());
        }
    }
}
