package valsavik;

import androidx.compose.ui.platform.b1_2;
import androidx.compose.ui.platform.v2_2;

import b2.u_2;

import e2.r_2;
import e2.t_2;

import e20.q_2;

import f0.c2_2;
import f0.f_2;
import f0.i_2;
import f0.k2_2;
import f0.l1_2;
import f0.l_2;
import f0.n_2;
import f0.p2_2;
import f0.r1_2;
import f0.t1_2;

import f20.s_2;

import app.install.InstallStatus;

import i1.h0_2;
import i1.w_2;

import k1.g_2;

import q0.h_2;

import r.d1_2;
import r.j_2;
import r.p_2;
import r.q0_2;

import v0.j0_2;

import v1.z_2;

import z.d3_2;

public final class ValsaVikScreen {
    /**
     * Draws the firmware update screen for viewModel. changed holds the caller's flags; the
     * restart callback at the end passes them back through l1_2.a with bit 0 set.
     */
    public static final void Screen(ValsaVikViewModel viewModel, l_2 composer, int changed) {
        s_2.i(viewModel, "viewModel");
        l_2 composer2 = composer.i(-1995808819);
        if (n_2.O()) {
            n_2.Z(-1995808819, changed, -1, "by.altavia.smartx.android.valsavik.ValsaVikScreen (ValsaVikScreen.kt:32)");
        }
        // uiState.getValue() is read at each use further down. The status text, the button's
        // enabled flag and the "later" colour therefore all follow the value current during this
        // run.
        k2_2 uiState = c2_2.b(viewModel.getUiState(), null, composer2, 8, 1);
        h_2.a_2 modifierCompanion = h_2.D;
        h_2 boxModifier = d1_2.l(modifierCompanion, 0.0F, 1, null);
        // Each opening call from here on must be matched, in reverse order, by the closing runs
        // further down (the O/r sequences). A nested block added or removed without its matching
        // closes shifts every group after it.
        composer2.w(733328855);
        q0.b_2.a_2 alignment = q0.b_2.a;
        h0_2 boxPolicy = j_2.h(alignment.l(), false, composer2, 0);
        composer2.w(-1323940314);
        e2.e_2 density = composer2.n(b1_2.e());
        r_2 layoutDirection = composer2.n(b1_2.j());
        v2_2 viewConfiguration = composer2.n(b1_2.n());
        g_2.a_2 node = g_2.v;
        e20.a_2<g_2> factory = node.a();
        q_2<t1_2<g_2>, l_2, Integer, r10.h0_2> content = w_2.a(boxModifier);
        // The five nested blocks repeat this same sequence. The four p2_2.b calls must stay
        // between composer2.E() and composer2.d(), and content.v0 must run after composer2.d().
        if (!(composer2.k() instanceof f_2)) {
            i_2.c();
        }
        composer2.D();
        if (composer2.g()) {
            composer2.C(factory);
        } else {
            composer2.p();
        }
        composer2.E();
        l_2 updater = p2_2.a(composer2);
        p2_2.b(updater, boxPolicy, node.d());
        p2_2.b(updater, density, node.b());
        p2_2.b(updater, layoutDirection, node.c());
        p2_2.b(updater, viewConfiguration, node.f());
        composer2.d();
        content.v0(t1_2.a(t1_2.b(composer2)), composer2, 0);
        composer2.w(2058660585);
        r.l_2 boxScope = r.l_2.a;
        q0.b_2.b_3 horizontalAlignment = alignment.e();
        r.d_2 arrangement = r.d_2.a;
        r.d_2.e_2 verticalArrangement = arrangement.b();
        h_2 fillModifier = d1_2.l(modifierCompanion, 0.0F, 1, null);
        v0.h0_2.a_2 colors = v0.h0_2.b;
        h_2 backgroundModifier = o.g_2.b(fillModifier, colors.i(), null, 2, null);
        // padding is shared by the column inset, the warning box's top offset and inner padding,
        // the status box and the button spacing. Changing it moves all of them together.
        float padding = 16;
        h_2 columnModifier = q0_2.k(backgroundModifier, e2.h_2.m(padding), 0.0F, 2, null);
        composer2.w(-483455358);
        h0_2 columnPolicy = p_2.a(verticalArrangement, horizontalAlignment, composer2, 54);
        composer2.w(-1323940314);
        e2.e_2 density2 = composer2.n(b1_2.e());
        r_2 layoutDirection2 = composer2.n(b1_2.j());
        v2_2 viewConfiguration2 = composer2.n(b1_2.n());
        e20.a_2<g_2> factory2 = node.a();
        q_2<t1_2<g_2>, l_2, Integer, r10.h0_2> content2 = w_2.a(columnModifier);
        if (!(composer2.k() instanceof f_2)) {
            i_2.c();
        }
        composer2.D();
        if (composer2.g()) {
            composer2.C(factory2);
        } else {
            composer2.p();
        }
        composer2.E();
        l_2 updater2 = p2_2.a(composer2);
        p2_2.b(updater2, columnPolicy, node.d());
        p2_2.b(updater2, density2, node.b());
        p2_2.b(updater2, layoutDirection2, node.c());
        p2_2.b(updater2, viewConfiguration2, node.f());
        composer2.d();
        content2.v0(t1_2.a(t1_2.b(composer2)), composer2, 0);
        composer2.w(2058660585);
        // The title and warning box sit in this block, which carries the 1.0F weight. The status
        // box, the button and the "Обновить позже" text come after it in the outer column, once
        // this block is closed.
        h_2 weightModifier = r.q_2.a(r.s_2.a, modifierCompanion, 1.0F, false, 2, null);
        r.d_2.e_2 verticalArrangement2 = arrangement.b();
        composer2.w(-483455358);
        h0_2 columnPolicy2 = p_2.a(verticalArrangement2, alignment.i(), composer2, 6);
        composer2.w(-1323940314);
        e2.e_2 density3 = composer2.n(b1_2.e());
        r_2 layoutDirection3 = composer2.n(b1_2.j());
        v2_2 viewConfiguration3 = composer2.n(b1_2.n());
        e20.a_2<g_2> factory3 = node.a();
        q_2<t1_2<g_2>, l_2, Integer, r10.h0_2> content3 = w_2.a(weightModifier);
        if (!(composer2.k() instanceof f_2)) {
            i_2.c();
        }
        composer2.D();
        if (composer2.g()) {
            composer2.C(factory3);
        } else {
            composer2.p();
        }
        composer2.E();
        l_2 updater3 = p2_2.a(composer2);
        p2_2.b(updater3, columnPolicy2, node.d());
        p2_2.b(updater3, density3, node.b());
        p2_2.b(updater3, layoutDirection3, node.c());
        p2_2.b(updater3, viewConfiguration3, node.f());
        composer2.d();
        content3.v0(t1_2.a(t1_2.b(composer2)), composer2, 0);
        composer2.w(2058660585);
        long titleSize = t_2.d(20);
        z_2.a_2 fontWeights = z_2.s;
        z_2 titleWeight = fontWeights.c();
        long titleLineHeight = t_2.d(28);
        long titleSpacing = t_2.c(0.15);
        long titleColor = j0_2.c(4278190080L);
        q1.h0_2 titleStyle = new q1.h0_2(titleColor, titleSize, titleWeight, null, null, null, null, titleSpacing, null, null, null, 0L, null, null, null, null,
                titleLineHeight, null, null, null, null, null, 4128632, null);
        d3_2.b("Требуется обновление прошивки CКО",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 6, 0, 65534);
        h_2 warningOuterModifier = q0_2.m(d1_2.n(modifierCompanion, 0.0F, 1, null), 0.0F, e2.h_2.m(padding), 0.0F, 0.0F, 13, null);
        // cornerRadius shapes both the warning box background and the status box outline, so the
        // two stay alike.
        float cornerRadius = 8;
        h_2 warningModifier = q0_2.i(o.g_2.b(s0.d_2.a(warningOuterModifier, w.g_2.c(e2.h_2.m(cornerRadius))), j0_2.c(4294046193L), null, 2, null), e2.h_2.m(padding));
        composer2.w(-483455358);
        h0_2 warningPolicy = p_2.a(arrangement.f(), alignment.i(), composer2, 0);
        composer2.w(-1323940314);
        e2.e_2 density4 = composer2.n(b1_2.e());
        r_2 layoutDirection4 = composer2.n(b1_2.j());
        v2_2 viewConfiguration4 = composer2.n(b1_2.n());
        e20.a_2<g_2> factory4 = node.a();
        q_2<t1_2<g_2>, l_2, Integer, r10.h0_2> content4 = w_2.a(warningModifier);
        if (!(composer2.k() instanceof f_2)) {
            i_2.c();
        }
        composer2.D();
        if (composer2.g()) {
            composer2.C(factory4);
        } else {
            composer2.p();
        }
        composer2.E();
        l_2 updater4 = p2_2.a(composer2);
        p2_2.b(updater4, warningPolicy, node.d());
        p2_2.b(updater4, density4, node.b());
        p2_2.b(updater4, layoutDirection4, node.c());
        p2_2.b(updater4, viewConfiguration4, node.f());
        composer2.d();
        content4.v0(t1_2.a(t1_2.b(composer2)), composer2, 0);
        composer2.w(2058660585);
        long attentionSize = t_2.d(20);
        z_2 attentionWeight = fontWeights.c();
        long attentionLineHeight = t_2.d(28);
        long attentionSpacing = t_2.c(0.15);
        long attentionColor = colors.a();
        d3_2.b("Внимание!", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null,
                new q1.h0_2(attentionColor, attentionSize, attentionWeight, null, null, null, null, attentionSpacing, null, null, null, 0L, null, null, null, null, attentionLineHeight,
                null, null, null, null, null, 4128632, null), composer2, 6, 0, 65534);
        // The warning body sets no size or weight of its own (0L and null). Unlike the headings,
        // it overrides only colour, letter spacing and line height.
        long warningLineHeight = t_2.d(20);
        long warningSpacing = t_2.c(0.25);
        long warningColor = colors.a();
        d3_2.b("При выполнении обновления не допускается:\n- прерывание процесса,\n- отключение питания,\n- изъятие токена.\nДанные действия могут привести к неработоспособности устройства.",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                new q1.h0_2(warningColor, 0L, null, null, null, null, null, warningSpacing, null, null, null, 0L, null, null, null, null, warningLineHeight,
                null, null, null, null, null, 4128638, null), composer2, 6, 0, 65534);
        // Closes the warning box block and then the weighted block. The status box below therefore
        // belongs to the outer column.
        composer2.O();
        composer2.r();
        composer2.O();
        composer2.O();
        composer2.O();
        composer2.r();
        composer2.O();
        composer2.O();
        h_2 statusModifier = q0_2.j(o.i_2.g(q0_2.k(d1_2.n(modifierCompanion, 0.0F, 1, null), 0.0F, e2.h_2.m(padding), 1, null), e2.h_2.m(1),
                j0_2.b(637534208), w.g_2.c(e2.h_2.m(cornerRadius))), e2.h_2.m(padding), e2.h_2.m(10));
        composer2.w(-483455358);
        h0_2 statusPolicy = p_2.a(arrangement.f(), alignment.i(), composer2, 0);
        composer2.w(-1323940314);
        e2.e_2 density5 = composer2.n(b1_2.e());
        r_2 layoutDirection5 = composer2.n(b1_2.j());
        v2_2 viewConfiguration5 = composer2.n(b1_2.n());
        e20.a_2<g_2> factory5 = node.a();
        q_2<t1_2<g_2>, l_2, Integer, r10.h0_2> content5 = w_2.a(statusModifier);
        if (!(composer2.k() instanceof f_2)) {
            i_2.c();
        }
        composer2.D();
        if (composer2.g()) {
            composer2.C(factory5);
        } else {
            composer2.p();
        }
        composer2.E();
        l_2 updater5 = p2_2.a(composer2);
        p2_2.b(updater5, statusPolicy, node.d());
        p2_2.b(updater5, density5, node.b());
        p2_2.b(updater5, layoutDirection5, node.c());
        p2_2.b(updater5, viewConfiguration5, node.f());
        composer2.d();
        content5.v0(t1_2.a(t1_2.b(composer2)), composer2, 0);
        composer2.w(2058660585);
        long labelSize = t_2.d(12);
        long labelLineHeight = t_2.d(16);
        z_2 labelWeight = fontWeights.c();
        long labelColor = j0_2.c(2738633795L);
        long labelSpacing = t_2.c(0.5);
        d3_2.b("Статус", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null,
                new q1.h0_2(labelColor, labelSize, labelWeight, null, null, null, null, labelSpacing, null, null, null, 0L, null, null, null, null, labelLineHeight,
                null, null, null, null, null, 4128632, null), composer2, 6, 0, 65534);
        // stateText throws for any InstallStatus it has no case for. A new status value needs a
        // case there before it can reach this screen.
        String statusText = stateText(((ValsaVikState) uiState.getValue()).getUpdateState());
        long statusSize = t_2.d(12);
        long statusLineHeight = t_2.d(16);
        z_2 statusWeight = fontWeights.c();
        long statusColor = colors.a();
        long statusSpacing = t_2.c(0.1);
        q1.h0_2 statusStyle = new q1.h0_2(statusColor, statusSize, statusWeight, null, null, null, null, statusSpacing, null, null, null, 0L, null, null, null,
                null, statusLineHeight, null, null, null, null, null, 4128632, null);
        d3_2.b(statusText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, u_2.a.b(), false, 1, 0, null, statusStyle, composer2, 0, 3120,
                55294);
        // Closes only the status box, so the button and the "later" text that follow stay in the
        // outer column.
        composer2.O();
        composer2.r();
        composer2.O();
        composer2.O();
        // Bound reference to viewModel.updateClicked. A new one is built on every run, unlike the
        // remembered "later" action below.
        final class UpdateClickedReference extends f20.p_2 implements e20.a_2 {
            UpdateClickedReference(Object receiver) {
                super(0, receiver, ValsaVikViewModel.class, "updateClicked", "updateClicked()V", 0);
            }

            @Override
            public Object F() {
                invoke();
                return r10.h0_2.a;
            }

            public final void invoke() {
                ((ValsaVikViewModel) this.s).updateClicked();
            }
        }
        UpdateClickedReference updateClicked = new UpdateClickedReference(viewModel);
        h_2 buttonModifier = d1_2.o(d1_2.n(q0_2.k(modifierCompanion, 0.0F, e2.h_2.m(padding), 1, null), 0.0F, 1, null), e2.h_2.m(40));
        z.g_2 buttonDefaults = z.g_2.a;
        long activeColor = j0_2.c(4294137858L);
        long disabledColor = j0_2.b(1295793219);
        z.f_2 buttonColors = buttonDefaults.a(activeColor, colors.i(), disabledColor, colors.i(), composer2, z.g_2.l << 12 | 0xdb6, 0);
        // The button is enabled only while isLoading is false. While loading it takes
        // disabledColor.
        z.i_2.a(updateClicked, buttonModifier, !((ValsaVikState) uiState.getValue()).isLoading(), null, null, null, null, buttonColors, null, ValsaVikComposables.INSTANCE.getButtonContent(), composer2, 805306416,
                376);
        // Remembered once, calls the view model's "update later" action
        composer2.w(-492369756);
        Object laterValue = composer2.x();
        l_2.a_2 composerCompanion = l_2.a;
        if (laterValue == composerCompanion.a()) {
            final class LaterClick extends f20.u_2 implements e20.a_2 {
                LaterClick() {
                    super(0);
                }

                @Override
                public Object F() {
                    invoke();
                    return r10.h0_2.a;
                }

                public final void invoke() {
                    viewModel.updateLaterClicked();
                }
            }
            laterValue = new LaterClick();
            composer2.q(laterValue);
        }
        composer2.O();
        e20.a_2 laterAction = (e20.a_2) laterValue;
        // Uses the same two colour values as the button's activeColor and disabledColor, so the
        // text matches the button's enabled state. Change them together.
        long laterColor = !((ValsaVikState) uiState.getValue()).isLoading() ? j0_2.c(4294137858L) : j0_2.b(1295793219);
        long laterLineHeight = t_2.d(20);
        long laterSpacing = t_2.c(0.1);
        z_2 laterWeight = fontWeights.c();
        q1.h0_2 laterStyle = new q1.h0_2(laterColor, 0L, laterWeight, null, null, null, null, laterSpacing, null, null, null, 0L, null, null, null,
                null, laterLineHeight, null, null, null, null, null, 4128634, null);
        h_2 laterModifier = q0_2.m(modifierCompanion, 0.0F, 0.0F, 0.0F, e2.h_2.m(26), 7, null);
        // Click handler is recreated when the state or the action changes; ignored while loading
        composer2.w(511388516);
        // The non-short-circuit | makes both composer2.P calls run on every pass. With ||, the
        // second call would be skipped whenever the first returned true.
        boolean changedKeys = composer2.P(uiState) | composer2.P(laterAction);
        Object clickValue = composer2.x();
        if (changedKeys || clickValue == composerCompanion.a()) {
            final class LaterTextClick extends f20.u_2 implements e20.a_2 {
                LaterTextClick() {
                    super(0);
                }

                @Override
                public Object F() {
                    invoke();
                    return r10.h0_2.a;
                }

                public final void invoke() {
                    // isLoading is read when the click happens, not when the handler is built. A
                    // handler built before loading started still does nothing during loading.
                    if (!((ValsaVikState) uiState.getValue()).isLoading()) {
                        laterAction.F();
                    }
                }
            }
            clickValue = new LaterTextClick();
            composer2.q(clickValue);
        }
        composer2.O();
        d3_2.b("Обновить позже",
                o.n_2.e(laterModifier, false, null, null, (e20.a_2) clickValue, 7, null), 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, laterStyle, composer2, 6, 0, 65532);
        // Closes the outer column and then the outer box. The count must match the openings at the
        // start of the method.
        composer2.O();
        composer2.r();
        composer2.O();
        composer2.O();
        composer2.O();
        composer2.r();
        composer2.O();
        composer2.O();
        if (n_2.O()) {
            n_2.Y();
        }
        // When scope is null, no restart callback is registered.
        r1_2 scope = composer2.l();
        if (scope != null) {
            final class Restart extends f20.u_2 implements e20.p_2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object M0(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return r10.h0_2.a;
                }

                public final void invoke(l_2 composer3, int ignored) {
                    // Re-enters Screen with the same viewModel and the original flags, with bit 0
                    // set.
                    ValsaVikScreen.Screen(viewModel, composer3, l1_2.a(changed | 1));
                }
            }
            scope.a(new Restart());
        }
    }

    /**
     * Maps each InstallStatus to its Russian label for the status box. Any value without a case
     * ends in the default branch, which throws.
     */
    private static final String stateText(InstallStatus installStatus) {
        String text;
        switch (installStatus) {
            case Request:
                text = "Ожидание подтверждения";
                break;
            case Preparing:
                text = "Подготовка устройства к обновлению прошивки";
                break;
            case Prepared:
                text = "Устройство подготовлено к обновлению прошивки";
                break;
            case Installing:
                text = "Обновлению прошивки";
                break;
            case Installed:
                text = "Прошивка обновлена";
                break;
            case Error:
                text = "Ошибка";
                break;
            default:
                throw new r10.q_2();
        }
        return text;
    }
}
