/*
 * Builds a Compose navigation drawer for a CashBoxMenu component: a white, full-size column with a
 * title header on the theme's primary colour above a lazy list of menu rows. DrawerMenu subscribes
 * to the title for Header and hands the component to DrawerContent. DrawerContent subscribes to
 * the items, selected item and visible-items streams. For each item, MenuItemContent derives an
 * is-selected state, an is-visible state and a click action that calls showItem. DrawerMenuItem
 * then draws the row from DrawerItemIcon, the label from itemText and, on the Cheques row only, a
 * badge fed by the component's subtitle. Every composable here follows the same group pattern:
 * start a restart group, possibly skip, emit children, end the group, then register a lambda that
 * calls the function again with the force bit set.
 */
package app.ui.common;

import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.material.ripple.RippleKt;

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
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

import androidx.compose.ui.node.ComposeUiNode;

import app.ui.ext.LocalizationKt;

import androidx.compose.animation.SingleValueAnimationKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import cashbox.menu.CashBoxMenu;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.Indication;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import app.db.KeyRegistry.Strings;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.ui.draw.ClipKt;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.material.ContentColorKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

/**
 * Holds the drawer's composables as static methods that take an explicit Composer and
 * changed-flags int, plus the lambda classes they pass to Compose; it has no instance state.
 */
