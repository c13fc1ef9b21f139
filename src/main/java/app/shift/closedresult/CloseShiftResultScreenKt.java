/*
 * Draws the result of a closed shift. It subscribes to the SummaryView's sums and lays out a
 * white, full-height column inside ZenroVioColumn. The column holds a bold title, then one CashRow
 * per sum with dividers between rows. Below them come a 16 dp band in the divider color, shift
 * info from the Z reports and a report list of currencies. The column's layout node is built by
 * hand through the composer. The outer function skips when summaryView is unchanged and registers
 * a restart block that calls it again.
 */
package app.shift.closedresult;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import raltenex.CashViewModel;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;

import ui.fiscal.result.ZenroVioColumn;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ext.LocalizationKt;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;

import reports.ReportListKt;

import ui.raltenex.CashRow;
import ui.raltenex.ShiftInfo;

import app.db.KeyRegistry;

import app.summary.SummaryView;

import app.theme.AppColors;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.material.TextKt;
import androidx.compose.material.DividerKt;

public final class CloseShiftResultScreenKt {


    /**
     * The low three-bit slot of $changed, masked by 14, describes summaryView. Bit 0 forces the
     * body to run.
     */
    public static void CloseShiftResultScreen(SummaryView summaryView, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter(summaryView, "component");

        Composer startRestartGroup = composer.startRestartGroup(1100666364);

        // If the caller left summaryView's slot empty, the composer compares it with the previous
        // value: 4 means changed and 2 means the same.
        int flags = ($changed & 14) == 0 ? (startRestartGroup.changed(summaryView) ? 4 : 2) | $changed : $changed;
        // A masked value of 2 together with skipping means nothing relevant changed. Any other
        // value, or skipping turned off, runs the body.
        if ((flags & 11) != 2 || !startRestartGroup.getSkipping()) {

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1100666364, flags, -1,
                    "com.example.register.android.ui.main.shift.closed.result" +
                    ".CloseShiftResultScreen (CloseShiftResultScreen.kt:24)");
        }

        // Turns the sums value into Compose State. The value is read only inside the content
        // lambda, so new sums recompose that lambda rather than this function.
        final State<List<CashViewModel>> sums = com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState(summaryView.getSums(),null,
                startRestartGroup,8,1);


        // Captures the sums state and summaryView. It is remembered below under key 1503787469,
        // with tracking on, so that it is updated between compositions.
        final class ZenroVioContent extends Lambda implements Function3 {

            ZenroVioContent() {
                super(3);
            }

            public final void render(ColumnScope ZenroVioColumn,
                               Composer composer1, int i) {
                Intrinsics.checkNotNullParameter(ZenroVioColumn, "$this$ZenroVioColumn");
                // A masked value of 16 with skipping on means nothing this lambda depends on
                // changed, so its whole group is skipped.
                if ((i & 81) == 16 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1503787469, i, -1, "com.example" +
                                ".register.android.ui.main.shift.closed.result.CloseShiftResultScreen.<anonymous>" +
                                " (CloseShiftResultScreen.kt:26)");
                    }

                    Modifier.Companion companion = Modifier.Companion;
                    // Gives the column a white rectangular background and makes it fill the full
                    // available height.
                    Modifier modifier = SizeKt.fillMaxHeight(compose.Bridge.background(companion,
                            compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 1.0f);
                    State<List<CashViewModel>> state = sums;
                    SummaryView summaryView1 = summaryView;

                    // Inlined Column: measure policy, layout node and its content
                    composer1.startReplaceableGroup(-483455358);
                    // Children are stacked from the top and aligned to the start edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(
                            Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer1, 0);
                    composer1.startReplaceableGroup(-1323940314);
                    // Density, layout direction and view configuration are read from composition
                    // locals here and stored on the node below.
                    Density density = composer1.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection = composer1.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration = composer1.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    ComposeUiNode.Companion constructor = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> factory$iv = constructor.getConstructor();
                    // Turns the modifier into content that applies it to the node once the node
                    // exists.
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(modifier);
                    // The node can only be built with a real Applier; otherwise invalidApplier
                    // throws.
                    if (!(composer1.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer1.startReusableNode();

                    // On first composition a new node is created from the factory; on later passes
                    // the existing node is reused.
                    if (composer1.getInserting()) {
                        composer1.createNode(factory$iv);

                    } else {
                        composer1.useNode();
                    }
                    // Reusing stays off while the node's properties are written and is turned back
                    // on afterwards.
                    composer1.disableReusing();

                    Composer p$iv = compose.Bridge.updaterConstructor(composer1);

                    // Each value is paired with the ComposeUiNode setter that stores it on the
                    // node.
                    compose.Bridge.updaterSet(p$iv, measurePolicy, constructor.getSetMeasurePolicy());
                    compose.Bridge.updaterSet(p$iv, density, constructor.getSetDensity());
                    compose.Bridge.updaterSet(p$iv, layoutDirection, constructor.getSetLayoutDirection());

                    compose.Bridge.updaterSet(p$iv, viewConfiguration, constructor.getSetViewConfiguration());

                    composer1.enableReusing();

                    // Applies the materialized modifier to the node before the column's children
                    // are composed.
                    content.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer1)), composer1, 0);

