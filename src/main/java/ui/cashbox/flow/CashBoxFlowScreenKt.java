/*
 * Shows the user management flow by rendering the UserManagementViewModel's child stack through
 * Children. Each active child becomes a column that starts with the segment bar and then shows the
 * screen matching the child's destination type: cash box info, users, register user, user
 * permissions or edit user. ShowSegments draws that bar only while the component's loading value
 * is true. The bar has two underlined buttons whose selection follows the current destination and
 * whose clicks call onCashBoxInfo or onUsers through cached function references. Both composables
 * register restart lambdas so Compose can call them again with the same arguments.
 */
package ui.cashbox.flow;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.ui.common.UnderlineSegmentButton;
import app.ui.common.VerticalDividerKt;
import app.ui.registeruser.RegisterUserScreenKt;

import cashbox.flow.UserManagementViewModel;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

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
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import ui.cashbox.CashBoxInfoScreenKt;
import ui.userdetails.UserDetailsScreenKt;
import users2.UsersScreenKt;

import user.edit.EditUserScreenKt;

import androidx.compose.material.SurfaceKt;

public final class CashBoxFlowScreenKt {
    /**
     * The single parameter uses the same change-bit scheme as the other screens. The restart group
     * opened below closes at endRestartGroup on both the skip and render paths.
     */
    public static final void CashBoxFlowScreen(final UserManagementViewModel component, Composer composer, final int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(component, "component");
        Composer $composer = composer.startRestartGroup(-1792953456);
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer.changed(component) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Skips only when the component slot reports "same" (2) and the force bit is clear.
        if (($dirty & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1792953456, $dirty, -1, "by.altavia.smartx.android.ui.main.cashbox.flow.CashBoxFlowScreen (CashBoxFlowScreen.kt:25)");
            }
            // The content lambda that Children calls for the active child, passing a Child.Created
            // and a composer. It captures the component and this call's $dirty flags.
            final class ChildContent extends Lambda implements Function3 {
                ChildContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    invoke((com.arkivanov.decompose.Child.Created) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(com.arkivanov.decompose.Child.Created<? extends Object, ? extends UserManagementViewModel.Destination> it, Composer $composer2, int i) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1025067693, i, -1, "by.altavia.smartx.android.ui.main.cashbox.flow.CashBoxFlowScreen.<anonymous> (CashBoxFlowScreen.kt:26)");
                    }
                    UserManagementViewModel userManagementViewModel = component;
                    // Only the low slot (mask 14) is forwarded to ShowSegments. That slot becomes
                    // ShowSegments' first-parameter bits, so it can skip when the component is
                    // unchanged.
                    int dirtyFlags = $dirty;
                    $composer2.startReplaceableGroup(-483455358);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
                    $composer2.startReplaceableGroup(-1323940314);
                    Density density = (Density) $composer2.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection = (LayoutDirection) $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration = (ViewConfiguration) $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    Function0 constructor = companion.getConstructor();
                    // This column uses a bare Modifier, so it takes no size of its own beyond its
                    // content.
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> emptyContent = LayoutKt.materializerOf(modifierCompanion);
                    if (!($composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(constructor);
                    } else {
                        $composer2.useNode();
                    }
                    $composer2.disableReusing();
                    Composer updater = compose.Bridge.updaterConstructor($composer2);
                    compose.Bridge.updaterSet(updater, columnMeasurePolicy, companion.getSetMeasurePolicy());
                    compose.Bridge.updaterSet(updater, density, companion.getSetDensity());
                    compose.Bridge.updaterSet(updater, layoutDirection, companion.getSetLayoutDirection());
                    compose.Bridge.updaterSet(updater, viewConfiguration, companion.getSetViewConfiguration());
                    $composer2.enableReusing();
                    emptyContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer2)), $composer2, 0);
                    $composer2.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The destination held by the active child decides both which segment is
                    // selected and which screen is shown below.
                    UserManagementViewModel.Destination child = it.getInstance();
                    // The segment bar is composed before the destination screen, so it sits at the
                    // top of the column.
                    ShowSegments(userManagementViewModel, child, $composer2, dirtyFlags & 14);
                    // Each branch opens its own replaceable group with a distinct key, so
                    // switching destinations replaces that part of the slot table instead of
                    // reusing it. The final else opens an empty group so the endReplaceableGroup
                    // after the chain is matched whichever branch runs.
                    if (child instanceof UserManagementViewModel.Destination.CashBoxDestination) {
                        $composer2.startReplaceableGroup(-654550252);
                        UserManagementViewModel.Destination.CashBoxDestination cashBoxInfo = (UserManagementViewModel.Destination.CashBoxDestination) child;
                        CashBoxInfoScreenKt.cashBoxInfoScreen(cashBoxInfo.getComponent(), $composer2, 0);
                    } else if (child instanceof UserManagementViewModel.Destination.UsersDestination) {
                        $composer2.startReplaceableGroup(-654550171);
                        UserManagementViewModel.Destination.UsersDestination users = (UserManagementViewModel.Destination.UsersDestination) child;
                        UsersScreenKt.UsersScreen(users.getComponent(), $composer2, 0);
                    } else if (child instanceof UserManagementViewModel.Destination.RegisterUserDestination) {
                        $composer2.startReplaceableGroup(-654550089);
                        UserManagementViewModel.Destination.RegisterUserDestination registerUser = (UserManagementViewModel.Destination.RegisterUserDestination) child;
                        RegisterUserScreenKt.RegisterUserScreen(registerUser.getComponent(), $composer2, 0);
                    } else if (child instanceof UserManagementViewModel.Destination.UserPermissionsDestination) {
                        $composer2.startReplaceableGroup(-654549997);
                        UserManagementViewModel.Destination.UserPermissionsDestination userDetails = (UserManagementViewModel.Destination.UserPermissionsDestination) child;
                        UserDetailsScreenKt.UserDetailsScreen(userDetails.getComponent(), $composer2, 0);
                    } else if (child instanceof UserManagementViewModel.Destination.EditUserDestination) {
                        $composer2.startReplaceableGroup(-654549909);
                        UserManagementViewModel.Destination.EditUserDestination editUser = (UserManagementViewModel.Destination.EditUserDestination) child;
                        EditUserScreenKt.EditUserScreen(editUser.getComponent(), $composer2, 0);
                    } else {
                        $composer2.startReplaceableGroup(-654549852);
                    }
                    // Closes the branch group. The next calls close the column content, the node
                    // and the two outer groups in reverse order.
                    $composer2.endReplaceableGroup();
                    $composer2.endReplaceableGroup();
                    $composer2.endNode();
                    $composer2.endReplaceableGroup();
                    $composer2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // The content lambda is wrapped with key -1025067693, the same key used by its trace
            // call. Default mask 6 (binary 110) defaults the second and third arguments, leaving
            // the child stack and the content explicit.
            com.arkivanov.decompose.extensions.compose.stack.ChildrenKt.Children(component.getChildStack(), null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambda($composer, -1025067693, true, new ChildContent()), $composer, 3080, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class CashBoxFlowRestart extends Lambda implements Function2 {
                CashBoxFlowRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer2, int i) {
                    CashBoxFlowScreenKt.CashBoxFlowScreen(component, $composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope((Function2) new CashBoxFlowRestart());
        }
    }

    /**
     * Takes two tracked parameters. The component sits in bits 1 to 3 (mask 14: 4 means changed, 2
     * means same) and the destination in bits 4 to 6 (mask 112: 32 means changed, 16 means same).
     */
    private static final void ShowSegments(final UserManagementViewModel component, final UserManagementViewModel.Destination child, Composer composer, final int $changed) {
        int $dirty;
        Composer $composer = composer.startRestartGroup(-587669450);
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer.changed(component) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.changed(child) ? 32 : 16;
        }
        // Mask 91 (binary 1011011) covers the force bit and both parameter slots. The target 18 is
        // 2 plus 16, so the body is skipped only when both arguments are unchanged, nothing forces
        // recomposition and the composer is skipping.
        if (($dirty & 91) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-587669450, $dirty, -1, "by.altavia.smartx.android.ui.main.cashbox.flow.Segments (CashBoxFlowScreen.kt:42)");
            }
            // subscribeAsState turns the component's loading Value into Compose State, and reading
            // it here ties this group to it, so a change in loading recomposes the bar. When the
            // value is false nothing is drawn, but the restart group still ends normally.
            if (isVisible(com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState(component.getLoading(), null, $composer, 8, 1))) {
                final class SegmentsContent extends Lambda implements Function2 {
                    SegmentsContent() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object p1, Object p2) {
                        invoke((Composer) p1, ((Number) p2).intValue());
                        return Unit.INSTANCE;
                    }

                    /**
                     * Has its own skip check. The lambda is only re-run when the surrounding scope
                     * is invalidated, and it reads the captured component and destination.
                     */
                    public final void invoke(Composer $composer2, int i) {
                        if ((i & 11) == 2 && $composer2.getSkipping()) {
                            $composer2.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(290070605, i, -1, "by.altavia.smartx.android.ui.main.cashbox.flow.Segments.<anonymous> (CashBoxFlowScreen.kt:45)");
                        }
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // Sets the row's height to the minimum intrinsic height of its children,
                        // which gives the divider and both buttons a definite height to share.
                        Modifier rowModifier = IntrinsicKt.height(modifierCompanion, IntrinsicSize.Min);
                        UserManagementViewModel.Destination destination = child;
                        UserManagementViewModel userManagementViewModel = component;
                        $composer2.startReplaceableGroup(693286680);
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer2, 0);
                        $composer2.startReplaceableGroup(-1323940314);
                        Density density = (Density) $composer2.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection = (LayoutDirection) $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration = (ViewConfiguration) $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                        Function0 constructor = companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> emptyContent = LayoutKt.materializerOf(rowModifier);
                        if (!($composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer2.startReusableNode();
                        if ($composer2.getInserting()) {
                            $composer2.createNode(constructor);
                        } else {
                            $composer2.useNode();
                        }
                        $composer2.disableReusing();
                        Composer updater = compose.Bridge.updaterConstructor($composer2);
                        compose.Bridge.updaterSet(updater, rowMeasurePolicy, companion.getSetMeasurePolicy());
                        compose.Bridge.updaterSet(updater, density, companion.getSetDensity());
                        compose.Bridge.updaterSet(updater, layoutDirection, companion.getSetLayoutDirection());
                        compose.Bridge.updaterSet(updater, viewConfiguration, companion.getSetViewConfiguration());
                        $composer2.enableReusing();
                        emptyContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer2)), $composer2, 0);
                        $composer2.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // A button is shown as selected when the current destination is of its
                        // type. With any other destination, for example register user, neither
                        // button is selected.
                        boolean cashBoxInfoSelected = destination instanceof UserManagementViewModel.Destination.CashBoxDestination;
                        $composer2.startReplaceableGroup(1157296644);
                        boolean changed = $composer2.changed(userManagementViewModel);
                        Object rememberedValue = $composer2.rememberedValue();
                        // Caches the reference that calls onCashBoxInfo, keyed on the component,
                        // so the button gets a stable callback across recompositions.
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = (Function0) new CashBoxInfoFunction(userManagementViewModel);
                            $composer2.updateRememberedValue(rememberedValue);
                        }
                        $composer2.endReplaceableGroup();
                        Function0 onCashBoxInfo = (Function0) rememberedValue;
                        // Each button gets weight 1 with fill set to true, so the two buttons
                        // split the row's width equally around the divider.
                        Modifier weight$default = rowScope.weight(modifierCompanion, 1.0f, true);
                        Modifier fillMaxHeight$default = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                        // Supplies the fixed content lambdas for the two buttons, so that content
                        // is not rebuilt on each pass.
                        CashBoxFlowSingletons singletons = CashBoxFlowSingletons.INSTANCE;
                        UnderlineSegmentButton.SegmentButton(cashBoxInfoSelected, onCashBoxInfo, weight$default, fillMaxHeight$default, singletons.cashBoxInfoContent(), $composer2, 27648, 0);
                        // A vertical divider between the buttons, padded with a 12dp value.
                        // Default mask 14 defaults its second to fourth arguments.
                        VerticalDividerKt.VerticalDivider(compose.Bridge.padding(modifierCompanion, 0.0f, compose.Bridge.dp(12)), 0L, 0.0f, 0.0f, $composer2, 6, 14);
                        boolean usersSelected = destination instanceof UserManagementViewModel.Destination.UsersDestination;
                        $composer2.startReplaceableGroup(1157296644);
                        boolean changed2 = $composer2.changed(userManagementViewModel);
                        Object rememberedValue2 = $composer2.rememberedValue();
                        // Same caching rule as the first button: a new UsersFunction is stored
                        // only when the component changed or the slot is empty.
                        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                            rememberedValue2 = (Function0) new UsersFunction(userManagementViewModel);
                            $composer2.updateRememberedValue(rememberedValue2);
                        }
                        $composer2.endReplaceableGroup();
                        UnderlineSegmentButton.SegmentButton(usersSelected, (Function0) rememberedValue2, rowScope.weight(modifierCompanion, 1.0f, true), SizeKt.fillMaxWidth(modifierCompanion, 1.0f), singletons.usersContent(), $composer2, 27648, 0);
                        $composer2.endReplaceableGroup();
                        $composer2.endNode();
                        $composer2.endReplaceableGroup();
                        $composer2.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
                // The row is placed inside a Surface. Default mask 31 defaults the first five
                // arguments, leaving the 4dp value and the content lambda explicit.
                compose.Bridge.Surface(null, null, 0L, 0L, null, compose.Bridge.dp(4), (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda($composer, 290070605, true, new SegmentsContent()), $composer, 1769472, 31);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a restart that calls ShowSegments again with the same component and
        // destination captured from this call.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class SegmentsRestart extends Lambda implements Function2 {
                SegmentsRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer2, int i) {
                    CashBoxFlowScreenKt.ShowSegments(component, child, $composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope((Function2) new SegmentsRestart());
        }
    }

    /**
     * Reads the State's value inside composition and unboxes it. Calling this during composition
     * is what subscribes the caller to loading changes.
     */
    private static final boolean isVisible(State<Boolean> state) {
        return state.getValue().booleanValue();
    }
}
