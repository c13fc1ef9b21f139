/*
 * Renders one indented secondary line of a report as a full-width Compose row. It shows the info's
 * title at 14 sp, then a flexible gap, then an optional count badge drawn inside TwoSectionView,
 * then the value and the currency in bold. AdditionalReportRow opens a restart group, builds the
 * row layout node by hand and emits the children in order. It then closes its groups in reverse
 * order of opening. TwoSectionContent supplies the badge body, and UpdateBlock lets the runtime
 * re-run the whole call with the same argument when only this row must recompose.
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

import androidx.compose.foundation.layout.BoxScope;

import app.ui.common.TwoSectionView;

/**
 * An additional report row shows a title, an optional count badge, a value and a currency.
 */
public final class AdditionalReportRowKt {

    /**
     * Emits the row for additionalInfo; i carries Compose's changed flags for that argument, with
     * bit 0 meaning forced recomposition and bits 1 to 3 its known state.
     */
    public static final void AdditionalReportRow(CurrencySelection.AdditionalInfo additionalInfo, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(additionalInfo, "additionalInfo");
        Composer startRestartGroup = composer.startRestartGroup(853267734);
        // When bits 1 to 3 are still 0, the composer is asked: 4 if additionalInfo changed, 2 if
        // equal. Masking with 11 keeps the force bit, the "same" bit and the uncertain bit. For
        // example, i = 0 with an equal argument gives 2, so the body is skipped if the composer
        // allows it. A changed argument gives 4 and 4 & 11 = 0, so the row is rebuilt.
        if ((((i & 14) == 0 ? (startRestartGroup.changed(additionalInfo) ? 4 : 2) | i : i) & 11) != 2 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(853267734, i, -1, "by.altavia.smartx.android.ui.common.reports.AdditionalReportRow (AdditionalReportRow.kt:18)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Pads by the 16 dp and 4 dp values given to the padding helper and then fills the
            // width. ReportRow uses 8 dp in place of 4, so these rows sit tighter.
            Modifier modifierSizeIn = SizeKt.fillMaxWidth(compose.Bridge.padding(companion, compose.Bridge.dp(16), compose.Bridge.dp(4)), 1.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            startRestartGroup.startReplaceableGroup(693286680);
            // Children are packed from the start edge and centred vertically. The trailing 48 is
            // the changed-flag mask for the two arguments passed.
            MeasurePolicy measurePolicyRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            // Density, direction and view configuration are read from composition locals here so
            // they can be pushed onto the layout node below.
            Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifierSizeIn);
            // Only an Applier-backed composer can build layout nodes; otherwise the runtime
            // reports an invalid applier.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // On first composition a new node is created; on later passes the existing node is
            // reused at this slot.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            // Reuse is switched off while the node's properties are set, so each updaterSet writes
            // to this node, and it is switched back on afterwards.
            startRestartGroup.disableReusing();
            Composer updater = compose.Bridge.updaterConstructor(startRestartGroup);
            compose.Bridge.updaterSet(updater, measurePolicyRowPolicy, companion2.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater, density, companion2.getSetDensity());
            compose.Bridge.updaterSet(updater, layoutDirection, companion2.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater, viewConfiguration, companion2.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            // Applies the padded full-width modifier to the node before the children are emitted.
            materializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The fixed 32 dp lead-in indents the title compared with ReportRow, which starts with
            // its icon or title at once.
            SpacerKt.Spacer(compose.Bridge.width(companion, compose.Bridge.dp(32)), startRestartGroup, 6);
            String title = additionalInfo.getTitle();
            compose.Bridge.Text(title, null, 0L, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 3072, 0, 131062);
            // A weight of 1 with fill = true takes all leftover width, which pushes the badge,
            // value and currency to the end edge.
            SpacerKt.Spacer(rowScope.weight(companion, 1.0f, true), startRestartGroup, 0);
            String count = additionalInfo.getCount();
            // The replaceable group keeps slot positions stable whether or not the badge is
            // emitted. Without it, toggling count between null and non-null would misalign the
            // later children.
            startRestartGroup.startReplaceableGroup(1911222103);
            if (count != null) {
                long subtitle = compose.Bridge.colorGray();
                // The badge body is a tracked composable lambda under a fixed key, so its identity
                // survives recomposition while it captures the current count.
                TwoSectionView.TwoSection(null, compose.Bridge.dp(1), subtitle, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambda(startRestartGroup, 469673685, true, new TwoSectionContent(count)), startRestartGroup, 3504, 1);
                SpacerKt.Spacer(compose.Bridge.width(companion, compose.Bridge.dp(8)), startRestartGroup, 6);
            }
            startRestartGroup.endReplaceableGroup();
            String value = additionalInfo.getValue();
            // The value takes the theme's secondary colour and bold weight; the currency after it
            // is dark gray, with a 4 dp gap between them.
            compose.Bridge.Text(value, null, compose.Bridge.getSecondary(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable)), TextUnitKt.getSp(14), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 199680, 0, 131026);
            SpacerKt.Spacer(compose.Bridge.width(companion, compose.Bridge.dp(4)), startRestartGroup, 6);
            String currency = additionalInfo.getCurrency();
            compose.Bridge.Text(currency, null, compose.Bridge.colorDarkGray(), TextUnitKt.getSp(14), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 200064, 0, 131026);
            // Groups close in reverse order of opening: the content group, then the node, then the
            // locals group, then the row group. Any other order corrupts the slot table.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped calls must still move past their recorded slots so that the following
            // siblings line up.
            startRestartGroup.skipToGroupEnd();
        }
        Composer composer2 = startRestartGroup;
        // A non-null scope means the runtime can recompose this row alone. It is given an
        // UpdateBlock that replays the same argument and flags.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new UpdateBlock(additionalInfo, i));
        }
    }

