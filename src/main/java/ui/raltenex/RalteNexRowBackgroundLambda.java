/*
 * Returns the given modifier with a background added. The background uses the theme's primary
 * color copied with the factor 0.12 and the theme's small shape. The lambda holds no state, so one
 * shared instance serves every selected row.
 */
package ui.raltenex;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import compose.Bridge;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material.MaterialTheme;

/**
 * Extra background for a selected row, applied through thenIf in showRalteNexRow only when z is
 * true.
 */
final class RalteNexRowBackgroundLambda extends Lambda<Modifier> implements Function3<Modifier, Composer, Integer, Modifier> {
    public static final RalteNexRowBackgroundLambda INSTANCE = new RalteNexRowBackgroundLambda();

    RalteNexRowBackgroundLambda() {
        super(3);
    }

    @Override
    public Modifier invoke(Modifier modifier, Composer composer, Integer num) {
        return applyBackground(modifier, composer, num.intValue());
    }

    public final Modifier applyBackground(Modifier it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The group is opened and closed within this call, so whether the lambda runs or not, the
        // caller's groups stay balanced.
        composer.startReplaceableGroup(-1231019342);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1231019342, i, -1, "by.altavia.smartx.android.ui.main.shift.common.RalteNexRow.<anonymous> (RalteNexRow.kt:37)");
        }
        MaterialTheme a1 = MaterialTheme.INSTANCE;
        int i2 = MaterialTheme.$stable;
        // Both the color and the shape are read from MaterialTheme at composition time, so a theme
        // change gives a matching background on the next composition.
        Modifier modifierA = Bridge.background(it, Bridge.copy(Bridge.colorsPrimary(a1.getColors(composer, i2)), 0.12f), a1.getShapes(composer, i2).getSmall());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return modifierA;
    }
}
