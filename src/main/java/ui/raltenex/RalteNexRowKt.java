package ui.raltenex;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import raltenex.RalteNexViewModel;

import common.ModifierUtils;

import e2.Density;
import e2.Dp;
import e2.LayoutDirection;
import e2.TextUnitKt;

import e20.Function0;
import e20.Function2;
import e20.Function3;

import f0.Applier;
import f0.ComposablesKt;
import f0.Composer;
import f0.ComposerKt;
import f0.RecomposeScopeImplKt;
import f0.ScopeUpdateScope;
import f0.SkippableUpdater;
import f0.Updater;

import f20.Intrinsics;
import f20.Lambda;

import i1.LayoutKt;
import i1.MeasurePolicy;

import icons.AppIconKt;

import k1.ComposeUiNode;

import o.BackgroundKt;
import o.BorderKt;
import o.ClickableKt;

import q0.Alignment;
import q0.Modifier;

import q1.AnnotatedString;
import q1.SpanStyle;

import r.Arrangement;
import r.PaddingKt;
import r.RowKt;
import r.RowScopeInstance;

import r10.Unit;

import v0.Color;

import v1.FontWeight;

import z.MaterialTheme;
import z.TextKt;

public final class RalteNexRowKt {
    /**
     * One selectable cash row showing a currency icon, a title and the amounts. z marks the row as
     * selected, which changes its background and border.
     */
    public static final void showRalteNexRow(final RalteNexViewModel model, final boolean z, final Function0<Unit> onClick, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1679406286);
        // Flag slots: model uses bits 1 to 3 (4 or 2), z uses bits 4 to 6 (32 or 16), and onClick
        // uses bits 7 to 9 (256 or 128).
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
            // onClick is compared by instance, so passing a new lambda on every composition
            // prevents this row from skipping.
            i4 |= composerStartRestartGroup.changedInstance(onClick) ? 256 : 128;
        }
        int i5 = i4;
        // All three inputs unchanged gives 2 + 16 + 128 = 146 under mask 731, and only then may
        // the row skip.
        if ((i5 & 731) != 146 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1679406286, i, -1, "by.altavia.smartx.android.ui.main.shift.common.RalteNexRow (RalteNexRow.kt:24)");
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.g();
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierPadding = PaddingKt.j(companion, Dp.m(16), Dp.m(4));
            Color.Companion colorCompanion = Color.Companion;
            long backgroundColor = colorCompanion.i();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            // Selected rows get a second background layered on top of the base one through
            // RalteNexRowBackgroundLambda.
            Modifier modifierBackground = ModifierUtils.thenIf(BackgroundKt.a(modifierPadding, backgroundColor, materialTheme.getShapes(composerStartRestartGroup, stable).c()), z, RalteNexRowBackgroundLambda.INSTANCE);
            float dpM = Dp.m(1);
            composerStartRestartGroup.startReplaceableGroup(1929630955);
            // The border color also depends on z, and this read is wrapped in its own group.
            long jJ = z ? materialTheme.getColors(composerStartRestartGroup, stable).j() : colorCompanion.e();
            composerStartRestartGroup.endReplaceableGroup();
            // Click handling is added after the background and border and before the inner
            // padding, so taps anywhere inside the border count.
            Modifier modifierE = ClickableKt.e(BorderKt.g(modifierBackground, dpM, jJ, materialTheme.getShapes(composerStartRestartGroup, stable).c()), false, null, null, onClick, 7, null);
            float f = 12;
            Modifier modifierContent = PaddingKt.j(modifierE, Dp.m(f), Dp.m(8));
            composerStartRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicyA = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.e(), verticalAlignment, composerStartRestartGroup, 48);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            Density density = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> function0A = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifierContent);
            // The node can only be emitted into a matching applier; any other applier fails here.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            // A new node is created on first composition, and the existing node is reused on
            // recomposition.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(function0A);
            } else {
                composerStartRestartGroup.useNode();
            }
            // Reuse is paused while the measure policy and composition locals are written to the
            // node, then resumed.
            composerStartRestartGroup.disableReusing();
            Composer composerA = Updater.a(composerStartRestartGroup);
            Updater.b(composerA, measurePolicyA, nodeCompanion.getSetMeasurePolicy());
            Updater.b(composerA, density, nodeCompanion.getSetDensity());
            Updater.b(composerA, layoutDirection, nodeCompanion.getSetLayoutDirection());
            Updater.b(composerA, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            composerStartRestartGroup.enableReusing();
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            AppIconKt.AppIcon(model.getCurrency().getIcon(), PaddingKt.m(companion, 0.0f, 0.0f, Dp.m(f), 0.0f, 11, null), 0L, composerStartRestartGroup, 48, 4);
            String strD = model.getTitle();
            long jD = TextUnitKt.getSp(14);
            FontWeight.Companion fontWeightCompanion = FontWeight.Companion;
            FontWeight fontWeight = fontWeightCompanion.c();
            TextKt.b(strD, r.a1_2.a(rowScopeInstance, companion, 1.0f, false, 2, null), 0L, jD, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerStartRestartGroup, 199680, 0, 131028);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            int i7 = builder.pushStyle(new SpanStyle(colorCompanion.d(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 16382, null));
            // pop runs in finally so the style stack is restored even if append throws. pop(i7)
            // returns to the depth that pushStyle recorded.
            try {
                builder.append(model.getPrimaryText());
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(i7);
            }
            // The separator is appended outside any pushed style, so only the two amounts take the
            // pushed color.
            builder.append(model.getSeparator());
            int i8 = builder.pushStyle(new SpanStyle(colorCompanion.d(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 16382, null));
            try {
                builder.append(model.getSecondaryText());
            } finally {
                builder.pop(i8);
            }
            // For example, primary "10", separator " / " and secondary "5" with currency USD give
            // "10 / 5 USD".
            builder.append(" ");
            builder.append(model.getCurrency().name());
            TextKt.c(builder.toAnnotatedString(), null, 0L, 0L, null, fontWeightCompanion.c(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composerStartRestartGroup, 196608, 0, 262110);
            // These calls close, in reverse order, the groups opened for the row: content, node,
            // locals and row.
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
            final class RecomposeLambda extends Lambda implements Function2<Composer, Integer, Unit> {
                RecomposeLambda() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    render(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer composer2, int i9) {
                    // Setting the low bit forces the rerun to execute instead of skipping.
                    RalteNexRowKt.showRalteNexRow(model, z, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new RecomposeLambda());
        }
    }
}
