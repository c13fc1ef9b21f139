/*
 * Draws a centred column inside 16 dp of padding: an image, an 8 dp spacer, a bold 20 sp headline
 * and a 15 sp description in onSurface at 0.6 alpha, both text-centred. The function computes
 * change flags for its five arguments and skips when none report a change. Otherwise it builds the
 * Column node step by step: it creates or reuses the node, writes the measure policy, density,
 * layout direction and view configuration into it, applies the modifier chain, and then emits the
 * children. When fillWidth holds, ImagedPlaceholderFill supplies a full-width modifier before the
 * padding. A restart lambda calls the function again with the resolved fillWidth.
 */
package app.ui.common;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.ui.ext.ModifierExtKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material.TextKt;

public final class ImagedPlaceholder {

    /**
     * The five slots are masked by 14, 112, 896, 7168 and 57344, for imageRes, title, text,
     * description and fillWidth, and the defaults bits 1, 2, 4, 8 and 16 follow the same order.
     * Only text and description are null-checked; title is used only as the image's content
     * description.
     */
    public static final void drawPlaceholder(final int imageRes, final String title, final String text, final String description, boolean fillWidth, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        int flags = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
        androidx.compose.runtime.Composer restartGroup = composer.startRestartGroup(-1693921340);
        if ((defaults & 1) != 0) {
            flags |= 6;
        } else if ((changed & 14) == 0) {
            flags |= restartGroup.changed(imageRes) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            flags |= restartGroup.changed(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            flags |= 384;
        } else if ((changed & 896) == 0) {
            flags |= restartGroup.changed(text) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            flags |= 3072;
        } else if ((changed & 7168) == 0) {
            flags |= restartGroup.changed(description) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            flags |= 24576;
        } else if ((57344 & changed) == 0) {
            flags |= restartGroup.changed(fillWidth) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, one "same" marker per slot. With mask 46811 the body
        // is skipped only when no slot reports a change, bit 0 is clear and the composer is
        // skipping.
        if ((46811 & flags) == 9362 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if ((defaults & 16) != 0) {
                // An omitted fillWidth means true.
                fillWidth = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1693921340, flags, -1, "com.example.pos.android.ui.common.ImagedPlaceholder (ImagedPlaceholder.kt:17)");
            }
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Passes fillWidth and the ImagedPlaceholderFill lambda, which returns its modifier
            // with fillMaxWidth(1f). The 16 dp padding is chained after that result.
            androidx.compose.ui.Modifier ifTrue = ModifierExtKt.ifTrue(modifierCompanion, fillWidth, ImagedPlaceholderFill.INSTANCE);
            float paddingSize = compose.Bridge.dp(16);
            androidx.compose.ui.Modifier padding = compose.Bridge.padding(ifTrue, paddingSize);
            restartGroup.startReplaceableGroup(-483455358);
            // Arrangement and alignment are constants, so the policy inputs are the same on every
            // call; the children are centred both vertically and horizontally.
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, restartGroup, 54);
            restartGroup.startReplaceableGroup(-1323940314);
            // These three environment values are read from composition locals and then written
            // into the node through updaterSet, so the node gets the current values on each
            // composition.
            androidx.compose.ui.unit.Density localDensity = (androidx.compose.ui.unit.Density) restartGroup.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection localLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) restartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration localViewConfiguration = (ViewConfiguration) restartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = nodeCompanion.getConstructor();
            kotlin.jvm.functions.Function3 materializerOf = androidx.compose.ui.layout.LayoutKt.materializerOf(padding);
            // A layout node can only be emitted under an Applier; otherwise invalidApplier reports
            // the error before any node work.
            if (!(restartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            // On first composition a new node is built from the constructor, and on later ones the
            // existing node is reused. The sequence of node calls must therefore stay the same
            // from one composition to the next.
            if (restartGroup.getInserting()) {
                restartGroup.createNode(constructor);
            } else {
                restartGroup.useNode();
            }
            // Reusing is turned off only while the four properties are written, then turned back
            // on.
            restartGroup.disableReusing();
            androidx.compose.runtime.Composer updater = compose.Bridge.updaterConstructor(restartGroup);
            compose.Bridge.updaterSet(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater, localDensity, nodeCompanion.getSetDensity());
            compose.Bridge.updaterSet(updater, localLayoutDirection, nodeCompanion.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater, localViewConfiguration, nodeCompanion.getSetViewConfiguration());
            restartGroup.enableReusing();
            // Applies the padding modifier chain to the node; this needs the node to exist and
            // runs before any child is emitted.
            materializerOf.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(restartGroup)), restartGroup, 0);
            restartGroup.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // flags & 14 passes imageRes's slot to painterResource. title's slot (flags & 112) is
            // forwarded unshifted because contentDescription is also Image's second parameter, and
            // the 8 sets Image's first slot.
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(imageRes, restartGroup, flags & 14), title, null, null, null, 0.0f, null, restartGroup, (flags & 112) | 8, 124);
            SpacerKt.Spacer(compose.Bridge.height(modifierCompanion, compose.Bridge.dp(8)), restartGroup, 6);
            long sp20 = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            androidx.compose.ui.text.style.TextAlign.Companion textAlignCompanion = androidx.compose.ui.text.style.TextAlign.Companion;
            // flags >> 6 moves text's slot from bits 7 to 9 down to bits 1 to 3, Text's first
            // slot.
            compose.Bridge.Text(text, null, 0L, sp20, null, fontWeight, null, 0L, null, compose.Bridge.textAlignBox(compose.Bridge.textAlignCenter()), 0L, 0, false, 0, 0, null, null, restartGroup, ((flags >> 6) & 14) | 199680, 0, 130518);
            long sp15 = androidx.compose.ui.unit.TextUnitKt.getSp(15);
            // flags >> 9 moves description's slot from bits 10 to 12 into Text's first slot; its
            // colour is onSurface at 0.6 alpha.
            compose.Bridge.Text(description, null, compose.Bridge.copy(compose.Bridge.colorsOnSurface(androidx.compose.material.MaterialTheme.INSTANCE.getColors(restartGroup, androidx.compose.material.MaterialTheme.$stable)), 0.6f), sp15, null, null, null, 0L, null, compose.Bridge.textAlignBox(compose.Bridge.textAlignCenter()), 0L, 0, false, 0, 0, null, null, restartGroup, ((flags >> 9) & 14) | 3072, 0, 130546);
            // Closes the content group, the node and the two layout groups in the reverse order of
            // opening; an extra or missing end call would unbalance the composer's group stack.
            restartGroup.endReplaceableGroup();
            restartGroup.endNode();
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures fillWidth after it may have been set to true, so the restart passes the
            // resolved value.
            final boolean currentFillWidth = fillWidth;
            endRestartGroup.updateScope(new kotlin.jvm.functions.Function2() {

                @Override
                public Object invoke(Object obj, Object obj2) {
                    drawPlaceholder((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                void drawPlaceholder(androidx.compose.runtime.Composer composer2, int i) {
                    // Re-entry reuses the captured arguments and the defaults mask, and sets bit 0
                    // of changed through updateChangedFlags.
                    ImagedPlaceholder.drawPlaceholder(imageRes, title, text, description, currentFillWidth, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }
}
