/*
 * Renders a money-back result screen for a CatalogCartView as a composable. Content wraps
 * everything in ZenroVioColumn and, inside its lambda, subscribes to component.getState() and
 * reads the cart state through readCartState. It emits a localized title header, a catalog row for
 * the state's catalog item, a 16 dp spacer and a localized subtitle header. After these comes a
 * white full-width column with one CashRow per entry of getCashInBox, separated by dividers. The
 * Composer calls follow the Compose runtime protocol: every group or node started must be ended in
 * reverse order, and the restart scope lets the runtime rerun Content for the same component.
 */
package moneyback3;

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

import app.catalog.CatalogCartView;
import app.cheque.model.CatalogItem;
import app.db.KeyRegistry;
import app.ui.common.CatalogRowKt;
import app.ui.ext.LocalizationKt;
import app.ui.header.HeaderKt;

import raltenex.CashViewModel;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

import ui.raltenex.CashRow;
import ui.fiscal.result.ZenroVioColumn;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material.DividerKt;

public final class MoneyBackResultScreenKt {
    public static final void Content(CatalogCartView component, Composer $composer, final int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(component, "component");
        // The restart group keyed 1599675033 must be closed by endRestartGroup below, on both the
        // drawing path and the skipping path.
        $composer = $composer.startRestartGroup(1599675033);
        $dirty = $changed;
        // If the caller's bits 1–3 for component are 0 (unknown), the composer is asked, and the
        // slot is set to 4 when component changed or 2 when not.
        if (($changed & 14) == 0) {
            $dirty |= $composer.changed(component)
                    ? 4
                    : 2;
        }
        // Skips only when $dirty & 11 equals 2, meaning component is unchanged and the lowest,
        // forcing bit is clear, and the composer also allows skipping.
        if ((($dirty & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1599675033, $dirty, -1, "com.example.pos.android.ui.fiscalresults.money.back.result.MoneyBackResultScreen (MoneyBackResultScreen.kt:20)");
            }
            Modifier background = compose.Bridge.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            float dp = 16;
            float top = compose.Bridge.dp(dp);
            // One padding modifier is built here and shared by both headers: 16 dp for the first
            // three values and 4 dp for the last, over a white full-width background.
            final Modifier padding = compose.Bridge.padding(background, compose.Bridge.dp(dp), top, compose.Bridge.dp(dp), compose.Bridge.dp(4));
            // Passes component's change bits (mask 14) plus 48 for the lambda argument to
            // ZenroVioColumn.
            ZenroVioColumn.zenroVioColumn(component, (Function3) ComposableLambdaKt.composableLambda($composer, 345501162, true, (Function3<ColumnScope, Composer, Integer, Unit>) (template, $composer2, $changed2) -> {
                Intrinsics.checkNotNullParameter(template, "$this$ZenroVioColumn");
                // Same skipping test for the lambda: it redraws unless its flags masked by 81
                // equal 16 and the composer may skip.
                if ((($changed2 & 81) != 16) || !$composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(345501162, $changed2, -1, "com.example.pos.android.ui.fiscalresults.money.back.result.MoneyBackResultScreen.<anonymous> (MoneyBackResultScreen.kt:25)");
                    }
                    // Reading the subscribed State inside this lambda ties the lambda's
                    // recomposition to changes in the component's state.
                    State catalogItem$delegate = SubscribeAsStateKt.subscribeAsState(component.getState(), null, $composer2, 8, 1);
                    KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
                    // The last argument 28 sets bits 2–4, so Header uses its own defaults for the
                    // 0L, null and 0L placeholders.
                    HeaderKt.Header(
                            LocalizationKt.localize(keyRegistry.title(), new Object[0], $composer2, 72),
                            padding,
                            0L,
                            null,
                            0L,
                            $composer2,
                            0,
                            28
                    );
                    CatalogItem catalogItem = readCartState(catalogItem$delegate).getCatalogItem();
                    Modifier.Companion modifier = Modifier.Companion;
                    Color.Companion colors = Color.Companion;
                    // Mask 4 leaves the third argument, null here, to CatalogRow's default.
                    CatalogRowKt.CatalogRow(
                            catalogItem,
                            compose.Bridge.background(modifier, compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
                            null,
                            $composer2,
                            0,
                            4
                    );
                    SpacerKt.Spacer(
                            compose.Bridge.height(modifier, compose.Bridge.dp(16)),
                            $composer2,
                            6
                    );
                    HeaderKt.Header(
                            LocalizationKt.localize(keyRegistry.subtitle(), new Object[0], $composer2, 72),
                            padding,
                            0L,
                            null,
                            0L,
                            $composer2,
                            0,
                            28
                    );
                    Modifier columnModifier = compose.Bridge.background(SizeKt.fillMaxWidth(modifier, 1.0f), compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    // From here to the endReplaceableGroup pair after the loop runs the inline
                    // Column protocol: a top-to-start measure policy, then a layout node
                    // configured with the current density, layout direction and view
                    // configuration.
                    $composer2.startReplaceableGroup(-483455358);
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                            Arrangement.INSTANCE.getTop(),
                            Alignment.Companion.getStart(),
                            $composer2,
                            0
                    );
                    $composer2.startReplaceableGroup(-1323940314);
                    Density density = $composer2.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> factory = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(columnModifier);
                    if (!($composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    // A new node is created on first composition; on recomposition the existing
                    // node is reused.
                    if ($composer2.getInserting()) {
                        $composer2.createNode(factory);
                    } else {
                        $composer2.useNode();
                    }
                    // Reusing is disabled while the four node properties are set through the
                    // updater, then enabled again.
                    $composer2.disableReusing();
                    Composer updater = compose.Bridge.updaterConstructor($composer2);
                    compose.Bridge.updaterSet(updater, columnMeasurePolicy, node.getSetMeasurePolicy());
                    compose.Bridge.updaterSet(updater, density, node.getSetDensity());
                    compose.Bridge.updaterSet(updater, layoutDirection, node.getSetLayoutDirection());
                    compose.Bridge.updaterSet(updater, viewConfiguration, node.getSetViewConfiguration());
                    $composer2.enableReusing();
                    // Applies columnModifier to the node before its children are emitted.
                    materializerOf.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer2)), $composer2, 0);
                    $composer2.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    $composer2.startReplaceableGroup(261253918);
                    Iterator<CashViewModel> iterator = readCartState(catalogItem$delegate).getCashInBox().iterator();
                    // An empty cash list leaves the column empty; index only decides where
                    // dividers go.
                    int index = 0;
                    while (iterator.hasNext()) {
                        CashViewModel cash = iterator.next();
                        int nextIndex = index + 1;
                        // index turns negative only after wrapping past Int.MAX_VALUE, and
                        // throwIndexOverflow then throws.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }

                        // The group wraps the conditional divider so the slot layout keeps the
                        // same shape whether or not a divider is emitted.
                        $composer2.startReplaceableGroup(-2056895123);
                        // a divider between rows, none before the first
                        if (index != 0) {
                            // Mask 15 leaves all four leading arguments to Divider's defaults.
                            compose.Bridge.Divider(null, 0L, 0.0f, 0.0f, $composer2, 0, 15);
                        }
                        $composer2.endReplaceableGroup();
                        // Mask 2 leaves the 0L second argument to CashRow's default.
                        CashRow.showCashRow(cash, 0L, $composer2, 0, 2);
                        index = nextIndex;
                    }
                    // Closes, in reverse order, the loop group, the content group, the node and
                    // the two groups opened before the measure policy; any mismatch corrupts the
                    // composition.
                    $composer2.endReplaceableGroup();
                    $composer2.endReplaceableGroup();
                    $composer2.endNode();
                    $composer2.endReplaceableGroup();
                    $composer2.endReplaceableGroup();

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Nothing changed, so the runtime keeps the previously emitted content for
                    // this lambda.
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }), $composer, ($dirty & 14) | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped: component is unchanged, and the runtime keeps the earlier output.
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // endRestartGroup returns null when nothing in this scope needs rerunning, and then no
        // restart lambda is registered.
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer $composer2, Integer force) {
                // Reruns Content with the same component and with the lowest bit of $changed set,
                // which forces the rerun not to skip.
                MoneyBackResultScreenKt.Content(component, $composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Unwraps the subscribed State; it is called once for the catalog item and once for the cash
     * list, both reads within the same lambda.
     */
    private static final CatalogCartView.CartState readCartState(State<CatalogCartView.CartState> cartState) {
        return cartState.getValue();
    }
}
