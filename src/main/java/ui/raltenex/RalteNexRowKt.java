/*
 * Draws one selectable row: a currency icon, a bold title that takes the spare width, and a bold
 * amount, which is built from gray placeholder parts around the plain value and followed by the
 * currency name. When the selection flag z is set, the row gets an extra tinted background and a
 * primary-color border; otherwise it gets a light gray border. Any tap calls onClick. The row
 * tracks changes to all three parameters to decide when it can skip drawing.
 */
package ui.raltenex;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import raltenex.RalteNexViewModel;

import app.ui.ext.ModifierExtKt;

import androidx.compose.ui.unit.Density;
import compose.Bridge;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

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

import app.ui.common.IconView;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.Unit;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

public final class RalteNexRowKt {
    /**
     * The caller owns the selection state; this function only draws z and reports taps through
     * onClick.
     */
    public static final void showRalteNexRow(final RalteNexViewModel model, final boolean z, final Function0<Unit> onClick, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1679406286);
        // Each parameter has its own three-bit slot, filled only when the caller left it at zero.
        // The slots are model (mask 14: 4 changed, 2 same), z (mask 112: 32 or 16) and onClick
        // (mask 896: 256 or 128).
        if ((i & 14) == 0) {
            i2 = (composerStartRestartGroup.changed(model) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composerStartRestartGroup.changed(z) ? 32 : 16;
        }
        int i4 = i2;
        if ((i & 896) == 0) {
            // changedInstance compares onClick by identity, so passing a new lambda object on each
            // call counts as a change.
            i4 |= composerStartRestartGroup.changedInstance(onClick) ? 256 : 128;
        }
        int i5 = i4;
        // With all three unchanged the flags are 2 | 16 | 128 = 146, and 146 & 731 = 146, so the
        // row is skipped when skipping is allowed. A changed z gives 2 | 32 | 128 = 162, and 162 &
        // 731 = 130, so the row is redrawn.
        if ((i5 & 731) != 146 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1679406286, i, -1, "by.altavia.smartx.android.ui.main.shift.common.RalteNexRow (RalteNexRow.kt:24)");
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier.Companion companion = Modifier.Companion;
            // This padding is applied before the background and the border, so it spaces rows
            // apart instead of padding the content.
            Modifier modifierPadding = Bridge.padding(companion, Bridge.dp(16), Bridge.dp(4));
            Color.Companion colorCompanion = Color.Companion;
            // Every row gets the same white base background in the theme's small shape.
            long backgroundColor = Bridge.colorWhite();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            // Selected rows get a second background layered on top of the base one through
            // RalteNexRowBackgroundLambda.
            Modifier modifierBackground = ModifierExtKt.ifTrue(Bridge.background(modifierPadding, backgroundColor, materialTheme.getShapes(composerStartRestartGroup, stable).getSmall()), z, RalteNexRowBackgroundLambda.INSTANCE);
            float dpM = Bridge.dp(1);
            composerStartRestartGroup.startReplaceableGroup(1929630955);
            // The border is 1dp in the small shape: primary when the row is selected, light gray
            // otherwise. The color choice sits in its own group because only the selected path
            // reads the theme's colors here.
            long jJ = z ? Bridge.colorsPrimary(materialTheme.getColors(composerStartRestartGroup, stable)) : Bridge.colorLightGray();
            composerStartRestartGroup.endReplaceableGroup();
            // Clickable comes after the border and before the inner padding, so the whole bordered
            // area, padding included, responds to taps; true keeps it enabled.
            Modifier modifierE = Bridge.clickable(Bridge.border(modifierBackground, dpM, jJ, materialTheme.getShapes(composerStartRestartGroup, stable).getSmall()), true, null, null, onClick);
            float f = 12;
            // The inner padding of 12dp and 8dp keeps the icon and texts off the border.
            Modifier modifierContent = Bridge.padding(modifierE, Bridge.dp(f), Bridge.dp(8));
            // From here to endNode is an inlined Row, with children starting at the start edge and
            // centered vertically, and with its node created on first composition and reused
            // afterwards.
            composerStartRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicyA = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerStartRestartGroup, 48);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            Density density = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> function0A = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifierContent);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(function0A);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            Composer composerA = Bridge.updaterConstructor(composerStartRestartGroup);
            Bridge.updaterSet(composerA, measurePolicyA, nodeCompanion.getSetMeasurePolicy());
            Bridge.updaterSet(composerA, density, nodeCompanion.getSetDensity());
            Bridge.updaterSet(composerA, layoutDirection, nodeCompanion.getSetLayoutDirection());
            Bridge.updaterSet(composerA, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            composerStartRestartGroup.enableReusing();
            materializer.invoke(Bridge.skippableUpdaterBox(Bridge.skippableUpdaterConstructor(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The icon shows the model's currency, converted to the legacy currency type that
            // IconView takes, and is padded by 12dp on a single side.
            IconView.drawIcon(model.getCurrency().toLegacyCurrency(), Bridge.padding(companion, 0.0f, 0.0f, Bridge.dp(f), 0.0f), 0L, composerStartRestartGroup, 48, 4);
            String strD = model.getTitle();
            long jD = TextUnitKt.getSp(14);
            FontWeight.Companion fontWeightCompanion = FontWeight.Companion;
            FontWeight fontWeight = fontWeightCompanion.getBold();
            // The title has weight 1 with fill set to true, so it takes all the width the icon and
            // the amount leave and pushes the amount to the end of the row.
            Bridge.Text(strD, rowScopeInstance.weight(companion, 1.0f, true), 0L, jD, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerStartRestartGroup, 199680, 0, 131028);
            // The amount is built as one annotated string so that the gray parts and the plain
            // value share a single Text.
            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
            int i7 = builder.pushStyle(Bridge.spanStyle(Bridge.colorGray()));
            // pop runs in finally, so the pushed style is closed even if append throws and later
            // text does not inherit the gray.
            try {
                builder.append(model.getPlaceholderStart());
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(i7);
            }
            // The value is appended outside any pushed style, so only the two placeholders take the
            // pushed color.
            builder.append(model.getValue());
            int i8 = builder.pushStyle(Bridge.spanStyle(Bridge.colorGray()));
            try {
                builder.append(model.getPlaceholderEnd());
            } finally {
                builder.pop(i8);
            }
            // For example, placeholder start "0.0", value "5" and an empty end with currency BYN
            // give "0.05 BYN".
            builder.append(" ");
            builder.append(model.getCurrency().name());
            // The amount has no weight, so it is measured at its own width next to the weighted
            // title.
            Bridge.Text(builder.toAnnotatedString(), null, 0L, 0L, null, fontWeightCompanion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composerStartRestartGroup, 196608, 0, 262110);
            // These close what the inlined Row opened, in reverse order: the content group, the
            // node, the node group and the row group.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Re-invokes this composable when its scope is recomposed.
            final class RecomposeLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RecomposeLambda() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    render(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer composer2, int i9) {
                    // Calls back with the same model, selection flag and click action, and with
                    // the first call's flags, bit 0 set, adjusted by updateChangedFlags.
                    RalteNexRowKt.showRalteNexRow(model, z, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new RecomposeLambda());
        }
    }
}
