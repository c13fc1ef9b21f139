/*
 * Draws one segment of a segmented control as a Material Button inside the caller's RowScope. Each
 * segment takes weight 1 of the row at 40dp height, with a 12% alpha primary background when
 * selected and a transparent one otherwise. FilledSegmentButton builds a dirty mask from changed
 * and defaults and skips when nothing differs. Otherwise it resolves the fontSize (12sp) and
 * enabled (true) defaults and wraps the label Text in a composable lambda passed to Button. Then
 * it registers a Restart lambda for re-runs.
 */
package app.ui.common;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import androidx.compose.material.TextKt;

public final class FilledSegmentButtonKt {
    public static final void FilledSegmentButton(RowScope rowScope, String text, long fontSize, boolean selected, boolean enabled, kotlin.jvm.functions.Function0<Unit> onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Slots here go rowScope (mask 14), text (112), fontSize (896), selected (7168), enabled
        // (57344) and onClick (458752), with values 2 unchanged, 4 changed and 6 defaulted.
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$FilledSegmentButton");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        androidx.compose.runtime.Composer current = composer.startRestartGroup(-1694432486);
        // The receiver's defaults flag is the sign bit, so text's flag starts at defaults bit 0.
        if ((defaults & 0x80000000) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (current.changed(rowScope) ? 4 : 2) | changed;
        }
        if ((defaults & 1) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= current.changed(text) ? 32 : 16;
        }
        int defaultFontSize = defaults & 2;
        if (defaultFontSize != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= current.changed(fontSize) ? 256 : 128;
        }
        if ((defaults & 4) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= current.changed(selected) ? 2048 : 1024;
        }
        int defaultEnabled = defaults & 8;
        if (defaultEnabled != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= current.changed(enabled) ? 16384 : 8192;
        }
        int onClickFlags;
        if ((defaults & 16) != 0) {
            onClickFlags = 196608;
            dirty |= onClickFlags;
        } else if ((changed & 458752) == 0) {
            onClickFlags = current.changedInstance(onClick) ? 131072 : 65536;
            dirty |= onClickFlags;
        }
        int flags = dirty;
        // Nothing changed since the last composition: skip the whole body
        if ((374491 & flags) == 74898 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            // Defaults are applied only on the full path. After a skip, Restart captures the
            // caller's raw fontSize and enabled.
            if (defaultFontSize != 0) {
                fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            }
            if (defaultEnabled != 0) {
                enabled = true;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1694432486, flags, -1, "com.example.shop.android.ui.common.FilledSegmentButton (FilledSegmentButton.kt:16)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            long textSize = fontSize;
            // The weight uses the caller's RowScope, so equal-weight segments split the row
            // evenly.
            androidx.compose.ui.Modifier modifier = compose.Bridge.height(rowScope.weight(modifierCompanion, 1.0f, true), compose.Bridge.dp(40));
            androidx.compose.material.ButtonDefaults buttonDefaults = androidx.compose.material.ButtonDefaults.INSTANCE;
            current.startReplaceableGroup(459085506);
            // The background read sits in its own replaceable group, and only a selected segment
            // reads the theme's primary color.
            long background = selected ? compose.Bridge.copy(compose.Bridge.colorsPrimary(androidx.compose.material.MaterialTheme.INSTANCE.getColors(current, androidx.compose.material.MaterialTheme.$stable)), 0.12f) : compose.Bridge.colorTransparent();
            current.endReplaceableGroup();
            androidx.compose.material.ButtonColors colors = compose.Bridge.buttonColors(background, compose.Bridge.colorsPrimary(androidx.compose.material.MaterialTheme.INSTANCE.getColors(current, androidx.compose.material.MaterialTheme.$stable)), 0L, 0L, current, androidx.compose.material.ButtonDefaults.$stable << 12, 12);
            final class ButtonContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
                ButtonContent() {
                    super(3);
                }

                public final void content(RowScope buttonScope, androidx.compose.runtime.Composer contentComposer, int contentFlags) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    // 81 masks bit 0 and the low and high bit of the content lambda's scope slot.
                    // A result of 16 means the scope is reported unchanged, so the label can be
                    // skipped.
                    if ((contentFlags & 81) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-1398011606, contentFlags, -1, "com.example.shop.android.ui.common.FilledSegmentButton.<anonymous> (FilledSegmentButton.kt:34)");
                        }
                        String label = text;
                        long labelSize = textSize;
                        long letterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0);
                        int outerFlags = flags;
                        // Shifting outerFlags right by 3 moves text's slot (bits 4-6) into Text's
                        // first slot. Shifting left by 3 moves fontSize's slot (bits 7-9) to bits
                        // 10-12, Text's fontSize slot. 12582912 is 6 in Text's eighth slot, where
                        // the fixed 0sp letter spacing goes.
                        compose.Bridge.Text(label, null, 0L, labelSize, null, null, null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 12582912 | ((outerFlags >> 3) & 14) | ((outerFlags << 3) & 7168), 0, 130934);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
                    content((RowScope) scopeArg, (androidx.compose.runtime.Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The label lambda is wrapped with composableLambda under a fixed key with tracking
            // enabled, so the Button can recompose its content separately.
            androidx.compose.runtime.internal.ComposableLambda buttonContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(current, -1398011606, true, new ButtonContent());
            fontSize = textSize;
            // Shifting flags right by 15 moves onClick's slot (bits 16-18) into Button's first
            // slot. Shifting right by 6 moves enabled's slot (bits 13-15) to bits 7-9, Button's
            // enabled slot.
            androidx.compose.material.ButtonKt.Button(onClick, modifier, enabled, null, null, null, null, colors, null, (kotlin.jvm.functions.Function3) buttonContent, current, 805330944 | ((flags >> 15) & 14) | ((flags >> 6) & 896), 360);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // These locals hold either the resolved defaults or the raw arguments, depending on
            // which path ran.
            long finalFontSize = fontSize;
            boolean finalEnabled = enabled;
            // Re-invokes this composable with the same arguments on recomposition
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    recompose((androidx.compose.runtime.Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(androidx.compose.runtime.Composer restartComposer, int restartFlags) {
                    // rowScope, text, selected and onClick are captured straight from the
                    // parameters. changed | 1 goes through updateChangedFlags, and defaults is
                    // passed on unchanged.
                    FilledSegmentButtonKt.FilledSegmentButton(rowScope, text, finalFontSize, selected, finalEnabled, onClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