    /**
     * Content of the count badge. It holds the count string captured when the badge is built.
     */
    public static final class TwoSectionContent extends Lambda implements Function3 {
        final String $count;


        public TwoSectionContent(String str) {
            super(3);
            this.$count = str;
        }

        public final void content(BoxScope TwoSectionView, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(TwoSectionView, "$this$TwoSectionView");
            // 81 masks the force bit and the state bits of the scope slot; 16 there means nothing
            // forces work. count is a captured field and not a parameter, so it has no part in
            // these flags.
            if ((i & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(469673685, i, -1, "by.altavia.smartx.android.ui.common.reports.AdditionalReportRow.<anonymous>.<anonymous>.<anonymous> (AdditionalReportRow.kt:29)");
            }
            String str = this.$count;
            Modifier.Companion companion = Modifier.Companion;
            // The count is centred with 4 dp and 2 dp padding and a minimum width of 16 dp, so
            // single digits still form a small pill. NaN leaves the minimum height unspecified.
            compose.Bridge.Text(str, compose.Bridge.defaultMinSize(compose.Bridge.padding(companion, compose.Bridge.dp(4), compose.Bridge.dp(2)), compose.Bridge.dp(16), Float.NaN), compose.Bridge.colorDarkGray(), TextUnitKt.getSp(14), null, null, null, 0L, null, compose.Bridge.textAlignBox(compose.Bridge.textAlignCenter()), 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 130544);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            // Unboxes the generic Function3 arguments and forwards them to content.
            content((BoxScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Restart callback that holds the row's argument and its original changed flags.
     */
    public static final class UpdateBlock extends Lambda implements Function2 {
        final CurrencySelection.AdditionalInfo $additionalInfo;
        final int $$changed;


        public UpdateBlock(CurrencySelection.AdditionalInfo additionalInfo, int i) {
            super(2);
            this.$additionalInfo = additionalInfo;
            this.$$changed = i;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            content((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void content(Composer composer, int i) {
            // OR-ing in 1 sets the force bit, so the replayed call cannot skip itself.
            // updateChangedFlags then adjusts the remaining bits for reuse in a new pass.
            AdditionalReportRowKt.AdditionalReportRow(this.$additionalInfo, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        }
    }
}
