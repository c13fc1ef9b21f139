package ui.alert2;

import androidx.compose.ui.platform.b1_2;
import androidx.compose.ui.platform.v2_2;

import app.component.base.NullableValue;
import app.ui.common.BackgroundOverlayKt;
import app.ui.common.UnderlineTextFieldKt;

import e2.r_2;
import e2.t_2;

import e20.p_2;
import e20.q_2;

import f0.c2_2;
import f0.i_2;
import f0.k2_2;
import f0.l1_2;
import f0.l_2;
import f0.n_2;
import f0.p2_2;
import f0.r1_2;
import f0.t1_2;
import f0.x0_2;

import f20.s_2;
import f20.u_2;

import i1.h0_2;
import i1.w_2;

import k1.g_2;

import m.d_2;
import m.e_2;
import m.k_2;

import n.h1_2;

import o.z_2;

import q0.h_2;

import r.d1_2;
import r.g1_2;
import r.j_2;
import r.q0_2;

import w1.o_2;

import x.x_2;
import x.y_2;

import z.d3_2;
import z.e0_2;
import z.j2_2;

import ui.alert.AlertDialogController;

public final class AlertKt {
    /**
     * Shows the alert overlay for one controller. Visibility follows the controller's loading
     * state, and the card reads the model and text input state from the same controller.
     */
    public static final void Alert(final AlertDialogController component, l_2 composer, final int $changed) {
        s_2.i(component, "component");
        l_2 $composer = composer.i(1944976218);
        int $dirty = $changed;
        // Each parameter owns a 3-bit slot in $dirty starting at bit 1 (14 = 0b1110). The slot
        // gets 4 when P reports a change and 2 when it does not, unless the caller already filled
        // it.
        if (($changed & 14) == 0) {
            $dirty |= $composer.P(component) ? 4 : 2;
        }
        // The body is skipped only when the slot reads 2 and bit 0 is clear. 11 masks bit 0 plus
        // the slot's low bits, so any change or a forced call runs the body.
        if (($dirty & 11) != 2 || !$composer.j()) {
            if (n_2.O()) {
                n_2.Z(1944976218, $dirty, -1, "by.altavia.smartx.android.ui.common.alert.Alert (Alert.kt:33)");
            }
            final k2_2 loading$delegate = tn.a_2.a(component.getLoadingState(), null, $composer, 8, 1);
            final k2_2 modelState$delegate = tn.a_2.a(component.getModelState(), null, $composer, 8, 1);
            final k2_2 textInputState$delegate = tn.a_2.a(component.getTextInputState(), null, $composer, 8, 1);
            // One spec instance drives the outer enter and exit and the inner card transition, so
            // all of them share the same timing.
            final h1_2 animationSpec = new h1_2(200, 0, null, 6, null);
            // The overlay shows while the loading flag is true, regardless of what the model
            // holds.
            boolean isVisible = (Boolean) loading$delegate.getValue();
            m.l_2 enter = k_2.r(animationSpec, 0.0f, 2, null);
            m.n_2 exit = k_2.t(animationSpec, 0.0f, 2, null);
            final class VisibleContent extends u_2 implements q_2 {
                VisibleContent() {
                    super(3);
                }

                @Override
                public Object v0(Object p1, Object p2, Object p3) {
                    renderVisibleContent((e_2) p1, (l_2) p2, ((Number) p3).intValue());
                    return r10.h0_2.a;
                }

                /**
                 * Draws the full-size box with the background overlay and the card aligned inside
                 * it.
                 */
                public final void renderVisibleContent(e_2 $this$AnimatedVisibility, l_2 composer2, int $changed2) {
                    s_2.i($this$AnimatedVisibility, "$this$AnimatedVisibility");
                    if (n_2.O()) {
                        n_2.Z(676517938, $changed2, -1, "by.altavia.smartx.android.ui.common.alert.Alert.<anonymous> (Alert.kt:42)");
                    }
                    h_2.a_2 companion = h_2.D;
                    h_2 fillMaxSize = d1_2.l(companion, 0.0f, 1, null);
                    q0.b_2 contentAlignment = q0.b_2.a.d();
                    k2_2<AlertDialogController.AlertModel> modelState = modelState$delegate;
                    k2_2<NullableValue<String>> textInputState = textInputState$delegate;
                    AlertDialogController alertComponent = component;
                    h1_2<Float> tweenSpec = animationSpec;
                    // Each w call here is matched by an O call further down in this method. Keep
                    // them paired and in the same order when adding or removing calls.
                    composer2.w(733328855);
                    h0_2 measurePolicy = j_2.h(contentAlignment, false, composer2, 6);
                    composer2.w(-1323940314);
                    e2.e_2 density = composer2.n(b1_2.e());
                    r_2 layoutDirection = composer2.n(b1_2.j());
                    v2_2 viewConfiguration = composer2.n(b1_2.n());
                    g_2.a_2 nodeCompanion = g_2.v;
                    e20.a_2<g_2> nodeConstructor = nodeCompanion.a();
                    q_2<t1_2<g_2>, l_2, Integer, r10.h0_2> materializer = w_2.a(fillMaxSize);
                    if (!(composer2.k() instanceof f0.f_2)) {
                        i_2.c();
                    }
                    composer2.D();
                    if (composer2.g()) {
                        composer2.C(nodeConstructor);
                    } else {
                        composer2.p();
                    }
                    composer2.E();
                    l_2 $composer2 = p2_2.a(composer2);
                    p2_2.b($composer2, measurePolicy, nodeCompanion.d());
                    p2_2.b($composer2, density, nodeCompanion.b());
                    p2_2.b($composer2, layoutDirection, nodeCompanion.c());
                    p2_2.b($composer2, viewConfiguration, nodeCompanion.f());
                    composer2.d();
                    materializer.v0(t1_2.a(t1_2.b(composer2)), composer2, 0);
                    composer2.w(2058660585);
                    r.l_2 boxScope = r.l_2.a;
                    BackgroundOverlayKt.BackgroundOverlay(composer2, 0);
                    // These two references are created anew on every run. Only the finish-edit
                    // reference below is kept between runs.
                    AlertActionRef onActionRef = new AlertActionRef(alertComponent);
                    TextChangedRef onTextChangedRef = new TextChangedRef(alertComponent);
                    // The finish-edit reference is remembered per component instance.
                    composer2.w(1157296644);
                    boolean componentChanged = composer2.P(alertComponent);
                    Object onFinishEditRef = composer2.x();
                    // The reference is rebuilt only when the component differs from the last run
                    // or nothing is stored yet. Otherwise the same reference is reused, so the
                    // text field's done action keeps its identity across runs.
                    if (componentChanged || onFinishEditRef == l_2.a.a()) {
                        onFinishEditRef = new FinishEditRef(alertComponent);
                        composer2.q(onFinishEditRef);
                    }
                    composer2.O();
                    AlertKt.access$AlertBody(modelState, textInputState, onActionRef, onTextChangedRef, (e20.a_2) onFinishEditRef, d_2.b($this$AnimatedVisibility, companion, k_2.v(tweenSpec, 0.0f, 0L, 6, null), k_2.x(tweenSpec, 0.0f, 0L, 6, null), null, 4, null), composer2, 0, 0);
                    composer2.O();
                    composer2.r();
                    composer2.O();
                    composer2.O();
                    if (n_2.O()) {
                        n_2.Y();
                    }
                }
            }
            m.c_2.b(isVisible, null, enter, exit, null, (q_2) m0.c_2.b($composer, 676517938, true, new VisibleContent()), $composer, 200064, 18);
            if (n_2.O()) {
                n_2.Y();
            }
        } else {
            $composer.H();
        }
        r1_2 endRestartGroup = $composer.l();
        if (endRestartGroup != null) {
            final class AlertRestart extends u_2 implements p_2 {
                AlertRestart() {
                    super(2);
                }

                @Override
                public Object M0(Object p1, Object p2) {
                    renderAlert((l_2) p1, ((Number) p2).intValue());
                    return r10.h0_2.a;
                }

                public final void renderAlert(l_2 composer2, int $changed2) {
                    // Bit 0 is forced on. With it set, ($dirty & 11) can never equal 2, so the
                    // re-run always executes the body instead of skipping.
                    AlertKt.Alert(component, composer2, l1_2.a($changed | 1));
                }
            }
            endRestartGroup.a(new AlertRestart());
        }
    }

