/*
 * Draws one labeled result row, with the title on the left, an optional count badge, and the value
 * pushed to the right end. paymentResultRow is a restartable composable written in expanded form:
 * it works out change flags for its three arguments, skips the body when none changed, and
 * otherwise builds a Row node by hand and emits texts and spacers into it. Afterwards it registers
 * a block that calls it again with the same arguments, so the group keys and the order of start
 * and end calls must stay as they are.
 */
package ui.payment;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.common.TwoSectionView;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;

import kotlin.Unit;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.material.TextKt;

public final class PaymentResultRowKt {
    /**
     * Bits 1, 2 and 4 of defaultBits mark title, value and num as defaulted; i carries the
     * caller's change flags in three-bit slots: title in bits 1-3, value in bits 4-6, num in bits
     * 7-9.
     */
    public static final void paymentResultRow(final String title, final String value, Integer num, Composer composer, final int i, final int defaultBits) {
        int dirty;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(value, "value");
        Composer startedComposer = composer.startRestartGroup(-1946324828);
        // A defaulted argument fills its slot (6 for title), an empty slot is filled by asking the
        // composer, which gives 4 if title changed and 2 if not, and a slot the caller already set
        // is kept.
        if ((defaultBits & 1) != 0) {
            dirty = i | 6;
        } else if ((i & 14) == 0) {
            dirty = (startedComposer.changed(title) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((defaultBits & 2) != 0) {
            dirty |= 48;
        } else if ((i & 112) == 0) {
            // Same rule in value's slot: 48 when defaulted, 32 when changed, 16 when unchanged.
            dirty |= startedComposer.changed(value) ? 32 : 16;
        }
        Integer shownNum = num;
        if ((defaultBits & 4) != 0) {
            dirty |= 384;
        } else if ((i & 896) == 0) {
            // Same rule in num's slot: 384 when defaulted, 256 when changed, 128 when unchanged.
            dirty |= startedComposer.changed(num) ? 256 : 128;
        }
        // Mask 731 keeps bit 0 and the low two bits of each slot, and 146 = 2 + 16 + 128 means all
        // three arguments are unchanged. A defaulted argument passes too, since 6 & 731 is 2 and
        // 384 & 731 is 128. A changed argument or a set bit 0 runs the body.
        if ((dirty & 731) == 146 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            // The default for num is applied only inside the body, so on a skipped pass shownNum
            // keeps whatever was passed in.
            if ((defaultBits & 4) != 0) {
                shownNum = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1946324828, dirty, -1, "by.altavia.smartx.android.ui.main.payment.result.PaymentResultRow (PaymentResultRow.kt:17)");
            }
            Modifier.Companion companion = Modifier.Companion;
            float m = compose.Bridge.dp(16);
            float m2 = compose.Bridge.dp(8);
            // Padding of 16 dp and 8 dp goes on first, then the padded box fills the full width.
            Modifier modifier = SizeKt.fillMaxWidth(compose.Bridge.padding(companion, m, m2), 1.0f);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            startedComposer.startReplaceableGroup(693286680);
            // Children start at the leading edge and are centered vertically; this policy is
            // written onto the node below.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, startedComposer, 48);
            // These group keys must be the same on every pass so the composer can match the slot
            // table.
            startedComposer.startReplaceableGroup(-1323940314);
            Density density = startedComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = startedComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = startedComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.materializerOf(modifier);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            // The first insertion builds a new node from the constructor, and later passes reuse
            // the existing one in place.
            if (startedComposer.getInserting()) {
                startedComposer.createNode(constructor);
            } else {
                startedComposer.useNode();
            }
            startedComposer.disableReusing();
            Composer updater = compose.Bridge.updaterConstructor(startedComposer);
            // The four updaterSet calls pass the measure policy and the three consumed locals to
            // their node setters.
            compose.Bridge.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater, density, nodeCompanion.getSetDensity());
            compose.Bridge.updaterSet(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            startedComposer.enableReusing();
            materialized.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(startedComposer)), startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Title text at 14 sp in medium weight; (dirty & 14) hands the title's change bits to
            // Text's first slot.
            compose.Bridge.Text(title, null, 0L, TextUnitKt.getSp(14), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startedComposer, (dirty & 14) | 199680, 0, 131030);
            // Weight 1 with fill true lets this spacer take all spare width, which pushes the
            // badge and value to the right end.
            SpacerKt.Spacer(rowScope.weight(companion, 1.0f, true), startedComposer, 0);
            // The badge has its own replaceable group, so switching between a number and null
            // replaces only this part.
            startedComposer.startReplaceableGroup(33678441);
            if (shownNum != null) {
                final int count = shownNum.intValue();
                final long badgeColor = compose.Bridge.colorGray();
                final class CountContent extends Lambda implements Function3 {
                    CountContent() {
                        super(3);
                    }

                    public final void content(BoxScope twoSectionView, Composer composer2, int i4) {
                        Intrinsics.checkNotNullParameter(twoSectionView, "$this$TwoSectionView");
                        if ((i4 & 81) == 16 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1788186703, i4, -1, "by.altavia.smartx.android.ui.main.payment.result.PaymentResultRow.<anonymous>.<anonymous>.<anonymous> (PaymentResultRow.kt:27)");
                        }
                        // Count text centered, with 4 dp and 2 dp padding and a minimum width of
                        // 16 dp; NaN leaves the minimum height unspecified.
                        compose.Bridge.Text(String.valueOf(count), compose.Bridge.defaultMinSize(compose.Bridge.padding(Modifier.Companion, compose.Bridge.dp(4), compose.Bridge.dp(2)), compose.Bridge.dp(16), Float.NaN), compose.Bridge.colorDarkGray(), 0L, null, null, null, 0L, null, compose.Bridge.textAlignBox(compose.Bridge.textAlignCenter()), 0L, 0, false, 0, 0, null, null, composer2, 384, 0, 130552);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        content((BoxScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                        return Unit.INSTANCE;
                    }
                }
                // The badge content is wrapped with composableLambda under key -1788186703, the
                // same key CountContent traces with.
                TwoSectionView.TwoSection(null, compose.Bridge.dp(1), badgeColor, (Function3) ComposableLambdaKt.composableLambda(startedComposer, -1788186703, true, new CountContent()), startedComposer, 3504, 1);
                // 8 dp gap between the badge and the value, present only with a badge.
                SpacerKt.Spacer(compose.Bridge.width(companion, compose.Bridge.dp(8)), startedComposer, 6);
            }
            startedComposer.endReplaceableGroup();
            // Value text at 16 sp in bold with the theme's secondary color; (dirty >> 3) & 14
            // moves the value's change bits into Text's first slot.
            compose.Bridge.Text(value, null, compose.Bridge.getSecondary(androidx.compose.material.MaterialTheme.INSTANCE.getColors(startedComposer, androidx.compose.material.MaterialTheme.$stable)), TextUnitKt.getSp(16), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startedComposer, ((dirty >> 3) & 14) | 199680, 0, 131026);
            // Closing calls run in reverse order of the opens: row content group, node, then
            // groups -1323940314 and 693286680.
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this call can be restarted on its own, and the block below is
        // what reruns it.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // Captures shownNum, which holds null after a body pass with num defaulted.
            final Integer recomposeNum = shownNum;
            final class RecomposeBlock extends Lambda implements Function2 {
                RecomposeBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer composer2, int i4) {
                    // Reruns with the captured title, value and num and the same defaultBits; i |
                    // 1 sets bit 0 before updateChangedFlags adjusts the flags.
                    PaymentResultRowKt.paymentResultRow(title, value, recomposeNum, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), defaultBits);
                }
            }
            scope.updateScope(new RecomposeBlock());
        }
    }
}
