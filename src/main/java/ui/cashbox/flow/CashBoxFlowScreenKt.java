package ui.cashbox.flow;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.ui.common.UnderlineSegmentButton;
import app.ui.common.VerticalDividerKt;
import app.ui.registeruser.RegisterUserScreenKt;

import cashbox.flow.UserManagementViewModel;

import e2.Density;
import e2.Dp;
import e2.LayoutDirection;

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
import f0.State;
import f0.Updater;

import f20.Intrinsics;
import f20.Lambda;

import i1.LayoutKt;
import i1.MeasurePolicy;

import k1.ComposeUiNode;

import m0.ComposableLambdaKt;

import q0.Alignment;
import q0.Modifier;

import r.Arrangement;
import r.ColumnKt;
import r.ColumnScopeInstance;
import r.IntrinsicKt;
import r.IntrinsicSize;
import r.PaddingKt;
import r.RowKt;
import r.RowScope;
import r.RowScopeInstance;
import r.SizeKt;

import r10.Unit;

import ui.cashbox.CashBoxInfoScreenKt;
import ui.userdetails.UserDetailsScreenKt;
import users2.UsersScreenKt;

import user.edit.EditUserScreenKt;

import z.SurfaceKt;

public final class CashBoxFlowScreenKt {
    /**
     * Hosts component's child stack: segment buttons on top, then the screen for the current
     * Destination. Component bits sit under mask 14.
     */
    public static final void CashBoxFlowScreen(final UserManagementViewModel component, Composer composer, final int $changed) {
        int $dirty;
        Intrinsics.i(component, "component");
        Composer $composer = composer.i(-1792953456);
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer.P(component) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // H() replaces the body only when the component bits read 2 and j() holds.
        if (($dirty & 11) == 2 && $composer.j()) {
            $composer.H();
        } else {
            if (ComposerKt.O()) {
                ComposerKt.Z(-1792953456, $dirty, -1, "by.altavia.smartx.android.ui.main.cashbox.flow.CashBoxFlowScreen (CashBoxFlowScreen.kt:25)");
            }
            // Content for each stack entry. It captures component and $dirty from the enclosing
            // call.
            final class ChildContent extends Lambda implements Function3 {
                ChildContent() {
                    super(3);
                }

                @Override
                public Object v0(Object p1, Object p2, Object p3) {
                    invoke((qn.a_2.a_3) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.a;
                }

                public final void invoke(qn.a_2.a_3<? extends Object, ? extends UserManagementViewModel.Destination> it, Composer $composer2, int i) {
                    Intrinsics.i(it, "it");
                    if (ComposerKt.O()) {
                        ComposerKt.Z(-1025067693, i, -1, "by.altavia.smartx.android.ui.main.cashbox.flow.CashBoxFlowScreen.<anonymous> (CashBoxFlowScreen.kt:26)");
                    }
                    UserManagementViewModel userManagementViewModel = component;
                    int dirtyFlags = $dirty;
                    $composer2.w(-483455358);
                    Modifier.Companion modifierCompanion = Modifier.D;
                    MeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.a.f(), Alignment.a.i(), $composer2, 0);
                    $composer2.w(-1323940314);
                    Density density = (Density) $composer2.n(CompositionLocalsKt.e());
                    LayoutDirection layoutDirection = (LayoutDirection) $composer2.n(CompositionLocalsKt.j());
                    ViewConfiguration viewConfiguration = (ViewConfiguration) $composer2.n(CompositionLocalsKt.n());
                    ComposeUiNode.Companion companion = ComposeUiNode.v;
                    Function0 constructor = companion.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> emptyContent = LayoutKt.a(modifierCompanion);
                    if (!($composer2.k() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    $composer2.D();
                    if ($composer2.g()) {
                        $composer2.C(constructor);
                    } else {
                        $composer2.p();
                    }
                    $composer2.E();
                    Composer updater = Updater.a($composer2);
                    Updater.b(updater, columnMeasurePolicy, companion.d());
                    Updater.b(updater, density, companion.b());
                    Updater.b(updater, layoutDirection, companion.c());
                    Updater.b(updater, viewConfiguration, companion.f());
                    $composer2.d();
                    emptyContent.v0(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
                    $composer2.w(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    // it.b() is the Destination drawn in this pass; both the segments and the
                    // screen below depend on it.
                    UserManagementViewModel.Destination child = it.b();
                    // Only the component bits (dirtyFlags & 14) are forwarded. The child slot
                    // (mask 112) stays zero, so ShowSegments checks child itself.
                    ShowSegments(userManagementViewModel, child, $composer2, dirtyFlags & 14);
                    // Each branch opens w(...) with its own key, and the single O() after the
                    // chain closes whichever one ran.
                    if (child instanceof UserManagementViewModel.Destination.CashBoxInfo) {
                        $composer2.w(-654550252);
                        UserManagementViewModel.Destination.CashBoxInfo cashBoxInfo = (UserManagementViewModel.Destination.CashBoxInfo) child;
                        CashBoxInfoScreenKt.cashBoxInfoScreen(cashBoxInfo.getComponent(), $composer2, 0);
                    } else if (child instanceof UserManagementViewModel.Destination.Users) {
                        $composer2.w(-654550171);
                        UserManagementViewModel.Destination.Users users = (UserManagementViewModel.Destination.Users) child;
                        UsersScreenKt.UsersScreen(users.getComponent(), $composer2, 0);
                    } else if (child instanceof UserManagementViewModel.Destination.RegisterUser) {
                        $composer2.w(-654550089);
                        UserManagementViewModel.Destination.RegisterUser registerUser = (UserManagementViewModel.Destination.RegisterUser) child;
                        RegisterUserScreenKt.RegisterUserScreen(registerUser.getComponent(), $composer2, 0);
                    } else if (child instanceof UserManagementViewModel.Destination.UserDetails) {
                        $composer2.w(-654549997);
                        UserManagementViewModel.Destination.UserDetails userDetails = (UserManagementViewModel.Destination.UserDetails) child;
                        UserDetailsScreenKt.UserDetailsScreen(userDetails.getComponent(), $composer2, 0);
                    } else if (child instanceof UserManagementViewModel.Destination.EditUser) {
                        $composer2.w(-654549909);
                        UserManagementViewModel.Destination.EditUser editUser = (UserManagementViewModel.Destination.EditUser) child;
                        EditUserScreenKt.EditUserScreen(editUser.getComponent(), $composer2, 0);
                    } else {
                        $composer2.w(-654549852);
                    }
                    $composer2.O();
                    // The remaining closings unwind the column's openings in reverse. Keep them in
                    // step with w(-483455358), w(-1323940314), D() and w(2058660585).
                    $composer2.O();
                    $composer2.r();
                    $composer2.O();
                    $composer2.O();
                    if (ComposerKt.O()) {
                        ComposerKt.Y();
                    }
                }
            }
            // The key -1025067693 matches the one ChildContent reports to ComposerKt.Z.
            un.a_2.b(component.getChildStack(), null, null, ComposableLambdaKt.b($composer, -1025067693, true, new ChildContent()), $composer, 3080, 6);
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.l();
        if (endRestartGroup != null) {
            final class CashBoxFlowRestart extends Lambda implements Function2 {
                CashBoxFlowRestart() {
                    super(2);
                }

                @Override
                public Object M0(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer $composer2, int i) {
                    CashBoxFlowScreenKt.CashBoxFlowScreen(component, $composer2, RecomposeScopeImplKt.a($changed | 1));
                }
            }
            // The restart lambda re-enters with the same component and $changed with bit 0 set.
            endRestartGroup.a((Function2) new CashBoxFlowRestart());
        }
    }

    /**
     * Draws the two segment buttons above the child screen. $changed holds component bits under
     * mask 14 and child bits under mask 112.
     */
    private static final void ShowSegments(final UserManagementViewModel component, final UserManagementViewModel.Destination child, Composer composer, final int $changed) {
        int $dirty;
        Composer $composer = composer.i(-587669450);
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer.P(component) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Child bits are filled only when the caller left them clear: 32 when P(child) is true,
        // else 16.
        if (($changed & 112) == 0) {
            $dirty |= $composer.P(child) ? 32 : 16;
        }
        // Mask 91 covers bit 0 and both argument slots. With both slots in the 2 state (2 + 16)
        // the value is 18, and if j() holds, H() runs instead of the body.
        if (($dirty & 91) == 18 && $composer.j()) {
            $composer.H();
        } else {
            if (ComposerKt.O()) {
                ComposerKt.Z(-587669450, $dirty, -1, "by.altavia.smartx.android.ui.main.cashbox.flow.Segments (CashBoxFlowScreen.kt:42)");
            }
            // The surface and both buttons appear only while the state from getLoading() reads
            // true; otherwise nothing is emitted here.
            if (isVisible(tn.a_2.a(component.getLoading(), null, $composer, 8, 1))) {
                final class SegmentsContent extends Lambda implements Function2 {
                    SegmentsContent() {
                        super(2);
                    }

                    @Override
                    public Object M0(Object p1, Object p2) {
                        invoke((Composer) p1, ((Number) p2).intValue());
                        return Unit.a;
                    }

                    public final void invoke(Composer $composer2, int i) {
                        if ((i & 11) == 2 && $composer2.j()) {
                            $composer2.H();
                            return;
                        }
                        if (ComposerKt.O()) {
                            ComposerKt.Z(290070605, i, -1, "by.altavia.smartx.android.ui.main.cashbox.flow.Segments.<anonymous> (CashBoxFlowScreen.kt:45)");
                        }
                        Modifier.Companion modifierCompanion = Modifier.D;
                        // IntrinsicSize.Min bounds the row's height, giving the fillMaxHeight
                        // modifiers and the padded divider a finite height to fill.
                        Modifier rowModifier = IntrinsicKt.a(modifierCompanion, IntrinsicSize.Min);
                        UserManagementViewModel.Destination destination = child;
                        UserManagementViewModel userManagementViewModel = component;
                        $composer2.w(693286680);
                        MeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.a.e(), Alignment.a.j(), $composer2, 0);
                        $composer2.w(-1323940314);
                        Density density = (Density) $composer2.n(CompositionLocalsKt.e());
                        LayoutDirection layoutDirection = (LayoutDirection) $composer2.n(CompositionLocalsKt.j());
                        ViewConfiguration viewConfiguration = (ViewConfiguration) $composer2.n(CompositionLocalsKt.n());
                        ComposeUiNode.Companion companion = ComposeUiNode.v;
                        Function0 constructor = companion.a();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> emptyContent = LayoutKt.a(rowModifier);
                        if (!($composer2.k() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        $composer2.D();
                        if ($composer2.g()) {
                            $composer2.C(constructor);
                        } else {
                            $composer2.p();
                        }
                        $composer2.E();
                        Composer updater = Updater.a($composer2);
                        Updater.b(updater, rowMeasurePolicy, companion.d());
                        Updater.b(updater, density, companion.b());
                        Updater.b(updater, layoutDirection, companion.c());
                        Updater.b(updater, viewConfiguration, companion.f());
                        $composer2.d();
                        emptyContent.v0(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
                        $composer2.w(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.a;
                        // True only for CashBoxInfo. For RegisterUser, UserDetails or EditUser,
                        // neither segment shows as selected.
                        boolean cashBoxInfoSelected = destination instanceof UserManagementViewModel.Destination.CashBoxInfo;
                        $composer2.w(1157296644);
                        boolean changed = $composer2.P(userManagementViewModel);
                        Object rememberedValue = $composer2.x();
                        // The callback is rebuilt only when the view model differs or the slot
                        // holds Composer.a.a(), so the button keeps a stable Function0.
                        if (changed || rememberedValue == Composer.a.a()) {
                            rememberedValue = (Function0) new CashBoxInfoFunction(userManagementViewModel);
                            $composer2.q(rememberedValue);
                        }
                        $composer2.O();
                        Function0 onCashBoxInfo = (Function0) rememberedValue;
                        // Both buttons use weight 1.0f, so they split the width left after the
                        // divider 1:1. For example, 300dp left gives 150dp each.
                        Modifier weight$default = RowScope.a(rowScope, modifierCompanion, 1.0f, false, 2, null);
                        Modifier fillMaxHeight$default = SizeKt.n(modifierCompanion, 0.0f, 1, null);
                        CashBoxFlowSingletons singletons = CashBoxFlowSingletons.INSTANCE;
                        UnderlineSegmentButton.SegmentButton(cashBoxInfoSelected, onCashBoxInfo, weight$default, fillMaxHeight$default, singletons.cashBoxInfoContent(), $composer2, 27648, 0);
                        VerticalDividerKt.VerticalDivider(PaddingKt.k(modifierCompanion, 0.0f, Dp.m(12), 1, null), 0L, 0.0f, 0.0f, $composer2, 6, 14);
                        // True only for Users; the same stable-callback pattern follows for
                        // onUsers.
                        boolean usersSelected = destination instanceof UserManagementViewModel.Destination.Users;
                        $composer2.w(1157296644);
                        boolean changed2 = $composer2.P(userManagementViewModel);
                        Object rememberedValue2 = $composer2.x();
                        if (changed2 || rememberedValue2 == Composer.a.a()) {
                            rememberedValue2 = (Function0) new UsersFunction(userManagementViewModel);
                            $composer2.q(rememberedValue2);
                        }
                        $composer2.O();
                        UnderlineSegmentButton.SegmentButton(usersSelected, (Function0) rememberedValue2, RowScope.a(rowScope, modifierCompanion, 1.0f, false, 2, null), SizeKt.n(modifierCompanion, 0.0f, 1, null), singletons.usersContent(), $composer2, 27648, 0);
                        $composer2.O();
                        $composer2.r();
                        $composer2.O();
                        $composer2.O();
                        if (ComposerKt.O()) {
                            ComposerKt.Y();
                        }
                    }
                }
                // The key 290070605 matches the one SegmentsContent reports to ComposerKt.Z.
                SurfaceKt.a(null, null, 0L, 0L, null, Dp.m(4), ComposableLambdaKt.b($composer, 290070605, true, new SegmentsContent()), $composer, 1769472, 31);
            }
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.l();
        if (endRestartGroup != null) {
            final class SegmentsRestart extends Lambda implements Function2 {
                SegmentsRestart() {
                    super(2);
                }

                @Override
                public Object M0(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer $composer2, int i) {
                    CashBoxFlowScreenKt.ShowSegments(component, child, $composer2, RecomposeScopeImplKt.a($changed | 1));
                }
            }
            // The restart lambda re-enters with the same component and child, and $changed with
            // bit 0 set.
            endRestartGroup.a((Function2) new SegmentsRestart());
        }
    }

    /**
     * Unboxes the current value, so a state holding null would throw NullPointerException here.
     */
    private static final boolean isVisible(State<Boolean> state) {
        return state.getValue().booleanValue();
    }
}