    /**
     * Renders the card: optional icon, title and message, then the text field and the actions.
     * defaultsMask bits 0-5 mark parameters the caller left out. Only bit 5 (32, the modifier) has
     * a fallback, h_2.D.
     */
    private static final void AlertBody(final k2_2<AlertDialogController.AlertModel> modelState, final k2_2<NullableValue<String>> textInputState, final e20.l_2<? super AlertDialogController.AlertAction, r10.h0_2> onAction, final e20.l_2<? super String, r10.h0_2> onTextChanged, final e20.a_2<r10.h0_2> onFinishEdit, h_2 modifier, l_2 composer, final int $changed, final int defaultsMask) {
        h_2 modifierArg;
        int $dirty;
        final h_2 modifier2;
        l_2 $composer = composer.i(-921962455);
        int $dirty2 = $changed;
        // A defaulted parameter writes 6 (0b110) into its slot. Under the skip mask this reads the
        // same as an unchanged value.
        if ((defaultsMask & 1) != 0) {
            $dirty2 |= 6;
        } else if (($changed & 14) == 0) {
            $dirty2 |= $composer.P(modelState) ? 4 : 2;
        }
        if ((defaultsMask & 2) != 0) {
            $dirty2 |= 48;
        } else if (($changed & 112) == 0) {
            $dirty2 |= $composer.P(textInputState) ? 32 : 16;
        }
        if ((defaultsMask & 4) != 0) {
            $dirty2 |= 384;
        } else if (($changed & 896) == 0) {
            $dirty2 |= $composer.z(onAction) ? 256 : 128;
        }
        if ((defaultsMask & 8) != 0) {
            $dirty2 |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty2 |= $composer.z(onTextChanged) ? 2048 : 1024;
        }
        if ((defaultsMask & 16) != 0) {
            $dirty2 |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty2 |= $composer.z(onFinishEdit) ? 16384 : 8192;
        }
        if ((defaultsMask & 32) != 0) {
            $dirty = $dirty2 | 196608;
            modifierArg = modifier;
        } else if (($changed & 458752) == 0) {
            modifierArg = modifier;
            $dirty = $dirty2 | ($composer.P(modifierArg) ? 131072 : 65536);
        } else {
            modifierArg = modifier;
            $dirty = $dirty2;
        }
        final int $dirty3 = $dirty;
        // 74898 is the value 2 in each of the six slots (2 + 16 + 128 + 1024 + 8192 + 65536). The
        // body is skipped only when all six report unchanged and bit 0 is clear.
        if (($dirty3 & 374491) != 74898 || !$composer.j()) {
            // The other parameters are used exactly as passed, even when their default bit is set.
            modifier = (defaultsMask & 32) != 0 ? h_2.D : modifierArg;
            if (n_2.O()) {
                n_2.Z(-921962455, $dirty3, -1, "by.altavia.smartx.android.ui.common.alert.AlertBody (Alert.kt:64)");
            }
            w.a_2 shape = z.d1_2.a.b($composer, z.d1_2.b).b();
            h_2 paddedModifier = q0_2.k(modifier, e2.h_2.m(24), 0.0f, 2, null);
            float elevation = e2.h_2.m(4);
            final class BodyContent extends u_2 implements p_2 {
                BodyContent() {
                    super(2);
                }

                private AlertDialogController.AlertModel readAlertState(k2_2<AlertDialogController.AlertModel> state) {
                    return state.getValue();
                }

                @Override
                public Object M0(Object p1, Object p2) {
                    renderBodyLayout((l_2) p1, ((Number) p2).intValue());
                    return r10.h0_2.a;
                }

                public final void renderBodyLayout(l_2 composer2, int $changed2) {
                    if (($changed2 & 11) != 2 || !composer2.j()) {
                        if (n_2.O()) {
                            n_2.Z(2007374957, $changed2, -1, "by.altavia.smartx.android.ui.common.alert.AlertBody.<anonymous> (Alert.kt:76)");
                        }
                        q0.b_2.b_3 horizontalAlignment = q0.b_2.a.e();
                        r.d_2.e_2 verticalArrangement = r.d_2.a.b();
                        h_2.a_2 companion = h_2.D;
                        h_2 columnModifier = d1_2.n(d1_2.h(companion, 0.0f, e2.h_2.m(72), 1, null), 0.0f, 1, null);
                        k2_2<AlertDialogController.AlertModel> state = modelState;
                        k2_2<NullableValue<String>> inputState = textInputState;
                        e20.l_2<? super String, r10.h0_2> textChanged = onTextChanged;
                        e20.a_2<r10.h0_2> finishEdit = onFinishEdit;
                        int dirty = $dirty3;
                        e20.l_2<? super AlertDialogController.AlertAction, r10.h0_2> actionHandler = onAction;
                        composer2.w(-483455358);
                        h0_2 columnMeasurePolicy = r.p_2.a(verticalArrangement, horizontalAlignment, composer2, 54);
                        composer2.w(-1323940314);
                        e2.e_2 density2 = composer2.n(b1_2.e());
                        r_2 layoutDirection2 = composer2.n(b1_2.j());
                        v2_2 viewConfiguration2 = composer2.n(b1_2.n());
                        g_2.a_2 nodeCompanion = g_2.v;
                        e20.a_2<g_2> factoryFunction = nodeCompanion.a();
                        q_2<t1_2<g_2>, l_2, Integer, r10.h0_2> materializedFactory = w_2.a(columnModifier);
                        if (!(composer2.k() instanceof f0.f_2)) {
                            i_2.c();
                        }
                        composer2.D();
                        if (composer2.g()) {
                            composer2.C(factoryFunction);
                        } else {
                            composer2.p();
                        }
                        composer2.E();
                        l_2 nodeComposer = p2_2.a(composer2);
                        p2_2.b(nodeComposer, columnMeasurePolicy, nodeCompanion.d());
                        p2_2.b(nodeComposer, density2, nodeCompanion.b());
                        p2_2.b(nodeComposer, layoutDirection2, nodeCompanion.c());
                        p2_2.b(nodeComposer, viewConfiguration2, nodeCompanion.f());
                        composer2.d();
                        materializedFactory.v0(t1_2.a(t1_2.b(composer2)), composer2, 0);
                        composer2.w(2058660585);
                        r.s_2 columnScope = r.s_2.a;
                        // Each optional element sits in its own w/O pair, which is entered whether
                        // or not the value is null. Later calls keep the same order either way.
                        Number iconRes$delegate = readAlertState(state).getIconRes();
                        composer2.w(570186264);
                        // A null icon, title or message drops the element together with the 16
                        // spacer above it.
                        if (iconRes$delegate != null) {
                            int iconRes = iconRes$delegate.intValue();
                            g1_2.a(d1_2.o(companion, e2.h_2.m(16)), composer2, 6);
                            z_2.a(n1.c_2.d(iconRes, composer2, 0), null, null, null, null, 0.0f, null, composer2, 56, 124);
                        }
                        composer2.O();
                        String title = readAlertState(state).getTitle();
                        composer2.w(570186452);
                        if (title != null) {
                            g1_2.a(d1_2.o(companion, e2.h_2.m(16)), composer2, 6);
                            // The title size is 24 when isLargeTitle is set and 18 otherwise.
                            d3_2.b(title, q0_2.k(companion, e2.h_2.m(16), 0.0f, 2, null), 0L, t_2.d(readAlertState(state).isLargeTitle() ? 24 : 18), null, v1.z_2.s.c(), null, 0L, null, b2.j_2.g(b2.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer2, 196656, 0, 130516);
                        }
                        composer2.O();
                        String message = readAlertState(state).getMessage();
                        composer2.w(570186869);
                        if (message != null) {
                            g1_2.a(d1_2.o(companion, e2.h_2.m(16)), composer2, 6);
                            long size = t_2.d(14);
                            int alignment = b2.j_2.b.a();
                            v1.z_2 fontWeight = v1.z_2.s.c();
                            long textColor = v0.h0_2.n(z.d1_2.a.a(composer2, z.d1_2.b).i(), 0.6f, 0.0f, 0.0f, 0.0f, 14, null);
                            d3_2.b(message, q0_2.k(companion, e2.h_2.m(16), 0.0f, 2, null), textColor, size, null, fontWeight, null, 0L, null, b2.j_2.g(alignment), 0L, 0, false, 0, 0, null, null, composer2, 199728, 0, 130512);
                        }
                        composer2.O();
                        boolean isPassword = readAlertState(state).isPassword();
                        String placeholder = readAlertState(state).getPlaceholder();
                        // Remaps this card's slots into the text field's slots: textInputState
                        // (slot 1) to slot 0, onTextChanged (slot 3) to slot 1, and onFinishEdit
                        // (slot 4) to slot 2. placeholder and isPassword are not forwarded, so the
                        // text field compares them itself.
                        AlertKt.access$AlertTextField(inputState, textChanged, finishEdit, placeholder, isPassword, composer2, ((dirty >> 3) & 14) | ((dirty >> 6) & 112) | ((dirty >> 6) & 896));
                        g1_2.a(d1_2.o(companion, e2.h_2.m(16)), composer2, 6);
                        e0_2.a(null, 0L, 0.0f, 0.0f, composer2, 0, 15);
                        // onAction's slot (2) is shifted down into slot 1, which is where the
                        // handler sits in this call.
                        AlertActionsKt.AlertActions(readAlertState(state).getActions(), actionHandler, readAlertState(state).getActionsLayout(), composer2, ((dirty >> 3) & 112) | 8, 0);
                        composer2.O();
                        composer2.r();
                        composer2.O();
                        composer2.O();
                        if (n_2.O()) {
                            n_2.Y();
                        }
                    } else {
                        composer2.H();
                    }
                }
            }
            j2_2.a(paddedModifier, shape, 0L, 0L, null, elevation, (p_2) m0.c_2.b($composer, 2007374957, true, new BodyContent()), $composer, 1769472, 28);
            if (n_2.O()) {
                n_2.Y();
            }
            modifier2 = modifier;
        } else {
            $composer.H();
            // When skipped, the incoming modifier is kept as passed. The restart then re-runs with
            // what the caller gave.
            modifier2 = modifierArg;
        }
        r1_2 endRestartGroup = $composer.l();
        if (endRestartGroup != null) {
            final class BodyRestart extends u_2 implements p_2 {
                BodyRestart() {
                    super(2);
                }

                @Override
                public Object M0(Object p1, Object p2) {
                    renderBodyDelegate((l_2) p1, ((Number) p2).intValue());
                    return r10.h0_2.a;
                }

                public final void renderBodyDelegate(l_2 composer2, int $changed2) {
                    // defaultsMask is passed through unchanged, so a defaulted modifier falls back
                    // to h_2.D again on re-run.
                    AlertKt.access$AlertBody(modelState, textInputState, onAction, onTextChanged, onFinishEdit, modifier2, composer2, l1_2.a($changed | 1), defaultsMask);
                }
            }
            endRestartGroup.a(new BodyRestart());
        }
    }

    /**
     * The input is rendered only when the text state holds a non-null value; null hides both the
     * field and its spacer. The five slots are textInputState, onTextChanged, onFinishEdit,
     * placeholder and isPassword.
     */
    private static final void AlertTextField(final k2_2<NullableValue<String>> textInputState, final e20.l_2<? super String, r10.h0_2> onTextChanged, final e20.a_2<r10.h0_2> onFinishEdit, final String placeholder, final boolean isPassword, l_2 composer, final int $changed) {
        l_2 $composer = composer.i(-723393246);
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= $composer.P(textInputState) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.z(onTextChanged) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer.z(onFinishEdit) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= $composer.P(placeholder) ? 2048 : 1024;
        }
        if (($changed & 57344) == 0) {
            $dirty |= $composer.a(isPassword) ? 16384 : 8192;
        }
        // 9362 = 2 + 16 + 128 + 1024 + 8192, meaning every one of the five slots reports
        // unchanged.
        if (($dirty & 46811) != 9362 || !$composer.j()) {
            if (n_2.O()) {
                n_2.Z(-723393246, $dirty, -1, "by.altavia.smartx.android.ui.common.alert.AlertTextField (Alert.kt:125)");
            }
            final String text = textInputState.getValue().getValue();
            if (text != null) {
                h_2.a_2 companion = h_2.D;
                float spacing = 16;
                g1_2.a(d1_2.o(companion, e2.h_2.m(spacing)), $composer, 6);
                // Remembered flag, flipped by the trailing action of password fields.
                $composer.w(-492369756);
                Object it = $composer.x();
                l_2.a_2 composerCompanion = l_2.a;
                if (it == composerCompanion.a()) {
                    // Stored with no key, so the flag starts true once and then survives later
                    // runs, even if isPassword changes.
                    it = c2_2.g(true, null, 2, null);
                    $composer.q(it);
                }
                $composer.O();
                final x0_2 isVisible$delegate = (x0_2) it;
                int textAlign = b2.j_2.b.a();
                h_2 fieldModifier = q0_2.k(companion, e2.h_2.m(spacing), 0.0f, 2, null);
                $composer.w(1157296644);
                boolean finishEditChanged = $composer.P(onFinishEdit);
                Object keyboardDone = $composer.x();
                // The done action captures onFinishEdit, so it is rebuilt whenever that reference
                // changes.
                if (finishEditChanged || keyboardDone == composerCompanion.a()) {
                    final class KeyboardDoneAction extends u_2 implements e20.l_2 {
                        KeyboardDoneAction() {
                            super(1);
                        }

                        @Override
                        public Object L(Object p1) {
                            invoke((x_2) p1);
                            return r10.h0_2.a;
                        }

                        public final void invoke(x_2 $this$keyboardOptions) {
                            s_2.i($this$keyboardOptions, "$this$$receiver");
                            onFinishEdit.F();
                        }
                    }
                    keyboardDone = new KeyboardDoneAction();
                    $composer.q(keyboardDone);
                }
                $composer.O();
                e20.l_2 onDone = (e20.l_2) keyboardDone;
                y_2 keyboardActions = new y_2(onDone, null, null, null, null, null, 62, null);
                int imeAction = o_2.b.b();
                $composer.w(1086135213);
                e20.a_2 onToggleVisibility;
                // Non-password fields get no toggle action and pass null instead.
                if (isPassword) {
                    $composer.w(1157296644);
                    boolean visibilityChanged = $composer.P(isVisible$delegate);
                    Object toggle = $composer.x();
                    // The toggle negates the stored flag. It is keyed on the flag's holder, which
                    // is stored once and never replaced, so the toggle is built only once.
                    if (visibilityChanged || toggle == composerCompanion.a()) {
                        final class ToggleVisibility extends u_2 implements e20.a_2 {
                            ToggleVisibility() {
                                super(0);
                            }

                            @Override
                            public Object F() {
                                invoke();
                                return r10.h0_2.a;
                            }

                            public final void invoke() {
                                x0_2<Boolean> isVisible$delegate2 = isVisible$delegate;
                                isVisible$delegate2.setValue(!isVisible$delegate2.getValue().booleanValue());
                            }
                        }
                        toggle = new ToggleVisibility();
                        $composer.q(toggle);
                    }
                    $composer.O();
                    onToggleVisibility = (e20.a_2) toggle;
                } else {
                    onToggleVisibility = null;
                }
                $composer.O();
                $composer.w(1157296644);
                boolean textChanged = $composer.P(text);
                Object textSource = $composer.x();
                // The provider returns the text captured in this run, so a new provider is stored
                // whenever the text differs.
                if (textChanged || textSource == composerCompanion.a()) {
                    final class TextProvider extends u_2<String> implements e20.a_2<String> {
                        TextProvider() {
                            super(0);
                        }

                        @Override
                        public final String F() {
                            return text;
                        }
                    }
                    textSource = new TextProvider();
                    $composer.q(textSource);
                }
                $composer.O();
                e20.a_2 valueProvider = (e20.a_2) textSource;
                // Both the password flag and the visibility holder key the mask provider, so
                // changing either rebuilds it.
                Boolean passwordKey = isPassword;
                $composer.w(511388516);
                boolean visibleChanged = $composer.P(isVisible$delegate);
                boolean keysChanged = $composer.P(passwordKey) | visibleChanged;
                Object maskSource = $composer.x();
                if (keysChanged || maskSource == composerCompanion.a()) {
                    final class MaskProvider extends u_2<Boolean> implements e20.a_2<Boolean> {
                        MaskProvider() {
                            super(0);
                        }

                        @Override
                        public final Boolean F() {
                            // True only for password fields while the flag is set; non-password
                            // fields always get false.
                            return (Boolean) isVisible$delegate.getValue() && isPassword;
                        }
                    }
                    maskSource = new MaskProvider();
                    $composer.q(maskSource);
                }
                $composer.O();
                // onTextChanged keeps slot 1, and 384 fills slot 2 for the fixed fieldModifier.
                // placeholder's slot (3) is shifted to slot 4, matching its position as the fifth
                // argument here.
                UnderlineTextFieldKt.UnderlineTextField(valueProvider, onTextChanged, fieldModifier, textAlign, placeholder, null, (e20.a_2) maskSource, 0L, 0L, 0, keyboardActions, imeAction, onToggleVisibility, false, null, false, null, null, false, false, 0, $composer, ($dirty & 112) | 384 | (($dirty << 3) & 57344), 48, 0, 2089888);
            }
            if (n_2.O()) {
                n_2.Y();
            }
        } else {
            $composer.H();
        }
        r1_2 endRestartGroup = $composer.l();
        if (endRestartGroup != null) {
            final class TextFieldRestart extends u_2 implements p_2 {
                TextFieldRestart() {
                    super(2);
                }

                @Override
                public Object M0(Object p1, Object p2) {
                    renderTextFieldLayout((l_2) p1, ((Number) p2).intValue());
                    return r10.h0_2.a;
                }

                public final void renderTextFieldLayout(l_2 composer2, int $changed2) {
                    AlertKt.access$AlertTextField(textInputState, onTextChanged, onFinishEdit, placeholder, isPassword, composer2, l1_2.a($changed | 1));
                }
            }
            endRestartGroup.a(new TextFieldRestart());
        }
    }

    // Accessors used by the nested composable lambdas.
    public static final void access$AlertBody(k2_2 modelState, k2_2 textInputState, e20.l_2 onAction, e20.l_2 onTextChanged, e20.a_2 onFinishEdit, h_2 modifier, l_2 composer, int $changed, int defaultsMask) {
        AlertBody(modelState, textInputState, onAction, onTextChanged, onFinishEdit, modifier, composer, $changed, defaultsMask);
    }

    public static final void access$AlertTextField(k2_2 textInputState, e20.l_2 onTextChanged, e20.a_2 onFinishEdit, String placeholder, boolean isPassword, l_2 composer, int $changed) {
        AlertTextField(textInputState, onTextChanged, onFinishEdit, placeholder, isPassword, composer, $changed);
    }
}
