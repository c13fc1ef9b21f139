/*
 * Builds the cash box information screen in Compose. cashBoxInfoScreen subscribes to the
 * component's entries and incoming balance streams and lays out a full-size column holding a
 * LazyColumn and a spacer. The list shows, in order, a sticky info header, the info entries, a
 * fixed item, a sticky balance header, the balance title, the balance rows, a second fixed item
 * and the additional section. The additional section, reached through additionalInfoSection, adds
 * tappable rows that call onSyncTime and onSendDocuments on the component. Both composables skip
 * when the component is unchanged, and each registers a restart lambda that re-runs it with the
 * same component.
 */
package ui.cashbox;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.db.KeyRegistry;

import app.theme.AppColors;

import app.ui.header.HeaderKt;

import balance.incoming.IncomingBalanceContract;

import by.altavia.smartx.android.R;

import raltenex.CashViewModel;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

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

import java.util.List;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListScope.DefaultImpls;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material.DividerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

/**
 * Both composables that open a restart group close every group and node they open, in reverse
 * order, before calling endRestartGroup. Adding a child means adding its matching end calls in the
 * same nesting position.
 */
public final class CashBoxInfoScreenKt {
    /**
     * Draws the additional section as a column with four parts. First a localized header, then a
     * sync-time row, then a divider, and last a send-documents row whose inner column stacks a
     * localized label over the component's title stream.
     */
    private static final void additional(final IncomingBalanceContract component, Composer $composer, final int $changed) {
        int $dirty = $changed;
        // Opens the restart group that endRestartGroup closes after either branch, so the runtime
        // can re-invoke this function on its own.
        Composer $composer2 = $composer.startRestartGroup(-850329953);
        // When the caller supplies no component bits (mask 14 is empty), the composer compares
        // component with its last value: 4 means changed, 2 means the same.
        // AdditionalInfoItemContent passes the screen's bits, so this comparison is skipped there.
        if (($changed & 14) == 0) {
            $dirty = ($composer2.changed(component) ? 4 : 2) | $changed;
        }
        // Nothing changed and the composer allows skipping: keep the previous content
        if (($dirty & 11) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-850329953, $dirty, -1, "by.altavia.smartx.android.ui.main.cashbox.info.Additional (CashBoxInfoScreen.kt:99)");
            }
            // Opens the outer column group. It is matched by the last four end calls in the render
            // branch, after both rows are closed.
            $composer2.startReplaceableGroup(-483455358);
            Modifier.Companion modifier = Modifier.Companion;
            Arrangement arrangements = Arrangement.INSTANCE;
            Arrangement.Vertical arrangement = arrangements.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Uses top arrangement with start alignment, so the header, rows and divider stack
            // from the top in the order they are emitted.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment.getStart(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals.
            // They are written onto the node below, so the column follows the surrounding
            // composition's values.
            Density density = $composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);
            // The instanceof test fails only when getApplier() returns null. In that case
            // ComposablesKt.invalidApplier is called before any node is emitted.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // On first composition a new layout node is created. On later passes the existing node
            // at this position is reused and only its properties are written again.
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            $composer2.disableReusing();
            Composer updater = compose.Bridge.updaterConstructor($composer2);
            compose.Bridge.updaterSet(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater, density, nodeCompanion.getSetDensity());
            compose.Bridge.updaterSet(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            $composer2.enableReusing();
            // Applies the plain Modifier.Companion to the column node. Everything emitted until
            // the matching endNode becomes this column's content.
            materializerOf.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
            // Resolves the header text from its KeyRegistry key, with an empty array because the
            // text takes no format arguments.
            String additionalTitle = app.ui.ext.LocalizationKt.localize(keyRegistry.getAdditionalHeader(), new Object[0], $composer2, 72);
            // The header gets 16, 16, 16 and 8 dp in the order passed, the same values as the
            // screen's sticky headers.
            HeaderKt.Header(additionalTitle, compose.Bridge.padding(modifier, compose.Bridge.dp(16), compose.Bridge.dp(16), compose.Bridge.dp(16), compose.Bridge.dp(8)), 0L, null, 0L, $composer2, 0, 28);
            // One dimmed onSurface color is computed per render. Both icons and the send row's
            // title text share it.
            long onSurfaceColor = compose.Bridge.copy(compose.Bridge.getOnSurface(MaterialTheme.INSTANCE.getColors($composer2, MaterialTheme.$stable)), 0.64f);
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            // The sync action is remembered. It is rebuilt only when component differs from last
            // time or nothing is stored yet, so recomposing with the same component reuses one
            // Function0 and the clickable modifier stays equal.
            $composer2.startReplaceableGroup(1157296644);
            boolean changed = $composer2.changed(component);
            Object syncAction = $composer2.rememberedValue();
            if (changed || syncAction == Composer.Companion.getEmpty()) {
                // A bound function reference: invoke() calls onSyncTime() on the component
                // captured at creation. A different component therefore needs a new instance,
                // which the changed() check above provides.
                final class SyncTimeAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
                    SyncTimeAction(Object receiver) {
                        super(0, receiver, IncomingBalanceContract.class, "onSyncTime", "onSyncTime()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        invokeSyncTime();
                        return Unit.INSTANCE;
                    }

                    public final void invokeSyncTime() {
                        ((IncomingBalanceContract) this.receiver).onSyncTime();
                    }
                }
                syncAction = new SyncTimeAction(component);
                $composer2.updateRememberedValue(syncAction);
            }
            $composer2.endReplaceableGroup();
            // The click handler comes first in the chain and the padding after it, so the
            // full-width row, including its 16 and 12 dp padding, responds to taps.
            Modifier clickableModifier = SizeKt.fillMaxWidth(compose.Bridge.clickable(modifier, true, null, null, (Function0) syncAction), 1.0f);
            Modifier rowModifier = compose.Bridge.padding(clickableModifier, compose.Bridge.dp(16), compose.Bridge.dp(12));
            $composer2.startReplaceableGroup(693286680);
            // Row children start at the leading edge and are centered vertically, so the icon and
            // label line up on their centers.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangements.getStart(), verticalAlignment, $composer2, 48);
            $composer2.startReplaceableGroup(-1323940314);
            Density density2 = $composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor2 = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(rowModifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor2);
            } else {
                $composer2.useNode();
            }
            $composer2.disableReusing();
            Composer updater2 = compose.Bridge.updaterConstructor($composer2);
            compose.Bridge.updaterSet(updater2, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater2, density2, nodeCompanion.getSetDensity());
            compose.Bridge.updaterSet(updater2, layoutDirection2, nodeCompanion.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater2, viewConfiguration2, nodeCompanion.getSetViewConfiguration());
            $composer2.enableReusing();
            materializerOf2.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon painter is loaded from resources. The literal "Sync time" is its content
            // description and is not passed through localize.
            compose.Bridge.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_sync_time, $composer2, 0), "Sync time", null, onSurfaceColor, $composer2, 56, 4);
            // Fixed 16 dp gap between the icon and the label.
            SpacerKt.Spacer(compose.Bridge.width(modifier, compose.Bridge.dp(16)), $composer2, 6);
            // The label uses the default color and size, unlike the dimmed icon beside it.
            compose.Bridge.Text(app.ui.ext.LocalizationKt.localize(keyRegistry.getSyncTimeLabel(), new Object[0], $composer2, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
            // Closes the sync row's content group, node, layout group and row group, in reverse of
            // how they were opened.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            // Divider between the two rows, given 16 and 0 dp of padding so it is inset from the
            // edges.
            compose.Bridge.Divider(compose.Bridge.padding(modifier, compose.Bridge.dp(16), 0.0f), 0L, 0.0f, 0.0f, $composer2, 6, 14);
            Alignment.Vertical verticalAlignment2 = alignment.getCenterVertically();
            // Same remember pattern as the sync action, in its own group and again keyed on
            // component, so each action keeps its own remembered slot.
            $composer2.startReplaceableGroup(1157296644);
            boolean changed2 = $composer2.changed(component);
            Object sendAction = $composer2.rememberedValue();
            if (changed2 || sendAction == Composer.Companion.getEmpty()) {
                // invoke() forwards to onSendDocuments() on the captured component.
                final class SendDocumentsAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
                    SendDocumentsAction(Object receiver) {
                        super(0, receiver, IncomingBalanceContract.class, "onSendDocuments", "onSendDocuments()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        invokeSendDocuments();
                        return Unit.INSTANCE;
                    }

                    public final void invokeSendDocuments() {
                        ((IncomingBalanceContract) this.receiver).onSendDocuments();
                    }
                }
                sendAction = new SendDocumentsAction(component);
                $composer2.updateRememberedValue(sendAction);
            }
            $composer2.endReplaceableGroup();
            // Same modifier order as the sync row, so the padded full-width area of this row is
            // tappable.
            Modifier clickableModifier2 = SizeKt.fillMaxWidth(compose.Bridge.clickable(modifier, true, null, null, (Function0) sendAction), 1.0f);
            Modifier rowModifier2 = compose.Bridge.padding(clickableModifier2, compose.Bridge.dp(16), compose.Bridge.dp(12));
            $composer2.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(arrangements.getStart(), verticalAlignment2, $composer2, 48);
            $composer2.startReplaceableGroup(-1323940314);
            Density density3 = $composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection3 = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration3 = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor3 = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf3 = LayoutKt.materializerOf(rowModifier2);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor3);
            } else {
                $composer2.useNode();
            }
            $composer2.disableReusing();
            Composer updater3 = compose.Bridge.updaterConstructor($composer2);
            compose.Bridge.updaterSet(updater3, rowMeasurePolicy2, nodeCompanion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater3, density3, nodeCompanion.getSetDensity());
            compose.Bridge.updaterSet(updater3, layoutDirection3, nodeCompanion.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater3, viewConfiguration3, nodeCompanion.getSetViewConfiguration());
            $composer2.enableReusing();
            materializerOf3.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            compose.Bridge.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_send_documents, $composer2, 0), "Send documents", null, onSurfaceColor, $composer2, 56, 4);
            SpacerKt.Spacer(compose.Bridge.width(modifier, compose.Bridge.dp(16)), $composer2, 6);
            // A nested column, so the send label sits above the title text inside the row, next to
            // the icon.
            $composer2.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangements.getTop(), alignment.getStart(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            Density density4 = $composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection4 = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration4 = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor4 = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf4 = LayoutKt.materializerOf(modifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor4);
            } else {
                $composer2.useNode();
            }
            $composer2.disableReusing();
            Composer updater4 = compose.Bridge.updaterConstructor($composer2);
            compose.Bridge.updaterSet(updater4, columnMeasurePolicy2, nodeCompanion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater4, density4, nodeCompanion.getSetDensity());
            compose.Bridge.updaterSet(updater4, layoutDirection4, nodeCompanion.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater4, viewConfiguration4, nodeCompanion.getSetViewConfiguration());
            $composer2.enableReusing();
            materializerOf4.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            compose.Bridge.Text(app.ui.ext.LocalizationKt.localize(keyRegistry.getSendDocumentsLabel(), new Object[0], $composer2, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
            // subscribeAsState turns getTitleStream into a State. Reading it through readState
            // during this render means a new title re-renders the section. The text uses the
            // dimmed color at 14 sp.
            compose.Bridge.Text(readState(com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState(component.getTitleStream(), null, $composer2, 8, 1)), null, onSurfaceColor, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 3072, 0, 131058);
            // Closes, in turn, the inner column, then the second row, then the outer column; each
            // closing is one content group, one node and two more groups.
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
        }
        // A null result means no restart lambda is needed. Otherwise the block below is registered
        // for later recomposition of this scope.
        ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart lambda re-runs the section with the same component and $changed | 1
            // passed through updateChangedFlags. The set bit 1 is the one tested by the & 11
            // check, so a restart does not skip.
            final class AdditionalInfoBlock extends Lambda implements Function2 {
                AdditionalInfoBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderAdditionalBlock((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderAdditionalBlock(Composer composer2, int i) {
                    CashBoxInfoScreenKt.additionalInfoSection(component, composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            scopeUpdateScope.updateScope(new AdditionalInfoBlock());
        }
    }

    /**
     * Returns the current value of a string State. Calling it during composition makes the caller
     * depend on later changes to that State.
     */
    private static final String readState(State<String> state) {
        return state.getValue();
    }

    /**
     * Entry composable. A null component fails checkNotNullParameter with a NullPointerException
     * before any group opens. The $dirty logic below matches additional(): $changed 0 with the
     * same component gives 2, which skips.
     */
    public static final void cashBoxInfoScreen(final IncomingBalanceContract component, Composer $composer, final int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(component, "component");
        Composer $composer2 = $composer.startRestartGroup(-1578462320);
        if (($changed & 14) == 0) {
            $dirty = ($composer2.changed(component) ? 4 : 2) | $changed;
        }
        // Nothing changed and the composer allows skipping: keep the previous content
        if (($dirty & 11) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1578462320, $dirty, -1, "by.altavia.smartx.android.ui.main.cashbox.info.CashBoxInfoScreen (CashBoxInfoScreen.kt:32)");
            }
            // Both streams are subscribed at this position in the composition. The resulting State
            // objects are among the keys of the remembered list content below.
            final State entries$delegate = com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState(component.getEntries(), null, $composer2, 8, 1);
            final State balance$delegate = com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState(component.getIncomingBalance(), null, $composer2, 8, 1);
            Modifier.Companion modifier = Modifier.Companion;
            // Full-width base for the header modifier shared by both sticky headers.
            Modifier modifierFillMaxHeight = SizeKt.fillMaxWidth(modifier, 1.0f);
            Modifier bgModifier = compose.Bridge.background(modifierFillMaxHeight, compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // The white background is applied before the padding, so the whole padded area of each
            // sticky header is filled white. Both sticky headers receive this same modifier
            // instance.
            final Modifier headerModifierPadding = compose.Bridge.padding(bgModifier, compose.Bridge.dp(16), compose.Bridge.dp(16), compose.Bridge.dp(16), compose.Bridge.dp(8));
            // The outer column fills all available size, so the weighted spacer can take whatever
            // height the list leaves.
            Modifier contentModifier = SizeKt.fillMaxSize(modifier, 1.0f);
            $composer2.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasureContent = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            Density density = $composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(contentModifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            $composer2.disableReusing();
            Composer updater = compose.Bridge.updaterConstructor($composer2);
            compose.Bridge.updaterSet(updater, columnMeasureContent, nodeCompanion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater, density, nodeCompanion.getSetDensity());
            compose.Bridge.updaterSet(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            $composer2.enableReusing();
            materializerOf.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            final ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // A final copy is needed because $dirty is reassigned, and a local class can only
            // capture effectively final variables. The list content passes it to the additional
            // item.
            final int $dirty4 = $dirty;
            $composer2.startReplaceableGroup(-568225417);
            boolean anyChanged = false;
            // Using |= on booleans does not short-circuit, so changed() runs for all four keys on
            // every pass. Each call keeps its own remembered slot, so stopping early would shift
            // the slots read later.
            for (Object key : new Object[]{headerModifierPadding, entries$delegate, balance$delegate, component}) {
                anyChanged |= $composer2.changed(key);
            }
            Object listContent = $composer2.rememberedValue();
            // A new content object is made only on first composition or when a key changed.
            // Otherwise the stored one is reused, so LazyColumn receives the same content
            // instance.
            if (anyChanged || listContent == Composer.Companion.getEmpty()) {
                // Defines the list's item order. The entries and balances are read from their
                // States when LazyColumn runs this lambda, not when the object is created.
                final class CashBoxLazyListContent extends Lambda implements Function1 {
                    CashBoxLazyListContent() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        renderLazyList((LazyListScope) obj);
                        return Unit.INSTANCE;
                    }

                    public final void renderLazyList(LazyListScope $this$LazyColumn) {
                        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                        // First sticky header, the info title, built with the shared padded
                        // modifier.
                        compose.Bridge.stickyHeader($this$LazyColumn, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-706069085, true, new StickyHeaderTitleContent(headerModifierPadding)));
                        // The item count comes from this list's size. An empty list adds no rows,
                        // and the next item follows the header directly.
                        final List lazyItems = (List) entries$delegate.getValue();
                        // ListItemKeyProvider is passed in the content-type position.
                        // ListItemsRenderer draws each entry by index from the same list object.
                        $this$LazyColumn.items(lazyItems.size(), null, new ListItemKeyProvider(lazyItems), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new ListItemsRenderer(lazyItems)));
                        CashBoxInfoComposables cashBoxInfoComposables = CashBoxInfoComposables.instance;
                        // Fixed item taken from CashBoxInfoComposables.instance, placed between
                        // the info entries and the balance header.
                        $this$LazyColumn.item(null, null, cashBoxInfoComposables.getFirstItem());
                        compose.Bridge.stickyHeader($this$LazyColumn, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-464917812, true, new StickyHeaderDocsContent(headerModifierPadding)));
                        // Balance title item, built around the balance State.
                        $this$LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-1450514513, true, new CashBoxInfoItemContent(balance$delegate)));
                        // The balance rows come from the same model the title item reads.
                        final List<CashViewModel> cashViewModels = ((IncomingBalanceContract.IncomingBalanceModel) balance$delegate.getValue()).getBalances();
                        $this$LazyColumn.items(cashViewModels.size(), null, new ListItemKeyProvider2(cashViewModels), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new ListEntryRenderer(cashViewModels)));
                        $this$LazyColumn.item(null, null, cashBoxInfoComposables.getSecondItem());
                        // Last item: the additional section. It gets the component and the
                        // captured flags so it can reuse this screen's change check.
                        $this$LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-1685788051, true, new AdditionalInfoItemContent(component, $dirty4)));
                    }
                }
                CashBoxLazyListContent content = new CashBoxLazyListContent();
                $composer2.updateRememberedValue(content);
                listContent = content;
            }
            $composer2.endReplaceableGroup();
            // LazyColumn with no modifier and the remembered content. The other leading arguments
            // are passed as null or false.
            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, null, (Function1) listContent, $composer2, 0, 511);
            // With weight 1 and fill set to true, this spacer takes all the column height left
            // after the LazyColumn is measured. That space is painted in the screen background
            // color.
            Modifier fillerModifier = columnScope.weight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 1.0f, true);
            SpacerKt.Spacer(compose.Bridge.background(fillerModifier, AppColors.getScreenBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), $composer2, 0);
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Restart lambda for the screen, built like the one in additional(): the same
            // component with bit 1 set.
            final class CashBoxInfoBlock extends Lambda implements Function2 {
                CashBoxInfoBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderCashBoxInfoBlock((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderCashBoxInfoBlock(Composer composer2, int i) {
                    CashBoxInfoScreenKt.cashBoxInfoScreen(component, composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            scopeUpdateScope.updateScope(new CashBoxInfoBlock());
        }
    }

    /**
     * Public entry point to the private additional(). AdditionalInfoItemContent and the restart
     * lambda in additional() both call through it.
     */
    public static final void additionalInfoSection(IncomingBalanceContract component, Composer $composer, int $changed) {
        additional(component, $composer, $changed);
    }
}
