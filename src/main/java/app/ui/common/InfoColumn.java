/*
 * Draws a labelled value: a column with 16 dp and 8 dp of padding, holding the title in 14 sp
 * onSurface text at 0.64 alpha above the value in default text style. It works like the other
 * composables here. It computes change flags for both arguments and skips when neither reports a
 * change; otherwise it builds the Column node step by step with its measure policy and environment
 * values, and it registers a restart lambda that calls it again.
 */
package app.ui.common;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.material.TextKt;

public final class InfoColumn {

    /**
     * There is no defaults mask: both arguments are required and null-checked, and changed holds
     * two slots above bit 0.
     */
    public static final void drawInfo(final String title, final String value, androidx.compose.runtime.Composer composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        androidx.compose.runtime.Composer restartGroup = composer.startRestartGroup(535754140);
        // title's slot (mask 14) is filled with 4 or 2 only when the caller left it empty; value's
        // slot uses mask 112 with 32 or 16.
        int flags = (changed & 14) == 0 ? (restartGroup.changed(title) ? 4 : 2) | changed : changed;
        if ((changed & 112) == 0) {
            flags |= restartGroup.changed(value) ? 32 : 16;
        }
        // 18 is 2 + 16, so with mask 91 the call is skipped only when both slots read "same", bit
        // 0 is clear and the composer is skipping.
        if ((flags & 91) == 18 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(535754140, flags, -1, "com.example.pos.android.ui.common.InfoColumn (InfoColumn.kt:12)");
            }
            androidx.compose.ui.Modifier padding = compose.Bridge.padding(androidx.compose.ui.Modifier.Companion, compose.Bridge.dp(16), compose.Bridge.dp(8));
            restartGroup.startReplaceableGroup(-483455358);
            // Top arrangement and start alignment stack the two texts from the top at the start
            // edge.
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), restartGroup, 0);
            restartGroup.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) restartGroup.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) restartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) restartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = companion.getConstructor();
            kotlin.jvm.functions.Function3 materializerOf = androidx.compose.ui.layout.LayoutKt.materializerOf(padding);
            // The node can only be emitted under an Applier; otherwise invalidApplier reports the
            // error.
            if (!(restartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            // The first composition creates the node and later ones reuse it, so these calls must
            // keep the same order every time.
            if (restartGroup.getInserting()) {
                restartGroup.createNode(constructor);
            } else {
                restartGroup.useNode();
            }
            restartGroup.disableReusing();
            androidx.compose.runtime.Composer updater = compose.Bridge.updaterConstructor(restartGroup);
            compose.Bridge.updaterSet(updater, columnMeasurePolicy, companion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater, density, companion.getSetDensity());
            compose.Bridge.updaterSet(updater, layoutDirection, companion.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater, viewConfiguration, companion.getSetViewConfiguration());
            restartGroup.enableReusing();
            // Applies the padding modifier to the node before any child text is emitted.
            materializerOf.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(restartGroup)), restartGroup, 0);
            restartGroup.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            long sp = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            androidx.compose.material.Colors colors = androidx.compose.material.MaterialTheme.INSTANCE.getColors(restartGroup, androidx.compose.material.MaterialTheme.$stable);
            // composer2 is the same object as restartGroup under another name, so the end calls
            // below close groups opened on restartGroup.
            androidx.compose.runtime.Composer composer2 = restartGroup;
            // title is Text's first argument, the same slot position it has here, so flags & 14
            // passes unshifted; 3072 is 6 shifted into Text's fourth slot, where the 14 sp size
            // goes.
            compose.Bridge.Text(title, null, compose.Bridge.copy(compose.Bridge.colorsOnSurface(colors), 0.64f), sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, (flags & 14) | 3072, 0, 131058);
            // flags >> 3 moves value's slot from bits 4 to 6 into Text's first slot; every styling
            // argument is left at its default.
            compose.Bridge.Text(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, (flags >> 3) & 14, 0, 131070);
            // Ends the content group, the node and the two layout groups in the reverse order of
            // opening.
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
            endRestartGroup.updateScope(new kotlin.jvm.functions.Function2() {

                void drawInfoAgain(androidx.compose.runtime.Composer composer3, int i) {
                    // Re-entry uses the captured title and value and sets bit 0 of changed through
                    // updateChangedFlags.
                    drawInfo(title, value, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    // The int the composer passes in is ignored; the captured changed value is
                    // used instead.
                    drawInfoAgain((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }
}