                    composer1.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;

                    // The title is a localized string resource, with an empty argument array
                    // because it takes no format arguments.
                    String title = LocalizationKt.localize(KeyRegistry.StringResourcesHolder.getShiftClosedTitle(),
                            new Object[0], composer1, 72);

                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    long sp = TextUnitKt.getSp(14);
                    long textColor = compose.Bridge.colorsSecondary(androidx.compose.material.MaterialTheme.INSTANCE.getColors(composer1, androidx.compose.material.MaterialTheme.$stable)
                            );
                    // The first three padding values are 16 dp and the fourth is 0, so nothing
                    // pads the edge between the title and the first row.
                    float m = compose.Bridge.dp((float) 16);
                    float m2 = compose.Bridge.dp((float) 16);
                    float m3 = compose.Bridge.dp((float) 16);
                    compose.Bridge.Text(title, compose.Bridge.padding(companion,
                            m,
                            m2,
                            m3,
                            0.0f),
                            textColor, sp, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer1, 199680,
                            0, 131024);

                    // This group wraps the loop so the number of rows can change between
                    // recompositions without shifting later slots.
                    composer1.startReplaceableGroup(1498492907);
                    int i4 = 0;
                    // i4 is the row index. A negative value can only come from wrapping past the
                    // largest int, and throwIndexOverflow throws in that case.
                    for (Object obj : state.getValue()) {
                        int i5 = i4 + 1;
                        boolean indexOverflow = i4 < 0;
                        if (indexOverflow) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        CashViewModel cash = (CashViewModel)obj;

                        // This inner group lets the divider be present or absent per row while
                        // keeping the slots of later rows aligned.
                        composer1.startReplaceableGroup(1498492955);
                        // A divider comes before every row except the first, so three sums give
                        // two dividers.
                        if (i4 != 0) {
                            compose.Bridge.Divider(compose.Bridge.padding(companion, compose.Bridge.dp((float) 16), 0.0f),
                                    0L,
                                    0.0f,
                                    0.0f,
                                    composer1,
                                    6,
                                    14);
                        }
                        composer1.endReplaceableGroup();

                        // Mask 2 asks for the default of the second argument, so the 0L passed
                        // here is not used.
                        CashRow.showCashRow(cash, 0L,  composer1, 0,  2);
                        i4 = i5;
                    }
                    composer1.endReplaceableGroup();
                    // A full-width, 16 dp high spacer drawn in the divider color separates the
                    // sums from the shift details.
                    SpacerKt.Spacer(compose.Bridge.background(SizeKt.fillMaxWidth(
                                    compose.Bridge.height(companion,
                                            compose.Bridge.dp((float) 16)),
                                    1.0f), AppColors.getDividerColor(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
                            composer1,  0);
                    // The Z reports and currencies are read straight from summaryView and are not
                    // subscribed as state here.
                    ShiftInfo.showShiftInfo(summaryView1.getZReports(), composer1, 0);
                    ReportListKt.ReportList(summaryView1.getCurrencies(), null, composer1, 0, 2);
                    // Groups close in reverse order of opening: the content group, then the node,
                    // then the group around the node, then the Column group.
                    composer1.endReplaceableGroup();
                    composer1.endNode();
                    composer1.endReplaceableGroup();
                    composer1.endReplaceableGroup();

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                render((ColumnScope)p1, (Composer)p2, ((Number)p3).intValue());
                return Unit.INSTANCE;
            }
        }

        // The low slot of flags forwards summaryView's change bits to zenroVioColumn along with
        // the remembered content lambda.
        ZenroVioColumn.zenroVioColumn(summaryView, (Function3) ComposableLambdaKt.composableLambda(startRestartGroup,
                1503787469, true, new ZenroVioContent()),
                startRestartGroup,  (flags & 14) | 48);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    } else {
        // The stored content of the whole group is kept as it is.
        startRestartGroup.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A null result means no restart scope was needed, so no restart block is registered.
        if (endRestartGroup != null)
    {
        final class CloseShiftRestart extends Lambda implements Function2 {

            CloseShiftRestart() {
                super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                render((Composer)p1, ((Number)p2).intValue());
                return Unit.INSTANCE;
            }

            public final void render(Composer composer, int force) {
                // Calls the screen again with the captured summaryView. The force bit from changed
                // | 1 keeps this call from being skipped.
                CloseShiftResultScreenKt.CloseShiftResultScreen(summaryView, composer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
        }

        endRestartGroup.updateScope(new CloseShiftRestart());
    }
}

}
