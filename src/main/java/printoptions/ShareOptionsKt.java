/*
 * Builds a share panel: a full-width column with a localized title above a row holding one share
 * item for each PrintMode that the provider returns. ShareOptions walks that list and hands each
 * mode, with a remembered click lambda that calls onShareOption with the mode, to ShareItem.
 * ShareItem draws a 64 dp circular white icon button and a bold label below it. The icon comes
 * from Icon, tinted with the theme's primary colour, and the label text from name. Each composable
 * compares its parameters against the caller's changed flags, skips when nothing changed, and
 * registers a lambda that reruns it with the same arguments when its scope is invalidated.
 */
package printoptions;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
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

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ext.LocalizationKt;

import app.domain.PrintMode;

import app.db.KeyRegistry;

import app.theme.AppColors;

/* compiled from: ShareOptions.kt */
public final class ShareOptionsKt {

    /**
     * Picks the painter and content description for a mode and draws them. Bits 1 to 3 of
     * changedFlags describe the option parameter: 4 means changed, 2 means unchanged, 0 means the
     * caller gave no information. ShareItem passes its own bits for the option here, so Icon can
     * skip without comparing the option again.
     */
    private static final void Icon(final PrintMode option, Composer composer, final int changedFlags) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(885364883);
        // Mask 14 selects the option's bits; when they are 0, the composer compares the option
        // with the value stored last time and writes 4 or 2 itself.
        if ((changedFlags & 14) == 0) {
            dirty = (startRestartGroup.changed(option) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Mask 11 keeps bit 0, the force bit, and the lower two bits of the option slot. Only the
        // value 2 means "unchanged and not forced". For example, a dirty value of 2 with skipping
        // enabled goes to skipToGroupEnd, while 4 or 3 rebuilds the icon.
        if ((dirty & 11) != 2 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(885364883, changedFlags, -1, "by.altavia.smartx.android.ui.common.print.options.Icon (ShareOptions.kt:76)");
            }
            Painter painter;
            String contentDescription;
            // Each branch opens a replaceable group with its own key, so the composer keeps the
            // slots of different branches apart when the mode changes. The single
            // endReplaceableGroup after the switch closes whichever group was opened.
            switch (option) {
                case Print:
                case PrintBank:
                    // both print modes share the print icon
                    startRestartGroup.startReplaceableGroup(506077795);
                    painter = PainterResources_androidKt.painterResource(R.drawable.ic_print, startRestartGroup, 0);
                    contentDescription = "Print";
                    break;
                case EMail:
                    startRestartGroup.startReplaceableGroup(506077522);
                    painter = PainterResources_androidKt.painterResource(R.drawable.ic_mail, startRestartGroup, 0);
                    contentDescription = "E-Mail";
                    break;
                case QRCode:
                    startRestartGroup.startReplaceableGroup(506077648);
                    painter = PainterResources_androidKt.painterResource(R.drawable.ic_qr, startRestartGroup, 0);
                    contentDescription = "QR-Code";
                    break;
                // Any PrintMode constant without a case here reaches this branch and throws. The
                // group is opened and closed first so the composer's groups stay balanced when the
                // exception leaves. A new mode therefore needs a case both here and in name.
                default:
                    startRestartGroup.startReplaceableGroup(506074851);
                    startRestartGroup.endReplaceableGroup();
                    throw new NoWhenBranchMatchedException();
            }
            // The painter comes from the branch that ran, and the icon's colour is whatever
            // LocalContentColor holds; ShareItem sets it to the theme's primary colour.
            compose.Bridge.Icon(painter, contentDescription, null, 0L, startRestartGroup, 56, 12);
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when the runtime has no scope to restart, and then no rerun
        // lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Reruns Icon with the captured option when its scope is invalidated.
        final class IconRecompose extends Lambda implements Function2 {
            IconRecompose() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            /**
             * OR-ing 1 into the original flags sets the force bit, so the rerun does not take the
             * skip path in the flag check above.
             */
            public final void invoke(Composer restartComposer, int restartFlags) {
                ShareOptionsKt.Icon(option, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            }
        }
        endRestartGroup.updateScope(new IconRecompose());
    }

    /**
     * Draws the column with the title and the row of items. optionsListProvider is called on every
     * composition that is not skipped, so the list it returns decides the items each time.
     * onShareOption receives the mode of the item that was tapped. Bits 1 to 3 of changedFlags
     * describe the provider and bits 4 to 6 describe the callback.
     */
    public static final void ShareOptions(final Function0<? extends List<? extends PrintMode>> optionsListProvider, final Function1<? super PrintMode, Unit> onShareOption, Composer composer, final int changedFlags) {
        int dirty = changedFlags;
        Intrinsics.checkNotNullParameter(optionsListProvider, "optionsListProvider");
        Intrinsics.checkNotNullParameter(onShareOption, "onShareOption");
        Composer startRestartGroup = composer.startRestartGroup(1502378686);
        // The provider and callback are compared by instance (changedInstance), not by equality,
        // so a new lambda object counts as a change even if it behaves the same.
        if ((changedFlags & 14) == 0) {
            dirty = (startRestartGroup.changedInstance(optionsListProvider) ? 4 : 2) | changedFlags;
        }
        if ((changedFlags & 112) == 0) {
            dirty |= startRestartGroup.changedInstance(onShareOption) ? 32 : 16;
        }
        // Mask 91 covers the force bit and the low two bits of both parameter slots; 18 is 2 in
        // the first slot plus 16, that is 2 shifted into the second. Both unchanged gives 2|16 =
        // 18, which skips. A changed provider gives 4|16 = 20, and 20 & 91 = 16, so the column is
        // rebuilt.
        if ((dirty & 91) != 18 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1502378686, dirty, -1, "by.altavia.smartx.android.ui.common.print.options.ShareOptions (ShareOptions.kt:28)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The panel fills the available width and paints AppColors' background colour behind
            // everything, with a rectangle shape so the corners stay square.
            Modifier background = compose.Bridge.background(SizeKt.fillMaxWidth(companion, 1.0f), AppColors.getBackgroundColor(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            startRestartGroup.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Opens the inline Column layout: children are stacked from the top and aligned to the
            // start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(background);
            // Creates the layout node on first insertion and reuses the existing one on
            // recomposition. It then pushes the measure policy, density, layout direction and view
            // configuration into the node before the modifier is applied by the materializer. The
            // same sequence builds the row below and the column in ShareItem.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            // Reusing is disabled while the node's properties are set and enabled again
            // afterwards, so these setters run on the node as one unit.
            Composer updater = compose.Bridge.updaterConstructor(startRestartGroup);
            compose.Bridge.updaterSet(updater, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater, density, companion2.getSetDensity());
            compose.Bridge.updaterSet(updater, layoutDirection, companion2.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater, viewConfiguration, companion2.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            // Applies the background and width modifier to the column node; the group opened next
            // holds the column's content.
            materializerOf.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The title is localized from the share-title key with no format arguments and drawn
            // in the muted colour.
            String title = LocalizationKt.localize(KeyRegistry.INSTANCE.getShareTitle(), new Object[0], startRestartGroup, 72);
            long titleColor = AppColors.muted(Color.Companion);
            // Title padding is 16 dp at the start, top and end, and 8 dp at the bottom. Together
            // with the row's zero top padding, this gives an 8 dp gap between the title and the
            // buttons.
            Modifier titlePadding = compose.Bridge.padding(companion, compose.Bridge.dp(16), compose.Bridge.dp(16), compose.Bridge.dp(16), compose.Bridge.dp(8));
            compose.Bridge.Text(title, titlePadding, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 0, 0, 131064);
            // Row padding is 16 dp at the start, end and bottom, with none at the top.
            Modifier padding = compose.Bridge.padding(companion, compose.Bridge.dp(16), 0.0f, compose.Bridge.dp(16), compose.Bridge.dp(16));
            // Items are placed 16 dp apart horizontally and aligned to the top of the row.
            Arrangement.HorizontalOrVertical spacing = compose.Bridge.spacedBy(compose.Bridge.dp(16));
            startRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spacing, alignment.getTop(), startRestartGroup, 6);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density2 = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor2 = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(padding);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Composer updater2 = compose.Bridge.updaterConstructor(startRestartGroup);
            compose.Bridge.updaterSet(updater2, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater2, density2, companion2.getSetDensity());
            compose.Bridge.updaterSet(updater2, layoutDirection2, companion2.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater2, viewConfiguration2, companion2.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            materializerOf2.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            startRestartGroup.startReplaceableGroup(327407010);
            // An empty list leaves the title and an empty row. Duplicate modes each get their own
            // item. All iterations open groups with the same key, so items are matched by position
            // in the list.
            Iterator<? extends PrintMode> it = optionsListProvider.invoke().iterator();
            while (it.hasNext()) {
                final PrintMode next = it.next();
                // the click handler is remembered and only recreated when the callback or the option changes
                startRestartGroup.startReplaceableGroup(511388516);
                // The non-short-circuit | makes both changed calls run every time. Each call reads
                // and updates its own slot, so skipping one would shift the slots that follow. The
                // lambda is rebuilt when the callback or the mode at this position changes, or
                // when no value has been remembered yet.
                boolean changed = startRestartGroup.changed(onShareOption) | startRestartGroup.changed(next);
                Object rememberedValue = startRestartGroup.rememberedValue();
                // Composer.Companion.getEmpty marks a slot that has never been written, which is
                // the case on the first composition of this item.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    final class ShareOptionClick extends Lambda implements Function0 {
                        ShareOptionClick() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            share();
                            return Unit.INSTANCE;
                        }

                        /**
                         * Captures the callback and the mode current at creation. Keeping the
                         * cached lambda tied to changes in either value ensures a tap never
                         * reports a mode that is out of date.
                         */
                        public final void share() {
                            onShareOption.invoke(next);
                        }
                    }
                    rememberedValue = new ShareOptionClick();
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                startRestartGroup.endReplaceableGroup();
                // The remembered lambda is passed as ShareItem's click handler. Reusing the same
                // instance keeps ShareItem's changedInstance check stable, so an unchanged item
                // can skip.
                ShareItem(next, (Function0) rememberedValue, startRestartGroup, 0);
            }
            // The group closes run in reverse order of the opens: loop, row content, row node, row
            // layout, row, column content, column node, column layout, column. Adding or removing
            // a group on one side requires the matching change on the other.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // As in Icon, a null scope means nothing is registered for recomposition.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final class ShareOptionsRecompose extends Lambda implements Function2 {
            ShareOptionsRecompose() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int restartFlags) {
                // Reruns the whole panel with the captured provider and callback, with the force
                // bit set so it does not skip.
                ShareOptionsKt.ShareOptions(optionsListProvider, onShareOption, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            }
        }
        endRestartGroup.updateScope(new ShareOptionsRecompose());
    }

    /**
     * Draws one option as a centered column: an icon button, then its label. Bits 1 to 3 of
     * changedFlags describe the option (compared with changed) and bits 4 to 6 describe onClick
     * (compared by instance).
     */
    public static final void ShareItem(final PrintMode option, final Function0<Unit> onClick, Composer composer, final int changedFlags) {
        int dirty = changedFlags;
        Intrinsics.checkNotNullParameter(option, "option");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startRestartGroup = composer.startRestartGroup(-302482338);
        if ((changedFlags & 14) == 0) {
            dirty = (startRestartGroup.changed(option) ? 4 : 2) | changedFlags;
        }
        // Kept final because the nested content lambdas read it to forward the option's bits to
        // Icon.
        final int dirtyFlags = (changedFlags & 112) == 0 ? dirty | (startRestartGroup.changedInstance(onClick) ? 32 : 16) : dirty;
        if ((dirtyFlags & 91) != 18 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-302482338, dirtyFlags, -1, "by.altavia.smartx.android.ui.common.print.options.ShareItem (ShareOptions.kt:58)");
            }
            // Centering horizontally places the label under the middle of the 64 dp button.
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            startRestartGroup.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(companion);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Composer updater = compose.Bridge.updaterConstructor(startRestartGroup);
            compose.Bridge.updaterSet(updater, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater, density, companion2.getSetDensity());
            compose.Bridge.updaterSet(updater, layoutDirection, companion2.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater, viewConfiguration, companion2.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            materializerOf.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            final class ShareItemContent extends Lambda implements Function2 {
                ShareItemContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer contentComposer, int contentFlags) {
                    if ((contentFlags & 11) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1652915852, contentFlags, -1, "by.altavia.smartx.android.ui.common.print.options.ShareItem.<anonymous>.<anonymous> (ShareOptions.kt:66)");
                        }
                        final class ShareItemIcon extends Lambda implements Function2 {
                            ShareItemIcon() {
                                super(2);
                            }

                            @Override
                            public Object invoke(Object obj, Object obj2) {
                                invoke((Composer) obj, ((Number) obj2).intValue());
                                return Unit.INSTANCE;
                            }

                            public final void invoke(Composer iconComposer, int iconFlags) {
                                if ((iconFlags & 11) == 2 && iconComposer.getSkipping()) {
                                    iconComposer.skipToGroupEnd();
                                } else {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(-2133630516, iconFlags, -1, "by.altavia.smartx.android.ui.common.print.options.ShareItem.<anonymous>.<anonymous>.<anonymous> (ShareOptions.kt:67)");
                                    }
                                    // Masking with 14 passes only the option's three bits, which
                                    // are the first-parameter slot that Icon reads.
                                    ShareOptionsKt.Icon(option, iconComposer, dirtyFlags & 14);
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                }
                            }
                        }
                        // Provides the theme's primary colour as LocalContentColor only inside the
                        // button, so Icon is tinted with it.
                        CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{ContentColorKt.getLocalContentColor().provides(compose.Bridge.colorBox(compose.Bridge.getPrimary(MaterialTheme.INSTANCE.getColors(contentComposer, MaterialTheme.$stable))))}, (Function2) ComposableLambdaKt.composableLambda(contentComposer, -2133630516, true, new ShareItemIcon()), contentComposer, 56);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // The modifier chain sets the size to 64 dp, clips to a circle, and then paints white;
            // because the clip comes first, the white fill appears as a circle. Shifting
            // dirtyFlags right by 3 and masking with 14 moves onClick's bits into IconButton's
            // first parameter slot.
            IconButtonKt.IconButton(onClick, compose.Bridge.background(ClipKt.clip(compose.Bridge.size(companion, compose.Bridge.dp(64)), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), false, null, (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 1652915852, true, new ShareItemContent()), startRestartGroup, (dirtyFlags >> 3) & 14 | 24576, 12);
            // name receives the option's bits so its groups follow the same change information as
            // the icon.
            String name = name(option, startRestartGroup, dirtyFlags & 14);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // The label is drawn at 12 sp in bold below the button, using the column's centered
            // alignment.
            compose.Bridge.Text(name, null, 0L, TextUnitKt.getSp(12), null, fontWeight, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, startRestartGroup, 199680, 3072, 122838);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final class ShareItemRecompose extends Lambda implements Function2 {
            ShareItemRecompose() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int restartFlags) {
                ShareOptionsKt.ShareItem(option, onClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            }
        }
        endRestartGroup.updateScope(new ShareItemRecompose());
    }

    /**
     * Returns the localized label for a mode. Each mode reads its own key from KeyRegistry, and no
     * format arguments are passed. The whole lookup sits in an outer replaceable group, and each
     * branch opens its own inner group with a distinct key.
     */
    private static final String name(PrintMode printMode, Composer composer, int changedFlags) {
        String localize;
        composer.startReplaceableGroup(-1269401774);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1269401774, changedFlags, -1, "by.altavia.smartx.android.ui.common.print.options.name (ShareOptions.kt:92)");
        }
        // Switching modes on the same item changes which inner group is present, so each label
        // lookup keeps its own slots.
        switch (printMode) {
            case Print:
                composer.startReplaceableGroup(540186561);
                localize = LocalizationKt.localize(KeyRegistry.INSTANCE.getPrintLabel(), new Object[0], composer, 72);
                break;
            case PrintBank:
                composer.startReplaceableGroup(540186617);
                localize = LocalizationKt.localize(KeyRegistry.INSTANCE.getPrintBankLabel(), new Object[0], composer, 72);
                break;
            case EMail:
                composer.startReplaceableGroup(540186469);
                localize = LocalizationKt.localize(KeyRegistry.INSTANCE.getEmailLabel(), new Object[0], composer, 72);
                break;
            case QRCode:
                composer.startReplaceableGroup(540186515);
                localize = LocalizationKt.localize(KeyRegistry.INSTANCE.getQrCodeLabel(), new Object[0], composer, 72);
                break;
            // A mode without a case throws here after balancing its group, just like the default
            // branch in Icon.
            default:
                composer.startReplaceableGroup(540183345);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The first endReplaceableGroup closes the branch group and this one closes the outer
        // group opened on entry, so the return happens with the composer balanced.
        composer.endReplaceableGroup();
        return localize;
    }
}
