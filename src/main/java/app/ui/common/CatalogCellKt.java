/*
 * Renders one CatalogItem as a card. CatalogCell builds the card's modifier chain (full width,
 * outer padding, medium-shape clip, white background, an optional border and click from
 * CatalogCellModifier, inner padding) and passes it with the item to CatalogCellContent, which
 * lays out the name above two rows of item fields. Both functions take a Composer plus a changed
 * bitmask, skip their body when the composer reports their inputs unchanged, and register a
 * restart lambda that calls them again with the same arguments.
 */
package app.ui.common;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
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
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import app.theme.AppColors;
import app.ui.ext.ModifierExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.cheque.model.CatalogItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CatalogCellKt {

    /**
     * changed holds one 3-bit slot per parameter, item in bits 1-3 (mask 14) and onClick in bits
     * 4-6 (mask 112), with bit 0 forcing a rerun; in defaults, value 1 marks item as defaulted and
     * value 2 marks onClick as omitted, which makes onClick null.
     */
    @Composable
    public static final void CatalogCell(
            @NotNull final CatalogItem item,
            @Nullable Function0<Unit> onClick,
            @Nullable Composer composer,
            final int changed,
            final int defaults
    ) {
        // Rejects a null item before startRestartGroup, so the throw leaves no group open.
        Intrinsics.checkNotNullParameter(item, "item");
        // Every path, including the skip path, must reach endRestartGroup at the bottom to close
        // this group.
        Composer $composer = composer.startRestartGroup(1336202586);
        int dirty;
        // Item's slot is 6 when defaulted; when the caller left it empty, the composer is asked
        // and gives 4 for changed or 2 for same; a slot the caller filled is kept as is.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = ($composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int onClickDefault = defaults & 2;
        // onClick gets the same treatment one slot up: 48 when omitted, otherwise 32 or 16 from
        // changedInstance, which compares the lambda by identity.
        if (onClickDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= $composer.changedInstance(onClick) ? 32 : 16;
        }
        // Example: item same (2) and onClick same (16) give 18, and 18 & 91 = 18, so the body is
        // skipped if the composer allows it; item changed gives 4 | 16 = 20, and 20 & 91 = 16, so
        // it recomposes; the force bit alone also breaks the match.
        if ((dirty & 91) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Defaulting happens after the skip test, and the restart lambda below captures the
            // nulled value.
            if (onClickDefault != 0) {
                onClick = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1336202586, dirty, -1, "com.example.pos.android.ui.common.CatalogCell (CatalogCell.kt:23)");
            }
            Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            float smallPadding = compose.Bridge.dp(4);
            // Order matters here: the 8 dp and 4 dp padding comes before the clip and the white
            // rectangle background, so it stays outside as spacing between cells, while the clip
            // to the medium shape gives the background its corners.
            Modifier modifierBackground = compose.Bridge.background(ClipKt.clip(compose.Bridge.padding(modifierFillMaxWidth, compose.Bridge.dp(8), smallPadding), MaterialTheme.INSTANCE.getShapes($composer, MaterialTheme.$stable).getMedium()), compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // applyNotNull gets onClick and CatalogCellModifier.INSTANCE and decides whether
            // border and click are added; the 16 dp and 12 dp padding comes after them, so content
            // sits inside. Only item's slot (dirty & 14) is forwarded; the modifier is rebuilt on
            // every pass, so its slot is left 0 for CatalogCellContent to check itself.
            CatalogCellContent(item, compose.Bridge.padding(ModifierExtKt.applyNotNull(modifierBackground, onClick, CatalogCellModifier.INSTANCE), compose.Bridge.dp(16), compose.Bridge.dp(12)), $composer, dirty & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read here can invalidate this scope, and then
        // no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final Function0<Unit> restartOnClick = onClick;
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int i) {
                    // changed | 1 sets the force bit, so the rerun fails the skip test and
                    // redraws; defaults is passed unchanged, so an omitted onClick is still
                    // treated as omitted.
                    CatalogCellKt.CatalogCell(item, restartOnClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * Receives the finished card modifier; its changed slots are item (mask 14) and modifier (mask
     * 112), with no defaults mask, and it uses the same 91/18 skip test as CatalogCell.
     */
    @Composable
    public static final void CatalogCellContent(
            @NotNull final CatalogItem item,
            @NotNull final Modifier modifier,
            @Nullable Composer composer,
            final int changed
    ) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer $composer = composer.startRestartGroup(1919618544);
        if ((changed & 14) == 0) {
            dirty = ($composer.changed(item) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1919618544, dirty, -1, "com.example.pos.android.ui.common.CatalogCellContent (CatalogCell.kt:41)");
            }
            // Moves the modifier's slot into the first-slot position for the column, e.g. modifier
            // same (16) gives 16 >> 3 & 14 = 2; policyChanged shifts it again, giving 0 for the
            // measure policy in that case.
            int columnChanged = dirty >> 3 & 14;
            // The Column is opened by hand as this group, the density group, a layout node and a
            // content group; the calls at the end close them in reverse order, and any added child
            // must sit between them.
            $composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignment.getStart();
            int policyChanged = columnChanged >> 3;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer, policyChanged & 112 | policyChanged & 14);
            $composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals on
            // each pass and written into the node, so the node tracks their changes.
            Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.materializerOf(modifier);
            // For any columnChanged up to 14 the value passed on is 0: with 2, 2 << 3 & 112 = 16,
            // 16 << 9 = 8192, 8192 & 7168 = 0, 0 | 6 = 6, and 6 >> 3 & 112 = 0.
            int materializerChanged = (columnChanged << 3 & 112) << 9 & 7168 | 6;
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // The node is created on first composition and reused on later passes; the setters
            // below update it either way.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Composer updater = compose.Bridge.updaterConstructor($composer);
            compose.Bridge.updaterSet(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater, density, nodeCompanion.getSetDensity());
            compose.Bridge.updaterSet(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            $composer.enableReusing();
            // Materializes the caller's modifier onto the column node, so the card chain from
            // CatalogCell applies to the whole column.
            modifierMaterializerOf.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer)), $composer, materializerChanged >> 3 & 112);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String name = item.getName();
            TextOverflow.Companion overflow = TextOverflow.Companion;
            int nameOverflow = compose.Bridge.textOverflowEllipsis();
            // The name is the only field always shown; it is given the ellipsis overflow, softWrap
            // false and at most 1 line, so a long name is cut rather than growing the card.
            compose.Bridge.Text(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, nameOverflow, false, 1, 0, null, null, $composer, 0, 3120, 120830);

            // First row: article and code
            $composer.startReplaceableGroup(693286680);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            Density density2 = $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor2 = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf2 = LayoutKt.materializerOf(modifierCompanion);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor2);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Composer updater2 = compose.Bridge.updaterConstructor($composer);
            compose.Bridge.updaterSet(updater2, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater2, density2, nodeCompanion.getSetDensity());
            compose.Bridge.updaterSet(updater2, layoutDirection2, nodeCompanion.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater2, viewConfiguration2, nodeCompanion.getSetViewConfiguration());
            $composer.enableReusing();
            modifierMaterializerOf2.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String article = item.getArticle();
            // Each optional field has its own replaceable group, opened and closed whether or not
            // the field is null, so the slot table keeps the same shape when a field comes or
            // goes.
            $composer.startReplaceableGroup(642509763);
            if (article != null) {
                long fontSize = TextUnitKt.getSp(14);
                long color = AppColors.getPrimary(Color.Companion);
                int textOverflow = compose.Bridge.textOverflowEllipsis();
                // Article and code both take weight 1 with fill, so together they split the row in
                // half and a lone one takes the whole width.
                compose.Bridge.Text(article, rowScope.weight(modifierCompanion, 1.0f, true), color, fontSize, null, null, null, 0L, null, null, 0L, textOverflow, false, 1, 0, null, null, $composer, 3072, 3120, 120816);
            }
            $composer.endReplaceableGroup();
            String code = item.getCode();
            $composer.startReplaceableGroup(103775353);
            if (code != null) {
                long fontSize = TextUnitKt.getSp(14);
                long color = AppColors.getPrimary(Color.Companion);
                int textOverflow = compose.Bridge.textOverflowEllipsis();
                int textAlign = compose.Bridge.textAlignEnd();
                // Code starts 8 dp after the article and is aligned to the end, so with no article
                // it still reads at the right side.
                compose.Bridge.Text(code, compose.Bridge.padding(rowScope.weight(modifierCompanion, 1.0f, true), compose.Bridge.dp(8), 0.0f, 0.0f, 0.0f), color, fontSize, null, null, null, 0L, null, compose.Bridge.textAlignBox(textAlign), 0L, textOverflow, false, 1, 0, null, null, $composer, 3072, 3120, 120304);
            }
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();

            // Second row: price, tax rate and item id
            $composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            Density density3 = $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection3 = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration3 = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor3 = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf3 = LayoutKt.materializerOf(modifierCompanion);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor3);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Composer updater3 = compose.Bridge.updaterConstructor($composer);
            compose.Bridge.updaterSet(updater3, rowMeasurePolicy2, nodeCompanion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater3, density3, nodeCompanion.getSetDensity());
            compose.Bridge.updaterSet(updater3, layoutDirection3, nodeCompanion.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater3, viewConfiguration3, nodeCompanion.getSetViewConfiguration());
            $composer.enableReusing();
            modifierMaterializerOf3.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            String price = item.getPrice();
            Color.Companion colorCompanion = Color.Companion;
            long priceColor = AppColors.getPrimary(colorCompanion);
            long priceFontSize = TextUnitKt.getSp(14);
            // Price is always shown at 14 sp in the primary color; the weighted spacer after it
            // takes all leftover width and pushes tax rate and item id to the right edge.
            compose.Bridge.Text(price, null, priceColor, priceFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
            SpacerKt.Spacer(rowScope.weight(modifierCompanion, 1.0f, true), $composer, 0);
            String taxRate = item.getTaxRate();
            $composer.startReplaceableGroup(642510665);
            // A null tax rate drops only its text; the 4 dp spacer and item id still follow, so
            // the id keeps its place at the right.
            if (taxRate != null) {
                compose.Bridge.Text(taxRate, null, AppColors.getPrimary(colorCompanion), TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
            }
            $composer.endReplaceableGroup();
            SpacerKt.Spacer(compose.Bridge.width(modifierCompanion, compose.Bridge.dp(4)), $composer, 6);
            // Item id is bold and colored from the theme colors through colorsSecondary, unlike
            // the primary-colored fields.
            compose.Bridge.Text(item.getItemId(), null, compose.Bridge.colorsSecondary(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), TextUnitKt.getSp(14), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 131026);
            // These four calls close row two; the last four close the column, so each end matches
            // a start above in reverse order.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int i) {
                    // Reruns with the same item and modifier, the force bit set so the body is not
                    // skipped.
                    CatalogCellKt.CatalogCellContent(item, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }
}
