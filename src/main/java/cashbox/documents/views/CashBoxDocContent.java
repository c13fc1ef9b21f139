/*
 * Draws one cash-box document as a row: an icon chosen by its payment type, then a column with the
 * number and an optional roll-back label, the type label, and a row with the sum, the date and a
 * clock icon. CashBoxDocContent builds the nested rows and column by hand. It opens groups and
 * layout nodes and closes them in exact reverse order, and it calls DocumentImage for the icon.
 * Both functions compute changed flags so that an unchanged call can be skipped. Both also
 * register a restart lambda that reruns them with the same arguments when their scope is
 * invalidated.
 */
package cashbox.documents.views;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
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

import by.altavia.smartx.android.R;

import app.cheque.model.DocumentModel;
import app.cheque.model.PaymentType;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ext.LocalizationKt;

import androidx.compose.foundation.layout.RowScope;

import app.db.KeyRegistry;

import app.theme.AppColors;

/**
 * Holds no state of its own; both functions are static and keep everything in the composer's slot
 * table.
 */
public final class CashBoxDocContent {
    /**
     * Renders the document content. model must be non-null and is checked below. A $default value
     * containing 2 means the caller left modifier out, and the body then substitutes
     * Modifier.Companion; CashBoxDoc always calls with $default 2.
     */
    public static final void CashBoxDocContent(final DocumentModel model, Modifier modifier, Composer $composer, final int $changed, final int $default) {
        int $dirty;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(model, "model");
        Composer $composer2 = $composer.startRestartGroup(1575343379);
        // Builds $dirty with two bits of state per parameter: model uses the bits in 14 and
        // modifier uses those in 112. A defaulted parameter is marked with 6 or 48. Otherwise, if
        // the caller left its bits empty, changed() adds 4 (new value) or 2 (same value) for
        // model, and 32 or 16 for modifier.
        if ((1 & $default) != 0) {
            $dirty = $changed | 6;
        } else if ((14 & $changed) == 0) {
            $dirty = $changed | ($composer2.changed(model) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // modifier2 starts as the passed value in every branch; only the body replaces it with the
        // default.
        if ((2 & $default) != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else if ((112 & $changed) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // Skips the body only when both parameters are unchanged and the composer allows skipping.
        // Example: $changed 0, $default 2 and the same model give $dirty 2 | 48 = 50, and 50 & 91
        // = 18, so the group can be skipped. With a new model, $dirty is 4 | 48 = 52, 52 & 91 =
        // 16, and the body runs.
        if (($dirty & 91) != 18 || !$composer2.getSkipping()) {
            // The default is applied inside the body, so a skipped call keeps the passed modifier,
            // and the restart lambda re-applies the default through the unchanged $default.
            if (($default & 2) != 0) {
                modifier2 = Modifier.Companion;
            }
            // Trace hooks run only while a trace is active; the matching traceEventEnd comes after
            // every group below is closed.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1575343379, $changed, -1, "by.altavia.smartx.android.ui.main.cashbox.documents.views.CashBoxDocContent (CashBoxDocContent.kt:24)");
            }
            // Extends the caller's modifier rather than replacing it: first fillMaxWidth with
            // fraction 1, then 16 and 8 dp passed to compose.Bridge.padding.
            Modifier contentModifier = compose.Bridge.padding(SizeKt.fillMaxWidth(modifier2, 1.0f), compose.Bridge.dp(16), compose.Bridge.dp(8));
            Alignment.Companion alignment = Alignment.Companion;
            // Centers the image and the details column vertically against each other.
            Alignment.Vertical vertical$iv = alignment.getCenterVertically();
            // Outer row: document image and details
            $composer2.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            // The outer row places children from the start and centers them vertically.
            MeasurePolicy rowMeasurePolicy$iv = RowKt.rowMeasurePolicy(arrangement.getStart(), vertical$iv, $composer2, 48);
            // The same sequence repeats for each of the four layouts. It opens a group, reads
            // density, layout direction and view configuration from composition locals, emits or
            // reuses a layout node, pushes those values onto it, applies the modifier, and opens
            // the content group. Each step has a matching close further down, in reverse order.
            $composer2.startReplaceableGroup(-1323940314);
            // Consuming these locals records a read, so a change in density, direction or view
            // configuration reaches the node on the next recomposition.
            Density density$iv$iv = $composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection$iv$iv = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration$iv$iv = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion v = ComposeUiNode.Companion;
            Function0<ComposeUiNode> ctor$iv$iv = v.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv$iv = LayoutKt.materializerOf(contentModifier);
            // Any applier that is not an Applier is reported through invalidApplier before a node
            // is emitted.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // On first composition a new layout node is created from the constructor; on later
            // passes the node already at this slot is reused, so the layout keeps its identity.
            if ($composer2.getInserting()) {
                $composer2.createNode(ctor$iv$iv);
            } else {
                $composer2.useNode();
            }
            // Reuse is switched off while the node's properties are written and switched back on
            // right after.
            $composer2.disableReusing();
            Composer $composer3 = compose.Bridge.updaterConstructor($composer2);
            // updaterSet writes each value onto the node; all four layouts set the measure policy,
            // density, layout direction and view configuration in this order.
            compose.Bridge.updaterSet($composer3, rowMeasurePolicy$iv, v.getSetMeasurePolicy());
            compose.Bridge.updaterSet($composer3, density$iv$iv, v.getSetDensity());
            compose.Bridge.updaterSet($composer3, layoutDirection$iv$iv, v.getSetLayoutDirection());
            compose.Bridge.updaterSet($composer3, viewConfiguration$iv$iv, v.getSetViewConfiguration());
            $composer2.enableReusing();
            // Applies the row's modifier (full width plus padding) to the node before its children
            // are composed.
            materializer$iv$iv.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer2)), $composer2, 0);
            // Content group of the outer row; its children are the image, the spacer and the
            // details column.
            $composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The image is composed first, so it sits at the start of the row.
            DocumentImage(model.getType(), $composer2, 0);
            Modifier.Companion companion = Modifier.Companion;
            // Fixed 12 dp gap between the image and the details column.
            SpacerKt.Spacer(compose.Bridge.width(companion, compose.Bridge.dp(12)), $composer2, 6);
            // f is 4 and is used twice: for the column's vertical spacing and for the gap before
            // the clock icon, so changing it changes both.
            float f = 4;
            Arrangement.HorizontalOrVertical spacedBy$iv = compose.Bridge.spacedBy(arrangement, compose.Bridge.dp(f));
            // Details column
            $composer2.startReplaceableGroup(-483455358);
            // The column stacks children from the top, start-aligned, with 4 dp between each pair.
            MeasurePolicy columnMeasurePolicy$iv = ColumnKt.columnMeasurePolicy(spacedBy$iv, alignment.getStart(), $composer2, 6);
            $composer2.startReplaceableGroup(-1323940314);
            Density density$iv$iv2 = $composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection$iv$iv2 = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration$iv$iv2 = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> ctor$iv$iv2 = v.getConstructor();
            // The inner layouts get the bare Modifier.Companion, so they add no padding or size of
            // their own and are sized by their content.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv$iv2 = LayoutKt.materializerOf(companion);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(ctor$iv$iv2);
            } else {
                $composer2.useNode();
            }
            $composer2.disableReusing();
            Composer $composer4 = compose.Bridge.updaterConstructor($composer2);
            compose.Bridge.updaterSet($composer4, columnMeasurePolicy$iv, v.getSetMeasurePolicy());
            compose.Bridge.updaterSet($composer4, density$iv$iv2, v.getSetDensity());
            compose.Bridge.updaterSet($composer4, layoutDirection$iv$iv2, v.getSetLayoutDirection());
            compose.Bridge.updaterSet($composer4, viewConfiguration$iv$iv2, v.getSetViewConfiguration());
            $composer2.enableReusing();
            materializer$iv$iv2.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer2)), $composer2, 0);
            // Column content group; its children are the number row, the type label and the sum
            // row.
            $composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Number row with the optional roll-back mark
            $composer2.startReplaceableGroup(693286680);
            // The number row aligns its children to the top, unlike the outer row and the sum row,
            // which center them.
            MeasurePolicy rowMeasurePolicy$iv2 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            Density density$iv$iv3 = $composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection$iv$iv3 = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration$iv$iv3 = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> ctor$iv$iv3 = v.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv$iv3 = LayoutKt.materializerOf(companion);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(ctor$iv$iv3);
            } else {
                $composer2.useNode();
            }
            $composer2.disableReusing();
            Composer $composer5 = compose.Bridge.updaterConstructor($composer2);
            compose.Bridge.updaterSet($composer5, rowMeasurePolicy$iv2, v.getSetMeasurePolicy());
            compose.Bridge.updaterSet($composer5, density$iv$iv3, v.getSetDensity());
            compose.Bridge.updaterSet($composer5, layoutDirection$iv$iv3, v.getSetLayoutDirection());
            compose.Bridge.updaterSet($composer5, viewConfiguration$iv$iv3, v.getSetViewConfiguration());
            $composer2.enableReusing();
            materializer$iv$iv3.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            // The number is shown as "№" followed by model.getNumber(), in the secondary text
            // color at 12 sp; by Java string concatenation, a null number would print as "№null".
            compose.Bridge.Text("№" + model.getNumber(), null, AppColors.getSecondaryText(Color.Companion), TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 3072, 0, 131058);
            // The roll-back content sits in its own group, so adding or removing it when
            // isRollBack flips does not shift the slots of later children.
            $composer2.startReplaceableGroup(-122357955);
            if (model.isRollBack()) {
                // A weighted spacer (weight 1, fill true) takes the free width and pushes the
                // roll-back label to the row's end.
                SpacerKt.Spacer(rowScope.weight(companion, 1.0f, true), $composer2, 0);
                // The label key is localized with no format arguments.
                String localize = LocalizationKt.localize(KeyRegistry.INSTANCE.getRollBackLabel(), new Object[0], $composer2, 72);
                compose.Bridge.Text(localize, null, AppColors.getSecondaryText(Color.Companion), TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 3072, 0, 131058);
            }
            // Closes the roll-back group, then the number row's content group, its node and its
            // two outer groups.
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            // The type label is drawn with defaults for color and size, unlike the 12 sp secondary
            // texts around it.
            compose.Bridge.Text(model.getType().getLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
            // Sum and date row
            Alignment.Vertical vertical$iv3 = alignment.getCenterVertically();
            $composer2.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy$iv3 = RowKt.rowMeasurePolicy(arrangement.getStart(), vertical$iv3, $composer2, 48);
            $composer2.startReplaceableGroup(-1323940314);
            Density density$iv$iv4 = $composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection$iv$iv4 = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration$iv$iv4 = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> ctor$iv$iv4 = v.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv$iv4 = LayoutKt.materializerOf(companion);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(ctor$iv$iv4);
            } else {
                $composer2.useNode();
            }
            $composer2.disableReusing();
            Composer $composer6 = compose.Bridge.updaterConstructor($composer2);
            compose.Bridge.updaterSet($composer6, rowMeasurePolicy$iv3, v.getSetMeasurePolicy());
            compose.Bridge.updaterSet($composer6, density$iv$iv4, v.getSetDensity());
            compose.Bridge.updaterSet($composer6, layoutDirection$iv$iv4, v.getSetLayoutDirection());
            compose.Bridge.updaterSet($composer6, viewConfiguration$iv$iv4, v.getSetViewConfiguration());
            $composer2.enableReusing();
            materializer$iv$iv4.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            // The sum is bold and takes the Material theme's secondary color.
            compose.Bridge.Text(model.getSum(), null, compose.Bridge.colorsSecondary(androidx.compose.material.MaterialTheme.INSTANCE.getColors($composer2, androidx.compose.material.MaterialTheme.$stable)), 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 196608, 0, 131034);
            // This weighted spacer pushes the date and the clock icon to the row's end and leaves
            // the sum at the start.
            SpacerKt.Spacer(rowScope.weight(companion, 1.0f, true), $composer2, 0);
            compose.Bridge.Text(model.getDate(), null, AppColors.getSecondaryText(Color.Companion), TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 3072, 0, 131058);
            SpacerKt.Spacer(compose.Bridge.width(companion, compose.Bridge.dp(f)), $composer2, 6);
            // The clock icon has the content description "Time" and uses the same secondary color
            // as the date.
            compose.Bridge.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_clock, $composer2, 0), "Time", null, AppColors.getSecondaryText(Color.Companion), $composer2, 56, 4);
            // The closing order mirrors the opening order: first the sum row's content group, node
            // and outer groups, then the column's, then the outer row's. Dropping or reordering
            // any of these calls leaves the composer's groups unbalanced.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped call keeps its previous output; skipToGroupEnd moves the composer past
            // this group's recorded content.
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own; the
        // lambda given to it lets the runtime rerun just this call.
        ScopeUpdateScope restartScope = $composer2.endRestartGroup();
        if (restartScope != null) {
            // Captures the modifier as it stands after the branches above, because modifier2 is
            // not effectively final.
            final Modifier restartModifier = modifier2;
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void render(Composer $composer8, int i) {
                    // Reruns with the same model, modifier and $default; the caller's flags get
                    // the low bit set and pass through updateChangedFlags.
                    CashBoxDocContent.CashBoxDocContent(model, restartModifier, $composer8, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object $composer8, Object i) {
                    render((Composer) $composer8, ((Number) i).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new RestartLambda());
        }
    }

    /**
     * Draws the icon for a payment type. The $changed bits in 14 describe type; when they are
     * empty, changed(type) gives 4 or 2, and a result whose bits in 11 equal 2 skips the body if
     * skipping is allowed. Example: $changed 0 with the same type gives 2, and 2 & 11 = 2, so the
     * body is skipped.
     */
    private static final void DocumentImage(final PaymentType type, Composer $composer, final int $changed) {
        Painter d;
        Composer $composer2 = $composer.startRestartGroup(503480312);
        if (((($changed & 14) == 0 ? ($composer2.changed(type) ? 4 : 2) | $changed : $changed) & 11) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(503480312, $changed, -1, "by.altavia.smartx.android.ui.main.cashbox.documents.views.DocumentImage (CashBoxDocContent.kt:62)");
            }
            // A Java switch on an enum throws NullPointerException for a null type. Each listed
            // type opens its own keyed group, so a change of type replaces the image instead of
            // updating it in place.
            switch (type) {
                case Deposit:
                    $composer2.startReplaceableGroup(-1729285781);
                    d = PainterResources_androidKt.painterResource(R.drawable.ic_document_deposit, $composer2, 0);
                    ImageKt.Image(d, "Deposit", null, null, null, 0.0f, null, $composer2, 56, 124);
                    break;
                case Withdraw:
                    $composer2.startReplaceableGroup(-1729285670);
                    d = PainterResources_androidKt.painterResource(R.drawable.ic_document_withdraw, $composer2, 0);
                    ImageKt.Image(d, "Withdraw", null, null, null, 0.0f, null, $composer2, 56, 124);
                    break;
                case RollBack:
                    $composer2.startReplaceableGroup(-1729285557);
                    d = PainterResources_androidKt.painterResource(R.drawable.ic_document_roll_back, $composer2, 0);
                    ImageKt.Image(d, "RollBack", null, null, null, 0.0f, null, $composer2, 56, 124);
                    break;
                case MoneyBack:
                    $composer2.startReplaceableGroup(-1729285442);
                    d = PainterResources_androidKt.painterResource(R.drawable.ic_document_money_back, $composer2, 0);
                    ImageKt.Image(d, "MoneyBack", null, null, null, 0.0f, null, $composer2, 56, 124);
                    break;
                case Cash:
                    $composer2.startReplaceableGroup(-1729285330);
                    d = PainterResources_androidKt.painterResource(R.drawable.ic_document_cash, $composer2, 0);
                    ImageKt.Image(d, "Cash", null, null, null, 0.0f, null, $composer2, 56, 124);
                    break;
                case Cashless:
                    $composer2.startReplaceableGroup(-1729285225);
                    d = PainterResources_androidKt.painterResource(R.drawable.ic_document_card, $composer2, 0);
                    ImageKt.Image(d, "Cashless", null, null, null, 0.0f, null, $composer2, 56, 124);
                    break;
                case Mixed:
                    $composer2.startReplaceableGroup(-1729285119);
                    d = PainterResources_androidKt.painterResource(R.drawable.ic_document_mixed, $composer2, 0);
                    ImageKt.Image(d, "Mixed", null, null, null, 0.0f, null, $composer2, 56, 124);
                    break;
                // Any other type draws nothing but still opens a group, so the single
                // endReplaceableGroup below always has a matching start.
                default:
                    $composer2.startReplaceableGroup(-1729285047);
                    break;
            }
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Same restart pattern as CashBoxDocContent, rerunning with the captured type and the
        // caller's flags with the low bit set.
        ScopeUpdateScope restartScope = $composer2.endRestartGroup();
        if (restartScope != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void render(Composer $composer3, int i) {
                    DocumentImage(type, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object $composer3, Object i) {
                    render((Composer) $composer3, ((Number) i).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new RestartLambda());
        }
    }

}
