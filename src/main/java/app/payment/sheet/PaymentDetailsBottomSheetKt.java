package app.payment.sheet;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import e2.t_2;

import f0.k2_2;
import f0.l1_2;
import f0.p2_2;
import f0.r1_2;
import f0.t1_2;

import f20.s_2;
import f20.u_2;

import i1.h0_2;
import i1.w_2;

import payment.flow.PaymentContract;

import r.g1_2;
import r.q0_2;

import app.db.KeyRegistry;

import v1.z_2;

import z.d1_2;
import z.d3_2;
import z.e0_2;

public final class PaymentDetailsBottomSheetKt {
    /**
     * Composable entry point: shows the payment summary of the component in a titled bottom sheet
     * with a roll-back button underneath.
     */
    public static final void PaymentDetailsBottomSheet(PaymentContract component, f0.l_2 $composer, int $changed) {
        s_2.i(component, "component");
        f0.l_2 $composer2 = $composer.i(-75630692);
        int $dirty;
        // When the caller left the component's bits (mask 0xe) unset, they are derived here: 4 if
        // $composer2.P reports a change, 2 if not.
        if (($changed & 0xe) == 0) {
            $dirty = ($composer2.P(component) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Skip recomposition when the component is unchanged and skipping is allowed
        if (($dirty & 0xb) == 2 && $composer2.j()) {
            $composer2.H();
        } else {
            if (f0.n_2.O()) {
                f0.n_2.Z(-75630692, $dirty, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.PaymentDetailsBottomSheet (PaymentDetailsBottomSheet.kt:18)");
            }
            // Only the component's bits (dirty & 14) are passed on, with 196608 (0x30000) OR-ed in
            // for the body lambda.
            TitledBottomSheetKt.TitledBottomSheet(component, PaymentTitle.INSTANCE, 0L, null, null, (e20.q_2) m0.c_2.b($composer2, -1236528460, true, new BodyContent(component)), $composer2, ($dirty & 14) | 196608, 28);
            if (f0.n_2.O()) {
                f0.n_2.Y();
            }
        }
        final PaymentContract paymentContract = component;
        r1_2 endRestartGroup = $composer2.l();
        // A null result means no restart block is registered and nothing is scheduled.
        if (endRestartGroup != null) {
            endRestartGroup.a(new RestartBlock(paymentContract, $changed));
        }
    }

    static final class RestartBlock extends u_2 implements e20.p_2 {
        private final PaymentContract $component;
        private final int $$changed;

        RestartBlock(PaymentContract paymentContract, int $changed) {
            super(2);
            this.$component = paymentContract;
            this.$$changed = $changed;
        }

        @Override
        public Object M0(Object composer, Object force) {
            update((f0.l_2) composer, ((Number) force).intValue());
            return r10.h0_2.a;
        }

        public final void update(f0.l_2 $composer, int $force) {
            // Bit 0 is always forced on when running again, whatever the original $changed held.
            PaymentDetailsBottomSheetKt.PaymentDetailsBottomSheet($component, $composer, l1_2.a($$changed | 1));
        }
    }

    static final class BodyContent extends u_2 implements e20.q_2 {
        private final PaymentContract $component;

        BodyContent(PaymentContract paymentContract) {
            super(3);
            this.$component = paymentContract;
        }

        private static final PaymentContract.PaymentSummary PaymentDetailsBottomSheet$lambda$0(k2_2<PaymentContract.PaymentSummary> state) {
            return state.getValue();
        }

        @Override
        public Object v0(Object scope, Object composer, Object changed) {
            render((r.r_2) scope, (f0.l_2) composer, ((Number) changed).intValue());
            return r10.h0_2.a;
        }

        public final void render(r.r_2 $this$TitledBottomSheet, f0.l_2 $composer, int $changed) {
            s_2.i($this$TitledBottomSheet, "$this$TitledBottomSheet");
            // 0x51 tests bits 0, 4 and 6; the body is skipped only when bit 4 alone is set among
            // them.
            if (($changed & 0x51) == 16 && $composer.j()) {
                $composer.H();
            } else {
                if (f0.n_2.O()) {
                    f0.n_2.Z(-1236528460, $changed, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.PaymentDetailsBottomSheet.<anonymous> (PaymentDetailsBottomSheet.kt:19)");
                }
                // All three value rows below read this same state holder.
                k2_2 paymentSummary = tn.a_2.a($component.getModelState(), null, $composer, 8, 1);
                q0.h_2.a_2 modifierCompanion = q0.h_2.D;
                // Also used for the button's padding, so the column and the button stay aligned.
                float padding = 16;
                q0.h_2 modifierF$default = q0_2.i(modifierCompanion, e2.h_2.m(padding));
                $composer.w(-483455358);
                h0_2 measurePolicyColumnMeasurePolicy = r.p_2.a(r.d_2.a.f(), q0.b_2.a.i(), $composer, 0);
                $composer.w(-1323940314);
                e2.e_2 density = $composer.n(CompositionLocalsKt.getLocalDensity());
                e2.r_2 layoutDirection = $composer.n(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration = $composer.n(CompositionLocalsKt.getLocalViewConfiguration());
                k1.g_2.a_2 nodeCompanion = k1.g_2.v;
                e20.a_2<k1.g_2> factory$iv = nodeCompanion.a();
                e20.q_2<t1_2<k1.g_2>, f0.l_2, Integer, r10.h0_2> materializerOf = w_2.a(modifierF$default);
                if (!($composer.k() instanceof f0.f_2)) {
                    f0.i_2.c();
                }
                // Create or reuse the column's layout node
                $composer.D();
                if ($composer.g()) {
                    $composer.C(factory$iv);
                } else {
                    $composer.p();
                }
                $composer.E();
                // These four updates run on every pass, after the node has been created or reused
                // above.
                f0.l_2 $this$Column_u24lambda_u240 = p2_2.a($composer);
                p2_2.b($this$Column_u24lambda_u240, measurePolicyColumnMeasurePolicy, nodeCompanion.d());
                p2_2.b($this$Column_u24lambda_u240, density, nodeCompanion.b());
                p2_2.b($this$Column_u24lambda_u240, layoutDirection, nodeCompanion.c());
                p2_2.b($this$Column_u24lambda_u240, viewConfiguration, nodeCompanion.f());
                $composer.d();
                materializerOf.v0(t1_2.a(t1_2.b($composer)), $composer, 0);
                $composer.w(2058660585);
                r.s_2 $this$DefaultColumnContent_u24lambda_u243_u240 = r.s_2.a;
                KeyRegistry strings = KeyRegistry.INSTANCE;
                String title = u5.b_2.a(strings.getTitle(), new Object[0], $composer, 72);
                long titleSize = t_2.d(14);
                z_2 titleWeight = z_2.s.c();
                d1_2 materialTheme = d1_2.a;
                int materialThemeStable = d1_2.b;
                // The mask 131026 (0x1FFD2) clears bits 0, 2, 3 and 5, matching the four arguments
                // given: text, colour, size and weight.
                d3_2.b(title, null, materialTheme.a($composer, materialThemeStable).l(), titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 131026);
                g1_2.a(r.d1_2.o(modifierCompanion, e2.h_2.m(12)), $composer, 6);
                // Labels are drawn in the surface colour at 60% alpha
                String methodLabel = u5.b_2.a(strings.getMethodLabel(), new Object[0], $composer, 72);
                long methodLabelSize = t_2.d(14);
                // The mask 131058 (0x1FFF2) clears bits 0, 2 and 3 for text, colour and size.
                d3_2.b(methodLabel, null, v0.h0_2.n(materialTheme.a($composer, materialThemeStable).i(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null), methodLabelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
                // The mask 131070 (0x1FFFE) clears only bit 0, so every argument but the text
                // keeps its default.
                d3_2.b(PaymentDetailsBottomSheet$lambda$0(paymentSummary).getMethod(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                float dividerPadding = 8;
                e0_2.a(q0_2.k(modifierCompanion, 0.0F, e2.h_2.m(dividerPadding), 1, null), 0L, 0.0F, 0.0F, $composer, 6, 14);
                String rrnLabel = u5.b_2.a(strings.getRrnLabel(), new Object[0], $composer, 72);
                long rrnLabelSize = t_2.d(14);
                d3_2.b(rrnLabel, null, v0.h0_2.n(materialTheme.a($composer, materialThemeStable).i(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null), rrnLabelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
                d3_2.b(PaymentDetailsBottomSheet$lambda$0(paymentSummary).getRrn(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                e0_2.a(q0_2.k(modifierCompanion, 0.0F, e2.h_2.m(dividerPadding), 1, null), 0L, 0.0F, 0.0F, $composer, 6, 14);
                String sumLabel = u5.b_2.a(strings.getSumLabel(), new Object[0], $composer, 72);
                long sumLabelSize = t_2.d(14);
                d3_2.b(sumLabel, null, v0.h0_2.n(materialTheme.a($composer, materialThemeStable).i(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null), sumLabelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
                d3_2.b(PaymentDetailsBottomSheet$lambda$0(paymentSummary).getSum(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                // These closes pair with the groups opened for the column, in reverse order;
                // adding or moving one unbalances the groups.
                $composer.O();
                $composer.r();
                $composer.O();
                $composer.O();
                e0_2.a(null, 0L, 0.0F, 0.0F, $composer, 0, 15);
                final PaymentContract paymentContract = this.$component;
                // Remember the roll-back reference for this component
                $composer.w(1157296644);
                boolean invalid$iv = $composer.P(paymentContract);
                Object value$iv4 = $composer.x();
                // A new action is built only when invalid$iv is true or the slot still holds its
                // empty marker; otherwise the stored one is reused.
                if (invalid$iv || value$iv4 == f0.l_2.a.a()) {
                    value$iv4 = new RollBackAction(paymentContract);
                    $composer.q(value$iv4);
                }
                $composer.O();
                z.i_2.c((e20.a_2) value$iv4, q0_2.i(r.d1_2.n(modifierCompanion, 0.0F, 1, null), e2.h_2.m(padding)), false, null, null, null, null, null, null, PaymentDetailsBottomSheetSingletons.INSTANCE.getLambda1(), $composer, 805306416, 508);
                if (f0.n_2.O()) {
                    f0.n_2.Y();
                }
            }
        }
    }
}
