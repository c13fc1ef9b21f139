package app.payment.sheet;

import app.ui.controller.PaymentStateController;

import bottomsheet.BottomSheetComponentExtKt;

import f0.c2_2;
import f0.r1_2;
import f0.x0_2;

import f20.s_2;
import f20.u_2;

import r10.h0_2;

import z.d1_2;
import z.k1_2;
import z.l1_2;

public final class BaseBottomSheetKt {
    /**
     * Shows sheetContent in a sheet tied to component, but only once the sheet has been asked to
     * expand. Defaults bit 2 means the background color is taken from the theme.
     */
    public static final void BaseBottomSheet(PaymentStateController component, long backgroundColor,
            e20.q_2<? super r.r_2, ? super f0.l_2, ? super Integer, h0_2> sheetContent,
            f0.l_2 composer, int changed, int defaults) {
        int dirty = changed;
        s_2.i(component, "component");
        s_2.i(sheetContent, "sheetContent");
        f0.l_2 composer2 = composer.i(273582366);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer2.P(component) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            int colorBits;
            if ((defaults & 2) == 0 && composer2.f(backgroundColor)) {
                colorBits = 32;
            } else {
                colorBits = 16;
            }
            dirty |= colorBits;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer2.z(sheetContent) ? 256 : 128;
        }
        // When no parameter changed and the composer allows skipping, the whole body is skipped.
        if ((dirty & 0x2db) == 146 && composer2.j()) {
            composer2.H();
        } else {
            composer2.A();
            if ((changed & 1) != 0 && !composer2.J()) {
                composer2.H();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                backgroundColor = d1_2.a.a(composer2, d1_2.b).n();
                dirty &= ~0x70;
            }
            composer2.s();
            if (f0.n_2.O()) {
                f0.n_2.Z(273582366, dirty, -1,
                        "by.altavia.smartx.android.ui.common.bottom.sheet.BaseBottomSheet (BaseBottomSheet.kt:14)");
            }
            composer2.w(-492369756);
            Object rememberedValue = composer2.x();
            f0.l_2.a_2 composerCompanion = f0.l_2.a;
            if (rememberedValue == composerCompanion.a()) {
                // The expanded flag is remembered across runs and starts false, so nothing is
                // shown until the expand callback runs.
                rememberedValue = c2_2.g(Boolean.FALSE, null, 2, null);
                composer2.q(rememberedValue);
            }
            composer2.O();
            x0_2 expanded = (x0_2) rememberedValue;
            composer2.w(1157296644);
            boolean invalid = composer2.P(expanded);
            Object expand = composer2.x();
            // The callback is rebuilt only when the remembered flag object changes.
            if (invalid || expand == composerCompanion.a()) {
                final class ExpandSheet extends u_2 implements e20.a_2 {
                    ExpandSheet() {
                        super(0);
                    }

                    @Override
                    public Object F() {
                        expand();
                        return h0_2.a;
                    }

                    // Marks the sheet as expanded the first time it is requested.
                    public final void expand() {
                        if (!BaseBottomSheetKt.readExpanded(expanded)) {
                            BaseBottomSheetKt.writeExpanded(expanded, true);
                        }
                    }
                }
                expand = new ExpandSheet();
                composer2.q(expand);
            }
            composer2.O();
            // The sheet state is subscribed before the expanded check, so the expand callback is
            // handed on even while nothing is drawn.
            l1_2 sheetState = BottomSheetComponentExtKt.subscribeAsBottomSheetState(component, (e20.a_2) expand,
                    composer2, dirty & 0xe);
            if (isExpanded(expanded)) {
                k1_2.c(sheetContent, null, sheetState,
                        w.a_2.d(d1_2.a.b(composer2, d1_2.b).a(), null, null, w.c_2.a(0), w.c_2.a(0), 3, null),
                        0.0F, backgroundColor, 0L, 0L, BaseBottomSheetSingletons.INSTANCE.getLambda1(), composer2,
                        0x6000000 | dirty >> 6 & 0xe | l1_2.e << 6 | dirty << 12 & 0x70000, 210);
            }
            if (f0.n_2.O()) {
                f0.n_2.Y();
            }
        }
        r1_2 endRestartGroup = composer2.l();
        if (endRestartGroup != null) {
            // The restart passes changed | 1 and the color resolved here, so the theme default is
            // not recomputed when the composer skips defaults.
            long color = backgroundColor;
            final class Restart extends u_2 implements e20.p_2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object M0(Object o, Object o1) {
                    restart((f0.l_2) o, ((Number) o1).intValue());
                    return h0_2.a;
                }

                public final void restart(f0.l_2 composer3, int ignored) {
                    BaseBottomSheetKt.BaseBottomSheet(component, color, sheetContent, composer3,
                            f0.l1_2.a(changed | 1), defaults);
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    private static final boolean isExpanded(x0_2<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    private static final void setExpanded(x0_2<Boolean> mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    public static final boolean readExpanded(x0_2 mutableState) {
        return isExpanded(mutableState);
    }

    public static final void writeExpanded(x0_2 mutableState, boolean z) {
        setExpanded(mutableState, z);
    }
}
