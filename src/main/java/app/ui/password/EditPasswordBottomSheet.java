package app.ui.password;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material.ButtonKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w1.o_2;

import app.db.KeyRegistry;
import app.password.PasswordChangeView;
import app.payment.sheet.TitledBottomSheetKt;
import app.theme.AppColors;
import app.ui.ext.LocalizationKt;
import app.ui.header.HeaderKt;
import app.ui.common.UnderlineTextFieldKt;
import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

/**
 * Holds the password-editing sheet. Content is its only member and takes all input and callbacks
 * from the given PasswordChangeView.
 */
public final class EditPasswordBottomSheet {

    /**
     * A simple BottomSheet appearing from the bottom of the screen to edit a user's password.
     *
     * @param component the [PasswordChangeView] component that holds the current input state and
     *  user interactions.
     */
    public static void Content(final PasswordChangeView component, Composer composer, final int i) {
        Intrinsics.i(component, "component");
        Composer composerStartRestartGroup = composer.i(-942612068);
        // Bits 1 to 3 of i (mask 14) describe component. When they are all zero, 4 or 2 is ORed in
        // from the check on component. For example, i = 0 with a true check gives 4.
        int iChangedInstance = (i & 14) == 0 ? (composerStartRestartGroup.P(component) ? 4 : 2) | i : i;
        // Only bits 0, 1 and 3 (mask 11) are compared, and the masked value must be exactly 2. For
        // example, 2 and 6 both qualify, but 4 does not, because 4 & 11 is 0.
        if ((iChangedInstance & 11) == 2 && composerStartRestartGroup.j()) {
            composerStartRestartGroup.H();
        } else {
            if (ComposerKt.O()) {
                // The key -942612068 here must stay the same as the one passed to composer.i
                // above.
                ComposerKt.Z(-942612068, iChangedInstance, -1, "by.altavia.smartx.android.ui.main.cashbox.users.edit.password.EditPasswordBottomSheet (EditPasswordBottomSheet.kt:26)");
            }
            // Sheet body: new/repeat password column, separator, admin password column and the submit button.
            final class SheetContent extends Lambda implements Function3 {
                /**
                 * The arity 3 matches Function3: invoke receives the column scope, the composer
                 * and the flags.
                 */
                SheetContent() {
                    super(3);
                }

                /**
                 * Reads the errors state on every call, so each error line shows the value current
                 * at that run.
                 */
                private static final PasswordChangeView.ErrorsModel errors(State<PasswordChangeView.ErrorsModel> state) {
                    return state.getValue();
                }

                public final void content(ColumnScope TitledBottomSheet, Composer composer2, int i2) {
                    Intrinsics.i(TitledBottomSheet, "$this$TitledBottomSheet");
                    // Mask 81 keeps bits 0, 4 and 6, and the result must equal 16. For example, 16
                    // and 18 qualify, but 17 does not.
                    if ((i2 & 81) == 16 && composer2.j()) {
                        composer2.H();
                        return;
                    }
                    if (ComposerKt.O()) {
                        // The key 1713019780 must match the one given to ComposableLambdaKt.b when
                        // SheetContent is wrapped below.
                        ComposerKt.Z(1713019780, i2, -1, "by.altavia.smartx.android.ui.main.cashbox.users.edit.password.EditPasswordBottomSheet.<anonymous> (EditPasswordBottomSheet.kt:27)");
                    }
                    // Both flows are collected on every run. The passwords state feeds all three
                    // text suppliers, and the errors state feeds the two error lines.
                    State stateCollectAsState2 = SubscribeAsStateKt.subscribeAsState(component.getPasswords(), null, composer2, 8, 1);
                    State stateCollectAsState3 = SubscribeAsStateKt.subscribeAsState(component.getErrors(), null, composer2, 8, 1);
                    Modifier.Companion companion2 = Modifier.D;
                    Modifier modifierN = SizeKt.n(companion2, 0.0f, 1, null);
                    Arrangement arrangement = Arrangement.a;
                    Arrangement.HorizontalOrVertical verticalM = arrangement.m(Dp.m(8));
                    // Each column is full width with 16 dp padding, and its children are spaced 8
                    // dp apart.
                    Modifier modifierI = PaddingKt.i(modifierN, Dp.m(16));
                    PasswordChangeView passwordChangeView = component;
                    // Every composer2.w call in this method is matched by a later composer2.O.
                    // This column's groups are closed by the O, O, r, O, O sequence after the
                    // password error, so any added or removed step must keep the count even.
                    composer2.w(-483455358);
                    Alignment.Companion alignment = Alignment.a;
                    MeasurePolicy measurePolicyA = ColumnKt.a(verticalM, alignment.i(), composer2, 6);
                    composer2.w(-1323940314);
                    Density density = composer2.n(CompositionLocalsKt.e());
                    LayoutDirection layoutDirection = composer2.n(CompositionLocalsKt.j());
                    ViewConfiguration viewConfiguration = composer2.n(CompositionLocalsKt.n());
                    PasswordChangeView passwordChangeView2 = passwordChangeView;
                    ComposeUiNode.Companion companion3 = ComposeUiNode.v;
                    Function0<ComposeUiNode> function0A = companion3.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> function3A = LayoutKt.a(modifierI);
                    // Both columns repeat this node sequence in the same order, with the density,
                    // layout direction and view configuration read just above.
                    if (!(composer2.k() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer2.D();
                    if (composer2.g()) {
                        composer2.C(function0A);
                    } else {
                        composer2.p();
                    }
                    composer2.E();
                    Composer composerA = Updater.a(composer2);
                    Updater.b(composerA, measurePolicyA, companion3.d());
                    Updater.b(composerA, density, companion3.b());
                    Updater.b(composerA, layoutDirection, companion3.c());
                    Updater.b(composerA, viewConfiguration, companion3.f());
                    composer2.d();
                    function3A.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.w(2058660585);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                    // The new-password header comes first, followed by the new and repeat fields,
                    // the hint and the error.
                    HeaderKt.Header(LocalizationKt.localize(KeyRegistry.INSTANCE.getNewPasswordTitle(), new Object[0], composer2, 72), null, 0L, null, 0L, composer2, 0, 30);
                    // Each password field keeps its own visibility flag, initially true.
                    composer2.w(-492369756);
                    Object objRememberedValue = composer2.x();
                    Composer.Companion companion4 = Composer.a;
                    if (objRememberedValue == companion4.a()) {
                        objRememberedValue = SnapshotStateKt.g(Boolean.TRUE, null, 2, null);
                        composer2.q(objRememberedValue);
                    }
                    composer2.O();
                    MutableState mutableState = (MutableState) objRememberedValue;
                    String strLocalize = LocalizationKt.localize(KeyRegistry.INSTANCE.getNewPasswordLabel(), new Object[0], composer2, 72);
                    // The change handler is built anew on every run, unlike the suppliers and
                    // toggles, which are remembered.
                    NewPasswordChangeHandler newPasswordChangeHandler = new NewPasswordChangeHandler(passwordChangeView2);
                    Modifier modifierN2 = SizeKt.n(companion2, 0.0f, 1, null);
                    int i4 = o_2.b.d();
                    composer2.w(1157296644);
                    boolean zChanged = composer2.P(stateCollectAsState2);
                    Object objRememberedValue2 = composer2.x();
                    if (zChanged || objRememberedValue2 == companion4.a()) {
                        // The supplier keeps the State object, not its value, so a supplier that
                        // is kept across runs still returns the latest new password.
                        objRememberedValue2 = new NewPasswordTextSupplier(stateCollectAsState2);
                        composer2.q(objRememberedValue2);
                    }
                    composer2.O();
                    Function0 function0 = (Function0) objRememberedValue2;
                    composer2.w(1157296644);
                    boolean zChanged2 = composer2.P(mutableState);
                    Object objRememberedValue3 = composer2.x();
                    if (zChanged2 || objRememberedValue3 == companion4.a()) {
                        // The supplier and the toggle below are both built from mutableState, so
                        // the eye toggle and the field always share one flag.
                        objRememberedValue3 = new NewPasswordVisibleSupplier(mutableState);
                        composer2.q(objRememberedValue3);
                    }
                    composer2.O();
                    Function0 function02 = (Function0) objRememberedValue3;
                    composer2.w(1157296644);
                    boolean zChanged3 = composer2.P(mutableState);
                    Object objRememberedValue4 = composer2.x();
                    if (zChanged3 || objRememberedValue4 == companion4.a()) {
                        objRememberedValue4 = new ToggleNewPasswordVisibility(mutableState);
                        composer2.q(objRememberedValue4);
                    }
                    composer2.O();
                    // The text and visibility are passed as functions rather than values, so the
                    // field reads them when it needs them.
                    UnderlineTextFieldKt.UnderlineTextField(function0, newPasswordChangeHandler, modifierN2, 0, strLocalize, null, function02, 0L, 0L, 0, null, i4, (Function0) objRememberedValue4, false, null, false, null, null, false, false, 0, composer2, 384, 48, 0, 2090920);
                    String strLocalize2 = LocalizationKt.localize(KeyRegistry.INSTANCE.getPasswordHint(), new Object[0], composer2, 72);
                    long jD = TextUnitKt.d(12);
                    MaterialTheme materialTheme = MaterialTheme.a;
                    int i5 = MaterialTheme.b;
                    // The hint is drawn at 12 sp in a theme colour adjusted by 0.64f.
                    long jN = Color.n(materialTheme.a(composer2, i5).i(), 0.64f, 0.0f, 0.0f, 0.0f, 14, null);
                    TextKt.b(strLocalize2, null, jN, jD, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                    composer2.w(-492369756);
                    Object objRememberedValue5 = composer2.x();
                    if (objRememberedValue5 == companion4.a()) {
                        // The repeat field's flag is separate from the new field's, so toggling
                        // one leaves the other as it was.
                        objRememberedValue5 = SnapshotStateKt.g(Boolean.TRUE, null, 2, null);
                        composer2.q(objRememberedValue5);
                    }
                    composer2.O();
                    MutableState mutableState2 = (MutableState) objRememberedValue5;
                    String strLocalize3 = LocalizationKt.localize(KeyRegistry.INSTANCE.getRepeatPasswordLabel(), new Object[0], composer2, 72);
                    RepeatPasswordChangeHandler repeatPasswordChangeHandler = new RepeatPasswordChangeHandler(passwordChangeView2);
                    int i6 = o_2.b.d();
                    Modifier modifierN3 = SizeKt.n(companion2, 0.0f, 1, null);
                    composer2.w(1157296644);
                    boolean zChanged4 = composer2.P(stateCollectAsState2);
                    Object objRememberedValue6 = composer2.x();
                    if (zChanged4 || objRememberedValue6 == companion4.a()) {
                        // Built from the same passwords state as the new-password supplier; only
                        // the field it reads differs.
                        objRememberedValue6 = new RepeatPasswordTextSupplier(stateCollectAsState2);
                        composer2.q(objRememberedValue6);
                    }
                    composer2.O();
                    Function0 function03 = (Function0) objRememberedValue6;
                    composer2.w(1157296644);
                    boolean zChanged5 = composer2.P(mutableState2);
                    Object objRememberedValue7 = composer2.x();
                    if (zChanged5 || objRememberedValue7 == companion4.a()) {
                        objRememberedValue7 = new RepeatPasswordVisibleSupplier(mutableState2);
                        composer2.q(objRememberedValue7);
                    }
                    composer2.O();
                    Function0 function04 = (Function0) objRememberedValue7;
                    composer2.w(1157296644);
                    boolean zChanged6 = composer2.P(mutableState2);
                    Object objRememberedValue8 = composer2.x();
                    if (zChanged6 || objRememberedValue8 == companion4.a()) {
                        objRememberedValue8 = new ToggleRepeatPasswordVisibility(mutableState2);
                        composer2.q(objRememberedValue8);
                    }
                    composer2.O();
                    UnderlineTextFieldKt.UnderlineTextField(function03, repeatPasswordChangeHandler, modifierN3, 0, strLocalize3, null, function04, 0L, 0L, 0, null, i6, (Function0) objRememberedValue8, false, null, false, null, null, false, false, 0, composer2, 384, 48, 0, 2090920);
                    // The error text is drawn only when it is non-null. An empty string still
                    // produces a Text element.
                    String strD = errors(stateCollectAsState3).getPasswordError();
                    composer2.w(394633010);
                    if (strD != null) {
                        long jD2 = TextUnitKt.d(12);
                        TextKt.b(strD, null, materialTheme.a(composer2, i5).d(), jD2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                        Unit unit = Unit.a;
                    }
                    composer2.O();
                    composer2.O();
                    composer2.r();
                    composer2.O();
                    composer2.O();
                    // Between the two columns sits a full-width 16 dp band in the separator
                    // colour.
                    SpacerKt.a(BackgroundKt.b(SizeKt.o(SizeKt.n(companion2, 0.0f, 1, null), Dp.m(16)), AppColors.getSeparatorColor(), null, 2, null), composer2, 0);
                    Arrangement.HorizontalOrVertical verticalM2 = arrangement.m(Dp.m(8));
                    Modifier modifierI2 = PaddingKt.i(SizeKt.n(companion2, 0.0f, 1, null), Dp.m(16));
                    PasswordChangeView passwordChangeView3 = component;
                    composer2.w(-483455358);
                    MeasurePolicy measurePolicyA2 = ColumnKt.a(verticalM2, alignment.i(), composer2, 6);
                    composer2.w(-1323940314);
                    Density density2 = composer2.n(CompositionLocalsKt.e());
                    LayoutDirection layoutDirection2 = composer2.n(CompositionLocalsKt.j());
                    ViewConfiguration viewConfiguration2 = composer2.n(CompositionLocalsKt.n());
                    Function0<ComposeUiNode> function0A2 = companion3.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> function3A2 = LayoutKt.a(modifierI2);
                    if (!(composer2.k() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer2.D();
                    if (composer2.g()) {
                        composer2.C(function0A2);
                    } else {
                        composer2.p();
                    }
                    composer2.E();
                    Composer composerA2 = Updater.a(composer2);
                    Updater.b(composerA2, measurePolicyA2, companion3.d());
                    Updater.b(composerA2, density2, companion3.b());
                    Updater.b(composerA2, layoutDirection2, companion3.c());
                    Updater.b(composerA2, viewConfiguration2, companion3.f());
                    composer2.d();
                    function3A2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.w(2058660585);
                    HeaderKt.Header(LocalizationKt.localize(KeyRegistry.INSTANCE.getAdminPasswordTitle(), new Object[0], composer2, 72), null, 0L, null, 0L, composer2, 0, 30);
                    composer2.w(-492369756);
                    Object objRememberedValue9 = composer2.x();
                    if (objRememberedValue9 == companion4.a()) {
                        objRememberedValue9 = SnapshotStateKt.g(Boolean.TRUE, null, 2, null);
                        composer2.q(objRememberedValue9);
                    }
                    composer2.O();
                    MutableState mutableState3 = (MutableState) objRememberedValue9;
                    String strLocalize4 = LocalizationKt.localize(KeyRegistry.INSTANCE.getAdminPasswordLabel(), new Object[0], composer2, 72);
                    // Admin input goes to onAdminPasswordChange and never to the new or repeat
                    // handlers.
                    AdminPasswordChangeHandler adminPasswordChangeHandler = new AdminPasswordChangeHandler(passwordChangeView3);
                    Modifier modifierN4 = SizeKt.n(companion2, 0.0f, 1, null);
                    composer2.w(1157296644);
                    boolean zChanged7 = composer2.P(stateCollectAsState2);
                    Object objRememberedValue10 = composer2.x();
                    if (zChanged7 || objRememberedValue10 == companion4.a()) {
                        objRememberedValue10 = new AdminPasswordTextSupplier(stateCollectAsState2);
                        composer2.q(objRememberedValue10);
                    }
                    composer2.O();
                    Function0 function05 = (Function0) objRememberedValue10;
                    composer2.w(1157296644);
                    boolean zChanged8 = composer2.P(mutableState3);
                    Object objRememberedValue11 = composer2.x();
                    if (zChanged8 || objRememberedValue11 == companion4.a()) {
                        objRememberedValue11 = new AdminPasswordVisibleSupplier(mutableState3);
                        composer2.q(objRememberedValue11);
                    }
                    composer2.O();
                    Function0 function06 = (Function0) objRememberedValue11;
                    composer2.w(1157296644);
                    boolean zChanged9 = composer2.P(mutableState3);
                    Object objRememberedValue12 = composer2.x();
                    if (zChanged9 || objRememberedValue12 == companion4.a()) {
                        objRememberedValue12 = new ToggleAdminPasswordVisibility(mutableState3);
                        composer2.q(objRememberedValue12);
                    }
                    composer2.O();
                    // This call differs from the two fields above. It passes 0 where they pass
                    // o_2.b.d(), and its trailing integer constants differ.
                    UnderlineTextFieldKt.UnderlineTextField(function05, adminPasswordChangeHandler, modifierN4, 0, strLocalize4, null, function06, 0L, 0L, 0, null, 0, (Function0) objRememberedValue12, false, null, false, null, null, false, false, 0, composer2, 384, 0, 0, 2092968);
                    // Shown independently of the password error, so both error lines can appear at
                    // once.
                    String strC = errors(stateCollectAsState3).getAdminPasswordError();
                    composer2.w(394634047);
                    if (strC != null) {
                        long jD3 = TextUnitKt.d(12);
                        TextKt.b(strC, null, materialTheme.a(composer2, i5).d(), jD3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                        Unit unit = Unit.a;
                    }
                    composer2.O();
                    composer2.O();
                    composer2.r();
                    composer2.O();
                    composer2.O();
                    DividerKt.a(null, 0L, 0.0f, 0.0f, composer2, 0, 15);
                    // The button is padded by 16 dp, full width and 40 dp tall.
                    Modifier modifierO = SizeKt.o(SizeKt.n(PaddingKt.i(companion2, Dp.m(16)), 0.0f, 1, null), Dp.m(40));
                    PasswordChangeView passwordChangeView4 = component;
                    composer2.w(1157296644);
                    boolean zChanged10 = composer2.P(passwordChangeView4);
                    Object objRememberedValue13 = composer2.x();
                    if (zChanged10 || objRememberedValue13 == companion4.a()) {
                        // ChangePasswordAction is bound to the component it was built with. It is
                        // rebuilt when the check on passwordChangeView4 is true, so clicks reach
                        // the view passed in.
                        objRememberedValue13 = new ChangePasswordAction(passwordChangeView4);
                        composer2.q(objRememberedValue13);
                    }
                    composer2.O();
                    // The sheet does no checking itself. A click only calls onChangePassword, and
                    // errors come back through getErrors.
                    ButtonKt.a((Function0) objRememberedValue13, modifierO, false, null, null, null, null, null, null, EditPasswordSheetSingletons.INSTANCE.getButtonContent(), composer2, 805306416, 508);
                    if (ComposerKt.O()) {
                        ComposerKt.Y();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.a;
                }
            }
            // The sheet body is wrapped under key 1713019780, and the title comes from the shared
            // EditPasswordBottomSheetTitle instance.
            TitledBottomSheetKt.TitledBottomSheet(component, EditPasswordBottomSheetTitle.INSTANCE, 0L, null, null, ComposableLambdaKt.b(composerStartRestartGroup, 1713019780, true, new SheetContent()), composerStartRestartGroup, iChangedInstance & 14 | 196608, 28);
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.l();
        // When no scope is returned, no restart lambda is registered.
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Re-runs this composable with the same arguments on recomposition.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void recompose(Composer composer2, int i2) {
                    // i | 1 sets the lowest bit, so i = 4 becomes 5. The component captured from
                    // the outer call is reused.
                    EditPasswordBottomSheet.Content(component, composer2, RecomposeScopeImplKt.a(i | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new Restart());
        }
    }
}
