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
import f0.State;
import f0.Updater;
import f0.l1_2;

import f20.Intrinsics;
import f20.Lambda;

import i1.LayoutKt;
import i1.MeasurePolicy;

import k1.ComposeUiNode;

import m0.ComposableLambdaKt;

import q0.Alignment;
import q0.Modifier;

import r.Arrangement;
import r.PaddingKt;
import r.RowKt;
import r.RowScopeInstance;
import r.SizeKt;
import r.SpacerKt;
import r.a1_2;

import r10.Unit;

import v1.FontWeight;

import z.IconKt;
import z.MaterialTheme;
import z.SurfaceKt;
import z.TextKt;

import app.db.KeyRegistry;
import app.screen2.ScreenLocal;
import app.ui.ext.LocalizationKt;

/**
 * Banner with a warning icon, a localized message and the time from timeState. Nothing is drawn
 * while the time text is empty.
 */
public final class ShiftTimeWarning {

    public static final void render(final State<String> timeState, Composer composer, int changed) {
        Intrinsics.i(timeState, "timeState");

        Composer localComposer = composer.i(-201768353);

        int dirtyFlags = changed;
        // There is only one parameter, so only the first 3-bit field (mask 14) is filled, with 4
        // or 2 from the composer check.
        if ((changed & 14) == 0) {
            dirtyFlags |= localComposer.P(timeState) ? 4 : 2;
        }

        // 11 keeps bit 0 and the field's low and high bit. A field of 2 or 6 with bit 0 clear
        // allows the skip when localComposer.j() holds.
        if ((dirtyFlags & 11) == 2 && localComposer.j()) {
            localComposer.H();

        } else {
            if (ComposerKt.O()) {
                ComposerKt.Z(-201768353, changed, -1, "by.altavia.smartx.android.ui.main.payment.views.ShiftTimeWarning (ShiftTimeWarning.kt:22)");
            }

            // An empty string means no Surface is emitted at all. The re-run below is registered
            // either way.
            final boolean shouldShow = readText(timeState).length() > 0;
            if (shouldShow) {
                final class WarningContent extends Lambda implements Function2 {
                    WarningContent() {
                        super(2);
                    }

                    @Override
                    public Object M0(Object p1, Object p2) {
                        renderContent((Composer) p1, ((Number) p2).intValue());
                        return Unit.a;
                    }

                    public final void renderContent(Composer composer, int index) {
                        // Same skip rule as in render, applied to this lambda's own flags.
                        if ((index & 11) == 2 && composer.j()) {
                            composer.H();
                        } else {
                            if (ComposerKt.O()) {
                                ComposerKt.Z(168322742, index, -1, "by.altavia.smartx.android.ui.main.payment.views.ShiftTimeWarning.<anonymous> (ShiftTimeWarning.kt:25)");
                            }

                            final Alignment.Vertical verticalAlignment = Alignment.a.g();

                            Modifier rowModifier = SizeKt.n(Modifier.D, 0.0F, 1, null);
                            rowModifier = PaddingKt.k(rowModifier, Dp.m(16), 0.0F, 2, null);

                            // Row height depends on ScreenLocal: Dp.m(44) on tablets, Dp.m(40)
                            // otherwise.
                            final boolean isTablet = composer.n(ScreenLocal.local()).isTablet();
                            rowModifier = SizeKt.o(rowModifier, Dp.m(isTablet ? 44 : 40));

                            final State<String> txtState = timeState;

                            composer.w(693286680);
                            final MeasurePolicy rowPolicy = RowKt.a(Arrangement.a.e(), verticalAlignment, composer, 48);
                            composer.w(-1323940314);

                            final Density density = composer.n(CompositionLocalsKt.e());
                            final LayoutDirection layoutDirection = composer.n(CompositionLocalsKt.j());
                            final ViewConfiguration viewConfiguration = composer.n(CompositionLocalsKt.n());

                            final ComposeUiNode.Companion init = ComposeUiNode.v;
                            final Function0<ComposeUiNode> ctor = init.a();
                            final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> applier = LayoutKt.a(rowModifier);

                            if (!(composer.k() instanceof Applier)) {
                                ComposablesKt.c();
                            }

                            composer.D();
                            if (composer.g()) {
                                composer.C(ctor);
                            } else {
                                composer.p();
                            }

                            composer.E();
                            final Composer composerReuser = Updater.a(composer);
                            Updater.b(composerReuser, rowPolicy, init.d());
                            Updater.b(composerReuser, density, init.b());
                            Updater.b(composerReuser, layoutDirection, init.c());
                            Updater.b(composerReuser, viewConfiguration, init.f());
                            composer.d();
                            applier.v0(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                            composer.w(2058660585);

                            RowScopeInstance rowScope = RowScopeInstance.a;
                            IconKt.b(d0.a_2.a(a0.a_2.c_2.a), "Warning", null, 0L, composer, 48, 12);

                            SpacerKt.a(SizeKt.x(Modifier.D, Dp.m(16)), composer, 6);

                            // There are no format arguments, so the message is the plain localized
                            // text for the key.
                            final String warningText = LocalizationKt.localize(
                                    KeyRegistry.INSTANCE.shiftTimeWarningText(),
                                    new Object[0],
                                    composer,
                                    72
                            );

                            final long fontSize = TextUnitKt.d(14);

                            // The message takes the remaining width (weight 1), leaving the time
                            // text after it at its natural width.
                            TextKt.b(
                                    warningText,
                                    a1_2.a(rowScope, Modifier.D, 1.0F, false, 2, null),
                                    0L,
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
                                    composer,
                                    3072,
                                    0,
                                    131060
                            );

                            // Reads timeState again through timeText instead of reusing the string
                            // checked in render.
                            TextKt.b(
                                    timeText(txtState),
                                    null,
                                    0L,
                                    0L,
                                    null,
                                    FontWeight.s.c(),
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
                                    composer,
                                    196608,
                                    0,
                                    131038
                            );

                            // Closes the row's groups in reverse order of opening: one O per w and
                            // r for D.
                            composer.O();
                            composer.r();
                            composer.O();
                            composer.O();

                            if (ComposerKt.O()) {
                                ComposerKt.Y();
                            }
                        }
                    }
                }

                // The key 168322742 given to ComposableLambdaKt.b is the one WarningContent
                // reports to ComposerKt.Z. Change both together.
                int themeFlags = MaterialTheme.b;
                SurfaceKt.a(
                        null,
                        null,
                        MaterialTheme.a.a(localComposer, themeFlags).d(),
                        0L,
                        null,
                        Dp.m(4),
                        (Function2) ComposableLambdaKt.b(localComposer, 168322742, true, new WarningContent()),
                        localComposer,
                        1769472,
                        27
                );
            }

            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        }

        // The re-run calls render with the same state object, so the emptiness check repeats
        // against its current value.
        final ScopeUpdateScope updateScope = localComposer.l();
        if (updateScope != null) {
            final class ShiftTimeWarningRecompose extends Lambda implements Function2 {
                ShiftTimeWarningRecompose() {
                    super(2);
                }

                @Override
                public Object M0(Object p1, Object p2) {
                    renderBlock((Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }

                public final void renderBlock(Composer composerInstance, int varargs) {
                    ShiftTimeWarning.render(timeState, composerInstance, l1_2.a(changed | 1));
                }
            }

            updateScope.a(new ShiftTimeWarningRecompose());
        }
    }

    /**
     * An empty result hides the banner.
     */
    private static final String readText(State<String> state) {
        return state.getValue();
    }

    /**
     * Public access to the same read. The content lambda uses it for the displayed time.
     */
    public static final String timeText(final State state) {
        return readText(state);
    }
}
