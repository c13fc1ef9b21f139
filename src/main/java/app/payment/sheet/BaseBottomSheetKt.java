/*
 * Hosts a modal bottom sheet whose layout is emitted only after a remembered expanded flag turns
 * true. BaseBottomSheet folds its three parameters into change flags, resolves a default
 * background color from the theme, and remembers the flag and a callback that sets it. It hands
 * the controller and callback to subscribeAsBottomSheetState to get the sheet state. Once
 * expanded, it draws ModalBottomSheetLayout with the caller's content, a copy of the large theme
 * shape and the background color. A Restart lambda re-enters the function with the same arguments,
 * and the static accessors box and unbox the flag.
 */
package app.payment.sheet;

import app.ui.controller.PaymentStateController;

import bottomsheet.BottomSheetComponentExtKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;

public final class BaseBottomSheetKt {
    /**
     * component and sheetContent must be non-null, as checked below; backgroundColor counts as
     * caller-supplied only when bit 2 of defaults is clear.
     */
    public static final void BaseBottomSheet(PaymentStateController component, long backgroundColor,
            kotlin.jvm.functions.Function3<? super androidx.compose.foundation.layout.ColumnScope, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> sheetContent,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(sheetContent, "sheetContent");
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(273582366);
        // When bit 1 of defaults is set, the component slot is forced to 6 without asking the
        // composer; otherwise an empty 0xe slot becomes 4 if the composer sees a changed component
        // and 2 if not.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer2.changed(component) ? 4 : 2) | changed;
        }
        // The color slot (0x70) becomes 32 only when the color is caller-supplied and changed,
        // else 16, so a defaulted color never counts as changed.
        if ((changed & 0x70) == 0) {
            int colorBits;
            if ((defaults & 2) == 0 && composer2.changed(backgroundColor)) {
                colorBits = 32;
            } else {
                colorBits = 16;
            }
            dirty |= colorBits;
        }
        // sheetContent's slot (0x380) is forced to 0x180 when bit 4 of defaults is set, otherwise
        // it is 256 for a new lambda instance and 128 for the same one.
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer2.changedInstance(sheetContent) ? 256 : 128;
        }
        // 0x2db masks bit 0 plus two bits of each slot, and 146 is 2 + 16 + 128, so skipping needs
        // bit 0 clear and every slot at its unchanged value.
        if ((dirty & 0x2db) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startDefaults();
            // On re-entry with bit 0 of changed set and valid defaults, the defaults block is
            // skipped and the passed color is kept; its slot is still cleared when the color was
            // defaulted.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                // Defaulted color on a normal run: the surface color is taken from the current
                // MaterialTheme colors and the color slot is cleared.
                backgroundColor = compose.Bridge.getSurface(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable));
                dirty &= ~0x70;
            }
            composer2.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(273582366, dirty, -1,
                        "by.altavia.smartx.android.ui.common.bottom.sheet.BaseBottomSheet (BaseBottomSheet.kt:14)");
            }
            // Remembered across recompositions: a snapshot MutableState<Boolean> starting at
            // false, using structural equality so that writing an equal value does not invalidate
            // readers.
            composer2.startReplaceableGroup(-492369756);
            Object rememberedValue = composer2.rememberedValue();
            androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
            if (rememberedValue == composerCompanion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(rememberedValue);
            }
            composer2.endReplaceableGroup();
            MutableState expanded = (MutableState) rememberedValue;
            // The expand callback is rebuilt only when the composer reports the state object
            // changed or nothing is stored yet, so the same instance normally reaches
            // subscribeAsBottomSheetState.
            composer2.startReplaceableGroup(1157296644);
            boolean invalid = composer2.changed(expanded);
            Object expand = composer2.rememberedValue();
            if (invalid || expand == composerCompanion.getEmpty()) {
                final class ExpandSheet extends Lambda implements kotlin.jvm.functions.Function0 {
                    ExpandSheet() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        expand();
                        return Unit.INSTANCE;
                    }

                    // Marks the sheet as expanded the first time it is requested.
                    public final void expand() {
                        if (!BaseBottomSheetKt.readExpanded(expanded)) {
                            BaseBottomSheetKt.writeExpanded(expanded, true);
                        }
                    }
                }
                expand = new ExpandSheet();
                composer2.updateRememberedValue(expand);
            }
            composer2.endReplaceableGroup();
            // dirty & 0xe forwards only the component's change slot to the subscription.
            ModalBottomSheetState sheetState = BottomSheetComponentExtKt.subscribeAsBottomSheetState(component, (kotlin.jvm.functions.Function0) expand,
                    composer2, dirty & 0xe);
            // Reading the state here makes this scope recompose when the callback flips it; until
            // then the sheet state exists but this function emits no layout.
            if (isExpanded(expanded)) {
                // dirty >> 6 & 0xe moves sheetContent's slot (0x380) into the first argument's
                // slot, and dirty << 12 & 0x70000 moves the color slot (0x70) to the color
                // argument's position; the shape is the theme's large shape with two corner sizes
                // set to zero.
                compose.Bridge.ModalBottomSheetLayout(sheetContent, null, sheetState,
                        compose.Bridge.copy(MaterialTheme.INSTANCE.getShapes(composer2, MaterialTheme.$stable).getLarge(), androidx.compose.foundation.shape.CornerSizeKt.CornerSize(0), androidx.compose.foundation.shape.CornerSizeKt.CornerSize(0)),
                        0.0F, backgroundColor, 0L, 0L, BaseBottomSheetSingletons.INSTANCE.getLambda1(), composer2,
                        0x6000000 | dirty >> 6 & 0xe | ModalBottomSheetState.$stable << 6 | dirty << 12 & 0x70000, 210);
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // A Restart lambda is registered only when the composer returns a scope.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the color after default resolution, so a restart with valid defaults reuses
            // the resolved color instead of re-reading the theme.
            long color = backgroundColor;
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void restart(androidx.compose.runtime.Composer composer3, int ignored) {
                    // Re-runs with bit 0 of changed set, which sends the defaults block to its
                    // skip branch when defaults are still valid.
                    BaseBottomSheetKt.BaseBottomSheet(component, color, sheetContent, composer3,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * The private accessors unbox and box the flag; readExpanded and writeExpanded expose them
     * publicly, and ExpandSheet calls those.
     */
    private static final boolean isExpanded(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    private static final void setExpanded(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    public static final boolean readExpanded(MutableState mutableState) {
        return isExpanded(mutableState);
    }

    public static final void writeExpanded(MutableState mutableState, boolean z) {
        setExpanded(mutableState, z);
    }
}
