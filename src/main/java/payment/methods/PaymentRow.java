package payment.methods;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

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
import f0.ScopeUpdateScope;
import f0.SkippableUpdater;
import f0.Updater;
import f0.l1_2;

import f20.Intrinsics;
import f20.Lambda;

import i1.LayoutKt;
import i1.MeasurePolicy;

import k1.ComposeUiNode;

import n1.PainterResources_androidKt;

import o.BackgroundKt;
import o.BorderKt;
import o.ImageKt;

import q0.Alignment;
import q0.Modifier;

import q1.AnnotatedString;
import q1.SpanStyle;

import r.Arrangement;
import r.ColumnKt;
import r.ColumnScopeInstance;
import r.PaddingKt;
import r.RowKt;
import r.RowScopeInstance;
import r.SizeKt;
import r.SpacerKt;
import r.a1_2;

import r10.Unit;

import s0.ClipKt;

import v0.Color;

import v1.FontWeight;

import z.MaterialTheme;
import z.TextKt;

import app.payment.component.PaymentComponentView;
import app.ui.ext.MethodIcon;
import app.ui.ext.ModifierExt;

/**
 * Row for one payment method: icon, title with an optional description, a label/text line and, on
 * success, a check mark.
 */
public final class PaymentRow {

    /**
     * defaultsFlag has one bit per optional parameter: 1 model, 2 isSuccess, 4 itemColor, 8
     * borderColor, 16 onTap. For bits 4, 8 and 16 the passed value is replaced below. For bits 1
     * and 2 only the flags change. changed packs three bits per parameter, starting at bit 1.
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
        int composerI = changed;
        Intrinsics.i(itemModel, "model");

        Composer composer2 = composer.i(1333208125);

        // Each block fills its parameter's 3-bit field only when the caller left it zero. The
        // field gets 6 when the parameter is defaulted, otherwise 4 or 2 from the composer check.
        // Masks 14, 112, 896, 7168 and 57344 select fields one to five.
        if ((defaultsFlag & 1) != 0) {
            composerI = changed | 6;
        } else if ((changed & 14) == 0) {
            composerI = (composer2.P(itemModel) ? 4 : 2) | changed;
        }

        if ((defaultsFlag & 2) != 0) {
            composerI |= 48;
        } else {
            if ((changed & 112) == 0) {
                composerI |= composer2.a(isSuccess) ? 32 : 16;
            }
        }

        if ((defaultsFlag & 4) != 0) {
            composerI |= 384;
        } else {
            if ((changed & 896) == 0) {
                composerI |= composer2.f(itemColor) ? 256 : 128;
            }
        }

        if ((defaultsFlag & 8) != 0) {
            composerI |= 3072;
        } else {
            if ((changed & 7168) == 0) {
                composerI |= composer2.f(borderColor) ? 2048 : 1024;
            }
        }

        if ((defaultsFlag & 16) != 0) {
            composerI |= 24576;
        } else {
            if ((changed & 57344) == 0) {
                composerI |= composer2.z(onTap) ? 16384 : 8192;
            }
        }

        long _borderColor = borderColor;
        Function0<Unit> tapCallback = onTap;

        // 46811 keeps bit 0 and the low and high bit of each field, and 9362 needs every low bit
        // set and every high bit clear. So a field of 2 or 6 passes and 4 fails. For example,
        // 2|16|128|1024|8192 = 9362 skips when composer2.j() also holds.
        if ((46811 & composerI) == 9362 && composer2.j()) {
            composer2.H();
        } else {
            // Defaults are resolved only on this path. On the skip path the raw arguments stay and
            // are captured for the re-run, but defaultsFlag goes with them, so they are resolved
            // again next time.
            if ((defaultsFlag & 4) != 0) {
                itemColor = Color.b.i();
            }

            if ((defaultsFlag & 8) != 0) {
                _borderColor = Color.b.e();
            }

            if ((defaultsFlag & 16) != 0) {
                tapCallback = null;
            }

            if (ComposerKt.O()) {
                ComposerKt.Z(1333208125, changed, -1, "by.altavia.smartx.android.ui.main.payment.views.PaymentRow (PaymentRow.kt:31)");
            }

            Alignment.Vertical vAlignment = Alignment.a.g();

            // Modifier order matters here. This padding lies outside the clipped background and
            // the border. The padding added after the click handling lies inside them.
            Modifier padded = PaddingKt.j(Modifier.D, Dp.m(16), Dp.m(4));
            Modifier background = BackgroundKt.b(
                    ClipKt.a(padded, MaterialTheme.a.b(composer2, MaterialTheme.b).b()), itemColor, null, 2, null);
            // tapCallback is null when bit 16 of defaultsFlag is set. ClickableModifier.INSTANCE
            // is what applyIfNotNull receives to build the click handling.
            Modifier tappable = ModifierExt.applyIfNotNull(
                    BorderKt.g(background, Dp.m(1), _borderColor, MaterialTheme.a.b(composer2, MaterialTheme.b).b()),
                    tapCallback,
                    ClickableModifier.INSTANCE
            );

            Modifier rowModifier = SizeKt.n(PaddingKt.j(tappable, Dp.m(12), Dp.m(8)), 0.0F, 1, null);

            composer2.w(693286680);
            MeasurePolicy rowPolicy = RowKt.a(Arrangement.a.e(), vAlignment, composer2, 48);
            composer2.w(-1323940314);

            Density density = composer2.n(CompositionLocalsKt.e());
            LayoutDirection layoutDirection = composer2.n(CompositionLocalsKt.j());
            ViewConfiguration viewConfiguration = composer2.n(CompositionLocalsKt.n());

            ComposeUiNode.Companion init = ComposeUiNode.v;
            Function0<ComposeUiNode> ctor = init.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> applier = LayoutKt.a(rowModifier);

            if (!(composer2.k() instanceof Applier)) {
                ComposablesKt.c();
            }

            composer2.D();
            if (composer2.g()) {
                composer2.C(ctor);
            } else {
                composer2.p();
            }

            composer2.E();
            Composer composer3 = Updater.a(composer2);
            Updater.b(composer3, rowPolicy, init.d());
            Updater.b(composer3, density, init.b());
            Updater.b(composer3, layoutDirection, init.c());
            Updater.b(composer3, viewConfiguration, init.f());
            composer2.d();
            applier.v0(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
            composer2.w(2058660585);

            RowScopeInstance rowScope = RowScopeInstance.a;
            MethodIcon.render(itemModel.getMethod(), composer2, 0);
            SpacerKt.a(SizeKt.x(Modifier.D, Dp.m(8)), composer2, 6);

            // With a description, the title and description stack in a column that takes the row's
            // remaining width (weight 1). Without one, the title alone takes that weight.
            if (itemModel.getDescription() != null) {
                composer2.w(-337429830);

                Modifier weighted = a1_2.a(rowScope, Modifier.D, 1.0F, false, 2, null);
                composer2.w(-483455358);

                MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.a.f(), Alignment.a.i(), composer2, 0);
                composer2.w(-1323940314);

                Density density2 = composer2.n(CompositionLocalsKt.e());
                LayoutDirection layoutDirection2 = composer2.n(CompositionLocalsKt.j());
                ViewConfiguration viewConfiguration2 = composer2.n(CompositionLocalsKt.n());

                Function0<ComposeUiNode> ctor2 = init.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> applier2 = LayoutKt.a(weighted);

                if (!(composer2.k() instanceof Applier)) {
                    ComposablesKt.c();
                }

                composer2.D();
                if (composer2.g()) {
                    composer2.C(ctor2);
                } else {
                    composer2.p();
                }

                composer2.E();
                Composer composer5 = Updater.a(composer2);
                Updater.b(composer5, columnPolicy, init.d());
                Updater.b(composer5, density2, init.b());
                Updater.b(composer5, layoutDirection2, init.c());
                Updater.b(composer5, viewConfiguration2, init.f());
                composer2.d();
                applier2.v0(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                composer2.w(2058660585);

                ColumnScopeInstance colScope = ColumnScopeInstance.a;

                String heading = itemModel.getMethod().getTitle();
                long fontSize = TextUnitKt.d(14);

                TextKt.b(
                        heading,
                        null,
                        Color.n(MaterialTheme.a.a(composer2, MaterialTheme.b).i(), 0.64F, 0.0F, 0.0F, 0.0F, 14, null),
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
                // getDescription() is called again here, so the null check above applies to an
                // earlier call.
                Intrinsics.f(description = itemModel.getDescription());
                TextKt.b(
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

                // Closes, in reverse, what this branch opened: one O per w and r for D. Keep the
                // pairs matched when editing either branch.
                composer2.O();
                composer2.r();
                composer2.O();
                composer2.O();
                composer2.O();
            } else {
                composer2.w(-337429533);
                TextKt.b(
                        itemModel.getMethod().getTitle(),
                        a1_2.a(rowScope, Modifier.D, 1.0F, false, 2, null),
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
                composer2.O();
            }

            SpacerKt.a(SizeKt.x(Modifier.D, Dp.m(8)), composer2, 6);
            composer2.w(-337429388);

            // Builds "<firstLabel><firstText><secondLabel> <secondText>", with both labels in the
            // same dimmed style. Only the second pair has a space between label and text.
            AnnotatedString.Builder textBuilder = new AnnotatedString.Builder(0, 1, null);
            int nameStyleIndex = textBuilder.k(new SpanStyle(Color.n(MaterialTheme.a.a(composer2, MaterialTheme.b).i(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 16382, null));

            // The style index is popped in finally, so the span closes even if appending throws.
            // Otherwise the later text would inherit the style.
            try {
                textBuilder.f(itemModel.getFirstLabel());
                Unit appended = Unit.a;
            } finally {
                textBuilder.j(nameStyleIndex);
            }

            textBuilder.f(itemModel.getFirstText());
            int amountStyleIndex = textBuilder.k(new SpanStyle(Color.n(MaterialTheme.a.a(composer2, MaterialTheme.b).i(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 16382, null));

            try {
                textBuilder.f(itemModel.getSecondLabel());
            } finally {
                textBuilder.j(amountStyleIndex);
            }

            textBuilder.f(" ");
            textBuilder.f(itemModel.getSecondText());
            AnnotatedString annotated = textBuilder.l();
            composer2.O();

            TextKt.c(annotated, null, 0L, 0L, null, FontWeight.s.c(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer2, 196608, 0, 262110);
            composer2.w(293772342);

            // The check mark and its spacer appear only on success, and the content description is
            // always "Successful".
            if (isSuccess) {
                SpacerKt.a(SizeKt.x(Modifier.D, Dp.m(8)), composer2, 6);
                ImageKt.a(PainterResources_androidKt.d(by.altavia.smartx.android.R.drawable.ic_check, composer2, 0), "Successful", null, null, null, 0.0F, null, composer2, 56, 124);
            }

            // Closes the success block, then the row's groups in reverse order of opening.
            composer2.O();
            composer2.O();
            composer2.r();
            composer2.O();
            composer2.O();

            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        }

        // The re-run calls render with the same model, isSuccess and defaultsFlag, and with the
        // colors and callback as resolved in this pass.
        ScopeUpdateScope updateScope = composer2.l();
        if (updateScope != null) {
            final long finalItemColor = itemColor;
            final long finalBorderColor = _borderColor;
            final Function0<Unit> finalTapCallback = tapCallback;

            final class PaymentRowRecompose extends Lambda implements Function2 {
                PaymentRowRecompose() {
                    super(2);
                }

                @Override
                public Object M0(Object p1, Object p2) {
                    renderBlock((Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }

                public final void renderBlock(Composer composerInstance, int varargs) {
                    PaymentRow.render(itemModel, isSuccess, finalItemColor, finalBorderColor, finalTapCallback,
                            composerInstance, l1_2.a(changed | 1), defaultsFlag);
                }
            }

            updateScope.a(new PaymentRowRecompose());
        }
    }
}
