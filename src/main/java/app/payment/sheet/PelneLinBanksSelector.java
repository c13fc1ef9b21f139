/*
 * Builds the bank picker. PelneLinBanksSheet passes the BankSelector and the shared title lambda
 * to TitledBottomSheet, together with a content lambda that subscribes to the selector's banks and
 * emits one clickable row and one divider per bank. Each row remembers a BankSelectAction for
 * clicks and a BankItemProvider that feeds the bank's icon to GlideImage. The outer column and
 * every row build their layout node in a fixed order: start group, create or reuse the node, set
 * its properties, materialize the modifier, end. Each start call must be matched by its end call
 * in reverse order. After composing, the function registers itself to be rerun with the same
 * selector when its scope is invalidated.
 */
package app.payment.sheet;

import compose.Bridge;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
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

import banks.BankSelector;
import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;
import app.user.message.PelneLinBank;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Compose UI listing PelneLin banks in a titled bottom sheet. Tapping a row passes that bank to
 * BankSelector.selectBank.
 */
public final class PelneLinBanksSelector {
    /**
     * Composable entry point. The bits of i carry the caller's change information for
     * bankSelector, and the same i is reused when the scope restarts.
     */
    public static void PelneLinBanksSheet(final BankSelector bankSelector, Composer composer, final int i) {
        // Opens a restartable group, so the whole sheet can later be recomposed on its own through
        // the scope registered at the end.
        Composer composer1 = composer.startRestartGroup(1570873617);
        int i2;
        // If the caller left the low bits for bankSelector at zero, the composer compares the
        // selector with the previous composition and merges in 4 when it changed or 2 when it did
        // not. Otherwise the caller's flags are used as given.
        if ((i & 14) == 0) {
            i2 = (composer1.changed(bankSelector) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The body is skipped only when the flags report the selector unchanged and the composer
        // allows skipping. For example, i = 0 with the same selector gives i2 = 2, and 2 & 11 = 2,
        // so nothing is re-emitted.
        if ((i2 & 11) == 2 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1570873617, i2, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.PelneLinBanksSelector (PelneLinBanksSelector.kt:24)");
            }
            // The title is the single PelneLinBanksSelectorTitle instance, and the content is
            // wrapped as a keyed composable lambda that the composer can keep across
            // recompositions. The 0L and null values fill TitledBottomSheet's remaining positional
            // arguments.
            TitledBottomSheetKt.TitledBottomSheet(bankSelector, PelneLinBanksSelectorTitle.instance, 0L, null, null, ComposableLambdaKt.composableLambda(composer1, 1383656489, true, new Function3() {
                // Reads the current list out of the subscribed State, so each call sees the latest
                // emitted banks.
                private static final List<PelneLinBank> bankItems(State<? extends List<PelneLinBank>> state) {
                    return state.getValue();
                }

                @Override
                public Object invoke(Object scope, Object composerArg, Object flags) {
                    sheetContent((ColumnScope) scope, (Composer) composerArg, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                // Body of the sheet, run inside the sheet's ColumnScope. It returns early when (i2
                // & 81) == 16 and the composer allows skipping.
                public final void sheetContent(ColumnScope columnScope, Composer composer2, int i2) {
                    if ((i2 & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1383656489, i2, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.PelneLinBanksSelector.<anonymous> (PelneLinBanksSelector.kt:25)");
                    }
                    // The outer column spans the full width. Its modifier is turned into a
                    // materializer before the node is created, and the materializer is applied
                    // only after the node exists.
                    Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    composer2.startReplaceableGroup(-483455358);
                    MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    Density density = composer2.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(fillModifier);
                    // Checks that the composer's applier is an Applier before any node is touched;
                    // if it is not, invalidApplier is called.
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    // On first composition a new layout node is built from the constructor. On
                    // recomposition the node already at this position is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    // Reusing is switched off while measure policy, density, layout direction and
                    // view configuration are written, and switched back on afterwards. Each value
                    // is handed to Bridge.updaterSet together with the node setter that applies
                    // it.
                    composer2.disableReusing();
                    Composer updater = Bridge.updater(composer2);
                    Bridge.updaterSet(updater, columnMeasure, nodeCompanion.getSetMeasurePolicy());
                    Bridge.updaterSet(updater, density, nodeCompanion.getSetDensity());
                    Bridge.updaterSet(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
                    Bridge.updaterSet(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
                    composer2.enableReusing();
                    materializer.invoke(Bridge.skippableUpdaterBox(Bridge.skippableUpdater(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    ColumnScope columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    // Subscribes to the selector's banks, so a newly emitted list recomposes this
                    // content; the list is read once, when the iterator is created.
                    State banksState = SubscribeAsStateKt.subscribeAsState(bankSelector.getBanks(), null, composer2, 8, 1);
                    composer2.startReplaceableGroup(-2004485632);
                    // Emits one row per bank in list order. An empty list leaves the column with
                    // no rows and no dividers.
                    Iterator<PelneLinBank> iterator = bankItems(banksState).iterator();
                    while (iterator.hasNext()) {
                        final PelneLinBank pelneLinBank = iterator.next();
                        Alignment.Vertical align = Alignment.Companion.getCenterVertically();
                        Modifier.Companion companion = Modifier.Companion;
                        // The click callback is rebuilt only when the selector or this bank
                        // changed, or when no value was remembered yet. Otherwise the stored
                        // BankSelectAction is reused, so the clickable keeps the same callback
                        // object across recompositions.
                        composer2.startReplaceableGroup(511388516);
                        boolean changed = composer2.changed(bankSelector) | composer2.changed(pelneLinBank);
                        Object selectAction = composer2.rememberedValue();
                        if (changed || selectAction == Composer.Companion.getEmpty()) {
                            selectAction = new BankSelectAction(bankSelector, pelneLinBank);
                            composer2.updateRememberedValue(selectAction);
                        }
                        composer2.endReplaceableGroup();
                        // The row modifier is chained as clickable with the remembered action,
                        // then 16 dp padding through Bridge.padding, then full width.
                        Modifier rowModifier = SizeKt.fillMaxWidth(Bridge.padding(Bridge.clickable(companion, true, null, null, (Function0) selectAction), Bridge.dp(16)), 1.0f);
                        composer2.startReplaceableGroup(693286680);
                        // Row children are placed from the start and centered vertically.
                        MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), align, composer2, 48);
                        composer2.startReplaceableGroup(-1323940314);
                        // Same node sequence as the outer column, repeated for each row's own
                        // node.
                        Density rowDensity = composer2.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection rowLayoutDirection = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration rowViewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        ComposeUiNode.Companion rowNodeCompanion = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> rowConstructor = rowNodeCompanion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(rowModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(rowConstructor);
                        } else {
                            composer2.useNode();
                        }
                        composer2.disableReusing();
                        Composer rowUpdater = Bridge.updater(composer2);
                        Bridge.updaterSet(rowUpdater, rowMeasure, rowNodeCompanion.getSetMeasurePolicy());
                        Bridge.updaterSet(rowUpdater, rowDensity, rowNodeCompanion.getSetDensity());
                        Bridge.updaterSet(rowUpdater, rowLayoutDirection, rowNodeCompanion.getSetLayoutDirection());
                        Bridge.updaterSet(rowUpdater, rowViewConfiguration, rowNodeCompanion.getSetViewConfiguration());
                        composer2.enableReusing();
                        rowMaterializer.invoke(Bridge.skippableUpdaterBox(Bridge.skippableUpdater(composer2)), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // The icon uses ContentScale FillBounds in a 24 dp box, so it is stretched
                        // to exactly fill that square.
                        com.skydoves.landscapist.ImageOptions imageOptions = Bridge.imageOptions(androidx.compose.ui.layout.ContentScale.Companion.getFillBounds());
                        Modifier iconModifier = Bridge.size(companion, Bridge.dp(24));
                        // Remembers one BankItemProvider per bank, so GlideImage keeps the same
                        // icon supplier until the bank itself changes.
                        composer2.startReplaceableGroup(1157296644);
                        boolean iconChanged = composer2.changed(pelneLinBank);
                        Object iconProvider = composer2.rememberedValue();
                        if (iconChanged || iconProvider == Composer.Companion.getEmpty()) {
                            iconProvider = new BankItemProvider(pelneLinBank);
                            composer2.updateRememberedValue(iconProvider);
                        }
                        composer2.endReplaceableGroup();
                        // GlideImage takes the icon through the provider, which calls the bank's
                        // getIcon.
                        com.skydoves.landscapist.glide.GlideImage.GlideImage((Function0) iconProvider, iconModifier, null, null, null, null, null, imageOptions, null, 0, null, null, null, composer2, 12582960, 0, 8060);
                        // 12 dp horizontal gap between the icon and the bank name.
                        SpacerKt.Spacer(Bridge.width(companion, Bridge.dp(12)), composer2, 6);
                        // The name takes weight 1 with fill, so it absorbs the free width and
                        // pushes the arrow to the row's end.
                        Bridge.Text(pelneLinBank.getName(), rowScope.weight(companion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131068);
                        // Trailing arrow with content description "Select", tinted with the
                        // theme's onSurface color passed through Bridge.copy with 0.24.
                        Bridge.Icon(androidx.compose.material.icons.filled.ArrowForwardKt.getArrowForward(androidx.compose.material.icons.Icons.INSTANCE.getDefault()), "Select", null, Bridge.copy(Bridge.getOnSurface(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable)), 0.24f), composer2, 48, 4);
                        // Closes the row's content group, its node and its two outer groups, in
                        // reverse order of opening.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        // A divider follows every row, the last one included.
                        Bridge.Divider(null, 0L, 0.0f, 0.0f, composer2, 0, 15);
                    }
                    // Closes the loop group, then the outer column's content group, node and
                    // layout groups, mirroring the order they were opened.
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), composer1, (i2 & 14) | 196608, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup may return null; only when it returns a scope is the restart lambda
        // registered.
        ScopeUpdateScope updateScope = composer1.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object composerArg, Object flags) {
                    recompose((Composer) composerArg, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer composer2, int i3) {
                    // Reruns the sheet with the same selector and the original flags with the
                    // lowest bit set, passed through updateChangedFlags.
                    PelneLinBanksSheet(bankSelector, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }
}
