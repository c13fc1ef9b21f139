/*
 * Renders the withdrawal result for a cash box inside a ZenroVioColumn. A localized withdrawn
 * header sits over one cash row in the theme's error color, then a 16 dp gap. Below that, a left
 * header sits over a column listing each remaining cash entry, with dividers between entries.
 * showWithdrawResultScreen uses the changed flags to decide whether to run or skip, builds the
 * shared header modifier and passes the column content as a composable lambda. That lambda
 * subscribes to the contract's state so the rows follow its current model. After the restart group
 * closes, a restart lambda calls the screen again with the same contract.
 */
package ui.withdraw.result;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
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
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import raltenex.CashViewModel;

import checkout.cashbox.CashBoxContract;

import ui.raltenex.CashRow;

import ui.fiscal.result.ZenroVioColumn;

import app.ui.header.HeaderKt;

import app.ui.ext.LocalizationKt;

import app.db.KeyRegistry;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WithdrawResultScreenKt {
    /**
     * A null contract fails the parameter check before any group is opened, so the composer is
     * left untouched.
     */
    public static final void showWithdrawResultScreen(CashBoxContract cashBoxContract, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(cashBoxContract, "component");
        Composer restartComposer = composer.startRestartGroup(-1626368518);
        int dirty;
        // If the caller's bits for the contract (changed & 14) are zero, the composer compares
        // cashBoxContract with its previous value, giving 4 if it differs and 2 if it is equal.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(cashBoxContract) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With dirty equal to 2 and a skipping composer, the whole body is skipped; any other
        // case, such as dirty 4 after a new contract, rebuilds the column.
        if (!((dirty & 11) == 2 && restartComposer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1626368518, dirty, -1, "by.altavia.smartx.android.ui.main.shift.withdraw.result.WithdrawResultScreen (WithdrawResultScreen.kt:20)");
            }
            // A full-width white rectangle background, built once per run of the screen and shared
            // by both headers inside the column lambda.
            Modifier background = compose.Bridge.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            float topPadding = compose.Bridge.dp(16);
            // Adds 16, 16, 16 and 4 dp to the background; both headers reuse this single modifier
            // object.
            Modifier headerModifier = compose.Bridge.padding(background, compose.Bridge.dp(16), topPadding, compose.Bridge.dp(16), compose.Bridge.dp(4));
            // Column content; as a local class it captures cashBoxContract and headerModifier from
            // this run of the screen.
            final class WithdrawResultColumnLambda extends Lambda implements Function3 {
                WithdrawResultColumnLambda() {
                    super(3);
                }

                /**
                 * Reading the State's value during composition makes the caller depend on it, so a
                 * new model recomposes the code that read it.
                 */
                private static final CashBoxContract.CashBoxModel currentResult(State<CashBoxContract.CashBoxModel> state) {
                    return (CashBoxContract.CashBoxModel) state.getValue();
                }

                public final void renderResultColumn(ColumnScope columnScope, Composer composer2, int columnChanged) {
                    Intrinsics.checkNotNullParameter(columnScope, "$this$ZenroVioColumn");
                    // 81 selects bits 0, 4 and 6 of the flags, and the body is skipped only when
                    // they equal exactly 16 and the composer is skipping. Example: columnChanged
                    // 16 skips, while 17 or 0 recomposes.
                    if ((columnChanged & 81) != 16 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(127617611, columnChanged, -1, "by.altavia.smartx.android.ui.main.shift.withdraw.result.WithdrawResultScreen.<anonymous> (WithdrawResultScreen.kt:25)");
                        }
                        // subscribeAsState turns the contract's state into a Compose State, so
                        // every new model from getState reaches this lambda through currentResult.
                        State resultState = com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState(cashBoxContract.getState(), null, composer2, 8, 1);
                        KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
                        // Withdrawn header, localized with an empty argument array and drawn with
                        // the shared header modifier.
                        HeaderKt.Header(LocalizationKt.localize(keyRegistry.getWithdrawnTitle(), new Object[0], composer2, 72), headerModifier, (long) 0, null, (long) 0, composer2, 0, 28);
                        Modifier sized = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        Color.Companion colorCompanion = Color.Companion;
                        // This block emits a Column by hand: a column group, a layout group, then
                        // a node whose properties come from the measure policy and composition
                        // locals, with the modifier applied last.
                        Modifier withdrawnModifier = compose.Bridge.background(sized, compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                        composer2.startReplaceableGroup(-483455358);
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.Vertical verticalArrangement = arrangement.getTop();
                        Alignment.Companion alignment = Alignment.Companion;
                        // Children stack from the top and align to the start edge.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        // Density, layout direction and view configuration are read from
                        // composition locals here, so a change in any of them is written to the
                        // node on recomposition.
                        Density density = (Density) composer2.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection = (LayoutDirection) composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration = (ViewConfiguration) composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> constructor = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(withdrawnModifier);
                        // Fails through invalidApplier when the composer's applier isn't an
                        // Applier, before any node is created.
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        // On first composition a new ComposeUiNode is built from the constructor;
                        // on later ones the node already at this position is used.
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        composer2.disableReusing();
                        Composer updaterComposer = compose.Bridge.updaterConstructor(composer2);
                        Composer composer3 = updaterComposer;
                        // Each updaterSet pairs a value with the matching ComposeUiNode setter,
                        // giving the node this column's measure policy and the three locals read
                        // above.
                        compose.Bridge.updaterSet(composer3, measurePolicy, node.getSetMeasurePolicy());
                        compose.Bridge.updaterSet(composer3, density, node.getSetDensity());
                        compose.Bridge.updaterSet(composer3, layoutDirection, node.getSetLayoutDirection());
                        compose.Bridge.updaterSet(composer3, viewConfiguration, node.getSetViewConfiguration());
                        composer2.enableReusing();
                        boolean useDefault = true;
                        int noChanges = 0;
                        // Applies the modifier to the node through the materializer before any
                        // child content is emitted.
                        materializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer2)), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                        // The single withdrawn row takes the theme's error color via colorsError
                        // and reads the latest model, so a new withdrawn value redraws it.
                        CashRow.showCashRow(currentResult(resultState).getWithdrawn(), compose.Bridge.colorsError(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable)), composer2, 0, 0);
                        // Closing runs in reverse of opening: content group, node, layout group,
                        // then column group. An unbalanced count would corrupt the composer's
                        // group structure.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        // A 16 dp spacer separates the withdrawn block from the left block.
                        SpacerKt.Spacer(compose.Bridge.height(Modifier.Companion, compose.Bridge.dp(16)), composer2, 6);
                        // noChanges is 0, so the format array is empty and the header position
                        // values are zero, as for the first header.
                        HeaderKt.Header(LocalizationKt.localize(keyRegistry.getLeftTitle(), new Object[noChanges], composer2, 72), headerModifier, (long) noChanges, null, (long) 0, composer2, 0, 28);
                        Modifier sizedList = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        // A second hand-built Column with the same structure as the first, holding
                        // the left entries.
                        Modifier leftModifier = compose.Bridge.background(sizedList, compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                        composer2.startReplaceableGroup(-483455358);
                        MeasurePolicy leftMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer2, noChanges);
                        composer2.startReplaceableGroup(-1323940314);
                        Density leftDensity = (Density) composer2.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection leftLayoutDirection = (LayoutDirection) composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration leftViewConfiguration = (ViewConfiguration) composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        Function0<ComposeUiNode> leftConstructor = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(leftModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(leftConstructor);
                        } else {
                            composer2.useNode();
                        }
                        composer2.disableReusing();
                        Composer leftUpdaterComposer = compose.Bridge.updaterConstructor(composer2);
                        Composer composer5 = leftUpdaterComposer;
                        compose.Bridge.updaterSet(composer5, leftMeasurePolicy, node.getSetMeasurePolicy());
                        compose.Bridge.updaterSet(composer5, leftDensity, node.getSetDensity());
                        compose.Bridge.updaterSet(composer5, leftLayoutDirection, node.getSetLayoutDirection());
                        compose.Bridge.updaterSet(composer5, leftViewConfiguration, node.getSetViewConfiguration());
                        composer2.enableReusing();
                        materializer2.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer2)), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        // This extra group wraps the whole loop and is closed before the content
                        // group, so this column closes one more group than the first.
                        composer2.startReplaceableGroup(-1550811203);
                        // Iterates the current model's left list; an empty list leaves the column
                        // node with no rows.
                        Iterator it = currentResult(resultState).getLeft().iterator();
                        int index = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int nextIndex = index + 1;
                            // index only goes negative after passing Integer.MAX_VALUE and
                            // wrapping, and throwIndexOverflow then stops the loop.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            CashViewModel cash = (CashViewModel) next;
                            // A per-item group wraps the optional divider, so every item has the
                            // same group shape whether or not it draws one.
                            composer2.startReplaceableGroup(929652876);
                            // Dividers separate the rows; none above the first one.
                            if (index != 0) {
                                compose.Bridge.Divider(compose.Bridge.padding(Modifier.Companion, compose.Bridge.dp(16), 0.0f), 0L, 0.0f, 0.0f, composer2, 6, 14);
                            }
                            composer2.endReplaceableGroup();
                            // Example: a left list of three entries gives rows at indexes 0, 1 and
                            // 2, with dividers before 1 and 2, two dividers in all.
                            CashRow.showCashRow(cash, (long) 0, composer2, 0, 2);
                            index = nextIndex;
                        }
                        // Closes the loop group, then the content group, node, layout group and
                        // column group, in that order.
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // Skipping keeps the column content composed earlier.
                        composer2.skipToGroupEnd();
                    }
                }

                @Override
                public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    renderResultColumn((ColumnScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // composableLambda keeps one tracked wrapper under key 127617611 in the restart
            // composer and updates it with this run's lambda. The forwarded dirty & 14 carries
            // whether the contract changed.
            ZenroVioColumn.zenroVioColumn(cashBoxContract, (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambda(restartComposer, 127617611, true, new WithdrawResultColumnLambda()), restartComposer, (dirty & 14) | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the ZenroVioColumn subtree from the previous run stays as it was.
            restartComposer.skipToGroupEnd();
        }
        // A null result means nothing in this run can trigger a restart, and then no restart
        // lambda is registered.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Runs this screen again with the same arguments when its scope recomposes.
            final class WithdrawResultScreenLambda extends Lambda implements Function2 {
                WithdrawResultScreenLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    renderResultScreen((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderResultScreen(Composer composer2, int i) {
                    // Re-enters with the captured contract and the original flags with the low bit
                    // set, after updateChangedFlags adjusts them.
                    WithdrawResultScreenKt.showWithdrawResultScreen(cashBoxContract, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScope.updateScope(new WithdrawResultScreenLambda());
        }
    }
}
