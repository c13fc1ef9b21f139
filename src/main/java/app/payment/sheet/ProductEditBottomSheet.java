/*
 * Renders the edit sheet for one sale item. ProductEditSheet gives TitledBottomSheet the shared
 * title lambda, a header lambda holding an icon button that removes the item, and content that
 * subscribes to the item's state. The content shows a weighted column with the title and subtitle,
 * followed by divider-separated detail rows for the primary value, discount, count and a
 * highlighted value. Tap handlers are SaleItemContract function references remembered per
 * contract: removal and count are always supplied, discount only while the state reports it
 * editable. Each new state emission recomposes the content, and the function registers itself to
 * restart with the same contract.
 */
package app.payment.sheet;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.IconButtonKt;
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
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import app.db.KeyRegistry;
import app.sale3.SaleItemContract;
import app.ui.common.DetailRowKt;
import app.ui.ext.LocalizationKt;
import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;
import app.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProductEditBottomSheet {
    /**
     * Composable entry point. The bits of i carry the caller's change information for
     * saleItemContract, and the same i is reused on restart.
     */
    public static void ProductEditSheet(final SaleItemContract saleItemContract, Composer composer, final int i) {
        Composer composer1 = composer.startRestartGroup(-35415577);
        int i2;
        // With no caller information in the low bits, the composer compares the contract with the
        // previous composition and merges in 4 when it changed or 2 when it did not.
        if ((i & 14) == 0) {
            i2 = (composer1.changed(saleItemContract) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Skips the body when the contract is reported unchanged and skipping is allowed. For
        // example, i = 0 with the same contract gives i2 = 2, and 2 & 11 = 2.
        if ((i2 & 11) == 2 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-35415577, i2, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.ProductEditBottomSheet (ProductEditBottomSheet.kt:29)");
            }
            // Passes the contract, the shared ProductEditBottomSheetTitle, the header lambda and
            // the content lambda. The 0L and null values occupy TitledBottomSheet's remaining
            // positional arguments.
            TitledBottomSheetKt.TitledBottomSheet(saleItemContract, ProductEditBottomSheetTitle.instance, 0L, null, (Function2) ComposableLambdaKt.composableLambda(composer1, -748936192, true, new Function2() {
                @Override
                public Object invoke(Object composerArg, Object flags) {
                    headerAction((Composer) composerArg, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                // Header action slot; it returns early when (i3 & 11) == 2 and the composer allows
                // skipping.
                public final void headerAction(Composer composer2, int i3) {
                    if ((i3 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-748936192, i3, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.ProductEditBottomSheet.<anonymous> (ProductEditBottomSheet.kt:33)");
                    }
                    // The remove button stretches to the header's full height.
                    Modifier fillModifier = SizeKt.fillMaxHeight(Modifier.Companion, 1.0f);
                    // RemoveItemAction is rebuilt only when the contract changed or nothing was
                    // remembered yet, so the button keeps the same click callback across
                    // recompositions.
                    composer2.startReplaceableGroup(1157296644);
                    boolean changed = composer2.changed(saleItemContract);
                    Object removeAction = composer2.rememberedValue();
                    if (changed || removeAction == Composer.Companion.getEmpty()) {
                        removeAction = new RemoveItemAction(saleItemContract);
                        composer2.updateRememberedValue(removeAction);
                    }
                    composer2.endReplaceableGroup();
                    // The button's icon content comes from the shared lambda in
                    // ProductEditBottomSheetSingletons.
                    IconButtonKt.IconButton((Function0) removeAction, fillModifier, false, null, ProductEditBottomSheetSingletons.INSTANCE.getLambda1(), composer2, 24624, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), (Function3) ComposableLambdaKt.composableLambda(composer1, -294771761, true, new Function3() {
                // Returns the latest emitted SaleItemState. Every field shown below is read
                // through this helper, so all fields come from the same current state.
                private static final SaleItemContract.SaleItemState uiState(State<SaleItemContract.SaleItemState> state) {
                    return state.getValue();
                }

                @Override
                public Object invoke(Object scope, Object composerArg, Object flags) {
                    sheetContent((ColumnScope) scope, (Composer) composerArg, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                // Body of the sheet. It first checks whether the column scope changed, merging in
                // 4 when it did or 2 when it did not, unless the caller already set those bits.
                public final void sheetContent(ColumnScope columnScope, Composer composer2, int i2) {
                    int i3;
                    if ((i2 & 14) == 0) {
                        i3 = i2 | (composer2.changed(columnScope) ? 4 : 2);
                    } else {
                        i3 = i2;
                    }
                    // Returns early when (i3 & 91) == 18 and the composer allows skipping.
                    if ((i3 & 91) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-294771761, i2, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.ProductEditBottomSheet.<anonymous> (ProductEditBottomSheet.kt:44)");
                    }
                    // Subscribes to the contract's state, so each emission recomposes this
                    // content.
                    State itemState = SubscribeAsStateKt.subscribeAsState(saleItemContract.getState(), null, composer2, 8, 1);
                    Modifier.Companion companion = Modifier.Companion;
                    // The upper column gets 16 dp and 12 dp padding through Bridge.padding and
                    // weight 1 without fill. It can therefore take up to its share of the
                    // remaining height without being forced to fill it.
                    Modifier modifier = columnScope.weight(compose.Bridge.padding(companion, compose.Bridge.dp(16), compose.Bridge.dp(12)), 1.0f, false);
                    composer2.startReplaceableGroup(-483455358);
                    // Same node order as any layout here: groups, applier check, create or reuse
                    // the node, set properties with reusing off, then materialize the modifier.
                    MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    Density density = composer2.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    composer2.disableReusing();
                    // This column writes its properties through the updaterConstructor and
                    // skippableUpdaterConstructor variants of Bridge, in the same order as before.
                    Composer updater = compose.Bridge.updaterConstructor(composer2);
                    compose.Bridge.updaterSet(updater, columnMeasure, nodeCompanion.getSetMeasurePolicy());
                    compose.Bridge.updaterSet(updater, density, nodeCompanion.getSetDensity());
                    compose.Bridge.updaterSet(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
                    compose.Bridge.updaterSet(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
                    composer2.enableReusing();
                    materializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    ColumnScope columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    // A null title falls back to the localized untitled-item string. The fallback
                    // sits in its own group because the lookup runs only on that branch.
                    String title = uiState(itemState).getTitle();
                    composer2.startReplaceableGroup(83752700);
                    if (title == null) {
                        title = LocalizationKt.localizedString(KeyRegistry.INSTANCE.getUntitledItem(), new Object[0], composer2, 72);
                    }
                    composer2.endReplaceableGroup();
                    // The title is 16 sp, ellipsized when it overflows, and weighted 1 without
                    // fill inside the column.
                    long titleSize = TextUnitKt.getSp(16);
                    int titleOverflow = compose.Bridge.textOverflowEllipsis();
                    Modifier titleModifier = columnScopeInstance.weight(companion, 1.0f, false);
                    compose.Bridge.Text(title, titleModifier, 0L, titleSize, null, null, null, 0L, null, null, 0L, titleOverflow, false, 0, 0, null, null, composer2, 3072, 48, 129012);
                    // The subtitle is shown at 14 sp in the muted app color.
                    String subtitle = uiState(itemState).getSubtitle();
                    long subtitleSize = TextUnitKt.getSp(14);
                    Color.Companion colorCompanion = Color.Companion;
                    compose.Bridge.Text(subtitle, null, AppColors.muted(colorCompanion), subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                    // Closes the column's content group, node and layout groups in reverse order.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    // Stays null unless the discount is editable, so the discount row gets a tap
                    // handler only in that case.
                    Function0 discountAction = null;
                    compose.Bridge.Divider(null, 0L, 0.0f, 0.0f, composer2, 0, 15);
                    KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
                    // Primary value row: localized label, the state's primary value, black and
                    // bold, with no tap handler.
                    String primaryLabel = LocalizationKt.localizedString(keyRegistry.getPrimaryValueLabel(), new Object[0], composer2, 72);
                    String primaryValue = uiState(itemState).getPrimaryValue();
                    long primaryColor = compose.Bridge.colorBlack();
                    androidx.compose.ui.text.font.FontWeight.Companion fontCompanion = androidx.compose.ui.text.font.FontWeight.Companion;
                    DetailRowKt.DetailRow(primaryLabel, null, null, primaryValue, null, primaryColor, 0L, fontCompanion.getBold(), null, composer2, 12779520, 342);
                    compose.Bridge.Divider(null, 0L, 0.0f, 0.0f, composer2, 0, 15);
                    String discountLabel;
                    // The discount label key depends on usesAlternateDiscountLabel. Each branch
                    // opens a group with its own key, so the composer treats a switch between the
                    // two labels as different content.
                    if (uiState(itemState).usesAlternateDiscountLabel()) {
                        composer2.startReplaceableGroup(-1751158731);
                        discountLabel = LocalizationKt.localizedString(keyRegistry.getAlternateDiscountLabel(), new Object[0], composer2, 72);
                    } else {
                        composer2.startReplaceableGroup(-1751158704);
                        discountLabel = LocalizationKt.localizedString(keyRegistry.getDiscountLabel(), new Object[0], composer2, 72);
                    }
                    composer2.endReplaceableGroup();
                    String discount = uiState(itemState).getDiscount();
                    long discountColor = compose.Bridge.colorBlack();
                    androidx.compose.ui.text.font.FontWeight discountFont = fontCompanion.getBold();
                    String discountDetail = uiState(itemState).getDiscountDetail();
                    long discountDetailColor = AppColors.muted(colorCompanion);
                    // The editable check is wrapped in a group, so remembering EditDiscountAction
                    // only on some compositions does not shift the slots remembered afterwards.
                    composer2.startReplaceableGroup(-1751158445);
                    if (uiState(itemState).isDiscountEditable()) {
                        composer2.startReplaceableGroup(1157296644);
                        boolean changed = composer2.changed(saleItemContract);
                        Object editDiscount = composer2.rememberedValue();
                        if (changed || editDiscount == Composer.Companion.getEmpty()) {
                            editDiscount = new EditDiscountAction(saleItemContract);
                            composer2.updateRememberedValue(editDiscount);
                        }
                        composer2.endReplaceableGroup();
                        discountAction = (Function0) editDiscount;
                    }
                    composer2.endReplaceableGroup();
                    // The discount row also shows the state's discount detail in the muted color
                    // and is tappable only when discountAction is set.
                    DetailRowKt.DetailRow(discountLabel, null, null, discount, discountDetail, discountColor, discountDetailColor, discountFont, discountAction, composer2, 12779520, 6);
                    compose.Bridge.Divider(null, 0L, 0.0f, 0.0f, composer2, 0, 15);
                    String countLabel = LocalizationKt.localizedString(keyRegistry.getCountLabel(), new Object[0], composer2, 72);
                    String count = uiState(itemState).getCount();
                    long countColor = compose.Bridge.colorBlack();
                    androidx.compose.ui.text.font.FontWeight countFont = fontCompanion.getBold();
                    // The count handler is remembered whatever the state, so the count row is
                    // always tappable.
                    composer2.startReplaceableGroup(1157296644);
                    boolean countChanged = composer2.changed(saleItemContract);
                    Object editCount = composer2.rememberedValue();
                    if (countChanged || editCount == Composer.Companion.getEmpty()) {
                        editCount = new EditCountAction(saleItemContract);
                        composer2.updateRememberedValue(editCount);
                    }
                    composer2.endReplaceableGroup();
                    // Count row: localized label, the state's count, black and bold, with
                    // EditCountAction as its tap handler.
                    DetailRowKt.DetailRow(countLabel, null, null, count, null, countColor, 0L, countFont, (Function0) editCount, composer2, 12779520, 86);
                    compose.Bridge.Divider(null, 0L, 0.0f, 0.0f, composer2, 0, 15);
                    // The highlighted row sits on an accent-colored rectangle background and has
                    // no tap handler.
                    String highlightedLabel = LocalizationKt.localizedString(keyRegistry.getHighlightedValueLabel(), new Object[0], composer2, 72);
                    String highlightedValue = uiState(itemState).getHighlightedValue();
                    long highlightedColor = compose.Bridge.colorBlack();
                    androidx.compose.ui.text.font.FontWeight highlightedFont = fontCompanion.getBold();
                    DetailRowKt.DetailRow(highlightedLabel, compose.Bridge.background(companion, AppColors.accent(colorCompanion), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), null, highlightedValue, null, highlightedColor, 0L, highlightedFont, null, composer2, 12779520, 340);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), composer1, (i2 & 14) | 221184, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers the restart lambda only when endRestartGroup returns a scope.
        ScopeUpdateScope updateScope = composer1.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object composerArg, Object flags) {
                    recompose((Composer) composerArg, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer composer2, int i3) {
                    // Reruns the sheet with the same contract and the original flags with the
                    // lowest bit set, passed through updateChangedFlags.
                    ProductEditSheet(saleItemContract, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }
}
