/*
 * Renders one sale item of a cheque as a tappable card in Jetpack Compose, driving the composer
 * directly rather than through the usual layout helpers. ChequeItemCell first works out which
 * arguments changed since the last composition and skips its body when none did. Otherwise it
 * builds a padded, clickable column with a title line and two rows of text. The first row holds an
 * optional caption and the bold value pushed to the end edge; the second holds details, an
 * optional note and the bold amount in the theme's secondary colour. Groups and nodes are opened
 * and closed in strict nested order, and a restart lambda is registered at the end so the runtime
 * can call the cell again.
 */
package app.ui.cheque;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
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
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ext.LocalizationKt;
import app.cheque.model.SaleItemViewModel;
import app.db.KeyRegistry;
import app.theme.AppColors;

/**
 * Holds the single top-level composable; it has no state of its own, and everything lives in the
 * composer's slot table.
 */
public final class ChequeItemCellKt {

    /**
     * Builds the cell from item, then modifier, enabled and onClick, where defaults bits 2, 4 and
     * 8 mark modifier, enabled and onClick as left to their defaults (Modifier.Companion, true, no
     * override). changed carries the caller's per-parameter change bits, and bit 0 of it forces
     * the body to run.
     */
    public static final void ChequeItemCell(final SaleItemViewModel item, Modifier modifier, boolean enabled, final Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {

        Modifier resolvedModifier;
        int dirty;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The restart group key ties this call to its slot; the group is closed at the end of the
        // method whether the body runs or is skipped, so the runtime can restart exactly this
        // call.
        Composer restartComposer = composer.startRestartGroup(138839450);
        // Each parameter owns a few bits of dirty telling whether it changed since the last composition
        if ((defaults & 1) != 0) {
            // A defaulted slot is marked static (both low bits set), so it never counts as
            // changed.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // When the caller gave no verdict for item, equality against the stored value decides:
            // 4 for different, 2 for same.
            dirty = (restartComposer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The default check is kept in a local because it is needed twice: now for dirty, and
        // later to swap in Modifier.Companion once the body is known to run.
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 48;
            resolvedModifier = modifier;
        } else if ((changed & 112) == 0) {
            resolvedModifier = modifier;
            dirty |= restartComposer.changed(resolvedModifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        int defaultEnabled = defaults & 4;
        if (defaultEnabled != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            // enabled is compared by value; onClick below uses changedInstance, so a new lambda
            // object counts as a change even if it behaves the same.
            dirty |= restartComposer.changed(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
        }
        // The mask keeps each slot's "same" bit and stability bit plus the force bit, so both same
        // (2) and static (6) pass. Example with only item passed and unchanged: dirty =
        // 2|48|384|1024 = 1458, masked to 2+16+128+1024 = 1170, so it skips. A changed item gives
        // 4 instead of 2 and a masked 1168, so it renders. A forced restart sets bit 0, giving
        // 1171.
        if ((dirty & 5851) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are resolved only on this path; the skip path keeps the incoming values,
            // which the restart lambda then captures.
            if (defaultModifier != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (defaultEnabled != 0) {
                enabled = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(138839450, changed, -1, "com.example.till.android.ui.main.payment.cheque.ChequeItemCell (ChequeItemCell.kt:23)");
            }
            // fillMaxWidth is applied first, then the Bridge helpers for padding (8 horizontal, 4
            // vertical), clip and border follow. The clip and border both use the theme's medium
            // shape, with a 1dp black border at 15% alpha, and a white rectangular background is
            // applied last.
            Modifier modifierB = compose.Bridge.background(compose.Bridge.border(ClipKt.clip(compose.Bridge.padding(SizeKt.fillMaxWidth(resolvedModifier, 1.0f), compose.Bridge.dp(8), compose.Bridge.dp(4)), MaterialTheme.INSTANCE.getShapes(restartComposer, MaterialTheme.$stable).getMedium()), compose.Bridge.dp(1), compose.Bridge.copy(compose.Bridge.colorBlack(), 0.15f), MaterialTheme.INSTANCE.getShapes(restartComposer, MaterialTheme.$stable).getMedium()), compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // Wrapping clickable before the inner 12dp padding makes the whole card, padding
            // included, respond to taps; enabled false keeps it drawn but not clickable.
            Modifier modifierI = compose.Bridge.padding(compose.Bridge.clickable(modifierB, enabled, null, null, onClick), compose.Bridge.dp(12));
            restartComposer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical vertical = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // The column stacks children from the top and aligns them to the start edge.
            MeasurePolicy columnPolicyA = ColumnKt.columnMeasurePolicy(vertical, alignment.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifierI);
            // invalidApplier throws, so a composer that is not driving a UI node tree fails here
            // instead of building a node.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition a new layout node is created; on recomposition the existing
            // node at this slot is reused and only updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            // The measure policy and the three ambient values read above are pushed into the node;
            // an updater set only writes when the value differs from the one already stored.
            Composer composerA = compose.Bridge.updaterConstructor(restartComposer);
            compose.Bridge.updaterSet(composerA, columnPolicyA, companion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(composerA, density, companion.getSetDensity());
            compose.Bridge.updaterSet(composerA, layoutDirection, companion.getSetLayoutDirection());
            compose.Bridge.updaterSet(composerA, viewConfiguration, companion.getSetViewConfiguration());
            restartComposer.enableReusing();
            // Applies modifierI to the node, so padding, click handling and background belong to
            // the column itself.
            materializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String title;
            long titleSize;
            int titleOverflow;
            long titleColor;
            int titleChanged;
            // Without a title of its own the item shows a localized placeholder
            if (item.getTitle() != null) {
                // Each branch opens a group with its own key, so switching between a real title
                // and the placeholder swaps slot contents instead of mismatching them.
                restartComposer.startReplaceableGroup(-877853661);
                title = item.getTitle();
                Intrinsics.checkNotNull(title);
                titleSize = TextUnitKt.getSp(16);
                titleOverflow = compose.Bridge.textOverflowEllipsis();
                // A 0 colour leaves the text colour unset; the final flag value differs from the
                // placeholder branch because only the placeholder supplies a colour.
                titleColor = 0L;
                titleChanged = 120822;
            } else {
                restartComposer.startReplaceableGroup(-877853467);
                // The placeholder text is looked up by key and drawn larger (18sp against 16sp) in
                // the secondary text colour.
                title = LocalizationKt.stringResource(KeyRegistry.INSTANCE.getUntitledItem(), new Object[0], restartComposer, 72);
                titleColor = AppColors.getTextSecondary(Color.Companion);
                titleSize = TextUnitKt.getSp(18);
                titleOverflow = compose.Bridge.textOverflowEllipsis();
                titleChanged = 120818;
            }
            compose.Bridge.Text(title, null, titleColor, titleSize, null, null, null, 0L, null, null, 0L, titleOverflow, false, 1, 0, null, null, restartComposer, 3072, 3120, titleChanged);
            // Closes whichever title group was opened above; both branches fall through to this
            // single end call.
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(693286680);
            Modifier.Companion companion2 = Modifier.Companion;
            MeasurePolicy rowPolicyA = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            Density density2 = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor2 = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(companion2);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor2);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            Composer composerA2 = compose.Bridge.updaterConstructor(restartComposer);
            compose.Bridge.updaterSet(composerA2, rowPolicyA, companion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(composerA2, density2, companion.getSetDensity());
            compose.Bridge.updaterSet(composerA2, layoutDirection2, companion.getSetLayoutDirection());
            compose.Bridge.updaterSet(composerA2, viewConfiguration2, companion.getSetViewConfiguration());
            restartComposer.enableReusing();
            materializer2.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String caption = item.getCaption();
            // The caption Text sits in its own group, so its slots come and go cleanly as caption
            // switches between null and non-null.
            restartComposer.startReplaceableGroup(1425467663);
            if (caption != null) {
                compose.Bridge.Text(caption, null, AppColors.getTextSecondary(Color.Companion), TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 3072, 0, 131058);
                Unit unit = Unit.INSTANCE;
            }
            restartComposer.endReplaceableGroup();
            // A weighted spacer with fill true takes all space left in the row, pushing the value
            // to the end edge; with no caption the value still ends up right-aligned.
            SpacerKt.Spacer(rowScope.weight(companion2, 1.0f, true), restartComposer, 0);
            compose.Bridge.Text(item.getValue(), null, 0L, TextUnitKt.getSp(15), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 199680, 0, 131030);
            // This run of end calls closes, in reverse order, the row content group, the row node
            // and the two groups opened before that node.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(693286680);
            // Second row, built the same way as the first; it reuses companion2 and alignment, so
            // it also lays out from the start edge with top alignment.
            MeasurePolicy rowPolicyA2 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            Density density3 = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection3 = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration3 = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor3 = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer3 = LayoutKt.materializerOf(companion2);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor3);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            Composer composerA3 = compose.Bridge.updaterConstructor(restartComposer);
            compose.Bridge.updaterSet(composerA3, rowPolicyA2, companion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(composerA3, density3, companion.getSetDensity());
            compose.Bridge.updaterSet(composerA3, layoutDirection3, companion.getSetLayoutDirection());
            compose.Bridge.updaterSet(composerA3, viewConfiguration3, companion.getSetViewConfiguration());
            restartComposer.enableReusing();
            materializer3.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            compose.Bridge.Text(item.getDetails(), null, AppColors.getTextSecondary(Color.Companion), TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 3072, 0, 131058);
            // The weighted spacer after details pushes the note, the 4dp gap and the amount
            // together to the end edge.
            SpacerKt.Spacer(rowScope.weight(companion2, 1.0f, true), restartComposer, 0);
            String note = item.getNote();
            // Same group pattern as the caption: the optional note gets a group of its own to keep
            // slot positions stable.
            restartComposer.startReplaceableGroup(1425468072);
            if (note != null) {
                compose.Bridge.Text(note, null, AppColors.getTextSecondary(Color.Companion), TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 3072, 0, 131058);
                Unit unit = Unit.INSTANCE;
            }
            restartComposer.endReplaceableGroup();
            SpacerKt.Spacer(compose.Bridge.width(companion2, compose.Bridge.dp(4)), restartComposer, 6);
            // The amount takes the theme's secondary colour and bold weight, unlike the value in
            // the first row, which keeps the default colour.
            compose.Bridge.Text(item.getAmount(), null, compose.Bridge.getSecondary(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable)), TextUnitKt.getSp(15), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 199680, 0, 131026);
            // These closes unwind the second row, then the column's content group, the column node
            // and the outer groups, matching the opens above in reverse.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the runtime has nothing to restart for this call; in
        // that case no lambda is registered.
        ScopeUpdateScope scopeUpdateScopeL = restartComposer.endRestartGroup();
        if (scopeUpdateScopeL != null) {
            // Effectively final copies are needed for capture by the local class, since the
            // parameters were reassigned during default resolution.
            final Modifier capturedModifier = resolvedModifier;
            final boolean capturedEnabled = enabled;
            // Re-runs this cell with the same arguments when the runtime recomposes it
            class ChequeItemCellUpdater extends Lambda implements Function2 {
                ChequeItemCellUpdater() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    // The runtime calls this with a composer and a flags int; the int is ignored
                    // in favour of the stored changed value.
                    renderContent((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderContent(Composer composer, int force) {
                    // Setting bit 0 forces the body to run on restart rather than skip. defaults
                    // is passed unchanged, so a defaulted modifier or enabled resolves the same
                    // way again.
                    ChequeItemCellKt.ChequeItemCell(item, capturedModifier, capturedEnabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }

            // Registers the restart lambda with the runtime, which calls it when state read during
            // this composition becomes invalid.
            scopeUpdateScopeL.updateScope(new ChequeItemCellUpdater());
        }
    }
}
