/*
 * Draws a vertical divider: a Box that fills the parent's height, is thickness wide, is filled
 * with color on a rectangle shape, and is optionally pushed in by startIndent. Omitted parameters
 * resolve to Modifier, the theme's onSurface color passed through compose.Bridge.copy with 0.12f,
 * 1 dp and 0 dp. The function follows the Compose changed/defaults bitmask convention, and it
 * registers a Restart lambda that re-enters with the resolved values.
 */
package app.ui.common;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material.MaterialTheme;

public final class VerticalDividerKt {

    /**
     * The changed slots are modifier in bits 1-3, color in 4-6, thickness in 7-9 and startIndent
     * in 10-12. The defaults bits are 1, 2, 4 and 8 in the same order.
     */
    public static final void VerticalDivider(androidx.compose.ui.Modifier modifier, long color, float thickness, float startIndent, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty = changed;
        androidx.compose.ui.Modifier modifier2;
        long con = color;
        float th = thickness;
        float indent = startIndent;
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(-588749194);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 112) == 0) {
            // An omitted color is recorded as "same", because its value is read from the theme
            // during default resolution.
            dirty |= (defaults & 2) == 0 && composer2.changed(con) ? 32 : 16;
        }
        int thicknessDefault = defaults & 4;
        if (thicknessDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer2.changed(th) ? 256 : 128;
        }
        int indentDefault = defaults & 8;
        if (indentDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer2.changed(indent) ? 2048 : 1024;
        }
        // 5851 keeps the force bit and the low two bits of the four slots, and 1170 is code 2 in
        // each of them. Drawing is skipped only when all four arguments are unchanged, no
        // recomposition is forced and the composer allows skipping.
        if ((5851 & dirty) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startDefaults();
            // Restart passes changed | 1, so with valid defaults the arguments already hold
            // resolved values and the theme is not read again.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    modifier2 = androidx.compose.ui.Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    con = compose.Bridge.copy(compose.Bridge.colorsOnSurface(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable)), 0.12f);
                }
                if (thicknessDefault != 0) {
                    th = compose.Bridge.dp(1);
                }
                if (indentDefault != 0) {
                    indent = compose.Bridge.dp(0);
                }
            }
            composer2.endDefaults();
            // Tracing runs only while a trace is in progress; traceEventEnd after the Box pairs
            // with this start.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-588749194, changed, -1, "by.altavia.smartx.android.ui.common.VerticalDivider (VerticalDivider.kt:15)");
            }
            // start padding only when an indent is set
            androidx.compose.foundation.layout.BoxKt.Box(compose.Bridge.background(compose.Bridge.width(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(modifier2.then(indent == 0.0f
                    ? androidx.compose.ui.Modifier.Companion : compose.Bridge.padding(androidx.compose.ui.Modifier.Companion, indent, 0.0f, 0.0f, 0.0f)), 1.0f), th), con, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer2, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // The indent is captured outside the branch, so Restart sees the resolved indent on both
        // the skip path and the draw path.
        final float indent2 = indent;
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final androidx.compose.ui.Modifier restartModifier = modifier2;
            final long color2 = con;
            final float thickness2 = th;
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    a((androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void a(androidx.compose.runtime.Composer composer3, int restartChanged) {
                    // The force bit steers the restart into the branch that keeps the captured,
                    // already resolved color, thickness and indent.
                    VerticalDividerKt.VerticalDivider(restartModifier, color2, thickness2, indent2, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
