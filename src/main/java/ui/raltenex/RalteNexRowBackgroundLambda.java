package ui.raltenex;

import e20.Function3;

import f0.Composer;
import f0.ComposerKt;

import f20.Intrinsics;
import f20.Lambda;

import o.BackgroundKt;

import q0.Modifier;

import v0.Color;

import z.MaterialTheme;

/**
 * Extra background for a selected row, applied through thenIf in showRalteNexRow only when z is
 * true.
 */
final class RalteNexRowBackgroundLambda extends Lambda implements Function3<Modifier, Composer, Integer, Modifier> {
    public static final RalteNexRowBackgroundLambda INSTANCE = new RalteNexRowBackgroundLambda();

    RalteNexRowBackgroundLambda() {
        super(3);
    }

    @Override
    public Modifier invoke(Modifier modifier, Composer composer, Integer num) {
        return applyBackground(modifier, composer, num.intValue());
    }

    /**
     * Runs in its own replaceable group because it reads theme colors and shapes during
     * composition. It uses the same shape as the row's base background, so the corners line up.
     */
    public final Modifier applyBackground(Modifier it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(it, "it");
        composer.startReplaceableGroup(-1231019342);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1231019342, i, -1, "by.altavia.smartx.android.ui.main.shift.common.RalteNexRow.<anonymous> (RalteNexRow.kt:37)");
        }
        MaterialTheme a1 = MaterialTheme.INSTANCE;
        int i2 = MaterialTheme.$stable;
        Modifier modifierA = BackgroundKt.a(it, Color.n(a1.getColors(composer, i2).j(), 0.12f, 0.0f, 0.0f, 0.0f, 14, null), a1.getShapes(composer, i2).c());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return modifierA;
    }
}
