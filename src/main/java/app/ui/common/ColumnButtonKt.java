/*
 * Draws a clickable Material-style button whose content is laid out as a centred column instead of
 * a row. ColumnButton first folds the caller's changed flags and the defaults bitmask into a dirty
 * mask with one 3-bit slot per parameter. It then either skips, or fills in missing arguments from
 * the theme and ButtonDefaults. The resolved colors, elevation and shape feed a Surface, whose
 * body nests ButtonSurfaceContent, ButtonTextContent and ButtonRowContent. When the restart group
 * ends, it registers a lambda that calls ColumnButton again with the resolved values, so the
 * button can recompose on its own.
 */
package app.ui.common;

import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;

public final class ColumnButtonKt {
    public static final void ColumnButton(
            final Function0<Unit> onClick,
            Modifier modifier,
            boolean enabled,
            MutableInteractionSource interactionSource,
            ButtonElevation elevation,
            Shape shape,
            BorderStroke border,
            ButtonColors colors,
            PaddingValues contentPadding,
            final Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content,
            Composer composer,
            final int changed,
            final int defaults
    ) {
        // Slots in dirty, from low to high after the force bit: onClick 0xE, modifier 0x70,
        // enabled 0x380, interactionSource 0x1C00, elevation 0xE000, shape 0x70000, border
        // 0x380000, colors 0x1C00000, contentPadding 0xE000000, content 0x70000000. Within a slot,
        // 1 means same, 2 different and 3 static.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(-208754034);
        // An omitted argument is recorded as static. Otherwise, unless the caller already filled
        // the slot, changedInstance picks 4 (different) or 2 (same).
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changedInstance(onClick) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(enabled) ? 256 : 128;
        }
        int interactionSourceDefault = defaults & 8;
        MutableInteractionSource interactionSource2;
        if (interactionSourceDefault != 0) {
            dirty |= 3072;
            interactionSource2 = interactionSource;
        } else if ((changed & 7168) == 0) {
            interactionSource2 = interactionSource;
            dirty |= restartComposer.changed(interactionSource) ? 2048 : 1024;
        } else {
            interactionSource2 = interactionSource;
        }
        ButtonElevation elevation2 = elevation;
        // Elevation, shape, colors and contentPadding default to values computed below. An omitted
        // one is first recorded as same, and its slot is cleared again once the default is chosen.
        if ((changed & 57344) == 0) {
            dirty |= ((defaults & 16) == 0 && restartComposer.changed(elevation)) ? 16384 : 8192;
        }
        Shape shape2 = shape;
        if ((changed & 0x70000) == 0) {
            dirty |= ((defaults & 32) == 0 && restartComposer.changed(shape)) ? 131072 : 65536;
        }
        int borderDefault = defaults & 64;
        BorderStroke border2;
        if (borderDefault != 0) {
            // 1572864 is 0x180000, the static value in the border slot.
            dirty |= 1572864;
            border2 = border;
        } else if ((changed & 0x380000) == 0) {
            border2 = border;
            dirty |= restartComposer.changed(border) ? 1048576 : 524288;
        } else {
            border2 = border;
        }
        if ((changed & 29360128) == 0) {
            dirty |= ((defaults & 128) == 0 && restartComposer.changed(colors)) ? 8388608 : 4194304;
        }
        if ((changed & 234881024) == 0) {
            dirty |= ((defaults & 256) == 0 && restartComposer.changed(contentPadding)) ? 67108864 : 33554432;
        }
        // 0x30000000 is the static value in the content slot.
        if ((defaults & 512) != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 536870912 : 268435456;
        }
        Modifier modifier2;
        ButtonColors colors2;
        PaddingValues contentPadding2;
        // Nothing changed since the last composition: skip the body
        if ((dirty & 0x5b6db6db) == 306783378 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            modifier2 = modifier;
            colors2 = colors;
            contentPadding2 = contentPadding;
        } else {
            // Defaults are resolved in their own group, so a forced restart can skip them while
            // keeping the values from the earlier pass.
            restartComposer.startDefaults();
            State<Dp> elevationState = null;
            // A forced call (bit 0) from the restart lambda with valid defaults reuses the passed
            // values, which are the defaults resolved earlier; only the slots of computed defaults
            // are cleared again.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 32) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 128) != 0) {
                    dirty &= 0xfe3fffff;
                }
                if ((defaults & 256) != 0) {
                    dirty &= 0xf1ffffff;
                }
                modifier2 = modifier;
                colors2 = colors;
                contentPadding2 = contentPadding;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                } else {
                    modifier2 = modifier;
                }
                enabled = enabledDefault != 0 ? true : enabled;
                // An omitted interaction source is remembered, so the same instance survives
                // recompositions; the empty marker shows this is the first composition.
                if (interactionSourceDefault != 0) {
                    restartComposer.startReplaceableGroup(-492369756);
                    Object remembered = restartComposer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = InteractionSourceKt.MutableInteractionSource();
                        restartComposer.updateRememberedValue(remembered);
                    }
                    restartComposer.endReplaceableGroup();
                    interactionSource2 = (MutableInteractionSource) remembered;
                }
                if ((defaults & 16) != 0) {
                    // The mask 31 marks all five elevation values as defaulted.
                    elevation2 = compose.Bridge.buttonElevation(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, restartComposer, ButtonDefaults.$stable << 15, 31);
                    dirty &= ~0xe000;
                }
                if ((defaults & 32) != 0) {
                    shape2 = MaterialTheme.INSTANCE.getShapes(restartComposer, MaterialTheme.$stable).getSmall();
                    dirty &= ~0x70000;
                }
                if (borderDefault != 0) {
                    border2 = null;
                } else {
                    border2 = border;
                }
                if ((defaults & 128) != 0) {
                    // The mask 15 marks all four colors as defaulted.
                    colors2 = compose.Bridge.buttonColors(0L, 0L, 0L, 0L, restartComposer, ButtonDefaults.$stable << 12, 15);
                    dirty &= 0xfe3fffff;
                } else {
                    colors2 = colors;
                }
                if ((defaults & 256) != 0) {
                    contentPadding2 = ButtonDefaults.INSTANCE.getContentPadding();
                    dirty &= 0xf1ffffff;
                } else {
                    contentPadding2 = contentPadding;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-208754034, dirty, -1, "com.example.pos.android.ui.common.ColumnButton (ColumnButton.kt:17)");
            }
            // dirty >> 6 moves the enabled slot (0x380) to 0xE and interactionSource to 0x70;
            // dirty >> 18 moves colors (0x1C00000) to 0x70. Example: enabled different (0x100) and
            // colors same (0x400000) give colorFlags 0x4 | 0x10 = 0x14.
            int shifted = dirty >> 6;
            int enabledFlags = shifted & 0xe;
            int colorFlags = dirty >> 18 & 0x70 | enabledFlags;
            // Both colors are read as State; the content color also sets the alpha provided to the
            // content below.
            final State contentColor = colors2.contentColor(enabled, restartComposer, colorFlags);
            long backgroundColor = compose.Bridge.colorUnbox(colors2.backgroundColor(enabled, restartComposer, colorFlags).getValue());
            // The surface uses the content color at full opacity
            long surfaceContentColor = compose.Bridge.copy(resolveColor(contentColor), 1.0F);
            restartComposer.startReplaceableGroup(583294062);
            if (elevation2 != null) {
                // Flags carry the enabled slot, then interactionSource (0x70) and elevation
                // (0x380) taken from the shifted mask.
                elevationState = elevation2.elevation(enabled, interactionSource2, restartComposer, enabledFlags | shifted & 0x70 | shifted & 0x380);
            }
            restartComposer.endReplaceableGroup();
            // With no elevation object, the surface is flat at 0 dp.
            float elevationDp = elevationState != null ? elevationState.getValue().getValue() : compose.Bridge.dp(0);
            // Copied into final locals so ButtonSurfaceContent can capture them.
            final PaddingValues surfacePadding = contentPadding2;
            final int dirtyFlags = dirty;
            // Surface body: provides LocalContentAlpha equal to the content color's alpha, then
            // runs ButtonTextContent inside it.
            final class ButtonSurfaceContent extends Lambda implements Function2 {
                ButtonSurfaceContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    Content((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void Content(Composer contentComposer, int flags) {
                    if ((flags & 0xb) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1413321447, flags, -1,
                                    "com.example.pos.android.ui.common.ColumnButton.<anonymous> (ColumnButton.kt:40)");
                        }
                        CompositionLocalKt.CompositionLocalProvider(
                                new ProvidedValue[]{androidx.compose.material.ContentAlphaKt.getLocalContentAlpha().provides(compose.Bridge.colorAlpha(ColumnButtonKt.getColor(contentColor)))},
                                (Function2) ComposableLambdaKt.composableLambda(contentComposer, -896870873, true,
                                        new ButtonTextContent(surfacePadding, content, dirtyFlags)),
                                contentComposer, 56);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // Flags: onClick, modifier, enabled and border keep their positions. Shape moves from
            // 0x70000 to 0x1C00, interactionSource shifts left 15 into 0xE000000, and the content
            // lambda is static (0x30000000). The two derived colors and the elevation stay
            // uncertain.
            compose.Bridge.Surface(onClick, modifier2, enabled, shape2, backgroundColor, surfaceContentColor, border2, elevationDp, interactionSource2,
                    (Function2) ComposableLambdaKt.composableLambda(restartComposer, 1413321447, true, new ButtonSurfaceContent()),
                    restartComposer,
                    shifted & 0x1c00 | (dirty & 0xe | 0x30000000 | dirty & 0x70 | dirty & 0x380) | dirty & 0x380000
                            | dirty << 15 & 0xe000000, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means no restart lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The resolved values, not the raw arguments, are captured, so a restart reuses the
            // defaults chosen in this pass.
            final Modifier restartModifier = modifier2;
            final boolean restartEnabled = enabled;
            final MutableInteractionSource restartInteractionSource = interactionSource2;
            final ButtonElevation restartElevation = elevation2;
            final Shape restartShape = shape2;
            final BorderStroke restartBorder = border2;
            final ButtonColors restartColors = colors2;
            final PaddingValues restartContentPadding = contentPadding2;
            final class RecomposeColumnButton extends Lambda implements Function2 {
                RecomposeColumnButton() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    Content((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void Content(Composer scopeComposer, int flags) {
                    // updateChangedFlags(changed | 1) sets the force bit, so the restart takes the
                    // path that keeps these captured values while defaults stay valid. The
                    // defaults mask is passed on unchanged.
                    ColumnButtonKt.ColumnButton(onClick, restartModifier, restartEnabled, restartInteractionSource, restartElevation,
                            restartShape, restartBorder, restartColors, restartContentPadding, content, scopeComposer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new RecomposeColumnButton());
        }
    }

    /**
     * Unboxes the current value of a Color state into its packed long form.
     */
    private static final long resolveColor(State<Color> color) {
        return compose.Bridge.colorUnbox(color.getValue());
    }

    /**
     * Public wrapper over resolveColor, called from ButtonSurfaceContent with the content color
     * state.
     */
    public static final long getColor(State color) {
        return resolveColor(color);
    }
}
