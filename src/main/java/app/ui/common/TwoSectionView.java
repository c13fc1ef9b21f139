/*
 * Draws two overlapping rounded, bordered boxes inside an outer Box: a background box sized to the
 * parent and a foreground box that holds the caller's content. TwoSection first packs a 3-bit
 * change state per parameter into one int and uses it to decide whether the whole call can be
 * skipped. It resolves default arguments only when it will run, then emits the three layout nodes
 * in order, inside nested start and end groups. After the restart group closes, it registers a
 * lambda that re-runs TwoSection with the same arguments when recomposition is needed.
 */
package app.ui.common;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.BorderKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import kotlin.Unit;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class TwoSectionView {
    /**
     * Defaults bits 1, 2, 4 and 8 mark modifier, borderWidth, borderColor and content as omitted.
     * changed holds one caller-supplied 3-bit field per parameter starting at bit 1, and bit 0 is
     * the bit the restart lambda below sets.
     */
    public static final void TwoSection(Modifier modifier, float borderWidth, long borderColor, Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier modifier2;
        float borderWidth2;
        long borderColor2;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startRestartGroup = composer.startRestartGroup(-1458637713);
        // An omitted modifier gets field value 6, all three bits set, so no comparison is made.
        // Otherwise the field is computed here only when the caller left it zero.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else {
            dirty = changed;
            // changed(modifier) is true when the value differs from the one stored at this slot,
            // giving 4; false gives 2. Either way the composer keeps the value for the next pass.
            if ((changed & 14) == 0) {
                if (startRestartGroup.changed(modifier)) {
                    modifier2 = modifier;
                    dirty |= 4;
                } else {
                    modifier2 = modifier;
                    dirty |= 2;
                }
            } else {
                modifier2 = modifier;
            }
        }
        // Same scheme for borderWidth in bits 4–6: 48 when omitted, 32 when changed, 16 when
        // unchanged; a nonzero caller field is kept as is.
        if ((defaults & 2) != 0) {
            dirty |= 48;
            borderWidth2 = borderWidth;
        } else if ((changed & 112) == 0) {
            if (startRestartGroup.changed(borderWidth)) {
                borderWidth2 = borderWidth;
                dirty |= 32;
            } else {
                borderWidth2 = borderWidth;
                dirty |= 16;
            }
        } else {
            borderWidth2 = borderWidth;
        }
        // borderColor uses bits 7–9 (mask 896) with 384, 256 or 128.
        if ((defaults & 4) != 0) {
            dirty |= 384;
            borderColor2 = borderColor;
        } else if ((changed & 896) == 0) {
            if (startRestartGroup.changed(borderColor)) {
                borderColor2 = borderColor;
                dirty |= 256;
            } else {
                borderColor2 = borderColor;
                dirty |= 128;
            }
        } else {
            borderColor2 = borderColor;
        }
        // content uses bits 10–12 (mask 7168) and is compared by instance rather than equality,
        // giving 2048 or 1024, or 3072 when omitted.
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changedInstance(content) ? 2048 : 1024;
        }
        // 5851 selects bit 0 plus the lowest and highest bit of each of the four fields; 1170 is 2
        // + 16 + 128 + 1024. The body runs unless every field reads unchanged, bit 0 is clear and
        // the composer is skipping. Example: a changed borderColor (256) leaves bit 7 clear, so
        // the XOR is nonzero and the boxes are redrawn.
        if (((dirty & 5851) ^ 1170) != 0 || !startRestartGroup.getSkipping()) {
            // Defaults are resolved only here, after the skip test, so a skipped call never builds
            // them. The omitted values become Modifier.Companion, 1.5 dp and white.
            if ((defaults & 1) != 0) {
                modifier2 = Modifier.Companion;
            }
            if ((defaults & 2) != 0) {
                borderWidth2 = compose.Bridge.dp(1.5f);
            }
            if ((defaults & 4) != 0) {
                borderColor2 = compose.Bridge.colorWhite();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1458637713, dirty, -1, "com.example.till.android.ui.common.TwoSectionView (TwoSectionView.kt:14)");
            }
            // Keeps only the modifier's field for the outer Box's flag arithmetic.
            int modifierFlags = dirty & 14;
            startRestartGroup.startReplaceableGroup(733328855);
            Alignment.Companion companion = Alignment.Companion;
            // modifierFlags is at most 14, so shifting right by 3 leaves 0 or 1, and both masks
            // clear that; the measure policy always receives 0.
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), false, startRestartGroup, (modifierFlags >> 3) & 112 | (modifierFlags >> 3) & 14);
            startRestartGroup.startReplaceableGroup(-1323940314);
            // These three values are read from the composition here and written into the new node
            // below.
            Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier2);
            // Trace for any modifierFlags: shifting left by 3 and masking 112 keeps bits 4–6,
            // shifting left by 9 moves them to bits 13–15, and masking 7168 (bits 10–12) clears
            // them. The result is always 6, so the materializer below gets (6 >> 3) & 112 = 0.
            int materializerFlags = ((((modifierFlags << 3) & 112) << 9) & 7168) | 6;
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // While inserting, a fresh layout node is built from the constructor; on later passes
            // the node already at this position is reused. The order in which nodes are emitted
            // must therefore stay the same between passes.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            // Reuse is turned off while the measure policy and the three composition values go
            // into the node through the ComposeUiNode setters. It is turned back on before the
            // modifier is applied.
            startRestartGroup.disableReusing();
            Composer updaterComposer = compose.Bridge.updaterConstructor(startRestartGroup);
            compose.Bridge.updaterSet(updaterComposer, measurePolicyRememberBoxMeasurePolicy, companion2.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updaterComposer, density, companion2.getSetDensity());
            compose.Bridge.updaterSet(updaterComposer, layoutDirection, companion2.getSetLayoutDirection());
            compose.Bridge.updaterSet(updaterComposer, viewConfiguration, companion2.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            // Applies the outer modifier to the node just emitted. This must come after the node
            // exists and before its children are composed.
            materializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(startRestartGroup)), startRestartGroup, Integer.valueOf((materializerFlags >> 3) & 112));
            startRestartGroup.startReplaceableGroup(2058660585);
            BoxScope boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The background section takes the caller's modifier but matches the outer Box's size
            // through matchParentSize, so it follows whatever size the foreground gives the Box.
            Modifier modifierMatchParentSize = boxScopeInstance.matchParentSize(modifier2);
            // Corner radius in dp, shared by both borders and also used as the foreground's inset.
            float cornerRadius = 6;
            // Background section: bordered box filling the parent
            Modifier modifierBorder = compose.Bridge.border(modifierMatchParentSize, borderWidth2, borderColor2, compose.Bridge.roundedCornerShape(compose.Bridge.dp(cornerRadius)));
            startRestartGroup.startReplaceableGroup(733328855);
            // The inner boxes get fixed flags 0, so none of their arguments are marked static or
            // unchanged.
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy2 = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density2 = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor2 = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(modifierBorder);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Composer updaterComposer2 = compose.Bridge.updaterConstructor(startRestartGroup);
            compose.Bridge.updaterSet(updaterComposer2, measurePolicyRememberBoxMeasurePolicy2, companion2.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updaterComposer2, density2, companion2.getSetDensity());
            compose.Bridge.updaterSet(updaterComposer2, layoutDirection2, companion2.getSetLayoutDirection());
            compose.Bridge.updaterSet(updaterComposer2, viewConfiguration2, companion2.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            materializer2.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(startRestartGroup)), startRestartGroup, 0);
            // The background box has no children: its content group is opened and closed at once,
            // then its node and its two enclosing groups close in reverse order of opening.
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // Foreground section: bordered box inset at the end, holding the content
            Modifier modifierBorder2 = compose.Bridge.border(compose.Bridge.padding(modifier2, 0.0f, 0.0f, compose.Bridge.dp(cornerRadius), 0.0f), borderWidth2, borderColor2, compose.Bridge.roundedCornerShape(compose.Bridge.dp(cornerRadius)));
            startRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy3 = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density3 = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection3 = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration3 = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor3 = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer3 = LayoutKt.materializerOf(modifierBorder2);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor3);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Composer updaterComposer3 = compose.Bridge.updaterConstructor(startRestartGroup);
            compose.Bridge.updaterSet(updaterComposer3, measurePolicyRememberBoxMeasurePolicy3, companion2.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updaterComposer3, density3, companion2.getSetDensity());
            compose.Bridge.updaterSet(updaterComposer3, layoutDirection3, companion2.getSetLayoutDirection());
            compose.Bridge.updaterSet(updaterComposer3, viewConfiguration3, companion2.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            materializer3.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            // content gets the BoxScope field marked static (6), and its own field is moved from
            // bits 10–12 down by 6 into bits 4–6; for example 2048 becomes 32.
            content.invoke(boxScopeInstance, startRestartGroup, Integer.valueOf(((dirty >> 6) & 112) | 6));
            // Closes, in order, the foreground's content group, node and two groups, then the
            // outer Box's content group, node and two groups. Each end must pair with a start
            // above, or the group structure no longer matches between passes.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped call leaves the nodes from the previous pass in place.
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be invalidated. The lambda
        // stored there is what the runtime calls to recompose just this function.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Captures the resolved values, with defaults already substituted if the body ran, so
            // the restart call repeats this one; defaults is passed again unchanged.
            Modifier modifier4 = modifier2;
            float borderWidth3 = borderWidth2;
            long borderColor3 = borderColor2;
            final class TwoSectionScope extends Lambda implements Function2 {
                TwoSectionScope() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    body((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void body(Composer composer2, int force) {
                    // Passes changed with bit 0 set, the bit the skip test above treats as a
                    // forced run.
                    TwoSectionView.TwoSection(modifier4, borderWidth3, borderColor3, content, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new TwoSectionScope());
        }
    }
}