public final class DrawerMenu {
    /**
     * Fills the column below the header with a LazyColumn of menu rows; scope is the enclosing
     * ColumnScope, used only for the weight modifier, and changed carries per-parameter flags from
     * the caller.
     */
    private static final void DrawerContent(ColumnScope scope, CashBoxMenu component, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1815432875);
        // A zero slot means the caller gave no information about scope, so it is compared here: 4
        // marks it changed and 2 marks it unchanged.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(scope) ? 4 : 2) | changed;
        }
        // The same test for component in the second slot (mask 0x70) produces 32 for changed or 16
        // for unchanged, ORed into the flags used for the skip test below.
        int flags = (changed & 0x70) == 0 ? dirty | (restartComposer.changed(component) ? 32 : 16) : dirty;
        // Example: scope unchanged gives 2 and component unchanged gives 16, so 2 | 16 = 18;
        // masking with 0x5b keeps those bits plus bit 0, so the body is skipped only when both are
        // unchanged, bit 0 is clear and the composer allows skipping.
        if ((flags & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Tracing calls are made only when a trace is running and must stay paired with
            // traceEventEnd below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1815432875, flags, -1, "by.altavia.smartx.android.ui.common.Content (DrawerMenu.kt:68)");
            }
            // Each subscription turns one of the component's observable values into Compose State
            // and recomposes this scope when it emits; the three states are then captured by the
            // list content lambda.
            State items = SubscribeAsStateKt.subscribeAsState(component.getItems(), null, restartComposer, 8, 1);
            State selectedItem = SubscribeAsStateKt.subscribeAsState(component.selectedItem(), null, restartComposer, 8, 1);
            State visibleItems = SubscribeAsStateKt.subscribeAsState(component.visibleItems(), null, restartComposer, 8, 1);
            // Weight 1 with fill false lets the list take at most the height left under the
            // header, without being forced to fill it.
            Modifier modifier = scope.weight(Modifier.Companion, 1.0F, false);
            // These four objects act as remember keys: the list content lambda is rebuilt whenever
            // any of the three states or the component instance changes.
            Object[] keys = new Object[4];
            int index = 0;
            keys[0] = items;
            keys[1] = selectedItem;
            keys[2] = visibleItems;
            keys[3] = component;
            restartComposer.startReplaceableGroup(-568225417);
            boolean invalid = false;
            // Every key must be passed to changed() on each composition, even once invalid is
            // already true, so the composer's slot sequence stays the same from run to run.
            for (; index < 4; index++) {
                invalid |= restartComposer.changed(keys[index]);
            }
            Object content = restartComposer.rememberedValue();
            // A new lambda is built on the first composition, when the slot still holds the Empty
            // sentinel, or after any key changed; otherwise the remembered instance is reused, so
            // LazyColumn sees a stable content object.
            if (invalid || content == Composer.Companion.getEmpty()) {
                // Content block for the LazyColumn: it declares one list entry per menu item and
                // passes the captured states into each row's content lambda.
                final class MenuListContent extends Lambda implements Function1 {
                    MenuListContent() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object scope) {
                        invoke((LazyListScope) scope);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(LazyListScope $this$LazyColumn) {
                        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                        // The items list is read inside the lazy-list scope, so a new list from
                        // the component makes LazyColumn rebuild its item set; an empty list
                        // yields a column with no rows.
                        List value = (List) items.getValue();
                        State<CashBoxMenu.MenuItem> selected = selectedItem;
                        State<List<CashBoxMenu.MenuItem>> visible = visibleItems;
                        CashBoxMenu menu = component;
                        int itemFlags = flags;
                        // Every item shares the same null content type, because NullContentType
                        // returns null for any element.
                        NullContentType contentType = NullContentType.INSTANCE;
                        // Registers value.size() entries with no keys, so rows are identified by
                        // position; ItemContentType maps each index to a content type and
                        // MenuItemContent draws the row at that index.
                        $this$LazyColumn.items(value.size(), null, new ItemContentType(contentType, value),
                                (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                                        new MenuItemContent(value, selected, visible, menu, itemFlags)));
                    }
                }
                // Stores the new lambda in the slot read by rememberedValue above, and also
                // assigns it to content so the LazyColumn call below uses it.
                restartComposer.updateRememberedValue(content = new MenuListContent());
            }
            restartComposer.endReplaceableGroup();
            // The modifier carries the column weight from above; the remaining arguments stay at
            // their defaults.
            LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, false, null, (Function1) content, restartComposer, 0, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read during this composition can invalidate
        // it; in that case no restart lambda is needed.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Restart lambda: Compose calls it to recompose only this function when a state it
            // read changes.
            final class ContentRestart extends Lambda implements Function2 {
                ContentRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // ORing 1 sets the force bit so the restarted call cannot take the skip path;
                    // updateChangedFlags adjusts the remaining bits of the original flags for
                    // reuse.
                    DrawerMenu.showContent(scope, component, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScope.updateScope(new ContentRestart());
        }
    }

    /**
     * Draws the icon for one menu item: the painter and a fixed English content description are
     * chosen per enum constant, then passed to Icon.
     */
    private static final void DrawerItemIcon(CashBoxMenu.MenuItem item, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1962092027);
        // Item unchanged yields 2, and (2 & 0xb) == 2 only when bit 0 (force) is also clear, so
        // the icon is skipped only if the same item is shown again without a forced recompose.
        if ((((changed & 0xe) == 0 ? (restartComposer.changed(item) ? 4 : 2) | changed : changed) & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1962092027, changed, -1, "by.altavia.smartx.android.ui.common.DrawerItemIcon (DrawerMenu.kt:143)");
            }
            Painter painter;
            String contentDescription;
            // Each case opens a replaceable group with its own key before loading a drawable, so
            // switching a row to a different item replaces the remembered painter instead of
            // reusing another item's slots.
            switch (item) {
                case Sale:
                    restartComposer.startReplaceableGroup(-88929715);
                    painter = PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_sale, restartComposer, 0);
                    contentDescription = "Sale";
                    break;
                case MoneyBack:
                    restartComposer.startReplaceableGroup(-88929648);
                    painter = PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_money_back, restartComposer, 0);
                    contentDescription = "Money Back";
                    break;
                case Shift:
                    restartComposer.startReplaceableGroup(-88929573);
                    painter = PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_shift, restartComposer, 0);
                    contentDescription = "Shift";
                    break;
                case Cheques:
                    restartComposer.startReplaceableGroup(-88929506);
                    painter = PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_cheques, restartComposer, 0);
                    contentDescription = "Cheques";
                    break;
                case CashBoxDocuments:
                    restartComposer.startReplaceableGroup(-88929426);
                    painter = PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_cash_box_documents, restartComposer, 0);
                    contentDescription = "Cash box documents";
                    break;
                case CashBox:
                    restartComposer.startReplaceableGroup(-88929333);
                    painter = PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_phone_cashbox, restartComposer, 0);
                    contentDescription = "Cash box";
                    break;
                case PaymentMethods:
                    restartComposer.startReplaceableGroup(-88929248);
                    // PaymentMethods uses the terminal drawable and describes itself as
                    // "Terminal", not by its constant name.
                    painter = PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_terminal, restartComposer, 0);
                    contentDescription = "Terminal";
                    break;
                case Printer:
                    restartComposer.startReplaceableGroup(-88929175);
                    painter = PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_print, restartComposer, 0);
                    contentDescription = "Printer";
                    break;
                case JalleNix:
                    restartComposer.startReplaceableGroup(-88929096);
                    painter = PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_info, restartComposer, 0);
                    contentDescription = "About software cashbox";
                    break;
                case AboutDeveloper:
                    restartComposer.startReplaceableGroup(-88929006);
                    painter = PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_about_developer, restartComposer, 0);
                    contentDescription = "About developer";
                    break;
                case Login:
                    restartComposer.startReplaceableGroup(-88928921);
                    painter = PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_login, restartComposer, 0);
                    contentDescription = "Login";
                    break;
                case Logout:
                    restartComposer.startReplaceableGroup(-88928855);
                    painter = PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_logout, restartComposer, 0);
                    contentDescription = "Logout";
                    break;
                case Settings:
                    restartComposer.startReplaceableGroup(-88928785);
                    painter = PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_settings, restartComposer, 0);
                    contentDescription = "Settings";
                    break;
                case FendeTix:
                    restartComposer.startReplaceableGroup(-88928705);
                    painter = PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_bank_operations, restartComposer, 0);
                    contentDescription = "Bank operations";
                    break;
                // Any constant not listed here opens and immediately closes an empty group,
                // keeping group nesting balanced, then throws NoWhenBranchMatchedException; adding
                // a MenuItem constant therefore needs a new case here and in itemText.
                default:
                    restartComposer.startReplaceableGroup(-88935056);
                    restartComposer.endReplaceableGroup();
                    throw new NoWhenBranchMatchedException();
            }
            // The description strings above are fixed English text, unlike the row labels, which
            // come from localized resources in itemText.
            compose.Bridge.Icon(painter, contentDescription, null, 0L, restartComposer, 56, 12);
            // Closes the group opened by whichever case ran, so the Icon call sits inside that
            // item's group.
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a restart lambda that redraws only this icon with the same item.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class DrawerItemIconRestart extends Lambda implements Function2 {
                DrawerItemIconRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    DrawerMenu.showDrawerItemIcon(item, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScope.updateScope(new DrawerItemIconRestart());
        }
    }

    /**
     * Public entry point for the drawer; component must be non-null and supplies the title, the
     * items and the selection state.
     */
    public static final void DrawerMenu(CashBoxMenu component, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(component, "component");
        Composer restartComposer = composer.startRestartGroup(1284944728);
        int dirty;
        // When the caller gives no information about component, it is compared here: 4 marks it
        // changed and 2 marks it unchanged; the skip test then passes only on 2 with bit 0 (force)
        // clear.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(component) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1284944728, dirty, -1, "by.altavia.smartx.android.ui.common.DrawerMenu (DrawerMenu.kt:34)");
            }
            // The root fills all available space and paints a white rectangle behind the header
            // and the list.
            Modifier modifier = compose.Bridge.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // Column: header on top, item list below
            restartComposer.startReplaceableGroup(-483455358);
            // Children are stacked from the top and aligned to the start edge; the same policy is
            // used for the header column in Header.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals so
            // they can be written onto the layout node below.
            Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
            // Layout nodes can only be emitted under a UI node applier; any other applier makes
            // invalidApplier throw.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first insertion a new node is created from the factory; on recomposition the
            // existing node at this position is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            // Reuse is switched off while the node's properties are written and switched back on
            // afterwards, bracketing only the property updates.
            restartComposer.disableReusing();
            Composer updater = compose.Bridge.updaterConstructor(restartComposer);
            // Each updaterSet writes one property onto the node through the matching ComposeUiNode
            // setter: first the measure policy, then density, layout direction and view
            // configuration.
            compose.Bridge.updaterSet(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater, density, nodeFactory.getSetDensity());
            compose.Bridge.updaterSet(updater, layoutDirection, nodeFactory.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater, viewConfiguration, nodeFactory.getSetViewConfiguration());
            restartComposer.enableReusing();
            // The materializer applies the modifier built above (full size, white background) to
            // the node before its children are composed.
            materializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The title is subscribed here, but the resulting State is read inside Header, so
            // title changes recompose the header alone.
            Header(SubscribeAsStateKt.subscribeAsState(component.getTitle(), null, restartComposer, 8, 1), restartComposer, 0);
            // Shifting dirty left by 3 and masking with 0x70 moves component's flags from slot one
            // into DrawerContent's second slot; 6 fills slot one, so DrawerContent never compares
            // the scope.
            DrawerContent(columnScope, component, restartComposer, dirty << 3 & 0x70 | 6);
            // These four end calls close, in reverse order, the children group, the layout node,
            // the node-setup group and the column group opened above; their order has to mirror
            // the starts.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a restart lambda that recomposes the whole drawer with the same component.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class DrawerMenuRestart extends Lambda implements Function2 {
                DrawerMenuRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    DrawerMenu.DrawerMenu(component, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScope.updateScope(new DrawerMenuRestart());
        }
    }

    /**
     * Draws one menu row with an animated selection background, click handling, content colour,
     * icon, label and optional badge; the states and lambdas are supplied by MenuItemContent.
     */
    private static final void DrawerMenuItem(CashBoxMenu.MenuItem item, State<Boolean> isSelected, State<Boolean> isVisible, Function0<Unit> onClick,
            Function2<? super Composer, ? super Integer, Unit> badge, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1066496951);
        // Each parameter gets a 3-bit slot: item at bit 1, isSelected at bit 4, isVisible at bit
        // 7, onClick at bit 10 and badge at bit 13; the lambdas are compared by instance.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(item) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(isSelected) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(isVisible) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(badge) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged value of all five slots; masking with
        // 0xb6db also keeps bit 0, so a forced restart never skips.
        if ((0xb6db & dirty) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1066496951, dirty, -1, "by.altavia.smartx.android.ui.common.DrawerMenuItem (DrawerMenu.kt:101)");
            }
            // The target colour is computed inside its own replaceable group; reading isSelected
            // here subscribes this row to selection changes.
            restartComposer.startReplaceableGroup(525963021);
            // Selected rows target theme color j at 12% alpha; other rows target
            // compose.Bridge.colorTransparent().
            long targetBackground = isSelected.getValue().booleanValue()
                    ? compose.Bridge.colorCopy(compose.Bridge.colorsPrimary(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable)), 0.12F, compose.Bridge.colorRed(compose.Bridge.colorsPrimary(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable))), compose.Bridge.colorGreen(compose.Bridge.colorsPrimary(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable))), compose.Bridge.colorBlue(compose.Bridge.colorsPrimary(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable)))) : compose.Bridge.colorTransparent();
            restartComposer.endReplaceableGroup();
            // Animates from the previous background to the new target over the default animation
            // spec whenever the target changes.
            State background = compose.Bridge.animateColorAsState(targetBackground, null, null, null, restartComposer, 0, 14);
            Arrangement arrangement = Arrangement.INSTANCE;
            // 8 dp serves both as the gap between icon, label and badge and as the first outer
            // padding value below.
            float spacing = 8;
            Arrangement.HorizontalOrVertical horizontalArrangement = compose.Bridge.spacedBy(compose.Bridge.dp(spacing));
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The outer padding is applied before the clip, so it acts as a margin around the
            // rounded, clickable area rather than inside it.
            Modifier paddedModifier = compose.Bridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), compose.Bridge.dp(spacing), compose.Bridge.dp(4));
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeChanged = MaterialTheme.$stable;
            // Clipping to the theme's medium shape comes before clickable and drawBehind in the
            // chain, so both the ripple and the selection background are cut to the rounded shape.
            Modifier clippedModifier = ClipKt.clip(paddedModifier, theme.getShapes(restartComposer, themeChanged).getMedium());
            // enabled is the negation of isVisible, so a row whose item appears in the
            // visible-items list ignores clicks.
            boolean enabled = !isVisible.getValue().booleanValue();
            // The ripple uses the primary colour at 12% alpha, the same tint the selected
            // background targets.
            Indication ripple = compose.Bridge.rememberRipple(false, 0.0F, compose.Bridge.colorCopy(compose.Bridge.colorsPrimary(theme.getColors(restartComposer, themeChanged)), 0.12F, compose.Bridge.colorRed(compose.Bridge.colorsPrimary(theme.getColors(restartComposer, themeChanged))), compose.Bridge.colorGreen(compose.Bridge.colorsPrimary(theme.getColors(restartComposer, themeChanged))), compose.Bridge.colorBlue(compose.Bridge.colorsPrimary(theme.getColors(restartComposer, themeChanged)))), restartComposer, 0,
                    3);
            // The interaction source is created once and kept in the slot table, since its only
            // remember key is the Empty sentinel; recompositions reuse the same instance.
            restartComposer.startReplaceableGroup(-492369756);
            Object interactionSource = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (interactionSource == composerCompanion.getEmpty()) {
                interactionSource = InteractionSourceKt.MutableInteractionSource();
                restartComposer.updateRememberedValue(interactionSource);
            }
            restartComposer.endReplaceableGroup();
            // clickable wires the remembered interaction source, the ripple and the enabled flag
            // to onClick, which in practice is a SelectItem lambda.
            Modifier clickableModifier = compose.Bridge.clickable(clippedModifier, (MutableInteractionSource) interactionSource, ripple, enabled, null, null, onClick);
            // The draw lambda is remembered with the background State as its key, so it is rebuilt
            // only if a different State object is passed in.
            restartComposer.startReplaceableGroup(1157296644);
            boolean backgroundChanged = restartComposer.changed(background);
            Object drawBackground = restartComposer.rememberedValue();
            if (backgroundChanged || drawBackground == composerCompanion.getEmpty()) {
                final class DrawSelectionBackground extends Lambda implements Function1 {
                    DrawSelectionBackground() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object drawScope) {
                        invoke((DrawScope) drawScope);
                        return Unit.INSTANCE;
                    }

                    /**
                     * The colour is read at draw time, so each animation frame redraws the
                     * background without recomposing the row.
                     */
                    public final void invoke(DrawScope $this$drawBehind) {
                        Intrinsics.checkNotNullParameter($this$drawBehind, "$this$drawBehind");
                        compose.Bridge.drawRect($this$drawBehind, compose.Bridge.colorUnbox(background.getValue()));
                    }
                }
                drawBackground = new DrawSelectionBackground();
                restartComposer.updateRememberedValue(drawBackground);
            }
            restartComposer.endReplaceableGroup();
            // The 12 dp padding comes after drawBehind, so the background covers the padded area
            // while the icon and text sit 12 dp inside it.
            Modifier rowModifier = compose.Bridge.padding(DrawModifierKt.drawBehind(clickableModifier, (Function1) drawBackground), compose.Bridge.dp(12));
            // Row: icon, text and optional badge
            restartComposer.startReplaceableGroup(693286680);
            // The row spaces children 8 dp apart and centres them vertically; the rest of this
            // block repeats the node setup used for the drawer column.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, restartComposer, 54);
            restartComposer.startReplaceableGroup(-1323940314);
            Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            Composer updater = compose.Bridge.updaterConstructor(restartComposer);
            compose.Bridge.updaterSet(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater, density, nodeFactory.getSetDensity());
            compose.Bridge.updaterSet(updater, layoutDirection, nodeFactory.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater, viewConfiguration, nodeFactory.getSetViewConfiguration());
            restartComposer.enableReusing();
            materializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            restartComposer.startReplaceableGroup(2070739946);
            // Selection wins over visibility: a selected row uses the primary colour, an
            // unselected row in the visible list is light grey, and any other row is black.
            long contentColor = isSelected.getValue().booleanValue() ? compose.Bridge.colorsPrimary(theme.getColors(restartComposer, themeChanged))
                    : isVisible.getValue().booleanValue() ? compose.Bridge.colorLightGray() : compose.Bridge.colorBlack();
            restartComposer.endReplaceableGroup();
            // The parent's dirty flags are copied into a local int so the row content lambda can
            // pass each argument's slot on to its own calls.
            int itemFlags = dirty;
            // Row children: icon, bold label and the optional badge, drawn while the chosen
            // content colour is in effect.
            final class MenuItemRowContent extends Lambda implements Function2 {
                MenuItemRowContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer rowComposer, int rowChanged) {
                    // The content lambda skips only when its own flags show it unchanged and the
                    // composer permits skipping.
                    if ((rowChanged & 0xb) == 2 && rowComposer.getSkipping()) {
                        rowComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1347703643, rowChanged, -1,
                                    "by.altavia.smartx.android.ui.common.DrawerMenuItem.<anonymous>.<anonymous> (DrawerMenu.kt:134)");
                        }
                        // Masking with 0xe hands item's slot from this row's flags to the icon and
                        // label calls, since they take item as their first parameter.
                        DrawerMenu.showDrawerItemIcon(item, rowComposer, itemFlags & 0xe);
                        compose.Bridge.Text(DrawerMenu.getItemText(item, rowComposer, itemFlags & 0xe), null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, rowComposer, 196608, 0, 131038);
                        Function2<? super Composer, ? super Integer, Unit> badgeContent = badge;
                        // Only the Cheques row receives a non-null badge lambda; every other row
                        // shows just the icon and the label.
                        if (badgeContent != null) {
                            // Shifting right by 12 moves badge's slot (mask 0xe000) down to 0xe,
                            // the first slot position the badge lambda expects.
                            badgeContent.invoke(rowComposer, itemFlags >> 12 & 0xe);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // Provides contentColor as LocalContentColor around the row children, so composables
            // inside that read it take the selected, grey or black colour.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{ContentColorKt.getLocalContentColor().provides(compose.Bridge.colorBox(contentColor))},
                    (Function2) ComposableLambdaKt.composableLambda(restartComposer, -1347703643, true, new MenuItemRowContent()), restartComposer, 56);
            // Closes, in reverse order, the row children group, the row node, the node-setup group
            // and the row group.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class DrawerMenuItemRestart extends Lambda implements Function2 {
                DrawerMenuItemRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // The restart lambda re-runs the row with the same five arguments and the
                    // force bit set.
                    DrawerMenu.showDrawerMenuItem(item, isSelected, isVisible, onClick, badge, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScope.updateScope(new DrawerMenuItemRestart());
        }
    }

    /**
     * Draws the drawer title in bold text on a full-width strip filled with the theme's primary
     * colour.
     */
    private static final void Header(State<String> title, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1234471554);
        // A title State unchanged gives 2, so the header skips when the same State is passed again
        // and no force bit is set; text changes still recompose it through the read of title
        // below.
        if ((((changed & 0xe) == 0 ? (restartComposer.changed(title) ? 4 : 2) | changed : changed) & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1234471554, changed, -1, "by.altavia.smartx.android.ui.common.Header (DrawerMenu.kt:52)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The strip fills the width but only as tall as the text and its padding; the same
            // column setup as DrawerMenu follows.
            Modifier modifier = compose.Bridge.background(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), compose.Bridge.colorsPrimary(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            Composer updater = compose.Bridge.updaterConstructor(restartComposer);
            compose.Bridge.updaterSet(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater, density, nodeFactory.getSetDensity());
            compose.Bridge.updaterSet(updater, layoutDirection, nodeFactory.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater, viewConfiguration, nodeFactory.getSetViewConfiguration());
            restartComposer.enableReusing();
            materializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Reading the State here subscribes this restart scope to title changes.
            String value = title.getValue();
            float top = compose.Bridge.dp(42);
            float horizontal = 16;
            // Padding is 16 dp at the start and end, 42 dp on top and 18 dp at the bottom, around
            // 20 sp bold text.
            compose.Bridge.Text(value, compose.Bridge.padding(modifierCompanion, compose.Bridge.dp(horizontal), top, compose.Bridge.dp(horizontal), compose.Bridge.dp(18)), 0L, TextUnitKt.getSp(20), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 199680, 0, 131028);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class HeaderRestart extends Lambda implements Function2 {
                HeaderRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    DrawerMenu.showHeader(title, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScope.updateScope(new HeaderRestart());
        }
    }

    /**
     * Forwards unchanged to DrawerContent; the restart lambda uses this entry point.
     */
    public static final void showContent(ColumnScope scope, CashBoxMenu component, Composer composer, int changed) {
        DrawerContent(scope, component, composer, changed);
    }

    /**
     * Forwards unchanged to DrawerItemIcon; called by the row content and by the icon's restart
     * lambda.
     */
    public static final void showDrawerItemIcon(CashBoxMenu.MenuItem item, Composer composer, int changed) {
        DrawerItemIcon(item, composer, changed);
    }

    /**
     * Forwards unchanged to DrawerMenuItem; called by MenuItemContent for each list position and
     * by the row's restart lambda.
     */
    public static final void showDrawerMenuItem(CashBoxMenu.MenuItem item, State isSelected, State isVisible, Function0 onClick, Function2 badge, Composer composer, int changed) {
        DrawerMenuItem(item, isSelected, isVisible, onClick, badge, composer, changed);
    }

    /**
     * Forwards unchanged to Header; called by the header's restart lambda.
     */
    public static final void showHeader(State title, Composer composer, int changed) {
        Header(title, composer, changed);
    }

    /**
     * Returns the localized label for an item; it must be called during composition because it
     * reads string resources through the composer.
     */
    public static final String getItemText(CashBoxMenu.MenuItem item, Composer composer, int changed) {
        return itemText(item, composer, changed);
    }

    /**
     * Maps each menu item to its localized string; it has no restart group of its own, so it
     * recomposes with its caller.
     */
    private static final String itemText(CashBoxMenu.MenuItem item, Composer composer, int changed) {
        // An outer group wraps the whole lookup, and each case below opens an inner group that is
        // closed after the switch.
        composer.startReplaceableGroup(-1666222028);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1666222028, changed, -1, "by.altavia.smartx.android.ui.common.text (DrawerMenu.kt:161)");
        }
        String text;
        // Each case looks up a key from Strings and resolves it with no format arguments.
        switch (item) {
            case Sale:
                composer.startReplaceableGroup(-1161627765);
                text = LocalizationKt.stringResource(Strings.INSTANCE.sale(), new Object[0], composer, 72);
                break;
            case MoneyBack:
                composer.startReplaceableGroup(-1161627724);
                text = LocalizationKt.stringResource(Strings.INSTANCE.moneyBack(), new Object[0], composer, 72);
                break;
            case Shift:
                composer.startReplaceableGroup(-1161627681);
                text = LocalizationKt.stringResource(Strings.INSTANCE.shift(), new Object[0], composer, 72);
                break;
            case Cheques:
                composer.startReplaceableGroup(-1161627647);
                text = LocalizationKt.stringResource(Strings.INSTANCE.cheques(), new Object[0], composer, 72);
                break;
            case CashBoxDocuments:
                composer.startReplaceableGroup(-1161627602);
                text = LocalizationKt.stringResource(Strings.INSTANCE.cashBoxDocuments(), new Object[0], composer, 72);
                break;
            case CashBox:
                composer.startReplaceableGroup(-1161627555);
                text = LocalizationKt.stringResource(Strings.INSTANCE.cashBox(), new Object[0], composer, 72);
                break;
            case PaymentMethods:
                composer.startReplaceableGroup(-1161627511);
                text = LocalizationKt.stringResource(Strings.INSTANCE.paymentMethods(), new Object[0], composer, 72);
                break;
            case Printer:
                composer.startReplaceableGroup(-1161627461);
                text = LocalizationKt.stringResource(Strings.INSTANCE.printer(), new Object[0], composer, 72);
                break;
            case JalleNix:
                composer.startReplaceableGroup(-1161627185);
                text = LocalizationKt.stringResource(Strings.INSTANCE.jalleNix(), new Object[0], composer, 72);
                break;
            case AboutDeveloper:
                composer.startReplaceableGroup(-1161627240);
                text = LocalizationKt.stringResource(Strings.INSTANCE.aboutDeveloper(), new Object[0], composer, 72);
                break;
            case Login:
                composer.startReplaceableGroup(-1161627421);
                text = LocalizationKt.stringResource(Strings.INSTANCE.login(), new Object[0], composer, 72);
                break;
            case Logout:
                composer.startReplaceableGroup(-1161627388);
                text = LocalizationKt.stringResource(Strings.INSTANCE.logout(), new Object[0], composer, 72);
                break;
            case Settings:
                composer.startReplaceableGroup(-1161627347);
                text = LocalizationKt.stringResource(Strings.INSTANCE.settings(), new Object[0], composer, 72);
                break;
            case FendeTix:
                composer.startReplaceableGroup(-1161627297);
                text = LocalizationKt.stringResource(Strings.INSTANCE.fendeTix(), new Object[0], composer, 72);
                break;
            default:
                // Unknown constants balance their group and throw NoWhenBranchMatchedException, as
                // in DrawerItemIcon.
                composer.startReplaceableGroup(-1161634272);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        // Closes the inner group of the case that ran; the outer group is closed after tracing
        // ends.
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Computation behind a row's derived is-selected state: true when the component's current
     * selection is this row's item.
     */
    static final class IsSelected extends Lambda<Boolean> implements Function0<Boolean> {
        final CashBoxMenu.MenuItem item;
        final State<CashBoxMenu.MenuItem> selectedItem;

        IsSelected(CashBoxMenu.MenuItem item, State<? extends CashBoxMenu.MenuItem> selectedItem) {
            super(0);
            this.item = item;
            this.selectedItem = (State<CashBoxMenu.MenuItem>) selectedItem;
        }

        @Override
        public final Boolean invoke() {
            // Comparison is by reference, which is exact for enum constants; a null selection
            // gives false for every row.
            return item == selectedItem.getValue();
        }
    }

    /**
     * Computation behind a row's derived is-visible state: whether the current visible-items list
     * contains this row's item.
     */
    static final class ContainsItem extends Lambda<Boolean> implements Function0<Boolean> {
        final State<List<CashBoxMenu.MenuItem>> visibleItems;
        final CashBoxMenu.MenuItem item;

        ContainsItem(State<? extends List<? extends CashBoxMenu.MenuItem>> visibleItems, CashBoxMenu.MenuItem item) {
            super(0);
            this.visibleItems = (State<List<CashBoxMenu.MenuItem>>) (State) visibleItems;
            this.item = item;
        }

        @Override
        public final Boolean invoke() {
            // An empty visible list makes every row report false, leaving all rows enabled and
            // coloured black unless selected.
            return visibleItems.getValue().contains(item);
        }
    }

    /**
     * Click action for a row; it keeps the component and the row's item so the handler needs no
     * arguments.
     */
    static final class SelectItem extends Lambda implements Function0 {
        final CashBoxMenu component;
        final CashBoxMenu.MenuItem item;

        SelectItem(CashBoxMenu component, CashBoxMenu.MenuItem item) {
            super(0);
            this.component = component;
            this.item = item;
        }

        @Override
        public Object invoke() {
            select();
            return Unit.INSTANCE;
        }

        public final void select() {
            // Hands the item to the component, which handles the navigation; this class adds no
            // logic of its own.
            component.showItem(item);
        }
    }

    /**
     * Badge content: renders the current subtitle text inside the badge's row scope.
     */
    static final class BadgeText extends Lambda implements Function3 {
        final State<String> subtitle;

        BadgeText(State<String> subtitle) {
            super(3);
            this.subtitle = subtitle;
        }

        public final void invoke(RowScope $this$BigBadge, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$BigBadge, "$this$BigBadge");
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(432469236, changed, -1,
                            "by.altavia.smartx.android.ui.common.Content.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DrawerMenu.kt:85)");
                }
                // The subtitle is shown at 12 sp, bold and centred; reading the State here updates
                // the text when the subtitle emits.
                compose.Bridge.Text(subtitle.getValue(), null, 0L, TextUnitKt.getSp(12), null, FontWeight.Companion.getBold(), null, 0L, null, compose.Bridge.textAlignBox(compose.Bridge.textAlignCenter()), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130518);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Computation behind the badge's derived visible state: true for any subtitle except the exact
     * string "0".
     */
    static final class BadgeVisible extends Lambda<Boolean> implements Function0<Boolean> {
        final State<String> subtitle;

        BadgeVisible(State<String> subtitle) {
            super(0);
            this.subtitle = subtitle;
        }

        @Override
        public final Boolean invoke() {
            // areEqual does not throw on null, so a null subtitle also counts as visible.
            return !Intrinsics.areEqual(subtitle.getValue(), "0");
        }
    }

    /**
     * Badge shown only on the Cheques row. It collects the component's subtitle. When the subtitle
     * reads "0" the badge uses compose.Bridge.colorLightGray() instead of theme color d.
     */
    static final class ChequesBadge extends Lambda implements Function2 {
        /**
         * Component whose subtitle stream feeds the badge text and colour.
         */
        final CashBoxMenu component;

        ChequesBadge(CashBoxMenu component) {
            super(2);
            this.component = component;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Composes the badge: subscribes to the subtitle, derives whether it differs from "0",
         * picks a colour, then draws BigBadge with BadgeText as content.
         */
        public final void invoke(Composer composer, int changed) {
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-819186384, changed, -1,
                            "by.altavia.smartx.android.ui.common.Content.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DrawerMenu.kt:80)");
                }
                // The subscription is created inside the badge lambda, so only the Cheques row
                // observes the subtitle.
                State subtitle = SubscribeAsStateKt.subscribeAsState(component.subtitle(), null, composer, 8, 1);
                // The BadgeVisible computation is remembered with the subtitle State as its key
                // and rebuilt only when a different State instance appears.
                composer.startReplaceableGroup(1157296644);
                boolean subtitleChanged = composer.changed(subtitle);
                Object visibleCalculation = composer.rememberedValue();
                if (subtitleChanged || visibleCalculation == Composer.Companion.getEmpty()) {
                    visibleCalculation = new BadgeVisible(subtitle);
                    composer.updateRememberedValue(visibleCalculation);
                }
                composer.endReplaceableGroup();
                // derivedStateOf turns the string into a boolean, so later reads depend on the "0"
                // test rather than on every subtitle value.
                State visible = SnapshotStateKt.derivedStateOf((Function0) visibleCalculation);
                composer.startReplaceableGroup(1201660058);
                // A subtitle other than "0" gives the theme's error colour, so a non-zero count
                // stands out.
                long badgeColor = ((Boolean) visible.getValue()).booleanValue() ? compose.Bridge.colorsError(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)) : compose.Bridge.colorLightGray();
                composer.endReplaceableGroup();
                // The colour and the BadgeText lambda are the badge's only non-default arguments.
                BigBadgeKt.BigBadge(null, badgeColor, 0L, 0.0F, (Function3) ComposableLambdaKt.composableLambda(composer, 432469236, true, new BadgeText(subtitle)), composer, 24576, 13);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    }

    /**
     * Content-type function that returns null for every element, so all rows share one type.
     */
    public static final class NullContentType extends Lambda implements Function1 {
        public static final NullContentType INSTANCE = new NullContentType();

        public NullContentType() {
            super(1);
        }

        @Override
        public final Void invoke(Object item) {
            // The argument is ignored; null is returned for any item, including null.
            return null;
        }
    }

    /**
     * Adapts an item-based content-type function to the index-based form that LazyListScope.items
     * expects.
     */
    public static final class ItemContentType extends Lambda implements Function1 {
        final Function1 contentType;
        final List items;

        public ItemContentType(Function1 contentType, List items) {
            super(1);
            this.contentType = contentType;
            this.items = items;
        }

        @Override
        public Object invoke(Object index) {
            return invoke(((Number) index).intValue());
        }

        public final Object invoke(int index) {
            // Looks up the element at the index and passes it on; an index outside the list makes
            // List.get throw.
            return contentType.invoke(items.get(index));
        }
    }

    /**
     * Per-index row content for the lazy list; it keeps the item list, the two shared states and
     * the component captured when the list content was built.
     */
    public static final class MenuItemContent extends Lambda implements Function4 {
        final List items;
        final State selectedItem;
        final State visibleItems;
        final CashBoxMenu component;
        final int flags;

        public MenuItemContent(List items, State selectedItem, State visibleItems, CashBoxMenu component, int flags) {
            super(4);
            this.items = items;
            this.selectedItem = selectedItem;
            this.visibleItems = visibleItems;
            this.component = component;
            this.flags = flags;
        }

        @Override
        public Object invoke(Object scope, Object index, Object composer, Object changed) {
            invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Builds one row: reads the item at index, derives its selected and visible states,
         * remembers its click action, then calls showDrawerMenuItem.
         */
        public final void invoke(LazyItemScope $this$items, int index, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$items, "$this$items");
            int dirty;
            // The scope and the index are compared here when the caller gives no flags for them: 4
            // or 32 mark a change, 2 or 16 mark no change.
            if ((changed & 0xe) == 0) {
                dirty = (composer.changed($this$items) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x70) == 0) {
                dirty |= composer.changed(index) ? 32 : 16;
            }
            // 146 is 2 + 16 + 128: the first two come from the checks above, and the 128 bit must
            // already be set in changed for this item to skip.
            if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
                }
                // The item is taken from the list captured at build time, so an index past its end
                // throws.
                CashBoxMenu.MenuItem item = (CashBoxMenu.MenuItem) items.get(index);
                int itemChanged = (dirty & 0xe) >> 3 & 0xe;
                // Each remember block is keyed on two values: here the item and the selection
                // State, so reusing a position for another item rebuilds the computation.
                composer.startReplaceableGroup(511388516);
                boolean selectedChanged = composer.changed(item) | composer.changed(selectedItem);
                Object isSelectedCalculation = composer.rememberedValue();
                if (selectedChanged || isSelectedCalculation == Composer.Companion.getEmpty()) {
                    isSelectedCalculation = new IsSelected(item, selectedItem);
                    composer.updateRememberedValue(isSelectedCalculation);
                }
                composer.endReplaceableGroup();
                // The derived state recomputes only when the selection changes, and the row sees
                // just a boolean.
                State isSelected = SnapshotStateKt.derivedStateOf((Function0) isSelectedCalculation);
                composer.startReplaceableGroup(511388516);
                // The visibility computation is rebuilt when either the visible-items State or the
                // item changes.
                boolean visibleChanged = composer.changed(visibleItems) | composer.changed(item);
                Object isVisibleCalculation = composer.rememberedValue();
                if (visibleChanged || isVisibleCalculation == Composer.Companion.getEmpty()) {
                    isVisibleCalculation = new ContainsItem(visibleItems, item);
                    composer.updateRememberedValue(isVisibleCalculation);
                }
                composer.endReplaceableGroup();
                State isVisible = SnapshotStateKt.derivedStateOf((Function0) isVisibleCalculation);
                // The click lambda is rebuilt when the component or the item changes, so it never
                // acts on a stale pair.
                composer.startReplaceableGroup(511388516);
                boolean componentChanged = composer.changed(component) | composer.changed(item);
                Object onClick = composer.rememberedValue();
                if (componentChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = new SelectItem(component, item);
                    composer.updateRememberedValue(onClick);
                }
                composer.endReplaceableGroup();
                // A ChequesBadge lambda is passed only when the item is Cheques; all other rows
                // get null and show no badge.
                DrawerMenu.showDrawerMenuItem(item, isSelected, isVisible, (Function0) onClick,
                        item == CashBoxMenu.MenuItem.Cheques ? ComposableLambdaKt.composableLambda(composer, -819186384, true, new ChequesBadge(component)) : null, composer, itemChanged);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    }
}
