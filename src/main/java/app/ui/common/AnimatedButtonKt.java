/*
 * Renders a clickable button whose background and content colors pass through animated color
 * states, drawn as a Surface that hosts a themed, centered Row. AnimatedButton resolves omitted
 * arguments, reads the enabled lambda, builds the animated colors from buttonColors and the
 * elevation, and then hands everything to the Surface call. The Surface body nests SurfaceContent,
 * ThemedContent and RowContent: the first provides a content alpha, the second the button text
 * style, and the third lays out the padded row that runs the caller's content. Each composable
 * level follows the Compose changed/defaults bitmask convention, and a Restart lambda lets the
 * runtime recompose just this call with the already-resolved arguments.
 */
package app.ui.common;

import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;

import kotlin.Unit;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.material.SurfaceKt;

/**
 * Holds the button composable as a static function, together with its color helpers and the lambda
 * classes that make up its nested body.
 */
public final class AnimatedButtonKt {

    /**
     * changed packs a 3-bit slot per parameter, starting at bit 1 and in parameter order (code 4
     * changed, 2 same, 6 static, 0 uncertain), plus a force bit at bit 0. defaults has one bit per
     * parameter, set when the caller omitted it.
     */
    public static final void AnimatedButton(kotlin.jvm.functions.Function0<Unit> onClick, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0<Boolean> enabled,
                                      androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.material.ButtonElevation elevation,
                                      Shape color, androidx.compose.foundation.BorderStroke border, androidx.compose.material.ButtonColors buttonColors,
                                      PaddingValues contentPadding,
                                      kotlin.jvm.functions.Function3<? super RowScope, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> content,
                                      androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // dirty starts from the caller's flags, and every slot the caller left uncertain is
        // settled by asking the composer, so the skip test below sees a definite answer for each
        // parameter.
        int dirty = changed;
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(-1585574236);
        // onClick's slot is bits 1-3 (mask 14): a default writes 6, otherwise changedInstance
        // picks 4 or 2; the other parameters repeat this with the codes shifted left by 3 per
        // slot.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer2.changedInstance(onClick) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer2.changed(modifier) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        kotlin.jvm.functions.Function0<Boolean> enabledState = enabled;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer2.changedInstance(enabled) ? 256 : 128;
        }
        int interactionSourceDefault = defaults & 8;
        androidx.compose.foundation.interaction.MutableInteractionSource interactionSource2 = interactionSource;
        if (interactionSourceDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer2.changed(interactionSource) ? 2048 : 1024;
        }
        androidx.compose.material.ButtonElevation elevation2 = elevation;
        // For elevation, the Shape, buttonColors and contentPadding, whose defaults come from the
        // theme, an omitted argument is recorded as "same" here, and its slot is cleared again
        // once the default is resolved.
        if ((57344 & changed) == 0) {
            dirty |= (defaults & 16) == 0 && composer2.changed(elevation) ? 16384 : 8192;
        }
        Shape color2 = color;
        if ((458752 & changed) == 0) {
            dirty |= (defaults & 32) == 0 && composer2.changed(color) ? 131072 : 65536;
        }
        int borderDefault = defaults & 64;
        androidx.compose.foundation.BorderStroke border2 = border;
        if (borderDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composer2.changed(border) ? 1048576 : 524288;
        }
        if ((changed & 29360128) == 0) {
            dirty |= (defaults & 128) == 0 && composer2.changed(buttonColors) ? 8388608 : 4194304;
        }
        if ((changed & 234881024) == 0) {
            dirty |= (defaults & 256) == 0 && composer2.changed(contentPadding) ? 67108864 : 33554432;
        }
        // content is slot 9 (bits 28-30); 805306368 is code 6 shifted left by 27, so an omitted
        // content counts as static.
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((1879048192 & changed) == 0) {
            dirty |= composer2.changedInstance(content) ? 536870912 : 268435456;
        }
        androidx.compose.ui.Modifier modifier2;
        androidx.compose.material.ButtonColors buttonColors2;
        PaddingValues contentPadding2;
        // The mask keeps the force bit and the low two bits of each of the ten slots, and
        // 306783378 is code 2 in every slot. The body is therefore skipped only when nothing
        // changed, no recomposition is forced and the composer allows skipping; the incoming
        // arguments are then kept for the restart lambda.
        if ((dirty & 1533916891) == 306783378 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            modifier2 = modifier;
            buttonColors2 = buttonColors;
            contentPadding2 = contentPadding;
        } else {
            // startDefaults and endDefaults bracket default resolution so that the runtime can
            // skip it as a unit.
            composer2.startDefaults();
            State<androidx.compose.ui.unit.Dp> elevationState = null;
            // Restart calls back with changed | 1, so on a restart with valid defaults the
            // arguments already hold resolved values. Only the theme-default slots are cleared to
            // uncertain; -57345 is ~57344, and the other three masks are likewise the complements
            // of their slots.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
                if ((defaults & 128) != 0) {
                    dirty &= -29360129;
                }
                if ((defaults & 256) != 0) {
                    dirty &= -234881025;
                }
                modifier2 = modifier;
                contentPadding2 = contentPadding;
                buttonColors2 = buttonColors;
            } else {
                // On first composition, or when defaults are invalid, each omitted parameter gets
                // its default value.
                modifier2 = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
                if (enabledDefault != 0) {
                    enabledState = ConstantTrue.INSTANCE;
                }
                if (interactionSourceDefault != 0) {
                    // remembered interaction source
                    composer2.startReplaceableGroup(-492369756);
                    // rememberedValue returns Empty only the first time this position is composed,
                    // so the MutableInteractionSource is created once and the same instance is
                    // reused on later recompositions.
                    Object remembered = composer2.rememberedValue();
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                        composer2.updateRememberedValue(remembered);
                    }
                    composer2.endReplaceableGroup();
                    interactionSource2 = (androidx.compose.foundation.interaction.MutableInteractionSource) remembered;
                }
                if ((defaults & 16) != 0) {
                    elevation2 = compose.Bridge.buttonElevation(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer2, androidx.compose.material.ButtonDefaults.$stable << 15, 31);
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    // The parameter named color is a Shape, and its default is the theme's small
                    // shape.
                    color2 = MaterialTheme.INSTANCE.getShapes(composer2, MaterialTheme.$stable).getSmall();
                    dirty &= -458753;
                }
                if (borderDefault != 0) {
                    border2 = null;
                } else {
                    border2 = border;
                }
                if ((defaults & 128) != 0) {
                    buttonColors2 = compose.Bridge.buttonColors(0L, 0L, 0L, 0L, composer2, androidx.compose.material.ButtonDefaults.$stable << 12, 15);
                    dirty &= -29360129;
                } else {
                    buttonColors2 = buttonColors;
                }
                if ((defaults & 256) != 0) {
                    contentPadding2 = androidx.compose.material.ButtonDefaults.INSTANCE.getContentPadding();
                    dirty &= -234881025;
                } else {
                    contentPadding2 = contentPadding;
                }
            }
            composer2.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1585574236, dirty, -1, "by.altavia.smartx.android.ui.common.AnimatedButton (AnimatedButton.kt:18)");
            }
            // The enabled lambda is read once per composition, and this single result drives both
            // color lookups, the elevation and the Surface.
            boolean isEnabled = enabledState.invoke();
            // The buttonColors slot sits in bits 22-24; shifting it right by 18 and masking with
            // 112 moves it to bits 4-6 for the contentColor and backgroundColor calls.
            int colorsFlags = (dirty >> 18) & 112;
            // The content color that buttonColors gives for the current enabled flag goes into
            // compose.Bridge.animateColorAsState. The returned State is read here and again inside
            // SurfaceContent.
            State<androidx.compose.ui.graphics.Color> contentColorState = compose.Bridge.animateColorAsState(compose.Bridge.colorUnbox(buttonColors2.contentColor(isEnabled, composer2, colorsFlags).getValue()), null, null, null, composer2, 0, 14);
            // Despite its name, the contentColor helper here unwraps the animated background color
            // state; that long is passed to Surface in the fifth position.
            long contentColor = contentColor(compose.Bridge.animateColorAsState(compose.Bridge.colorUnbox(buttonColors2.backgroundColor(isEnabled, composer2, colorsFlags).getValue()), null, null, null, composer2, 0, 14));
            // This value is derived from the animated content color through compose.Bridge.copy
            // with 1.0f, and goes to Surface in the sixth position.
            long disabledContainerColor = compose.Bridge.copy(colorOfState(contentColorState), 1.0f);
            // The optional elevation call is kept in its own replaceable group, so that a null or
            // non-null elevation between compositions does not shift the positions of later calls.
            composer2.startReplaceableGroup(-1345512741);
            if (elevation2 != null) {
                // Shifting dirty right by 6 moves interactionSource's slot (bits 10-12) to bits
                // 4-6 and elevation's slot (bits 13-15) to bits 7-9, the positions this call
                // receives them in.
                int elevationFlags = dirty >> 6;
                elevationState = elevation2.elevation(isEnabled, interactionSource2, composer2, (elevationFlags & 112) | (elevationFlags & 896));
            }
            composer2.endReplaceableGroup();
            // With no elevation object, the Surface gets 0 dp.
            float elevationValue = elevationState != null ? elevationState.getValue().getValue() : compose.Bridge.dp(0);
            // These are final copies, so SurfaceContent can capture the resolved padding and the
            // flags.
            final PaddingValues padding = contentPadding2;
            final int surfaceDirty = dirty;
            // Surface body. innerChanged & 11 keeps the force bit and bits 1 and 3; a result of 2
            // means the slot reads "same" with no force, so the body can be skipped when the
            // composer allows it.
            final class SurfaceContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                SurfaceContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    a((androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void a(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(1365872701, innerChanged, -1, "by.altavia.smartx.android.ui.common.AnimatedButton.<anonymous> (AnimatedButton.kt:43)");
                        }
                        // provides the animated content color to the button content
                        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{androidx.compose.material.ContentAlphaKt.getLocalContentAlpha().provides(compose.Bridge.colorAlpha(colorOfState(contentColorState)))},
                                (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(innerComposer, -1794677891, true, new ThemedContent(padding, content, surfaceDirty)), innerComposer, 56);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // For the flags, onClick (bits 1-3), modifier (bits 4-6) and border (bits 19-21) keep
            // their places. The Shape moves from bits 16-18 to bits 10-12, interactionSource moves
            // from bits 10-12 to bits 25-27, and 805306368 marks the content lambda as static. The
            // enabled, color and elevation slots stay 0.
            compose.Bridge.Surface(onClick, modifier2, isEnabled, color2, contentColor, disabledContainerColor, border2, elevationValue, interactionSource2,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, 1365872701, true, new SurfaceContent()), composer2,
                    dirty & 14 | 805306368 | dirty & 112 | (dirty >> 6) & 7168 | dirty & 3670016 | (dirty << 15) & 234881024, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means the runtime may restart this call, so a Restart lambda is
        // registered for it.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The resolved values are captured, so a restart re-enters with them instead of the
            // omitted originals.
            final androidx.compose.ui.Modifier restartModifier = modifier2;
            final kotlin.jvm.functions.Function0<Boolean> restartEnabled = enabledState;
            final androidx.compose.foundation.interaction.MutableInteractionSource restartInteractionSource = interactionSource2;
            final androidx.compose.material.ButtonElevation restartElevation = elevation2;
            final Shape restartColor = color2;
            final androidx.compose.foundation.BorderStroke restartBorder = border2;
            final androidx.compose.material.ButtonColors restartButtonColors = buttonColors2;
            final PaddingValues restartContentPadding = contentPadding2;
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    a((androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void a(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    // updateChangedFlags(changed | 1) sets the force bit, which steers the restart
                    // into the branch that keeps these captured values even though defaults is
                    // passed unchanged.
                    AnimatedButtonKt.AnimatedButton(onClick, restartModifier, restartEnabled, restartInteractionSource, restartElevation,
                            restartColor, restartBorder, restartButtonColors, restartContentPadding, content, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Reads the current value of a color State and unboxes it to a long through
     * compose.Bridge.colorUnbox.
     */
    private static final long contentColor(State<androidx.compose.ui.graphics.Color> state) {
        return compose.Bridge.colorUnbox(state.getValue());
    }

    /**
     * Does the same work as contentColor; here it is used on the animated content color state.
     */
    private static final long colorOfState(State<androidx.compose.ui.graphics.Color> state) {
        return compose.Bridge.colorUnbox(state.getValue());
    }

    /**
     * Default enabled lambda: a single shared instance that always returns TRUE, so a button
     * without an enabled argument is always enabled.
     */
    static final class ConstantTrue extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
        public static final ConstantTrue INSTANCE = new ConstantTrue();

        ConstantTrue() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            return Boolean.TRUE;
        }
    }

    /**
     * Applies the theme's button typography through ProvideTextStyle, then composes RowContent
     * with the same padding, content and dirty. Carrying dirty along lets RowContent forward
     * content's slot.
     */
    static final class ThemedContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        final PaddingValues contentPadding;
        final kotlin.jvm.functions.Function3<RowScope, androidx.compose.runtime.Composer, Integer, Unit> content;
        final int dirty;

        ThemedContent(PaddingValues contentPadding, kotlin.jvm.functions.Function3<? super RowScope, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> content, int dirty) {
            super(2);
            this.contentPadding = contentPadding;
            this.content = (kotlin.jvm.functions.Function3<RowScope, androidx.compose.runtime.Composer, Integer, Unit>) content;
            this.dirty = dirty;
        }

        @Override
        public Object invoke(Object o1, Object o2) {
            a((androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }

        public final void a(androidx.compose.runtime.Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(-1794677891, changed, -1, "by.altavia.smartx.android.ui.common.AnimatedButton.<anonymous>.<anonymous> (AnimatedButton.kt:44)");
                }
                TextKt.ProvideTextStyle(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getButton(),
                        (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1541086036, true, new RowContent(contentPadding, content, dirty)), composer, 48);
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                }
            }
        }
    }

    /**
     * Lays out the caller's content in a Row centered on both axes. The Row has a minimum button
     * size, and contentPadding is applied inside it.
     */
    static final class RowContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        final PaddingValues contentPadding;
        final kotlin.jvm.functions.Function3<RowScope, androidx.compose.runtime.Composer, Integer, Unit> content;
        final int dirty;

        RowContent(PaddingValues contentPadding, kotlin.jvm.functions.Function3<? super RowScope, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> content, int dirty) {
            super(2);
            this.contentPadding = contentPadding;
            this.content = (kotlin.jvm.functions.Function3<RowScope, androidx.compose.runtime.Composer, Integer, Unit>) content;
            this.dirty = dirty;
        }

        @Override
        public Object invoke(Object o1, Object o2) {
            a((androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }

        public final void a(androidx.compose.runtime.Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(-1541086036, changed, -1, "by.altavia.smartx.android.ui.common.AnimatedButton.<anonymous>.<anonymous>.<anonymous> (AnimatedButton.kt:47)");
                }
                androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                androidx.compose.material.ButtonDefaults buttonDefaults = androidx.compose.material.ButtonDefaults.INSTANCE;
                androidx.compose.ui.Modifier rowModifier = PaddingKt.padding(compose.Bridge.defaultMinSize(companion, compose.Bridge.buttonMinWidth(), compose.Bridge.buttonMinHeight()), contentPadding);
                androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
                androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                kotlin.jvm.functions.Function3<RowScope, androidx.compose.runtime.Composer, Integer, Unit> rowContent = content;
                // content's slot is bits 28-30 of dirty. Shifting right by 18 and masking with
                // 7168 moves it to bits 10-12, and 432 (48 | 384) marks the constant arrangement
                // and alignment slots as static.
                int rowFlags = (dirty >> 18) & 7168 | 432;
                composer.startReplaceableGroup(693286680);
                int shiftedFlags = rowFlags >> 3;
                // rowFlags >> 3 moves alignment to bits 4-6 and arrangement to bits 1-3 for
                // rowMeasurePolicy.
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, (shiftedFlags & 112) | (shiftedFlags & 14));
                composer.startReplaceableGroup(-1323940314);
                androidx.compose.ui.unit.Density density = composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                androidx.compose.ui.unit.LayoutDirection layoutDirection = composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration = composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
                androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> factory = nodeCompanion.getConstructor();
                kotlin.jvm.functions.Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> skippableContent = androidx.compose.ui.layout.LayoutKt.materializerOf(rowModifier);
                // Worked value: the lowest slot of rowFlags is 0, so materializeFlags is 6, and
                // the value later passed to skippableContent, (6 >> 3) & 112, is 0.
                int materializeFlags = ((rowFlags << 3) & 112) << 9 & 7168 | 6;
                // A layout node can only be emitted into a composition whose applier is an
                // Applier; otherwise invalidApplier is called before any node work.
                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // On first insertion a new node is built from the factory; on recomposition the
                // node already at this position is reused.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // Reusing stays disabled while the updater writes the measure policy, density,
                // layout direction and view configuration, and is re-enabled before the modifier
                // and children run.
                composer.disableReusing();
                androidx.compose.runtime.Composer updater = compose.Bridge.updaterConstructor(composer);
                compose.Bridge.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                compose.Bridge.updaterSet(updater, density, nodeCompanion.getSetDensity());
                compose.Bridge.updaterSet(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
                compose.Bridge.updaterSet(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
                composer.enableReusing();
                skippableContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer)), composer, (materializeFlags >> 3) & 112);
                composer.startReplaceableGroup(2058660585);
                // The content gets RowScopeInstance as its receiver; its slot is moved from bits
                // 10-12 to bits 4-6, and code 6 marks the receiver as static.
                rowContent.invoke(RowScopeInstance.INSTANCE, composer, ((rowFlags >> 6) & 112) | 6);
                composer.endReplaceableGroup();
                // The node end and the group ends mirror the starts in reverse order: inner group,
                // node, -1323940314, then 693286680. Removing or reordering one unbalances the
                // composer's groups.
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                }
            }
        }
    }
}
