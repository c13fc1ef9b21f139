/*
 * Renders a vertical list of bank operations, one clickable row per operation, from the current
 * list held by an OperationsView. FendeTixScreen subscribes to that list as Compose State and lays
 * out a column. For each entry it draws a separator (except before the first), then calls
 * BankOperationRow with a remembered click callback that hands the operation back to
 * operationsView.executeOperation. Each row shows a leading gap, an icon chosen by OperationImage,
 * a localized title from operationLabel, and a trailing arrow. Each composable opens and closes
 * its groups in nested order, and the restartable ones register a restart lambda so the runtime
 * can re-run them alone when their inputs change.
 */
package fendetix;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.db.KeyRegistry;
import app.operations.OperationsView;
import app.theme.AppColors;
import app.ui.ext.LocalizationKt;

import cashless2.BankOperation;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;

import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;

import kotlin.Unit;

import androidx.compose.material.TextKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.IconKt;

public final class FendeTixScreenKt {
    /**
     * Public entry point. The low three bits of changed carry the caller's change state for
     * operationsView, and the method ORs in its own comparison result so it can skip when nothing
     * changed.
     */
    public static final void FendeTixScreen(final OperationsView operationsView, Composer parentComposer, final int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(2018422130);
        // When the caller gave no answer for operationsView (bits 1 to 3 all zero), the value is
        // compared against the last stored one: 4 means different, 2 means same. For example,
        // changed = 0 and an unchanged view give dirty = 2.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(operationsView) ? 4 : 2) | changed;
        }
        // Mask 11 keeps the same/different bits plus the force bit (1) and bit 8. Only dirty & 11
        // == 2, meaning the view is known unchanged and nothing forces a run, lets the body be
        // skipped, and then only while the composer is skipping. With dirty = 2 this holds; with
        // dirty = 4, or 3 when forced, the body runs.
        if ((dirty & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2018422130, dirty, -1, "by.altavia.smartx.android.ui.main.bank.operations.FendeTixScreen (FendeTixScreen.kt:26)");
            }
            // Reading the returned State later in this body (through operationsOf) subscribes this
            // restart scope. A new operations list therefore re-runs FendeTixScreen even when
            // operationsView itself is the same object.
            State operationsState = com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState(operationsView.getOperations(), null, composer, 8, 1);
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion modifier = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            // Column layout stacks children from the top and aligns them to the start edge. The
            // modifier is the empty Modifier, so the column itself adds no size or decoration.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // here so they can be pushed onto the layout node below.
            androidx.compose.ui.unit.Density uiLevelSignalDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<ComposeUiNode> nodeConstructor = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializedModifier = LayoutKt.materializerOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a fresh layout node is built from the constructor. On later
            // passes the node already stored is reused, which keeps the column and its children
            // stable across recompositions.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer updateComposer = compose.Bridge.updaterConstructor(composer);
            // Each updaterSet call passes a value together with the matching node setter. The four
            // calls sit between disableReusing and enableReusing, so they apply to the node just
            // created or reused.
            compose.Bridge.updaterSet(updateComposer, columnMeasurePolicy, node.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updateComposer, uiLevelSignalDensity, node.getSetDensity());
            compose.Bridge.updaterSet(updateComposer, layoutDirection, node.getSetLayoutDirection());
            compose.Bridge.updaterSet(updateComposer, viewConfiguration, node.getSetViewConfiguration());
            composer.enableReusing();
            // Applies the column's modifier to the node through a skippable updater before the
            // column's children are composed.
            materializedModifier.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // The whole loop lives in one replaceable group, so a list that grows or shrinks only
            // rewrites this group's contents.
            composer.startReplaceableGroup(1114204113);
            Iterator<BankOperation> it = operationsOf(operationsState).iterator();
            int index = 0;
            while (it.hasNext()) {
                final BankOperation operation = it.next();
                int nextIndex = index + 1;
                // index grows by one per element and can only turn negative after an int overflow.
                // That case throws instead of continuing with a wrong index.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                }
                BankOperation rowOperation = operation;
                composer.startReplaceableGroup(1114204157);
                // Divider between consecutive rows
                if (index != 0) {
                    // Rows are separated, not bordered. A list of three operations yields two
                    // dividers, one before the second row and one before the third, and an empty
                    // list yields none.
                    compose.Bridge.Divider(null, 0L, 0.0f, compose.Bridge.dp(16), composer, 3072, 7);
                }
                composer.endReplaceableGroup();
                // The click callback is cached in the slot table. It is rebuilt only when
                // operationsView or this row's operation changed, or on the first pass when
                // nothing is stored yet.
                composer.startReplaceableGroup(511388516);
                boolean invalid = composer.changed(operationsView) | composer.changed(rowOperation);
                Object onRowClick = composer.rememberedValue();
                if (invalid || onRowClick == Composer.Companion.getEmpty()) {
                    // Captures operationsView and the current operation; running it asks
                    // operationsView to execute exactly this row's operation.
                    final class OnOperationClick extends Lambda implements kotlin.jvm.functions.Function0 {
                        OnOperationClick() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            onClick();
                            return Unit.INSTANCE;
                        }

                        public final void onClick() {
                            operationsView.executeOperation(operation);
                        }
                    }
                    // Storing the new instance means later passes with the same view and operation
                    // get back this same object. BankOperationRow's changedInstance check then
                    // sees no change, and the row can skip.
                    onRowClick = new OnOperationClick();
                    composer.updateRememberedValue(onRowClick);
                }
                composer.endReplaceableGroup();
                // Passing 0 as changed means the row compares both arguments itself instead of
                // relying on bits from this call.
                BankOperationRow(rowOperation, (kotlin.jvm.functions.Function0) onRowClick, composer, 0);
                index = nextIndex;
            }
            composer.endReplaceableGroup();
            // Fills the remaining height below the list
            Modifier fillerModifier = compose.Bridge.background(columnScope.weight(SizeKt.fillMaxWidth(modifier, 1.0f), 1.0f, false), AppColors.getBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // A weight of 1 with fill set to false claims the column height left after all rows.
            // That area is painted with the app background colour in a rectangle shape.
            SpacerKt.Spacer(fillerModifier, composer, 0);
            composer.endReplaceableGroup();
            // endNode closes the column node. The next two endReplaceableGroup calls close the
            // layout group and then the outer column group, in the reverse of the order they were
            // opened.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skipped pass the runtime keeps the previous output of this whole group
            // unchanged.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read nothing that could invalidate it.
        // Otherwise the lambda below is stored for later re-runs.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes this composable with the same arguments on recomposition
            final class FendeTixScreenRestart extends Lambda implements Function2 {
                FendeTixScreenRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    content((Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer, int force) {
                    // Setting the lowest bit of changed marks the re-run as forced, so the body
                    // executes instead of skipping against its own stored values.
                    FendeTixScreenKt.FendeTixScreen(operationsView, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new FendeTixScreenRestart());
        }
    }

    /**
     * Unwraps the subscribed State into the current list; the cast only narrows the element type.
     * Calling getValue here is what ties the screen to list updates.
     */
    private static final List<BankOperation> operationsOf(State<? extends List<? extends BankOperation>> state) {
        return (List<BankOperation>) state.getValue();
    }

    /**
     * Draws one full-width clickable row. Bits 1 to 3 of changed describe bankOperation, and bits
     * 4 to 6 describe onClick.
     */
    private static final void BankOperationRow(final BankOperation bankOperation, final kotlin.jvm.functions.Function0<Unit> onClick, Composer parentComposer, final int changed) {
        int dirty;
        Composer composer = parentComposer.startRestartGroup(94732798);
        if ((changed & 14) == 0) {
            dirty = (composer.changed(bankOperation) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onClick is compared by instance rather than equality, giving 32 when it differs and 16
        // when it is the same object. This is why the caller remembers its callback.
        if ((changed & 112) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // Mask 91 covers the force bit, the static bits and the same/different bits of both
        // parameters, and 18 is 2 | 16, meaning both are unchanged. For instance, the same
        // operation and the same remembered callback give dirty = 18, and the row is skipped while
        // the composer is skipping.
        if ((dirty & 91) != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(94732798, dirty, -1, "by.altavia.smartx.android.ui.main.bank.operations.BankOperationRow (FendeTixScreen.kt:46)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            // The clickable modifier is the one materialized onto the row node below, so the whole
            // row, including icon, label and arrow, is the click target.
            Modifier clickableModifier = compose.Bridge.clickable(modifier, true, null, null, onClick);
            Alignment.Vertical center = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            // Row layout places children from the start edge and centres them vertically, so the
            // icon, label and arrow line up whatever the label's height.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), center, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density uiLevelSignalDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<ComposeUiNode> nodeConstructor = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializedModifier = LayoutKt.materializerOf(clickableModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer updateComposer = compose.Bridge.updaterConstructor(composer);
            compose.Bridge.updaterSet(updateComposer, rowMeasurePolicy, node.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updateComposer, uiLevelSignalDensity, node.getSetDensity());
            compose.Bridge.updaterSet(updateComposer, layoutDirection, node.getSetLayoutDirection());
            compose.Bridge.updaterSet(updateComposer, viewConfiguration, node.getSetViewConfiguration());
            composer.enableReusing();
            materializedModifier.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            SpacerKt.Spacer(compose.Bridge.width(modifier, compose.Bridge.dp(16)), composer, 6);
            // Only the bankOperation bits (dirty & 14) are forwarded. This lets OperationImage and
            // operationLabel skip their own comparison when the row already knows the operation is
            // unchanged.
            OperationImage(bankOperation, composer, dirty & 14);
            String label = operationLabel(bankOperation, composer, dirty & 14);
            // Weight 1 without fill gives the label all width left after the leading gap, icon and
            // arrow, which pushes the arrow to the end edge.
            Modifier weightModifier = rowScope.weight(modifier, 1.0f, false);
            float topPadding = compose.Bridge.dp(12);
            float bottomPadding = compose.Bridge.dp(12);
            // The label gets 16 dp before the text and 12 dp above and below, which sets the row's
            // height for single-line labels.
            compose.Bridge.Text(label, compose.Bridge.padding(weightModifier, compose.Bridge.dp(16), topPadding, 0.0f, bottomPadding), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
            // The arrow icon gets 16 dp of end padding, mirroring the 16 dp leading gap at the
            // start of the row.
            compose.Bridge.Icon(androidx.compose.material.icons.outlined.ArrowForwardKt.getArrowForward(androidx.compose.material.icons.Icons.Outlined.INSTANCE), "Arrow right", compose.Bridge.padding(modifier, 0.0f, 0.0f, compose.Bridge.dp(16), 0.0f), compose.Bridge.colorLightGray(), composer, 3504, 0);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class BankOperationRowRestart extends Lambda implements Function2 {
                BankOperationRowRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    content((Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer, int force) {
                    // Re-runs the row with the captured operation and callback, with the force bit
                    // set as in the screen's restart lambda.
                    FendeTixScreenKt.BankOperationRow(bankOperation, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new BankOperationRowRestart());
        }
    }

    /**
     * Shows the icon for one operation. Each enum case has its own replaceable group key, so
     * switching a row to another operation replaces the icon's slots instead of reusing them.
     */
    private static final void OperationImage(final BankOperation bankOperation, Composer parentComposer, final int changed) {
        int dirty;
        Composer composer = parentComposer.startRestartGroup(1883402624);
        if ((changed & 14) == 0) {
            dirty = (composer.changed(bankOperation) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1883402624, changed, -1, "by.altavia.smartx.android.ui.main.bank.operations.Image (FendeTixScreen.kt:78)");
            }
            // Each drawn case loads a drawable resource as a Painter and passes it to Icon along
            // with a content description for accessibility.
            switch (bankOperation) {
                case XReport:
                    composer.startReplaceableGroup(464177091);
                    androidx.compose.ui.graphics.painter.Painter xReportPainter = PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_bank_operation_x_report, composer, 0);
                    compose.Bridge.Icon(xReportPainter, "X report", null, 0L, composer, 56, 12);
                    composer.endReplaceableGroup();
                    break;
                case JournalOfBankDocuments:
                    composer.startReplaceableGroup(464176929);
                    androidx.compose.ui.graphics.painter.Painter journalPainter = PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_bank_operation_journal, composer, 0);
                    compose.Bridge.Icon(journalPainter, "Journal", null, 0L, composer, 56, 12);
                    composer.endReplaceableGroup();
                    break;
                case HostTest:
                    composer.startReplaceableGroup(464177256);
                    androidx.compose.ui.graphics.painter.Painter hostTestPainter = PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_bank_operation_host_test, composer, 0);
                    compose.Bridge.Icon(hostTestPainter, "Host test", null, 0L, composer, 56, 12);
                    composer.endReplaceableGroup();
                    break;
                case BankReconciliation:
                    composer.startReplaceableGroup(464177433);
                    androidx.compose.ui.graphics.painter.Painter reconciliationPainter = PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_bank_operation_reconciliation, composer, 0);
                    compose.Bridge.Icon(reconciliationPainter, "Reconciliation", null, 0L, composer, 56, 12);
                    composer.endReplaceableGroup();
                    break;
                case CheckConfig:
                    composer.startReplaceableGroup(464177613);
                    androidx.compose.ui.graphics.painter.Painter checkConfigPainter = PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_settings, composer, 0);
                    compose.Bridge.Icon(checkConfigPainter, "Check configuration", null, 0L, composer, 56, 12);
                    composer.endReplaceableGroup();
                    break;
                case Configure:
                    composer.startReplaceableGroup(464177770);
                    composer.endReplaceableGroup();
                    break;
                // Reached only for an enum value not listed above; it opens and closes its own
                // group, then throws.
                default:
                    composer.startReplaceableGroup(464173944);
                    composer.endReplaceableGroup();
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class OperationImageRestart extends Lambda implements Function2 {
                OperationImageRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    content((Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer, int force) {
                    // Re-runs the icon for the same captured operation with the force bit set.
                    FendeTixScreenKt.OperationImage(bankOperation, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new OperationImageRestart());
        }
    }

    /**
     * This method is not restartable: it runs inline inside the caller's group and is evaluated
     * again whenever BankOperationRow recomposes. It returns the localized title for the
     * operation.
     */
    private static final String operationLabel(BankOperation bankOperation, Composer composer, int changed) {
        String label;
        composer.startReplaceableGroup(-1219713751);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1219713751, changed, -1, "by.altavia.smartx.android.ui.main.bank.operations.localize (FendeTixScreen.kt:68)");
        }
        // Each listed case looks up its own key in KeyRegistry and localizes it with no format
        // arguments. Each case sits in its own group, so a different case never reuses another's
        // slots.
        switch (bankOperation) {
            case XReport:
                composer.startReplaceableGroup(378507064);
                label = LocalizationKt.localize(KeyRegistry.INSTANCE.getXReport(), new Object[0], composer, 72);
                composer.endReplaceableGroup();
                break;
            case JournalOfBankDocuments:
                composer.startReplaceableGroup(378506994);
                label = LocalizationKt.localize(KeyRegistry.INSTANCE.getJournalOfBankDocuments(), new Object[0], composer, 72);
                composer.endReplaceableGroup();
                break;
            case HostTest:
                composer.startReplaceableGroup(378507126);
                label = LocalizationKt.localize(KeyRegistry.INSTANCE.getHostTest(), new Object[0], composer, 72);
                composer.endReplaceableGroup();
                break;
            case BankReconciliation:
                composer.startReplaceableGroup(378507209);
                label = LocalizationKt.localize(KeyRegistry.INSTANCE.getBankReconciliation(), new Object[0], composer, 72);
                composer.endReplaceableGroup();
                break;
            case CheckConfig:
                composer.startReplaceableGroup(378507290);
                label = LocalizationKt.localize(KeyRegistry.INSTANCE.getCheckConfig(), new Object[0], composer, 72);
                composer.endReplaceableGroup();
                break;
            case Configure:
                composer.startReplaceableGroup(-1151173852);
                composer.endReplaceableGroup();
                label = "";
                break;
            // An enum value not listed above opens and closes its own group, then throws instead
            // of returning a label.
            default:
                composer.startReplaceableGroup(378504514);
                composer.endReplaceableGroup();
                throw new kotlin.NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the group opened at the top after the switch, so every path that returns a label
        // leaves the group nesting as it found it.
        composer.endReplaceableGroup();
        return label;
    }
}
