/*
 * Places caller-supplied anchor content and a DropdownMenu together in one top-start Box. A
 * remembered size state starts at zero, and a position callback appended to the content's modifier
 * writes the anchor's measured size into it through updateSize. Each composition reads that size
 * back to set the menu's minimum width. The SelectionState is handed on unchanged to DropdownMenu,
 * which reads the open flag and the items from it.
 */
package app.dropdown;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSizeKt;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.selection.SelectionState;

public final class DropdownHolderKt {
    /**
     * changedFlags holds three change bits per parameter (modifier 14, component 112, content 896)
     * plus bit 1 as a force flag. Bit 1 of defaultFlags means the modifier was omitted and becomes
     * Modifier.Companion.
     */
    public static final void DropdownHolder(Modifier modifier, SelectionState<?> component, Function3<? super Modifier, ? super Composer, ? super Integer, Unit> content, Composer composer, int changedFlags, int defaultFlags) {
        int dirty;
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(-1082004839);
        int modifierDefault = defaultFlags & 1;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked static (6), so it is never compared.
            dirty = changedFlags | 6;
        } else if ((changedFlags & 14) == 0) {
            // Values are compared only when the caller left the slot at 0 (unknown): 4 means
            // changed, 2 means same.
            dirty = changedFlags | (restartComposer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changedFlags & 112) == 0) {
            dirty |= restartComposer.changed(component) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changedFlags & 896) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 256 : 128;
        }
        // 731 keeps the force bit and two bits from each slot, and 146 is 2|16|128, with every
        // parameter reported as same. Example: dirty 146 gives 146^146 = 0, so the body is skipped
        // if the composer is also skipping. A changed component gives 162, then 162&731 = 130, and
        // 130^146 = 16, so the body runs.
        if (((dirty & 731) ^ 146) != 0 || !restartComposer.getSkipping()) {
            if (modifierDefault != 0) {
                // This is resolved only when the body runs. On a skipped pass the parameter stays
                // as passed, and Restart resolves it again because it passes defaultFlags on.
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1082004839, dirty, -1, "com.example.pos.android.ui.common.dropdown.DropdownHolder (DropdownHolder.kt:13)");
            }
            // Size of the anchor content, measured on layout; the menu is made at least as wide.
            restartComposer.startReplaceableGroup(-492369756);
            Object sizeValue = restartComposer.rememberedValue();
            if (sizeValue == Composer.Companion.getEmpty()) {
                // Structural equality means writing an equal size again does not invalidate
                // readers, so repeated callbacks with an unchanged size cause no recomposition.
                sizeValue = SnapshotStateKt.mutableStateOf(compose.Bridge.sizeBox(compose.Bridge.sizeZero()), SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(sizeValue);
            }
            restartComposer.endReplaceableGroup();
            MutableState anchorSize = (MutableState) sizeValue;
            int modifierFlags = dirty & 14;
            restartComposer.startReplaceableGroup(733328855);
            Alignment topStart = Alignment.Companion.getTopStart();
            int shiftedFlags = modifierFlags >> 3;
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, restartComposer, (shiftedFlags & 112) | (shiftedFlags & 14));
            restartComposer.startReplaceableGroup(-1323940314);
            Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
            int nodeFlags = (((((modifierFlags << 3) & 112) << 9) & 7168)) | 6;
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
            // Each set pushes its value into the node only when it differs from the value last
            // applied.
            Composer updater = compose.Bridge.updaterConstructor(restartComposer);
            compose.Bridge.updaterSet(updater, measurePolicy, companion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater, density, companion.getSetDensity());
            compose.Bridge.updaterSet(updater, layoutDirection, companion.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater, viewConfiguration, companion.getSetViewConfiguration());
            restartComposer.enableReusing();
            // The caller's modifier is applied to the Box node here and is also passed to the
            // content below.
            materializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(restartComposer)), restartComposer, Integer.valueOf((nodeFlags >> 3) & 112));
            restartComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            restartComposer.startReplaceableGroup(1157296644);
            // The callback is rebuilt only if anchorSize reports a change. Because anchorSize is
            // the remembered state object, one callback instance is normally kept across
            // recompositions.
            boolean sizeChanged = restartComposer.changed(anchorSize);
            Object onPositioned = restartComposer.rememberedValue();
            if (sizeChanged || onPositioned == Composer.Companion.getEmpty()) {
                final class PositionUpdater extends Lambda implements Function1 {
                    PositionUpdater() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((LayoutCoordinates) o);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(LayoutCoordinates it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Writes the anchor's size in pixels. A new value invalidates this
                        // composition, so the menu width below is computed again.
                        DropdownHolderKt.updateSize(anchorSize, compose.Bridge.coordinatesSize(it));
                    }
                }
                onPositioned = new PositionUpdater();
                restartComposer.updateRememberedValue(onPositioned);
            }
            restartComposer.endReplaceableGroup();
            // The content gets the caller's modifier with the position callback appended, so
            // whatever the content lays out with it is what gets measured. If the content drops
            // this modifier, the size stays at zero.
            content.invoke(OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) onPositioned), restartComposer, Integer.valueOf((dirty >> 3) & 112));
            // The minimum width is the anchor width converted from pixels to dp at the current
            // density: for example, 300 px at density 2.0 gives 150 dp. The NaN maximum leaves the
            // width unbounded, and before the first layout the size is zero.
            Modifier menuModifier = compose.Bridge.widthIn(Modifier.Companion, compose.Bridge.toDp(restartComposer.consume(CompositionLocalsKt.getLocalDensity()), compose.Bridge.sizeWidth(readSize(anchorSize))), Float.NaN);
            // dirty & 112 forwards the component's change bits, which sit in the same slot of
            // DropdownMenu's flags. The modifier slot is 0, so DropdownMenu compares menuModifier
            // itself.
            DropdownMenuKt.DropdownMenu(menuModifier, component, restartComposer, dirty & 112, 0);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A scope is returned when this composition read state such as anchorSize. Restart then
        // runs DropdownHolder again after that state changes.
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
                    // The force bit 1 is added so the rerun does not skip, and the original
                    // defaultFlags are reused.
                    DropdownHolderKt.DropdownHolder(restartModifier, component, content, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                }
            }
            endScope.updateScope(new Restart());
        }
    }

    private static final long readSize(MutableState<Size> mutableState) {
        return compose.Bridge.sizeUnbox(mutableState.getValue());
    }

    private static final void writeSize(MutableState<Size> mutableState, long size) {
        mutableState.setValue(compose.Bridge.sizeBox(size));
    }

    /**
     * The position callback calls this. It has the same effect as writeSize, storing the packed
     * size boxed in the state.
     */
    public static final void updateSize(MutableState mutableState, long size) {
        writeSize(mutableState, size);
    }
}
