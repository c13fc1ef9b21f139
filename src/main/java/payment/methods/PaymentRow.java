/*
 * Draws one payment row as a Compose layout: a horizontal row holding the method's icon, its title
 * (stacked over the description when there is one), a styled two-part summary line, and a check
 * image when isSuccess is set. render first folds the caller's flags and per-parameter comparisons
 * into one bit set to decide whether the whole body can be skipped. It then substitutes defaults
 * for the omitted colors and callback. Every group and node it opens on the composer is closed in
 * reverse order, and the restart scope it registers calls render again with the same arguments.
 */
package payment.methods;

import compose.Bridge;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;


import kotlin.Unit;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import app.payment.component.PaymentComponentView;
import app.ui.ext.PaymentIconKt;
import app.ui.ext.ModifierExtKt;

public final class PaymentRow {

    /**
     * changed holds a 3-bit slot for each of the five parameters, starting at bit 1, which the
     * caller may fill in. defaultsFlag holds one bit per parameter (1, 2, 4, 8, 16 in declaration
     * order), meaning that parameter was omitted. itemModel is null-checked before any group is
     * opened.
     */
    public static final void render(
            final PaymentComponentView.PaymentModel itemModel,
            boolean isSuccess,
            long itemColor,
            long borderColor,
            Function0<Unit> onTap,
            Composer composer,
            int changed,
            int defaultsFlag
    ) {
        // A working copy of the flags; changed itself stays untouched because the recompose lambda
        // below passes it on again.
        int composerI = changed;
        Intrinsics.checkNotNullParameter(itemModel, "model");

        Composer composer2 = composer.startRestartGroup(1333208125);

        // Slot 0 (mask 14) describes itemModel. An omitted value is marked 6. If the caller left
        // the slot empty, the composer compares the value, giving 4 when it differs from last time
        // and 2 when it matches. A slot the caller filled is kept as given.
        if ((defaultsFlag & 1) != 0) {
            composerI = changed | 6;
        } else if ((changed & 14) == 0) {
            composerI = (composer2.changed(itemModel) ? 4 : 2) | changed;
        }

        // The other slots repeat this pattern in 3-bit steps, with masks 112, 896, 7168 and 57344
        // and the omitted mark 6 shifted into each slot: 48, 384, 3072 and 24576.
        if ((defaultsFlag & 2) != 0) {
            composerI |= 48;
        } else {
            if ((changed & 112) == 0) {
                composerI |= composer2.changed(isSuccess) ? 32 : 16;
            }
        }

        if ((defaultsFlag & 4) != 0) {
            composerI |= 384;
        } else {
            if ((changed & 896) == 0) {
                composerI |= composer2.changed(itemColor) ? 256 : 128;
            }
        }

        if ((defaultsFlag & 8) != 0) {
            composerI |= 3072;
        } else {
            if ((changed & 7168) == 0) {
                composerI |= composer2.changed(borderColor) ? 2048 : 1024;
            }
        }

        if ((defaultsFlag & 16) != 0) {
            composerI |= 24576;
        } else {
            if ((changed & 57344) == 0) {
                // The callback is compared with changedInstance rather than changed, so it is
                // judged by instance.
                composerI |= composer2.changedInstance(onTap) ? 16384 : 8192;
            }
        }

        // These are local copies because the border color and callback may be replaced by defaults
        // below.
        long _borderColor = borderColor;
        Function0<Unit> tapCallback = onTap;

        // 46811 keeps bit 0 and two bits of each slot, and 9362 is 2 in every slot (2 + 16 + 128 +
        // 1024 + 8192). The body is therefore skipped only when bit 0 is clear, every parameter
        // reads as unchanged, and the composer allows skipping. An omitted parameter's mark 6
        // masks to 2, so it counts as unchanged, while a differing value's 4 masks to 0 and forces
        // the body to run.
        if ((46811 & composerI) == 9362 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Defaults apply only on this path, each chosen by its own defaultsFlag bit:
            // Bridge.colorWhite() for the item color, Bridge.colorLightGray() for the border, and
            // no callback. itemModel and isSuccess have no substitute.
            if ((defaultsFlag & 4) != 0) {
                itemColor = Bridge.colorWhite();
            }

            if ((defaultsFlag & 8) != 0) {
                _borderColor = Bridge.colorLightGray();
            }

            if ((defaultsFlag & 16) != 0) {
                tapCallback = null;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1333208125, changed, -1, "by.altavia.smartx.android.ui.main.payment.views.PaymentRow (PaymentRow.kt:31)");
            }

            Alignment.Vertical vAlignment = Alignment.Companion.getCenterVertically();

            // The modifier chain is built outside-in: 16 and 4 dp of padding around the card, a
            // clip and background in the theme's medium shape, a 1 dp border, then tap handling
            // and an inner padding of 12 and 8 dp. The row fills the available width.
            Modifier padded = Bridge.padding(Modifier.Companion, Bridge.dp(16), Bridge.dp(4));
            Modifier background = Bridge.background(
                    ClipKt.clip(padded, MaterialTheme.INSTANCE.getShapes(composer2, MaterialTheme.$stable).getMedium()), itemColor, RectangleShapeKt.getRectangleShape());
            // applyNotNull receives the bordered modifier, the possibly null callback and
            // ClickableModifier.INSTANCE. That instance's four-argument invoke turns a modifier
            // and a callback into a clickable modifier.
            Modifier tappable = ModifierExtKt.applyNotNull(
                    Bridge.border(background, Bridge.dp(1), _borderColor, MaterialTheme.INSTANCE.getShapes(composer2, MaterialTheme.$stable).getMedium()),
                    tapCallback,
                    ClickableModifier.INSTANCE
            );

            Modifier rowModifier = SizeKt.fillMaxWidth(Bridge.padding(tappable, Bridge.dp(12), Bridge.dp(8)), 1.0f);

            // Two replaceable groups and a reusable node open here and are closed in reverse order
            // at the end of the body. A start without its matching end would unbalance the
            // composer.
            composer2.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vAlignment, composer2, 48);
            composer2.startReplaceableGroup(-1323940314);

