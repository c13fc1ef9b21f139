package app.ui.common;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import f0.ComposerKt;
import f0.RecomposeScopeImplKt;
import f0.ScopeUpdateScope;
import f0.SkippableUpdater;
import f0.Updater;

import i1.MeasurePolicy;

import r.PaddingKt;

import z.TextKt;

/**
 * Column with title above value, padded.
 */
public final class InfoColumn {

    /**
     * title uses mask 14 and value mask 112. There is no defaults bitmask, so both are always
     * required.
     */
    public static final void drawInfo(final String title, final String value, f0.Composer composer, final int changed) {
        f20.Intrinsics.checkNotNullParameter(title, "title");
        f20.Intrinsics.checkNotNullParameter(value, "value");
        f0.Composer restartGroup = composer.startRestartGroup(535754140);
        int flags = (changed & 14) == 0 ? (restartGroup.changed(title) ? 4 : 2) | changed : changed;
        if ((changed & 112) == 0) {
            flags |= restartGroup.changed(value) ? 32 : 16;
        }
        // 91 covers bit 0 and the "same" and unstable bits of both slots. 18 = 2+16 means both
        // report same.
        if ((flags & 91) == 18 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(535754140, flags, -1, "com.example.pos.android.ui.common.InfoColumn (InfoColumn.kt:12)");
            }
            q0.Modifier padding = PaddingKt.j(q0.Modifier.Companion, e2.Dp.m(16), e2.Dp.m(8));
            restartGroup.startReplaceableGroup(-483455358);
            // The flag 0 marks neither argument static, unlike the 54 passed in ImagedPlaceholder.
            MeasurePolicy columnMeasurePolicy = r.ColumnKt.columnMeasurePolicy(r.Arrangement.INSTANCE.getTop(), q0.Alignment.Companion.getStart(), restartGroup, 0);
            restartGroup.startReplaceableGroup(-1323940314);
            e2.Density density = (e2.Density) restartGroup.consume(CompositionLocalsKt.getLocalDensity());
            e2.LayoutDirection layoutDirection = (e2.LayoutDirection) restartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) restartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            k1.ComposeUiNode.Companion companion = k1.ComposeUiNode.v;
            e20.Function0 constructor = companion.a();
            e20.Function3 materializerOf = i1.LayoutKt.materializerOf(padding);
            if (!(restartGroup.getApplier() instanceof f0.Applier)) {
                f0.ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(constructor);
            } else {
                restartGroup.useNode();
            }
            restartGroup.endReusableNode();
            f0.Composer updater = Updater.a(restartGroup);
            Updater.b(updater, columnMeasurePolicy, companion.d());
            Updater.b(updater, density, companion.b());
            Updater.b(updater, layoutDirection, companion.c());
            Updater.b(updater, viewConfiguration, companion.f());
            restartGroup.startNode();
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(restartGroup)), restartGroup, 0);
            restartGroup.startReplaceableGroup(2058660585);
            r.ColumnScopeInstance columnScope = r.ColumnScopeInstance.INSTANCE;
            long sp = e2.TextUnitKt.getSp(14);
            z.Colors colors = z.MaterialTheme.INSTANCE.getColors(restartGroup, z.MaterialTheme.b);
            f0.Composer composer2 = restartGroup;
            // title keeps slot 0 and 3072 marks the fourth argument static. 131058 is 131070 minus
            // bits 2 and 3, so arguments 2 and 3 are given.
            TextKt.b(title, null, v0.Color.n(colors.i(), 0.64f, 0.0f, 0.0f, 0.0f, 14, null), sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, (flags & 14) | 3072, 0, 131058);
            // value's slot shifts down by 3 to slot 0. 131070 (bits 1-16) defaults every argument
            // after the first.
            TextKt.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, (flags >> 3) & 14, 0, 131070);
            // Closes in reverse order: content group, node, then the two outer groups.
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new e20.Function2() {

                void drawInfoAgain(f0.Composer composer3, int i) {
                    // changed | 1 marks a restart, which reuses the captured title and value.
                    drawInfo(title, value, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    drawInfoAgain((f0.Composer) obj, ((Number) obj2).intValue());
                    return r10.Unit.INSTANCE;
                }
            });
        }
    }
}
