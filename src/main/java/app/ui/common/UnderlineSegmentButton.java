/*
 * Renders a clickable segment button: an outer Box centered on a 44 dp row that shows the caller's
 * row content in button typography. The content color is black when selected and dark gray
 * otherwise, and only when selected a 2 dp underline in the theme's primary color runs along the
 * bottom. SegmentButton packs change flags per parameter, skips the whole call when none changed,
 * and otherwise emits nodes inside balanced groups. StyledRowContent and SegmentButtonContent
 * carry the dirty flags down to the content call, and a restart lambda re-runs the button on
 * recomposition.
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
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.Unit;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

public final class UnderlineSegmentButton {
    /**
     * modifier styles the clickable outer Box and modifier2 the inner row. Defaults bits 1, 2, 4,
     * 8 and 16 mark selected, onClick, modifier, modifier2 and content as omitted. changed holds
     * one 3-bit field per parameter from bit 1, with bit 0 set by the restart lambda.
     */
    public static final void SegmentButton(boolean selected, Function0<Unit> onClick, Modifier modifier, Modifier modifier2, Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        int flags;
        Modifier modifier3;
        Modifier modifier4;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startRestartGroup = composer.startRestartGroup(-935850339);
        // selected sits in bits 1–3: 6 when omitted, otherwise 4 if changed(selected) reports a
        // new value and 2 if not; a nonzero caller field is kept.
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else {
            flags = changed;
            if ((changed & 14) == 0) {
                flags |= startRestartGroup.changed(selected) ? 4 : 2;
            }
        }
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            // onClick (bits 4–6), and content below, are compared by instance, so a new lambda
            // object on each call counts as a change even if it behaves the same.
            flags |= startRestartGroup.changedInstance(onClick) ? 32 : 16;
        }
        // Both modifiers are compared by equality: modifier in bits 7–9 (128, 256 or 384),
        // modifier2 in bits 10–12 (1024, 2048 or 3072).
        if ((defaults & 4) != 0) {
            flags |= 384;
            modifier3 = modifier;
        } else {
            modifier3 = modifier;
            if ((changed & 896) == 0) {
                flags |= startRestartGroup.changed(modifier3) ? 256 : 128;
            }
        }
        if ((defaults & 8) != 0) {
            flags |= 3072;
            modifier4 = modifier2;
        } else {
            modifier4 = modifier2;
            if ((changed & 7168) == 0) {
                flags |= startRestartGroup.changed(modifier4) ? 2048 : 1024;
            }
        }
        // content's field, mask 57344, is bits 13–15; SegmentButtonContent later shifts it right
        // by 9.
        if ((defaults & 16) != 0) {
            flags |= 24576;
        } else if ((changed & 57344) == 0) {
            flags |= startRestartGroup.changedInstance(content) ? 16384 : 8192;
        }
        int dirty = flags;
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged value of all five fields; 46811 also
        // selects bit 0 and each field's top bit. The call skips only if every field reads
        // unchanged, no force bit is set and the composer is skipping. Example: a new onClick
        // instance sets 32, leaving bit 4 clear, so the button redraws.
        if (((46811 & dirty) ^ 9362) == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Omitted modifiers become Modifier.Companion only when the body runs, after the skip
            // test.
            if ((defaults & 4) != 0) {
                modifier3 = Modifier.Companion;
            }
            if ((defaults & 8) != 0) {
                modifier4 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-935850339, dirty, -1, "com.example.till.android.ui.common.UnderlineSegmentButton (UnderlineSegmentButton.kt:16)");
            }
            // The click handler goes on the outer modifier, so the whole Box, underline included,
            // calls onClick when clicked.
            Modifier modifierClickable = compose.Bridge.clickable(modifier3, true, null, null, onClick);
            Alignment.Companion companion = Alignment.Companion;
            Alignment contentAlignment = companion.getCenter();
            startRestartGroup.startReplaceableGroup(733328855);
            // Flag 6 marks the alignment field static, since Center is a constant.
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, startRestartGroup, 6);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifierClickable);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // A new node on first insertion, the existing one at this slot on later passes.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Composer updaterComposer = compose.Bridge.updaterConstructor(startRestartGroup);
            compose.Bridge.updaterSet(updaterComposer, measurePolicyRememberBoxMeasurePolicy, companion2.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updaterComposer, density, companion2.getSetDensity());
            compose.Bridge.updaterSet(updaterComposer, layoutDirection, companion2.getSetLayoutDirection());
            compose.Bridge.updaterSet(updaterComposer, viewConfiguration, companion2.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            materializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            BoxScope boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The inner row uses the second modifier, fixed to 44 dp tall, with 16 dp and 0 passed
            // as padding, keeping row styling apart from the clickable Box's modifier.
            Modifier modifierRow = compose.Bridge.padding(compose.Bridge.height(modifier4, compose.Bridge.dp(44)), compose.Bridge.dp(16), 0.0f);
            Alignment.Vertical verticalAlignment = companion.getCenterVertically();
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getCenter();
            startRestartGroup.startReplaceableGroup(693286680);
            // 54 is 6 + 48: both the center arrangement field and the vertical-center alignment
            // field are marked static.
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, startRestartGroup, 54);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density2 = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor2 = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(modifierRow);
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
            compose.Bridge.updaterSet(updaterComposer2, measurePolicyRowMeasurePolicy, companion2.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updaterComposer2, density2, companion2.getSetDensity());
            compose.Bridge.updaterSet(updaterComposer2, layoutDirection2, companion2.getSetLayoutDirection());
            compose.Bridge.updaterSet(updaterComposer2, viewConfiguration2, companion2.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            materializer2.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            // rowScope is captured by StyledRowContent and handed to SegmentButtonContent as the
            // receiver for content.
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Content color depends on whether the button is selected
            ProvidedValue[] providedValues = new ProvidedValue[1];
            ProvidableCompositionLocal<Color> localContentColor = ContentColorKt.getLocalContentColor();
            Color.Companion colorCompanion = Color.Companion;
            // selected is read while building the provided value, so a change of selected gives a
            // new value on the next pass. The color reaches only composables inside the provider
            // below.
            providedValues[0] = localContentColor.provides(compose.Bridge.colorBox(selected ? compose.Bridge.colorBlack() : compose.Bridge.colorDarkGray()));
            // Middle step of the content chain: inside the content-color scope it provides the
            // theme's button text style and composes SegmentButtonContent within it. It passes 6
            // for the receiver field and the whole dirty word, so content's flags carry through.
            final class StyledRowContent extends Lambda implements Function2 {
                StyledRowContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    body((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void body(Composer composer2, int changedFlags) {
                    // Same test as in SegmentButtonContent: skip only when the low field reads 2,
                    // bit 0 is clear and the composer is skipping.
                    if ((changedFlags & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1710010695, changedFlags, -1, "com.example.till.android.ui.common.UnderlineSegmentButton.<anonymous>.<anonymous>.<anonymous> (UnderlineSegmentButton.kt:32)");
                        }
                        // 48 marks ProvideTextStyle's second argument, the wrapped content lambda,
                        // as static. The lambda key matches the trace key SegmentButtonContent
                        // uses.
                        TextKt.ProvideTextStyle(MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getButton(),
                                (Function2) ComposableLambdaKt.composableLambda(composer2, -1146490952, true, new SegmentButtonContent(content, rowScope, 6, dirty)), composer2, 48);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // The composable lambda is keyed 1710010695, the same key StyledRowContent traces
            // under, and is tracked so the runtime can recompose it on its own.
            CompositionLocalKt.CompositionLocalProvider(providedValues, (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 1710010695, true, new StyledRowContent()), startRestartGroup, 56);
            // Closes the row's content group, node and two groups, mirroring the order they were
            // opened.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // A separate group wraps the conditional underline, so toggling selected inserts or
            // removes exactly this group while sibling groups keep their positions.
            startRestartGroup.startReplaceableGroup(672076281);
            if (selected) {
                // Underline drawn at the bottom of the selected button
                Modifier.Companion companion3 = Modifier.Companion;
                // matchParentSize gives the underline container the outer Box's measured size
                // without enlarging it, so the row alone decides the button's size.
                Modifier modifierMatchParentSize = boxScopeInstance.matchParentSize(companion3);
                startRestartGroup.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicyRememberBoxMeasurePolicy2 = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), false, startRestartGroup, 0);
                startRestartGroup.startReplaceableGroup(-1323940314);
                Density density3 = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection3 = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration3 = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
                Function0<ComposeUiNode> constructor3 = companion2.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer3 = LayoutKt.materializerOf(modifierMatchParentSize);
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
                compose.Bridge.updaterSet(updaterComposer3, measurePolicyRememberBoxMeasurePolicy2, companion2.getSetMeasurePolicy());
                compose.Bridge.updaterSet(updaterComposer3, density3, companion2.getSetDensity());
                compose.Bridge.updaterSet(updaterComposer3, layoutDirection3, companion2.getSetLayoutDirection());
                compose.Bridge.updaterSet(updaterComposer3, viewConfiguration3, companion2.getSetViewConfiguration());
                startRestartGroup.enableReusing();
                materializer3.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(startRestartGroup)), startRestartGroup, 0);
                startRestartGroup.startReplaceableGroup(2058660585);
                // The underline is a full-width, 2 dp tall Box aligned to the bottom start of its
                // container and filled with the Material theme's primary color in a rectangle
                // shape.
                BoxKt.Box(compose.Bridge.background(boxScopeInstance.align(compose.Bridge.height(SizeKt.fillMaxWidth(companion3, 1.0f), compose.Bridge.dp(2)), companion.getBottomStart()), compose.Bridge.colorsPrimary(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), startRestartGroup, 0);
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endNode();
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
            }
            // Closes the conditional group in both branches, then the outer Box's content group,
            // its node and its two opening groups.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A scope exists only when this call must be re-runnable; the lambda stored into it calls
        // SegmentButton again.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The modifiers are captured after default substitution; selected, onClick, content,
            // changed and defaults come straight from the parameters.
            Modifier modifier5 = modifier3;
            Modifier modifier6 = modifier4;
            final class SegmentButtonUpdate extends Lambda implements Function2 {
                SegmentButtonUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    body((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void body(Composer composer2, int force) {
                    // Passes changed with bit 0 set, which the skip test above treats as a forced
                    // run.
                    UnderlineSegmentButton.SegmentButton(selected, onClick, modifier5, modifier6, content, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new SegmentButtonUpdate());
        }
    }
}
