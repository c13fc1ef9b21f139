/*
 * Builds a Compose bottom sheet for a PasswordChangeView component. Content subscribes to the
 * component's passwords and errors values and lays out two padded columns separated by a coloured
 * strip: new and repeat password fields with a hint and an optional error, then an admin password
 * field with its own optional error. Each field reads its text through a supplier over the
 * subscribed state, sends edits through a handler that forwards the string to the component, and
 * uses its own remembered visibility flag and toggle. A divider and a button that calls the
 * component's onChangePassword close the sheet.
 */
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


import app.db.KeyRegistry;
import app.password.PasswordChangeView;
import app.payment.sheet.TitledBottomSheetKt;
import app.theme.AppColors;
import app.ui.ext.LocalizationKt;
import app.ui.header.HeaderKt;
import app.ui.common.UnderlineTextFieldKt;
import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

/**
 * Holds only the static Content entry point and keeps no state of its own; every value lives
 * either in the component or in the composer's remembered slots.
 */
public final class EditPasswordBottomSheet {

    /**
     * A simple BottomSheet appearing from the bottom of the screen to edit a user's password.
     *
     * @param component the [PasswordChangeView] component that holds the current input state and
     *  user interactions.
     */
    public static void Content(final PasswordChangeView component, Composer composer, final int i) {
        // A null component throws a NullPointerException naming the parameter, before any composer
        // group is opened.
        Intrinsics.checkNotNullParameter(component, "component");
        // Opens the restart group that endRestartGroup closes at the end; both the skipped and the
        // running path reach that call, so the group stays balanced.
        Composer composerStartRestartGroup = composer.startRestartGroup(-942612068);
        // Bits 1 to 3 (mask 14) carry the component's change state. If the caller left them at
        // zero, the composer is asked directly, and a changed component ORs 4 into i while an
        // equal one ORs 2. Example: i = 0 with an equal component gives 2.
        int iChangedInstance = (i & 14) == 0 ? (composerStartRestartGroup.changed(component) ? 4 : 2) | i : i;
        // Skips the body only when the flags equal 2 under mask 11 and the composer allows
        // skipping. With the 2 from the example, 2 & 11 = 2 and the previous sheet is kept; a
        // changed component gives 4 & 11 = 0, so the body runs.
        if ((iChangedInstance & 11) == 2 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // Trace events are emitted only while a trace is active, and each start is paired with
            // traceEventEnd after the sheet call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-942612068, iChangedInstance, -1, "by.altavia.smartx.android.ui.main.cashbox.users.edit.password.EditPasswordBottomSheet (EditPasswordBottomSheet.kt:26)");
            }
            // Sheet body: new/repeat password column, separator, admin password column and the submit button.
            final class SheetContent extends Lambda implements Function3 {
                /**
                 * Arity 3 matches invoke below: column scope, composer and change flags.
                 */
                SheetContent() {
                    super(3);
                }

                /**
                 * Unwraps the subscribed errors state; because the read happens during
                 * composition, a new errors value redraws this content.
                 */
                private static final PasswordChangeView.ErrorsModel errors(State<PasswordChangeView.ErrorsModel> state) {
                    return state.getValue();
                }

                /**
                 * Builds the sheet body for TitledBottomSheet. The scope receiver is only
                 * null-checked, and the layout is emitted directly through the composer.
                 */
                public final void content(ColumnScope TitledBottomSheet, Composer composer2, int i2) {
                    Intrinsics.checkNotNullParameter(TitledBottomSheet, "$this$TitledBottomSheet");
                    // Returns early when the incoming flags masked with 81 equal 16 and the
                    // composer is skipping. For example, i2 = 16 skips, while i2 = 17 keeps bit 0,
                    // so 17 & 81 = 17 and the body runs.
                    if ((i2 & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1713019780, i2, -1, "by.altavia.smartx.android.ui.main.cashbox.users.edit.password.EditPasswordBottomSheet.<anonymous> (EditPasswordBottomSheet.kt:27)");
                    }
                    // Subscribes to the component's passwords value as Compose state; this state
                    // object is the key for all three text suppliers below.
                    State stateCollectAsState2 = SubscribeAsStateKt.subscribeAsState(component.getPasswords(), null, composer2, 8, 1);
                    // Errors are subscribed separately, so the error texts read their own state
                    // apart from the passwords.
                    State stateCollectAsState3 = SubscribeAsStateKt.subscribeAsState(component.getErrors(), null, composer2, 8, 1);
                    Modifier.Companion companion2 = Modifier.Companion;
                    Modifier modifierN = SizeKt.fillMaxWidth(companion2, 1.0f);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    // The first column spaces its children 8 dp apart, fills the width and is
                    // padded by 16 dp.
                    Arrangement.HorizontalOrVertical verticalM = compose.Bridge.spacedBy(arrangement, compose.Bridge.dp(8));
                    Modifier modifierI = compose.Bridge.padding(modifierN, compose.Bridge.dp(16));
                    PasswordChangeView passwordChangeView = component;
                    // Opens the column's outer group, which the last of the closing calls after
                    // the password error ends.
                    composer2.startReplaceableGroup(-483455358);
                    Alignment.Companion alignment = Alignment.Companion;
                    // Column measure policy built from the 8 dp spacing and start alignment.
                    MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(verticalM, alignment.getStart(), composer2, 6);
                    composer2.startReplaceableGroup(-1323940314);
                    // Density, layout direction and view configuration are read from composition
                    // locals and then pushed onto the node, so the column follows the surrounding
                    // screen settings.
                    Density density = composer2.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    PasswordChangeView passwordChangeView2 = passwordChangeView;
                    ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
                    // The node constructor runs only while the composer is inserting, that is, the
                    // first time this column enters the composition.
                    Function0<ComposeUiNode> function0A = companion3.getConstructor();
                    // The materializer applies the padded, full-width modifier to the node once
                    // the node exists.
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> function3A = LayoutKt.materializerOf(modifierI);
                    // Checks that the composer's applier is an Applier before any node is created
                    // or reused.
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // On first composition a new layout node is created; on later passes the
                    // existing node is reused.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(function0A);
                    } else {
                        composer2.useNode();
                    }
                    // Reuse is disabled while the node's properties are written and re-enabled
                    // right after.
                    composer2.disableReusing();
                    Composer composerA = compose.Bridge.updaterConstructor(composer2);
                    compose.Bridge.updaterSet(composerA, measurePolicyA, companion3.getSetMeasurePolicy());
                    compose.Bridge.updaterSet(composerA, density, companion3.getSetDensity());
                    compose.Bridge.updaterSet(composerA, layoutDirection, companion3.getSetLayoutDirection());
                    compose.Bridge.updaterSet(composerA, viewConfiguration, companion3.getSetViewConfiguration());
                    composer2.enableReusing();
                    // Runs the materializer so the modifier reaches the node before the children
                    // are composed.
                    function3A.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer2)), composer2, 0);
                    // Group for the column's children, closed just before endNode.
                    composer2.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    // Section header with the localized new-password title.
                    HeaderKt.Header(LocalizationKt.localize(KeyRegistry.INSTANCE.getNewPasswordTitle(), new Object[0], composer2, 72), null, 0L, null, 0L, composer2, 0, 30);
                    // Each password field keeps its own visibility flag, initially true.
                    composer2.startReplaceableGroup(-492369756);
                    Object objRememberedValue = composer2.rememberedValue();
                    Composer.Companion companion4 = Composer.Companion;
                    // Composer.Empty marks a slot that was never written, so the state is created
                    // once and then kept across recompositions; without remembering it, the toggle
                    // would reset on every pass.
                    if (objRememberedValue == companion4.getEmpty()) {
                        objRememberedValue = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    composer2.endReplaceableGroup();
                    MutableState mutableState = (MutableState) objRememberedValue;
                    String strLocalize = LocalizationKt.localize(KeyRegistry.INSTANCE.getNewPasswordLabel(), new Object[0], composer2, 72);
                    // The change handler is built anew on every pass rather than remembered, and
                    // it forwards each typed string to onNewPasswordChange.
                    NewPasswordChangeHandler newPasswordChangeHandler = new NewPasswordChangeHandler(passwordChangeView2);
                    Modifier modifierN2 = SizeKt.fillMaxWidth(companion2, 1.0f);
                    int i4 = compose.Bridge.imeActionNext();
                    composer2.startReplaceableGroup(1157296644);
                    // The text supplier is rebuilt only when the passwords state object differs or
                    // the slot is empty, so ordinary recompositions hand the field the same
                    // supplier.
                    boolean zChanged = composer2.changed(stateCollectAsState2);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (zChanged || objRememberedValue2 == companion4.getEmpty()) {
                        // The supplier reads the passwords state only when the text field calls
                        // it, not here.
                        objRememberedValue2 = new NewPasswordTextSupplier(stateCollectAsState2);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    composer2.endReplaceableGroup();
                    Function0 function0 = (Function0) objRememberedValue2;
                    composer2.startReplaceableGroup(1157296644);
                    // The visibility reader and the toggle are keyed on the same MutableState, so
                    // if that state object changes they are replaced together.
                    boolean zChanged2 = composer2.changed(mutableState);
                    Object objRememberedValue3 = composer2.rememberedValue();
                    if (zChanged2 || objRememberedValue3 == companion4.getEmpty()) {
                        objRememberedValue3 = new NewPasswordVisibleSupplier(mutableState);
                        composer2.updateRememberedValue(objRememberedValue3);
                    }
                    composer2.endReplaceableGroup();
                    Function0 function02 = (Function0) objRememberedValue3;
                    composer2.startReplaceableGroup(1157296644);
                    boolean zChanged3 = composer2.changed(mutableState);
                    Object objRememberedValue4 = composer2.rememberedValue();
                    if (zChanged3 || objRememberedValue4 == companion4.getEmpty()) {
                        objRememberedValue4 = new ToggleNewPasswordVisibility(mutableState);
                        composer2.updateRememberedValue(objRememberedValue4);
                    }
                    composer2.endReplaceableGroup();
                    // The new-password field gets the text supplier, change handler, full-width
                    // modifier, label, visibility supplier, the value from imeActionNext and the
                    // toggle.
                    UnderlineTextFieldKt.UnderlineTextField(function0, newPasswordChangeHandler, modifierN2, 0, strLocalize, null, function02, 0L, 0L, 0, null, i4, (Function0) objRememberedValue4, false, null, false, null, null, false, false, 0, composer2, 384, 48, 0, 2090920);
                    String strLocalize2 = LocalizationKt.localize(KeyRegistry.INSTANCE.getPasswordHint(), new Object[0], composer2, 72);
                    // The hint under the first field is 12 sp, in the theme's onSurface colour
                    // passed through compose.Bridge.copy with 0.64.
                    long jD = TextUnitKt.getSp(12);
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int i5 = MaterialTheme.$stable;
                    long jN = compose.Bridge.copy(compose.Bridge.getOnSurface(materialTheme.getColors(composer2, i5)), 0.64f);
                    compose.Bridge.Text(strLocalize2, null, jN, jD, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                    // The repeat field has its own visibility state, so toggling one field leaves
                    // the other as it is.
                    composer2.startReplaceableGroup(-492369756);
                    Object objRememberedValue5 = composer2.rememberedValue();
                    if (objRememberedValue5 == companion4.getEmpty()) {
                        objRememberedValue5 = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                        composer2.updateRememberedValue(objRememberedValue5);
                    }
                    composer2.endReplaceableGroup();
                    MutableState mutableState2 = (MutableState) objRememberedValue5;
                    String strLocalize3 = LocalizationKt.localize(KeyRegistry.INSTANCE.getRepeatPasswordLabel(), new Object[0], composer2, 72);
                    // Forwards each edit to the component's onRepeatPasswordChange.
                    RepeatPasswordChangeHandler repeatPasswordChangeHandler = new RepeatPasswordChangeHandler(passwordChangeView2);
                    int i6 = compose.Bridge.imeActionNext();
                    Modifier modifierN3 = SizeKt.fillMaxWidth(companion2, 1.0f);
                    composer2.startReplaceableGroup(1157296644);
                    boolean zChanged4 = composer2.changed(stateCollectAsState2);
                    Object objRememberedValue6 = composer2.rememberedValue();
                    if (zChanged4 || objRememberedValue6 == companion4.getEmpty()) {
                        // Reads the repeat password from the same passwords state as the first
                        // field.
                        objRememberedValue6 = new RepeatPasswordTextSupplier(stateCollectAsState2);
                        composer2.updateRememberedValue(objRememberedValue6);
                    }
                    composer2.endReplaceableGroup();
                    Function0 function03 = (Function0) objRememberedValue6;
                    composer2.startReplaceableGroup(1157296644);
                    boolean zChanged5 = composer2.changed(mutableState2);
                    Object objRememberedValue7 = composer2.rememberedValue();
                    if (zChanged5 || objRememberedValue7 == companion4.getEmpty()) {
                        objRememberedValue7 = new RepeatPasswordVisibleSupplier(mutableState2);
                        composer2.updateRememberedValue(objRememberedValue7);
                    }
                    composer2.endReplaceableGroup();
                    Function0 function04 = (Function0) objRememberedValue7;
                    composer2.startReplaceableGroup(1157296644);
                    boolean zChanged6 = composer2.changed(mutableState2);
                    Object objRememberedValue8 = composer2.rememberedValue();
                    if (zChanged6 || objRememberedValue8 == companion4.getEmpty()) {
                        objRememberedValue8 = new ToggleRepeatPasswordVisibility(mutableState2);
                        composer2.updateRememberedValue(objRememberedValue8);
                    }
                    composer2.endReplaceableGroup();
                    // Repeat-password field, built with the same arguments and flags as the
                    // new-password field.
                    UnderlineTextFieldKt.UnderlineTextField(function03, repeatPasswordChangeHandler, modifierN3, 0, strLocalize3, null, function04, 0L, 0L, 0, null, i6, (Function0) objRememberedValue8, false, null, false, null, null, false, false, 0, composer2, 384, 48, 0, 2090920);
                    // Only the password error is shown in this column; the admin error is read
                    // later for the second column.
                    String strD = errors(stateCollectAsState3).getPasswordError();
                    // The optional error sits in its own group, so the composer's slots line up
                    // whether the error is present or null, and null draws nothing.
                    composer2.startReplaceableGroup(394633010);
                    if (strD != null) {
                        long jD2 = TextUnitKt.getSp(12);
                        // The error text is 12 sp in the colour from compose.Bridge.colorsError on
                        // the theme colours.
                        compose.Bridge.Text(strD, null, compose.Bridge.colorsError(materialTheme.getColors(composer2, i5)), jD2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                        Unit unit = Unit.INSTANCE;
                    }
                    composer2.endReplaceableGroup();
                    // Closes the children group, then the node, then the two groups opened before
                    // the measure policy; the closes must mirror the opens or the composer's
                    // groups would not match.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    // A full-width, 16 dp high strip painted in the separator colour with a
                    // rectangle shape divides the new-password column from the admin column.
                    SpacerKt.Spacer(compose.Bridge.background(compose.Bridge.height(SizeKt.fillMaxWidth(companion2, 1.0f), compose.Bridge.dp(16)), AppColors.getSeparatorColor(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer2, 0);
                    // The second column repeats the first column's layout (8 dp spacing, full
                    // width, 16 dp padding, start alignment) and the same node setup steps.
                    Arrangement.HorizontalOrVertical verticalM2 = compose.Bridge.spacedBy(arrangement, compose.Bridge.dp(8));
                    Modifier modifierI2 = compose.Bridge.padding(SizeKt.fillMaxWidth(companion2, 1.0f), compose.Bridge.dp(16));
                    PasswordChangeView passwordChangeView3 = component;
                    composer2.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicyA2 = ColumnKt.columnMeasurePolicy(verticalM2, alignment.getStart(), composer2, 6);
                    composer2.startReplaceableGroup(-1323940314);
                    Density density2 = composer2.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection2 = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration2 = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    Function0<ComposeUiNode> function0A2 = companion3.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> function3A2 = LayoutKt.materializerOf(modifierI2);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(function0A2);
                    } else {
                        composer2.useNode();
                    }
                    composer2.disableReusing();
                    Composer composerA2 = compose.Bridge.updaterConstructor(composer2);
                    compose.Bridge.updaterSet(composerA2, measurePolicyA2, companion3.getSetMeasurePolicy());
                    compose.Bridge.updaterSet(composerA2, density2, companion3.getSetDensity());
                    compose.Bridge.updaterSet(composerA2, layoutDirection2, companion3.getSetLayoutDirection());
                    compose.Bridge.updaterSet(composerA2, viewConfiguration2, companion3.getSetViewConfiguration());
                    composer2.enableReusing();
                    function3A2.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    // Section header with the localized admin-password title.
                    HeaderKt.Header(LocalizationKt.localize(KeyRegistry.INSTANCE.getAdminPasswordTitle(), new Object[0], composer2, 72), null, 0L, null, 0L, composer2, 0, 30);
                    // The admin field's visibility is a third flag, remembered on its own.
                    composer2.startReplaceableGroup(-492369756);
                    Object objRememberedValue9 = composer2.rememberedValue();
                    if (objRememberedValue9 == companion4.getEmpty()) {
                        objRememberedValue9 = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                        composer2.updateRememberedValue(objRememberedValue9);
                    }
                    composer2.endReplaceableGroup();
                    MutableState mutableState3 = (MutableState) objRememberedValue9;
                    String strLocalize4 = LocalizationKt.localize(KeyRegistry.INSTANCE.getAdminPasswordLabel(), new Object[0], composer2, 72);
                    // Forwards each edit to the component's onAdminPasswordChange.
                    AdminPasswordChangeHandler adminPasswordChangeHandler = new AdminPasswordChangeHandler(passwordChangeView3);
                    Modifier modifierN4 = SizeKt.fillMaxWidth(companion2, 1.0f);
                    composer2.startReplaceableGroup(1157296644);
                    boolean zChanged7 = composer2.changed(stateCollectAsState2);
                    Object objRememberedValue10 = composer2.rememberedValue();
                    if (zChanged7 || objRememberedValue10 == companion4.getEmpty()) {
                        // Reads the admin password from the same passwords state as the other two
                        // fields.
                        objRememberedValue10 = new AdminPasswordTextSupplier(stateCollectAsState2);
                        composer2.updateRememberedValue(objRememberedValue10);
                    }
                    composer2.endReplaceableGroup();
                    Function0 function05 = (Function0) objRememberedValue10;
                    composer2.startReplaceableGroup(1157296644);
                    boolean zChanged8 = composer2.changed(mutableState3);
                    Object objRememberedValue11 = composer2.rememberedValue();
                    if (zChanged8 || objRememberedValue11 == companion4.getEmpty()) {
                        objRememberedValue11 = new AdminPasswordVisibleSupplier(mutableState3);
                        composer2.updateRememberedValue(objRememberedValue11);
                    }
                    composer2.endReplaceableGroup();
                    Function0 function06 = (Function0) objRememberedValue11;
                    composer2.startReplaceableGroup(1157296644);
                    boolean zChanged9 = composer2.changed(mutableState3);
                    Object objRememberedValue12 = composer2.rememberedValue();
                    if (zChanged9 || objRememberedValue12 == companion4.getEmpty()) {
                        objRememberedValue12 = new ToggleAdminPasswordVisibility(mutableState3);
                        composer2.updateRememberedValue(objRememberedValue12);
                    }
                    composer2.endReplaceableGroup();
                    // This call differs from the two fields above. It passes 0 where they pass
                    // compose.Bridge.imeActionNext(), and its trailing integer constants differ.
                    UnderlineTextFieldKt.UnderlineTextField(function05, adminPasswordChangeHandler, modifierN4, 0, strLocalize4, null, function06, 0L, 0L, 0, null, 0, (Function0) objRememberedValue12, false, null, false, null, null, false, false, 0, composer2, 384, 0, 0, 2092968);
                    // The admin password error is drawn under the admin field only when it is
                    // non-null, in its own group like the password error above.
                    String strC = errors(stateCollectAsState3).getAdminPasswordError();
                    composer2.startReplaceableGroup(394634047);
                    if (strC != null) {
                        long jD3 = TextUnitKt.getSp(12);
                        compose.Bridge.Text(strC, null, compose.Bridge.colorsError(materialTheme.getColors(composer2, i5)), jD3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                        Unit unit = Unit.INSTANCE;
                    }
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    // A full-width divider with default arguments separates the admin column from
                    // the button.
                    compose.Bridge.Divider(null, 0L, 0.0f, 0.0f, composer2, 0, 15);
                    // Button modifier: 16 dp padding applied first, then full width and a fixed 40
                    // dp height.
                    Modifier modifierO = compose.Bridge.height(SizeKt.fillMaxWidth(compose.Bridge.padding(companion2, compose.Bridge.dp(16)), 1.0f), compose.Bridge.dp(40));
                    PasswordChangeView passwordChangeView4 = component;
                    composer2.startReplaceableGroup(1157296644);
                    // The submit action is remembered and rebuilt only when the component changes,
                    // so the button keeps the same click action across recompositions.
                    boolean zChanged10 = composer2.changed(passwordChangeView4);
                    Object objRememberedValue13 = composer2.rememberedValue();
                    if (zChanged10 || objRememberedValue13 == companion4.getEmpty()) {
                        objRememberedValue13 = new ChangePasswordAction(passwordChangeView4);
                        composer2.updateRememberedValue(objRememberedValue13);
                    }
                    composer2.endReplaceableGroup();
                    // Pressing the button calls the component's onChangePassword, and the button's
                    // content is taken from EditPasswordSheetSingletons.
                    ButtonKt.Button((Function0) objRememberedValue13, modifierO, false, null, null, null, null, null, null, EditPasswordSheetSingletons.INSTANCE.getButtonContent(), composer2, 805306416, 508);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    // Unpacks the generic invoke arguments for content, unboxing the third one
                    // through Number.
                    content((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Shows the sheet through TitledBottomSheet with the component and the shared title
            // lambda. The body is wrapped in a composable lambda keyed 1713019780 that tracks
            // changes, and the component's change bits (mask 14) are passed along.
            TitledBottomSheetKt.TitledBottomSheet(component, EditPasswordBottomSheetTitle.INSTANCE, 0L, null, null, (Function3) ComposableLambdaKt.composableLambda(composerStartRestartGroup, 1713019780, true, new SheetContent()), composerStartRestartGroup, iChangedInstance & 14 | 196608, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when this scope will never need restarting; otherwise a
        // Restart is registered so that Content runs again.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Re-runs this composable with the same arguments on recomposition.
            final class Restart extends Lambda implements Function2 {
                /**
                 * Arity 2 matches invoke below: composer and change flags.
                 */
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer composer2, int i2) {
                    // ORs 1 into the original flags before updateChangedFlags. If bit 0 is kept,
                    // flags & 11 can never equal 2, so the skip check fails and the body runs.
                    EditPasswordBottomSheet.Content(component, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new Restart());
        }
    }
}