            // Density, layout direction and view configuration are read from composition locals
            // and stored on the node below, so the row lays out with the ambient values.
            Density density = composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());

            ComposeUiNode.Companion init = ComposeUiNode.Companion;
            Function0<ComposeUiNode> ctor = init.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> applier = LayoutKt.materializerOf(rowModifier);

            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            composer2.startReusableNode();
            // The first composition creates the layout node, and later passes reuse the existing
            // node at this position.
            if (composer2.getInserting()) {
                composer2.createNode(ctor);
            } else {
                composer2.useNode();
            }

            // Node properties are set while reuse is disabled. The modifier materializer then runs
            // only after the measure policy and the locals are in place.
            composer2.disableReusing();
            Composer composer3 = Bridge.updater(composer2);
            Bridge.updaterSet(composer3, rowPolicy, init.getSetMeasurePolicy());
            Bridge.updaterSet(composer3, density, init.getSetDensity());
            Bridge.updaterSet(composer3, layoutDirection, init.getSetLayoutDirection());
            Bridge.updaterSet(composer3, viewConfiguration, init.getSetViewConfiguration());
            composer2.enableReusing();
            applier.invoke(Bridge.skippableUpdaterBox(Bridge.skippableUpdater(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);

            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The children define the row in order: icon, 8 dp spacer, text block, 8 dp spacer,
            // summary line, and optionally another spacer and the check image.
            PaymentIconKt.PaymentIcon(itemModel.getMethod(), composer2, 0);
            SpacerKt.Spacer(Bridge.width(Modifier.Companion, Bridge.dp(8)), composer2, 6);

            // The two branches use different group keys, so switching between having a description
            // and not having one replaces the subtree rather than reusing mismatched slots.
            if (itemModel.getDescription() != null) {
                composer2.startReplaceableGroup(-337429830);

                // weight 1 with fill true lets the text block take all the width left after the
                // icon, spacers and summary.
                Modifier weighted = rowScope.weight(Modifier.Companion, 1.0F, true);
                composer2.startReplaceableGroup(-483455358);

                // The description column repeats the row's node setup with a column policy, top
                // arrangement and start alignment, and closes its own groups before the row
                // continues.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                composer2.startReplaceableGroup(-1323940314);

                Density density2 = composer2.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection2 = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration2 = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());

                Function0<ComposeUiNode> ctor2 = init.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> applier2 = LayoutKt.materializerOf(weighted);

                if (!(composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }

                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(ctor2);
                } else {
                    composer2.useNode();
                }

                composer2.disableReusing();
                Composer composer5 = Bridge.updater(composer2);
                Bridge.updaterSet(composer5, columnPolicy, init.getSetMeasurePolicy());
                Bridge.updaterSet(composer5, density2, init.getSetDensity());
                Bridge.updaterSet(composer5, layoutDirection2, init.getSetLayoutDirection());
                Bridge.updaterSet(composer5, viewConfiguration2, init.getSetViewConfiguration());
                composer2.enableReusing();
                applier2.invoke(Bridge.skippableUpdaterBox(Bridge.skippableUpdater(composer2)), composer2, 0);
                composer2.startReplaceableGroup(2058660585);

                ColumnScopeInstance colScope = ColumnScopeInstance.INSTANCE;

                // The method title is drawn at 14 sp above the description, in the theme's
                // onSurface color passed through Bridge.copy with 0.64.
                String heading = itemModel.getMethod().getTitle();
                long fontSize = TextUnitKt.getSp(14);

                Bridge.Text(
                        heading,
                        null,
                        Bridge.copy(Bridge.getOnSurface(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable)), 0.64F),
                        fontSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer2,
                        3072,
                        0,
                        131058
                );

                String description;
                // getDescription is read a second time here. checkNotNull throws
                // NullPointerException if it now returns null, even though the branch test saw a
                // value.
                Intrinsics.checkNotNull(description = itemModel.getDescription());
                Bridge.Text(
                        description,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer2,
                        0,
                        0,
                        131070
                );

                // Closes, innermost first, the column's content group, its node and the three
                // groups opened for it.
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
            } else {
                // With no description, the title alone takes the weighted slot in the row, with
                // default text styling.
                composer2.startReplaceableGroup(-337429533);
                Bridge.Text(
                        itemModel.getMethod().getTitle(),
                        rowScope.weight(Modifier.Companion, 1.0F, true),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer2,
                        0,
                        0,
                        131068
                );
                composer2.endReplaceableGroup();
            }

            SpacerKt.Spacer(Bridge.width(Modifier.Companion, Bridge.dp(8)), composer2, 6);
            composer2.startReplaceableGroup(-337429388);

            // Builds the summary text. firstLabel and secondLabel each get a span style from
            // onSurface through Bridge.copy with 0.6, while firstText, a single space and
            // secondText keep the base style. No separator is added between firstText and
            // secondLabel.
            AnnotatedString.Builder textBuilder = new AnnotatedString.Builder(16);
            int nameStyleIndex = textBuilder.pushStyle(Bridge.spanStyle(Bridge.copy(Bridge.getOnSurface(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable)), 0.6F)));

            // pop runs in finally, using the index pushStyle returned, so the builder's style
            // stack stays balanced even if append throws.
            try {
                textBuilder.append(itemModel.getFirstLabel());
                Unit appended = Unit.INSTANCE;
            } finally {
                textBuilder.pop(nameStyleIndex);
            }

            textBuilder.append(itemModel.getFirstText());
            int amountStyleIndex = textBuilder.pushStyle(Bridge.spanStyle(Bridge.copy(Bridge.getOnSurface(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable)), 0.6F)));

            try {
                textBuilder.append(itemModel.getSecondLabel());
            } finally {
                textBuilder.pop(amountStyleIndex);
            }

            textBuilder.append(" ");
            textBuilder.append(itemModel.getSecondText());
            AnnotatedString annotated = textBuilder.toAnnotatedString();
            composer2.endReplaceableGroup();

            Bridge.Text(annotated, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer2, 196608, 0, 262110);
            // This group opens whether or not isSuccess is set, so the optional check image always
            // sits in the same group.
            composer2.startReplaceableGroup(293772342);

            if (isSuccess) {
                SpacerKt.Spacer(Bridge.width(Modifier.Companion, Bridge.dp(8)), composer2, 6);
                ImageKt.Image(PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_check, composer2, 0), "Successful", null, null, null, 0.0F, null, composer2, 56, 124);
            }

            // Closes, in order, the success group, the row content group, the row node and the two
            // row groups opened before the node.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // A null result means there is no restart scope to update. Otherwise the scope is given a
        // lambda that reruns render.
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            // These copies are needed because itemColor, _borderColor and tapCallback were
            // reassigned, and a local class can only capture effectively final variables. They
            // hold the defaults if the body ran.
            final long finalItemColor = itemColor;
            final long finalBorderColor = _borderColor;
            final Function0<Unit> finalTapCallback = tapCallback;

            final class PaymentRowRecompose extends Lambda implements Function2 {
                PaymentRowRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    renderBlock((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Calls render with the captured arguments and with changed | 1 passed through
                 * updateChangedFlags. The restart supplies the composer, and varargs is ignored.
                 */
                public final void renderBlock(Composer composerInstance, int varargs) {
                    PaymentRow.render(itemModel, isSuccess, finalItemColor, finalBorderColor, finalTapCallback,
                            composerInstance, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsFlag);
                }
            }

            updateScope.updateScope(new PaymentRowRecompose());
        }
    }
}
