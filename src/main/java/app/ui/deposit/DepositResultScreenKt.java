/*
 * Draws a deposit result screen with Compose. DepositResultScreen first decides whether it can
 * skip, then hands ZenroVioColumn a content lambda. That lambda subscribes to the component's
 * state and lays out two white, full-width columns, each under a localized header. The first
 * column shows the single deposit row; the second shows the result rows separated by dividers.
 * Each inlined Column opens and closes its composer groups and node in a strict nested order. A
 * restart lambda registered at the end lets the runtime recompose the screen with the same
 * component.
 */
package app.ui.deposit;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.db.KeyRegistry;
import app.ui.ext.LocalizationKt;
import app.ui.header.HeaderKt;

import raltenex.CashViewModel;

import app.payment.deposit.DepositComponent;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

import app.theme.AppColors;

import ui.raltenex.CashRow;
import ui.fiscal.result.ZenroVioColumn;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material.DividerKt;

public final class DepositResultScreenKt {
    /**
     * Renders a deposit section and a result section inside ZenroVioColumn. Each section sits
     * under its own localized header on a full-width background.
     */
    public static final void DepositResultScreen(final DepositComponent component, Composer composer, final int changed) {
        // A null component throws here, before any restart group is opened.
        Intrinsics.checkNotNullParameter(component, "component");
        // This restart group must be closed by endRestartGroup further down on both paths, skipped
        // or not.
        Composer composerInternal = composer.startRestartGroup(-1788585456);
        int dirty;
        // The component's change bits sit under mask 14. When the caller did not supply them, they
        // are computed here: 4 if the composer sees a different component, 2 if it is the same.
        if ((changed & 14) == 0) {
            dirty = (composerInternal.changed(component) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With an unchanged component, dirty & 11 is 2, and the body is skipped if the composer is
        // skipping. A changed component (4 & 11 = 0) or a forced restart (2 | 1 gives 3) always
        // runs the body.
        if ((dirty & 11) != 2 || !composerInternal.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1788585456, dirty, -1, "com.example.register.android.ui.main.shift.deposit.result.DepositResultScreen (DepositResultScreen.kt:20)");
            }
            // Full-width white rectangle background. The header modifier is built on top of it, so
            // both headers share this background.
            Modifier backgroundModifier = compose.Bridge.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            float f = 16;
            // Pads 16 dp on three sides and 4 dp on the last. ContentLambda captures this modifier
            // and reuses it for both headers.
            Modifier headerModifier = compose.Bridge.padding(backgroundModifier, compose.Bridge.dp(f), compose.Bridge.dp(f), compose.Bridge.dp(f), compose.Bridge.dp(4));
            // This is the content passed to ZenroVioColumn. It captures component and
            // headerModifier from the enclosing call and receives the column scope, the composer
            // and the change bits.
            final class ContentLambda extends Lambda implements Function3 {
                ContentLambda() {
                    super(3);
                }

                /**
                 * Each call reads the State again, so both sections see the value current in the
                 * running composition.
                 */
                private static DepositComponent.DepositState readModel(State<DepositComponent.DepositState> state) {
                    return state.getValue();
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    // Casts the untyped arguments and unboxes the change bits before rendering. It
                    // returns Unit to satisfy Function3.
                    render((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(ColumnScope zenroVioColumn, Composer composer2, int contentChanged) {
                    Intrinsics.checkNotNullParameter(zenroVioColumn, "$this$ZenroVioColumn");
                    // Mask 81 covers the force bit plus bits 4 and 6. Only the pattern 16,
                    // together with a skipping composer, skips the whole content; any other
                    // pattern recomposes everything below.
                    if ((contentChanged & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(72408801, contentChanged, -1, "com.example.register.android.ui.main.shift.deposit.result.DepositResultScreen.<anonymous> (DepositResultScreen.kt:25)");
                    }
                    // Subscribing inside the composition means a new state value from the
                    // component recomposes this lambda. Both sections read from this one
                    // subscription.
                    State depositState = SubscribeAsStateKt.subscribeAsState(component.getState(), null, composer2, 8, 1);
                    // Defaults mask 28 (4 + 8 + 16) leaves color, font weight and font size to
                    // Header's own defaults, so the 0L and null passed here are ignored. Only the
                    // text and headerModifier take effect.
                    HeaderKt.Header(LocalizationKt.localize(KeyRegistry.INSTANCE.getDepositHeader(), new Object[0], composer2, 72), headerModifier, 0L, null, 0L, composer2, 0, 28);
                    Modifier columnModifier = compose.Bridge.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    // Start of an inlined Column. This group, the group keyed -1323940314, the
                    // node and the content group keyed 2058660585 are closed in reverse order
                    // further down; a mismatch would break the composer's group structure.
                    composer2.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical vertical = arrangement.getTop();
                    Alignment.Companion companion = Alignment.Companion;
                    // Children stack from the top and align to the start edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(vertical, companion.getStart(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    // Density, layout direction and view configuration come from composition
                    // locals so the node can be updated with them below.
                    Density density = composer2.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> nodeConstructor = companion2.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(columnModifier);
                    // Stops through invalidApplier unless the composer's applier is an Applier.
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    // On first composition a new layout node is created; on later passes the
                    // existing node is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    // The measure policy and the three local values are written to the node
                    // between disableReusing and enableReusing.
                    composer2.disableReusing();
                    Composer nodeComposer = compose.Bridge.updaterConstructor(composer2);
                    compose.Bridge.updaterSet(nodeComposer, measurePolicy, companion2.getSetMeasurePolicy());
                    compose.Bridge.updaterSet(nodeComposer, density, companion2.getSetDensity());
                    compose.Bridge.updaterSet(nodeComposer, layoutDirection, companion2.getSetLayoutDirection());
                    compose.Bridge.updaterSet(nodeComposer, viewConfiguration, companion2.getSetViewConfiguration());
                    composer2.enableReusing();
                    // Applies columnModifier to the node through a skippable updater before the
                    // children are emitted.
                    materializerOf.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    // The deposit section shows exactly one CashRow, tinted with the deposit color
                    // from AppColors.
                    CashRow.showCashRow(readModel(depositState).getDeposit(), AppColors.getDepositColor(Color.Companion), composer2, 0, 0);
                    // Closes the content group, the node and the two Column groups, in the reverse
                    // of their opening order.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    // Separates the deposit section from the result section by 16 dp.
                    SpacerKt.Spacer(compose.Bridge.height(Modifier.Companion, compose.Bridge.dp(16)), composer2, 6);
                    // Same header styling and defaults mask as the deposit header; only the
                    // localized key differs.
                    HeaderKt.Header(LocalizationKt.localize(KeyRegistry.INSTANCE.getResultHeader(), new Object[0], composer2, 72), headerModifier, 0L, null, 0L, composer2, 0, 28);
                    // The second column is built exactly like the first; only its content differs.
                    Modifier columnModifier2 = compose.Bridge.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    composer2.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), companion.getStart(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    Density density2 = composer2.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection2 = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration2 = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    Function0<ComposeUiNode> nodeConstructor2 = companion2.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(columnModifier2);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeConstructor2);
                    } else {
                        composer2.useNode();
                    }
                    composer2.disableReusing();
                    Composer nodeComposer2 = compose.Bridge.updaterConstructor(composer2);
                    compose.Bridge.updaterSet(nodeComposer2, measurePolicy2, companion2.getSetMeasurePolicy());
                    compose.Bridge.updaterSet(nodeComposer2, density2, companion2.getSetDensity());
                    compose.Bridge.updaterSet(nodeComposer2, layoutDirection2, companion2.getSetLayoutDirection());
                    compose.Bridge.updaterSet(nodeComposer2, viewConfiguration2, companion2.getSetViewConfiguration());
                    composer2.enableReusing();
                    materializerOf2.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    // A single group encloses the whole loop and is closed right after it.
                    composer2.startReplaceableGroup(-1406412235);
                    // Строки результата, между соседними строками рисуется разделитель
                    int index = 0;
                    for (Object obj : readModel(depositState).getResult()) {
                        int nextIndex = index + 1;
                        // index turns negative only after an int overflow. That case is reported
                        // as an error rather than continuing with wrong positions.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        CashViewModel cashViewModel = (CashViewModel) obj;
                        // Each row's divider gets its own group, opened and closed whether or not
                        // a divider is drawn, so every row adds the same group shape.
                        composer2.startReplaceableGroup(-1962904570);
                        // Dividers go before every row except the first. For three rows, rows 1
                        // and 2 each get one, giving two dividers; one row or an empty result
                        // draws none.
                        if (index != 0) {
                            compose.Bridge.Divider(compose.Bridge.padding(Modifier.Companion, compose.Bridge.dp(16), 0.0f), 0L, 0.0f, 0.0f, composer2, 6, 14);
                        }
                        composer2.endReplaceableGroup();
                        // Mask 2 marks the color argument as not given, so CashRow uses its own
                        // default instead of the deposit color.
                        CashRow.showCashRow(cashViewModel, 0L, composer2, 0, 2);
                        index = nextIndex;
                    }
                    // Closes the loop group, the content group, the node and both Column groups,
                    // mirroring the opening order.
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // composableLambda is keyed 72408801, the same key the content traces with, and keeps
            // one lambda instance across recompositions. dirty & 14 forwards the component's
            // change bits, and 48 marks the lambda's slot as static.
            ZenroVioColumn.zenroVioColumn(component, (Function3) ComposableLambdaKt.composableLambda(composerInternal, 72408801, true, new ContentLambda()), composerInternal, (dirty & 14) | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the group's previous content is kept as is.
            composerInternal.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to restart; otherwise the scope is
        // given a lambda to call on recomposition.
        ScopeUpdateScope scope = composerInternal.endRestartGroup();
        if (scope != null) {
            // Restart entry point: calls DepositResultScreen again with the captured component and
            // the original flags, with the force bit 1 set.
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer composer2, int ignored) {
                    DepositResultScreenKt.DepositResultScreen(component, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }
}
