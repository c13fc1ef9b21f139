/*
 * Draws one main report line as a full-width row. It shows an optional icon with an 8 dp gap, the
 * title at 16 sp, a flexible gap, an optional count badge inside TwoSectionView, and the value and
 * currency in bold. ReportRow works out changed flags for its modifier and item, builds the row
 * node by hand, emits the children in order and closes its groups in reverse order.
 * SubtitleContent holds the count for the badge body, and UpdateBlock lets the runtime replay the
 * call when only this row must recompose.
 */
package reports;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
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
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import app.currency.CurrencySelection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.menu2.MenuAction;

import androidx.compose.foundation.layout.BoxScope;

import app.ui.common.IconView;
import app.ui.common.TwoSectionView;

/**
 * A report row: an optional icon, the title, an optional subtitle badge, the value and the currency.
 */
public final class ReportRowKt {

    /**
     * i carries the changed flags for the modifier (bits 1 to 3) and the item (bits 4 to 6); bit 0
     * of i2 means the modifier takes its default and bit 1 marks the item slot.
     */
    public static final void ReportRow(Modifier modifier, final CurrencySelection.ReportItem reportItem, Composer composer, int i, final int i2) {
        int i3;
        Intrinsics.checkNotNullParameter(reportItem, "item");
        Composer composerStartRestartGroup = composer.startRestartGroup(-308084817);
        // A defaulted modifier is marked 6 without a composer check. Otherwise, an unknown slot
        // gets 4 when it changed or 2 when equal.
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else {
            i3 = i;
            if ((i & 14) == 0) {
                i3 |= composerStartRestartGroup.changed(modifier) ? 4 : 2;
            }
        }
        // Bit 1 of i2 marks the item's slot with 48; otherwise an unknown slot is filled with 32
        // for changed or 16 for equal.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= composerStartRestartGroup.changed(reportItem) ? 32 : 16;
        }
        // 91 masks the force bit and the low two state bits of both slots. For example, both equal
        // gives 2 + 16 = 18, and the row is skipped if the composer allows it.
        if ((i3 & 91) != 18 || !composerStartRestartGroup.getSkipping()) {
            if (i4 != 0) {
                // The default is put in only after the skip check, so a skipped call keeps the
                // null it was given.
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-308084817, i, -1, "by.altavia.smartx.android.ui.common.reports.ReportRow (ReportRow.kt:20)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Unlike the inner children, which build on Modifier.Companion, the caller's modifier
            // is the base here. It gets the 16 dp and 8 dp padding values and then fills the
            // width.
            Modifier modifierSizeIn = SizeKt.fillMaxWidth(compose.Bridge.padding(modifier, compose.Bridge.dp(16), compose.Bridge.dp(8)), 1.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            composerStartRestartGroup.startReplaceableGroup(693286680);
            // Children start at the leading edge and are centred vertically; 48 is the flag mask
            // for the two arguments passed.
            MeasurePolicy measurePolicyRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerStartRestartGroup, 48);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            final Density density = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            final LayoutDirection layoutDirection = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            final ViewConfiguration viewConfiguration = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = companion2.getConstructor();
            final MeasurePolicy measurePolicy = measurePolicyRowPolicy;
            final Composer composer2 = composerStartRestartGroup;
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifierSizeIn);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            // A new node is created on first composition; after that, the existing node at this
            // slot is reused.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(factory);
            } else {
                composerStartRestartGroup.useNode();
            }
            // Reuse is paused while the measure policy and locals are written to the node, then
            // resumed.
            composerStartRestartGroup.disableReusing();
            Composer updater = compose.Bridge.updaterConstructor(composerStartRestartGroup);
            compose.Bridge.updaterSet(updater, measurePolicy, companion2.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater, density, companion2.getSetDensity());
            compose.Bridge.updaterSet(updater, layoutDirection, companion2.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater, viewConfiguration, companion2.getSetViewConfiguration());
            composerStartRestartGroup.enableReusing();
            materializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Composer composer3 = composer2;
            MenuAction icon = reportItem.getIcon();
            // The group keeps later slots aligned whether or not an icon is drawn. Without an
            // icon, the title starts right at the padded edge.
            composer3.startReplaceableGroup(1763594084);
            if (icon != null) {
                IconView.drawIcon(icon, null, 0L, composer3, 0, 6);
                SpacerKt.Spacer(compose.Bridge.width(companion, compose.Bridge.dp(8)), composer3, 6);
            }
            composer3.endReplaceableGroup();
            String title = reportItem.getTitle();
            compose.Bridge.Text(title, null, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3072, 0, 131062);
            // Weight 1 with fill takes the remaining width, pushing the badge, value and currency
            // to the end edge.
            SpacerKt.Spacer(rowScope.weight(companion, 1.0f, true), composer3, 0);
            // The item's count is shown as the badge text; when it is null, neither the badge nor
            // its 8 dp gap is emitted.
            final String subtitle = reportItem.getCount();
            composer3.startReplaceableGroup(1763594294);
            if (subtitle != null) {
                long subtitle2 = compose.Bridge.colorGray();
                // Badge body that captures the count from the enclosing call.
                final class SubtitleContent extends Lambda implements Function3 {
                    SubtitleContent() {
                        super(3);
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        content((BoxScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void content(BoxScope TwoSectionView, Composer composer4, int i6) {
                        Intrinsics.checkNotNullParameter(TwoSectionView, "$this$TwoSectionView");
                        // Skips when no force bit is set and the scope slot reads as unchanged.
                        // The captured count is outside these flags.
                        if ((i6 & 81) == 16 && composer4.getSkipping()) {
                            composer4.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1355962567, i6, -1, "by.altavia.smartx.android.ui.common.reports.ReportRow.<anonymous>.<anonymous>.<anonymous> (ReportRow.kt:37)");
                        }
                        // Calling toString on a String returns the same string.
                        String string = subtitle.toString();
                        Modifier.Companion companion3 = Modifier.Companion;
                        // Padding of 4 dp and 2 dp with a 16 dp minimum width, centred and dark
                        // gray. No font size is given here (0L), unlike the 14 sp badge in
                        // AdditionalReportRow, so the default size applies.
                        compose.Bridge.Text(string, compose.Bridge.defaultMinSize(compose.Bridge.padding(companion3, compose.Bridge.dp(4), compose.Bridge.dp(2)), compose.Bridge.dp(16), Float.NaN), compose.Bridge.colorDarkGray(), 0L, null, null, null, 0L, null, compose.Bridge.textAlignBox(compose.Bridge.textAlignCenter()), 0L, 0, false, 0, 0, null, null, composer4, 384, 0, 130552);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
                // The lambda key matches the trace key in SubtitleContent, and tracking keeps one
                // lambda identity across passes.
                TwoSectionView.TwoSection(null, compose.Bridge.dp(1), subtitle2, (Function3) ComposableLambdaKt.composableLambda(composer3, 1355962567, true, new SubtitleContent()), composer3, 3504, 1);
                SpacerKt.Spacer(compose.Bridge.width(companion, compose.Bridge.dp(8)), composer3, 6);
            }
            composer3.endReplaceableGroup();
            Composer composer4 = composer3;
            String value = reportItem.getValue();
            // The value is drawn at 16 sp in bold with the theme's secondary colour; the currency
            // after a 4 dp gap uses dark gray instead.
            compose.Bridge.Text(value, null, compose.Bridge.getSecondary(MaterialTheme.INSTANCE.getColors(composer3, MaterialTheme.$stable)), TextUnitKt.getSp(16), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199680, 0, 131026);
            SpacerKt.Spacer(compose.Bridge.width(companion, compose.Bridge.dp(4)), composer4, 6);
            String currency = reportItem.getCurrency();
            compose.Bridge.Text(currency, null, compose.Bridge.colorDarkGray(), TextUnitKt.getSp(16), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 200064, 0, 131026);
            // Closes the content group, the node, the locals group and the row group, in reverse
            // of the order they were opened.
            composer3.endReplaceableGroup();
            composer3.endNode();
            composer3.endReplaceableGroup();
            composer3.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped call still advances past its recorded slots so that siblings stay aligned.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // Holds the modifier as resolved above. Because i2 is replayed unchanged, a defaulted
        // modifier is put back in again on each restart.
        final Modifier modifier2 = modifier;
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Keeps the caller's original flags; the restart ORs in 1 so the replayed call cannot
            // skip itself.
            final int changed = i;
            final class UpdateBlock extends Lambda implements Function2 {
                UpdateBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer5, int i6) {
                    ReportRowKt.ReportRow(modifier2, reportItem, composer5, RecomposeScopeImplKt.updateChangedFlags(changed | 1), i2);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new UpdateBlock());
        }
    }
}
