/*
 * Renders a material dropdown whose open state and entries both come from a SelectionState. The
 * open flag is subscribed on each composition and passed to the menu, and dismissing the menu
 * calls clearFlag on the component. The menu content subscribes to the item list separately and
 * emits one DropdownMenuItem per entry. It picks the row's click handler and body by item type,
 * and every click calls select with that row's item.
 */
package app.dropdown;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.selection.SelectableItem;
import app.selection.SelectionState;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

public final class DropdownMenuKt {
    /**
     * The flags use the same per-parameter layout as DropdownHolder, with two slots: modifier (14)
     * and component (112).
     */
    public static final <T> void DropdownMenu(Modifier modifier, SelectionState<T> component, Composer composer, int changedFlags, int defaultFlags) {
        int dirty;
        Intrinsics.checkNotNullParameter(component, "component");
        Composer restartComposer = composer.startRestartGroup(2095143590);
        int modifierDefault = defaultFlags & 1;
        if (modifierDefault != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 14) == 0) {
            dirty = changedFlags | (restartComposer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changedFlags & 112) == 0) {
            dirty |= restartComposer.changed(component) ? 32 : 16;
        }
        // 91 keeps the force bit and two bits from each slot, and 18 is 2|16, with both parameters
        // reported as same. Example: dirty 18 with a skipping composer is skipped. A changed
        // component gives 34&91 = 2 and 2^18 = 16, so the body runs, and forcing gives 19^18 = 1.
        if (((dirty & 91) ^ 18) != 0 || !restartComposer.getSkipping()) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2095143590, dirty, -1, "com.example.pos.android.ui.common.dropdown.DropdownMenu (DropdownMenu.kt:18)");
            }
            // subscribeAsState turns the component's flag into Compose state, so a change to the
            // flag recomposes this function and updates expanded.
            boolean expanded = isExpanded(SubscribeAsStateKt.subscribeAsState(component.getFlag(), null, restartComposer, 8, 1));
            restartComposer.startReplaceableGroup(1157296644);
            boolean componentChanged = restartComposer.changed(component);
            Object onDismiss = restartComposer.rememberedValue();
            // The dismiss callback is rebuilt only when the component changes, so the menu keeps
            // getting the same instance for one component.
            if (componentChanged || onDismiss == Composer.Companion.getEmpty()) {
                final class Dismiss extends FunctionReferenceImpl implements Function0 {
                    Dismiss(Object receiver) {
                        super(0, receiver, SelectionState.class, "onDismiss", "onDismiss()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        dismiss();
                        return Unit.INSTANCE;
                    }

                    /**
                     * Dismissal is reported to the component through clearFlag. The menu's
                     * visibility follows the subscribed flag, not this call directly.
                     */
                    public final void dismiss() {
                        ((SelectionState) this.receiver).clearFlag();
                    }
                }
                onDismiss = new Dismiss(component);
                restartComposer.updateRememberedValue(onDismiss);
            }
            restartComposer.endReplaceableGroup();
            final class MenuContent extends Lambda implements Function3 {
                MenuContent() {
                    super(3);
                }

                private static final <T> List<SelectableItem<T>> readItems(State<? extends List<? extends SelectableItem<T>>> state) {
                    return (List<SelectableItem<T>>) (List) state.getValue();
                }

                public final void invoke(ColumnScope $this$DropdownMenu, Composer itemComposer, int itemFlags) {
                    Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
                    // 0x51 is 81, the same test as in the row bodies: masked flags of 16 and a
                    // skipping composer keep the previous menu content.
                    if ((itemFlags & 0x51) == 16 && itemComposer.getSkipping()) {
                        itemComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(687837208, itemFlags, -1,
                                    "com.example.pos.android.ui.common.dropdown.DropdownMenu.<anonymous> (DropdownMenu.kt:24)");
                        }
                        // The items are subscribed inside the menu content, so a change to the
                        // list invalidates this content's scope rather than DropdownMenu's outer
                        // body.
                        Iterable items = readItems(SubscribeAsStateKt.subscribeAsState(component.getItems(), null, itemComposer, 8, 1));
                        SelectionState<T> selection = component;
                        // Each entry opens one replaceable group, and the single
                        // endReplaceableGroup below closes it whichever branch ran. Separate group
                        // keys per type keep rows of different types from sharing slot data when
                        // an entry changes type.
                        for (SelectableItem item : (Iterable<SelectableItem>) items) {
                            Function0 onClick;
                            int key;
                            Lambda itemContent;
                            if (item instanceof SelectableItem.IconTextItem) {
                                itemComposer.startReplaceableGroup(2035938957);
                                onClick = new DropdownItemClick(selection, item);
                                key = 741939082;
                                itemContent = new DropdownItemContent(item);
                                // Flags 196608 (6 shifted into the sixth slot) mark the content as
                                // static. Default mask 30 leaves modifier, enabled, contentPadding
                                // and interactionSource at their defaults.
                                AndroidMenu_androidKt.DropdownMenuItem(onClick, null, false, null, null, (Function3) ComposableLambdaKt.composableLambda(itemComposer, key, true, itemContent), itemComposer, 196608, 30);
                            } else if (!(item instanceof SelectableItem.TextItem)) {
                                itemComposer.startReplaceableGroup(2035939663);
                            } else {
                                itemComposer.startReplaceableGroup(2035939491);
                                onClick = new DropdownLabelClick(selection, item);
                                key = -637846231;
                                itemContent = new DropdownLabelContent(item);
                                AndroidMenu_androidKt.DropdownMenuItem(onClick, null, false, null, null, (Function3) ComposableLambdaKt.composableLambda(itemComposer, key, true, itemContent), itemComposer, 196608, 30);
                            }
                            itemComposer.endReplaceableGroup();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // (dirty << 6) & 896 moves the modifier's change bits from the first slot to the
            // third, after expanded and onDismiss. Default mask 24 leaves the offset and
            // properties at their defaults, so the 0L and null passed here are not used.
            compose.Bridge.DropdownMenu(expanded, (Function0) onDismiss, modifier, 0L, null, (Function3) ComposableLambdaKt.composableLambda(restartComposer, 687837208, true, new MenuContent()), restartComposer, ((dirty << 6) & 896) | 196608, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A scope is returned when state was read here, such as the expanded flag. Restart runs
        // the menu again with the force bit set after that state changes.
        ScopeUpdateScope endScope = restartComposer.endRestartGroup();
        if (endScope != null) {
            Modifier restartModifier = modifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    DropdownMenuKt.DropdownMenu(restartModifier, component, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                }
            }
            endScope.updateScope(new Restart());
        }
    }

    private static final boolean isExpanded(State<Boolean> state) {
        return state.getValue().booleanValue();
    }
}
