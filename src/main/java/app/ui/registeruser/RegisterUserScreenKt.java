/*
 * Composes a user registration form for a RegistrationView: a full-height column whose padded
 * inner column holds a header, four underline text fields and a password hint, then a spacer, a
 * section header, a permissions button, a weighted spacer and a surface with the create button.
 * Values flow in from the view's state and busy values through subscribeAsState; fields read text
 * via remembered suppliers and send edits to the view's change methods. Two local MutableState
 * flags, both starting true, track each password field's hidden state. Every group and node opened
 * on the composer must be closed in reverse order.
 */
package app.ui.registeruser;

import account.registration.RegistrationView;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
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
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import app.db.KeyRegistry;

import app.theme.AppColors;

import app.ui.button.TextButtonKt;

import app.ui.common.AnimatedButtonKt;
import app.ui.common.UnderlineTextFieldKt;

import app.ui.ext.LocalizationKt;

import app.ui.header.HeaderKt;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: RegisterUserScreen.kt */
public final class RegisterUserScreenKt {
    /**
     * The int i is the caller's Compose changed-flag word: the low bit forces a rerun and bits 1
     * to 3 (mask 14) describe the component argument. The body stays skippable only when those
     * bits say the component is unchanged.
     */
    public static final void RegisterUserScreen(final RegistrationView registrationView, Composer composer, final int i) {
        int i2 = i;
        Intrinsics.checkNotNullParameter(registrationView, "component");
        // Opens the restart group under this function's key; endRestartGroup must close it in both
        // branches so the composer can rerun this call on its own.
        Composer composerStartRestartGroup = composer.startRestartGroup(1076040417);
        // When the caller left the component bits empty, they are filled here: 4 if the composer
        // sees a different view than last time, else 2. For example, i = 0 with the same view
        // gives i2 = 2.
        if ((i & 14) == 0) {
            i2 |= composerStartRestartGroup.changed(registrationView) ? 4 : 2;
        }
        // The body runs unless i2 masked with 11 equals 2 and the composer permits skipping: i2 =
        // 2 can skip, while i2 = 4 (view changed) or i2 = 3 (force bit) always recomposes.
        if ((i2 & 11) != 2 || !composerStartRestartGroup.getSkipping()) {
            // Tracing starts and ends under the same check, so a trace begun here is closed just
            // before the branch ends.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1076040417, i2, -1, "by.altavia.smartx.android.ui.main.cashbox.users.register.RegisterUserScreen (RegisterUserScreen.kt:25)");
            }
            // The suppliers below capture this State object, not its current value, so they read
            // the latest model each time they are called.
            final State screenState = SubscribeAsStateKt.subscribeAsState(registrationView.getState(), null, composerStartRestartGroup, 8, 1);
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierFillMaxHeight = SizeKt.fillMaxHeight(companion, 1.0f);
            // Opens the first of the outer column's four nested levels: two replaceable groups, a
            // reusable node and a content group. The four end calls after the Surface close them
            // in reverse.
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical arrangementVerticalTop = arrangement.getTop();
            Alignment.Companion companion2 = Alignment.Companion;
            // Outer column over the whole screen height
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangementVerticalTop, companion2.getStart(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration come from composition locals and
            // are written into the new or reused layout node by the setters below.
            Density density = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor3 = companion3.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifierFillMaxHeight);
            // Calls invalidApplier when the composer's applier fails the Applier check, before any
            // node is created.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            // On first insertion a node is built from the ComposeUiNode constructor; on later
            // passes the existing node at this slot is reused instead.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor3);
            } else {
                composerStartRestartGroup.useNode();
            }
            // Reuse is disabled while the four node properties are set and enabled again right
            // after, so this pair must stay around the setter calls.
            composerStartRestartGroup.disableReusing();
            Composer updater = compose.Bridge.updaterConstructor(composerStartRestartGroup);
            compose.Bridge.updaterSet(updater, measurePolicyColumnMeasurePolicy, companion3.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater, density, companion3.getSetDensity());
            compose.Bridge.updaterSet(updater, layoutDirection, companion3.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater, viewConfiguration, companion3.getSetViewConfiguration());
            composerStartRestartGroup.enableReusing();
            // Applies the outer modifier (full height) to the node through a skippable updater
            // before any child is emitted.
            materializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // 8 serves as the inner column's spacing and as the section header's last padding
            // value. The values 16 and 4 below are reused the same way for padding, spacer height
            // and the surface.
            float f1 = 8;
            Arrangement.HorizontalOrVertical spacedBy = compose.Bridge.spacedBy(compose.Bridge.dp(f1));
            Modifier.Companion companion4 = Modifier.Companion;
            Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(companion4, 1.0f);
            float f = 16;
            // The inner column is full width with 16 dp padding, and spacedBy places its children
            // 8 dp apart.
            Modifier modifierPadding = compose.Bridge.padding(modifierFillMaxWidth, compose.Bridge.dp(f));
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            // Inner column holding the input fields
            MeasurePolicy measurePolicyColumnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(spacedBy, companion2.getStart(), composerStartRestartGroup, 6);
            // Same node pattern as the outer column, this time for the inner column with its
            // padded modifier; its groups close right after the last text field.
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            Density density2 = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor4 = companion3.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(modifierPadding);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor4);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            Composer updater2 = compose.Bridge.updaterConstructor(composerStartRestartGroup);
            compose.Bridge.updaterSet(updater2, measurePolicyColumnMeasurePolicy2, companion3.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater2, density2, companion3.getSetDensity());
            compose.Bridge.updaterSet(updater2, layoutDirection2, companion3.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater2, viewConfiguration2, companion3.getSetViewConfiguration());
            composerStartRestartGroup.enableReusing();
            materializer2.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
            float f3 = 4;
            // Only the last of the header's four padding values is nonzero, at 4 dp.
            HeaderKt.Header(LocalizationKt.localize(keyRegistry.getHeaderTitle(), new Object[0], composerStartRestartGroup, 72), compose.Bridge.padding(companion4, compose.Bridge.dp(0), compose.Bridge.dp(0), compose.Bridge.dp(0), compose.Bridge.dp(f3)), 0L, null, 0L, composerStartRestartGroup, 48, 28);
            String strLocalize = LocalizationKt.localize(keyRegistry.getUserNameLabel(), new Object[0], composerStartRestartGroup, 72);
            // Bound reference to the view's onUserNameChange with arity 1. Invoke casts its
            // argument to String, and checkNotNullParameter throws if that string is null, so the
            // view never receives null.
            final class UserNameChange extends FunctionReference implements Function1 {
                UserNameChange(Object receiver) {
                    super(1, receiver, RegistrationView.class, "onUserNameChange", "onUserNameChange(Ljava/lang/String;)V", 0);
                }

                @Override
                public Object invoke(Object p1) {
                    invokeChange((String) p1);
                    return Unit.INSTANCE;
                }

                public final void invokeChange(String p0) {
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    ((RegistrationView) this.receiver).onUserNameChange(p0);
                }
            }
            // A new reference is made on every composition; the suppliers, by contrast, are
            // remembered.
            UserNameChange userNameChange = new UserNameChange(registrationView);
            ImeAction.Companion companion5 = ImeAction.Companion;
            int imeActionNext = compose.Bridge.imeActionNext();
            Modifier modifierFillMaxWidth2 = SizeKt.fillMaxWidth(companion4, 1.0f);
            // Remembered block keyed on screenState: a new supplier is built only when the State
            // object differs from last time or the slot is still empty. Text changes inside the
            // State reuse the old supplier, because it calls getValue on every read.
            composerStartRestartGroup.startReplaceableGroup(1157296644);
            boolean zChanged = composerStartRestartGroup.changed(screenState);
            Object rememberedUserName = composerStartRestartGroup.rememberedValue();
            if (zChanged || rememberedUserName == Composer.Companion.getEmpty()) {
                final class UserNameSupplier extends Lambda<String> implements Function0<String> {
                    UserNameSupplier() {
                        super(0);
                    }

                    @Override
                    public final String invoke() {
                        // Casts the current value to RegistrationModel and returns its user name;
                        // the cast throws if the State holds another type.
                        return ((RegistrationView.RegistrationModel) screenState.getValue()).getUserName();
                    }
                }
                rememberedUserName = new UserNameSupplier();
                composerStartRestartGroup.updateRememberedValue(rememberedUserName);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // User name field: text supplier, change reference, full-width modifier, localized
            // label and the Next IME action.
            UnderlineTextFieldKt.UnderlineTextField((Function0) rememberedUserName, userNameChange, modifierFillMaxWidth2, 0, strLocalize, null, null, 0L, 0L, 0, null, imeActionNext, null, false, null, false, null, null, false, false, 0, composerStartRestartGroup, 384, 48, 0, 2095080);
            String strLocalize2 = LocalizationKt.localize(keyRegistry.getDescriptionLabel(), new Object[0], composerStartRestartGroup, 72);
            // Same shape as UserNameChange, forwarding description edits to onDescriptionChange
            // after the null check.
            final class DescriptionChange extends FunctionReference implements Function1 {
                DescriptionChange(Object receiver) {
                    super(1, receiver, RegistrationView.class, "onDescriptionChange", "onDescriptionChange(Ljava/lang/String;)V", 0);
                }

                @Override
                public Object invoke(Object p1) {
                    invokeChange((String) p1);
                    return Unit.INSTANCE;
                }

                public final void invokeChange(String p0) {
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    ((RegistrationView) this.receiver).onDescriptionChange(p0);
                }
            }
            DescriptionChange descriptionChange = new DescriptionChange(registrationView);
            int imeActionNext2 = compose.Bridge.imeActionNext();
            Modifier modifierFillMaxWidth3 = SizeKt.fillMaxWidth(companion4, 1.0f);
            // Keyed on screenState like the user name supplier, so the description supplier also
            // survives text changes.
            composerStartRestartGroup.startReplaceableGroup(1157296644);
            boolean zChanged2 = composerStartRestartGroup.changed(screenState);
            Object rememberedDescription = composerStartRestartGroup.rememberedValue();
            if (zChanged2 || rememberedDescription == Composer.Companion.getEmpty()) {
                final class DescriptionSupplier extends Lambda<String> implements Function0<String> {
                    DescriptionSupplier() {
                        super(0);
                    }

                    @Override
                    public final String invoke() {
                        return ((RegistrationView.RegistrationModel) screenState.getValue()).getDescription();
                    }
                }
                rememberedDescription = new DescriptionSupplier();
                composerStartRestartGroup.updateRememberedValue(rememberedDescription);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // Description field, built exactly like the user name field but with its own label,
            // supplier and change reference.
            UnderlineTextFieldKt.UnderlineTextField((Function0) rememberedDescription, descriptionChange, modifierFillMaxWidth3, 0, strLocalize2, null, null, 0L, 0L, 0, null, imeActionNext2, null, false, null, false, null, null, false, false, 0, composerStartRestartGroup, 384, 48, 0, 2095080);
            // Whether the password is hidden
            composerStartRestartGroup.startReplaceableGroup(-492369756);
            // Read with no key, so the MutableState is created only while the slot is empty on
            // first composition. Every later pass gets the same object, which keeps the toggled
            // value.
            Object rememberedPasswordHidden = composerStartRestartGroup.rememberedValue();
            Composer.Companion companion6 = Composer.Companion;
            if (rememberedPasswordHidden == companion6.getEmpty()) {
                // Starts true with structural equality, so setting an equal value does not count
                // as a change.
                rememberedPasswordHidden = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
                composerStartRestartGroup.updateRememberedValue(rememberedPasswordHidden);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // Captured by the hidden-state supplier and the toggle below; both read and write this
            // same instance.
            final MutableState<Boolean> mutableState = (MutableState<Boolean>) rememberedPasswordHidden;
            String strLocalize3 = LocalizationKt.localize(keyRegistry.getPasswordLabel(), new Object[0], composerStartRestartGroup, 72);
            final class PasswordChange extends FunctionReference implements Function1 {
                PasswordChange(Object receiver) {
                    super(1, receiver, RegistrationView.class, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0);
                }

                @Override
                public Object invoke(Object p1) {
                    invokeChange((String) p1);
                    return Unit.INSTANCE;
                }

                public final void invokeChange(String p0) {
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    ((RegistrationView) this.receiver).onPasswordChange(p0);
                }
            }
            // Password edits go to onPasswordChange after the same non-null check as the other
            // references.
            PasswordChange passwordChange = new PasswordChange(registrationView);
            int imeActionNext3 = compose.Bridge.imeActionNext();
            Modifier modifierFillMaxWidth4 = SizeKt.fillMaxWidth(companion4, 1.0f);
            // Password text supplier, keyed on screenState and reading getPassword on each call.
            composerStartRestartGroup.startReplaceableGroup(1157296644);
            boolean zChanged3 = composerStartRestartGroup.changed(screenState);
            Object rememberedPassword = composerStartRestartGroup.rememberedValue();
            if (zChanged3 || rememberedPassword == companion6.getEmpty()) {
                final class PasswordSupplier extends Lambda<String> implements Function0<String> {
                    PasswordSupplier() {
                        super(0);
                    }

                    @Override
                    public final String invoke() {
                        return ((RegistrationView.RegistrationModel) screenState.getValue()).getPassword();
                    }
                }
                rememberedPassword = new PasswordSupplier();
                composerStartRestartGroup.updateRememberedValue(rememberedPassword);
            }
            composerStartRestartGroup.endReplaceableGroup();
            Function0 function0 = (Function0) rememberedPassword;
            // Keyed on mutableState, which is the same remembered object on every pass, so this
            // hidden-state supplier is built once in practice and reads the flag fresh on each
            // call.
            composerStartRestartGroup.startReplaceableGroup(1157296644);
            boolean zChanged4 = composerStartRestartGroup.changed(mutableState);
            Object rememberedPasswordHiddenSupplier = composerStartRestartGroup.rememberedValue();
            if (zChanged4 || rememberedPasswordHiddenSupplier == companion6.getEmpty()) {
                final class PasswordHiddenSupplier extends Lambda<Boolean> implements Function0<Boolean> {
                    PasswordHiddenSupplier() {
                        super(0);
                    }

                    @Override
                    public final Boolean invoke() {
                        return mutableState.getValue();
                    }
                }
                rememberedPasswordHiddenSupplier = new PasswordHiddenSupplier();
                composerStartRestartGroup.updateRememberedValue(rememberedPasswordHiddenSupplier);
            }
            composerStartRestartGroup.endReplaceableGroup();
            Function0 function02 = (Function0) rememberedPasswordHiddenSupplier;
            // The toggle is remembered under the same key, so one instance flips the flag for as
            // long as this composition slot lives.
            composerStartRestartGroup.startReplaceableGroup(1157296644);
            boolean zChanged5 = composerStartRestartGroup.changed(mutableState);
            Object rememberedPasswordToggle = composerStartRestartGroup.rememberedValue();
            if (zChanged5 || rememberedPasswordToggle == companion6.getEmpty()) {
                final class PasswordVisibilityToggle extends Lambda implements Function0 {
                    PasswordVisibilityToggle() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        toggle();
                        return Unit.INSTANCE;
                    }

                    /**
                     * Reads the flag and writes its negation: true becomes false, and a second
                     * call restores true. The write to MutableState schedules recomposition of
                     * anything reading it.
                     */
                    public final void toggle() {
                        MutableState<Boolean> mutableState2 = mutableState;
                        Boolean value = mutableState2.getValue();
                        mutableState2.setValue(Boolean.valueOf(!value.booleanValue()));
                    }
                }
                rememberedPasswordToggle = new PasswordVisibilityToggle();
                composerStartRestartGroup.updateRememberedValue(rememberedPasswordToggle);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // Password field: unlike the first two fields, it also receives the hidden-state
            // supplier and the visibility toggle, alongside the Next IME action.
            UnderlineTextFieldKt.UnderlineTextField(function0, passwordChange, modifierFillMaxWidth4, 0, strLocalize3, null, function02, 0L, 0L, 0, null, imeActionNext3, (Function0) rememberedPasswordToggle, false, null, false, null, null, false, false, 0, composerStartRestartGroup, 384, 48, 0, 2090920);
            // Hint text placed after the password field, localized from the password hint key.
            String strLocalize4 = LocalizationKt.localize(keyRegistry.getPasswordHint(), new Object[0], composerStartRestartGroup, 72);
            // The hint color is the theme's onSurface color passed through copy with 0.64, and the
            // font size is 12 sp.
            long hintColor = compose.Bridge.copy(compose.Bridge.getOnSurface(MaterialTheme.INSTANCE.getColors(composerStartRestartGroup, MaterialTheme.$stable)), 0.64f);
            long hintFontSize = TextUnitKt.getSp(12);
            compose.Bridge.Text(strLocalize4, null, hintColor, hintFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerStartRestartGroup, 3072, 0, 131058);
            // Whether the repeated password is hidden
            composerStartRestartGroup.startReplaceableGroup(-492369756);
            // A second flag, separate from the password flag, so each field hides or shows its
            // text independently; it is created once and starts true.
            Object rememberedRepeatPasswordHidden = composerStartRestartGroup.rememberedValue();
            if (rememberedRepeatPasswordHidden == companion6.getEmpty()) {
                rememberedRepeatPasswordHidden = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
                composerStartRestartGroup.updateRememberedValue(rememberedRepeatPasswordHidden);
            }
            composerStartRestartGroup.endReplaceableGroup();
            final MutableState<Boolean> mutableState2 = (MutableState<Boolean>) rememberedRepeatPasswordHidden;
            String strLocalize5 = LocalizationKt.localize(keyRegistry.getRepeatPasswordLabel(), new Object[0], composerStartRestartGroup, 72);
            // Repeat-password edits go to onRepeatPasswordChange after the non-null check.
            final class RepeatPasswordChange extends FunctionReference implements Function1 {
                RepeatPasswordChange(Object receiver) {
                    super(1, receiver, RegistrationView.class, "onRepeatPasswordChange", "onRepeatPasswordChange(Ljava/lang/String;)V", 0);
                }

                @Override
                public Object invoke(Object p1) {
                    invokeChange((String) p1);
                    return Unit.INSTANCE;
                }

                public final void invokeChange(String p0) {
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    ((RegistrationView) this.receiver).onRepeatPasswordChange(p0);
                }
            }
            RepeatPasswordChange repeatPasswordChange = new RepeatPasswordChange(registrationView);
            Modifier modifierFillMaxWidth5 = SizeKt.fillMaxWidth(companion4, 1.0f);
            // Repeat-password supplier keyed on screenState, reading getRepeatPassword on each
            // call.
            composerStartRestartGroup.startReplaceableGroup(1157296644);
            boolean zChanged6 = composerStartRestartGroup.changed(screenState);
            Object rememberedRepeatPassword = composerStartRestartGroup.rememberedValue();
            if (zChanged6 || rememberedRepeatPassword == companion6.getEmpty()) {
                final class RepeatPasswordSupplier extends Lambda<String> implements Function0<String> {
                    RepeatPasswordSupplier() {
                        super(0);
                    }

                    @Override
                    public final String invoke() {
                        return ((RegistrationView.RegistrationModel) screenState.getValue()).getRepeatPassword();
                    }
                }
                rememberedRepeatPassword = new RepeatPasswordSupplier();
                composerStartRestartGroup.updateRememberedValue(rememberedRepeatPassword);
            }
            composerStartRestartGroup.endReplaceableGroup();
            Function0 function03 = (Function0) rememberedRepeatPassword;
            // The repeat field's hidden-state supplier and toggle are keyed on mutableState2, the
            // same object on every pass, so each is built once.
            composerStartRestartGroup.startReplaceableGroup(1157296644);
            boolean zChanged7 = composerStartRestartGroup.changed(mutableState2);
            Object rememberedRepeatPasswordHiddenSupplier = composerStartRestartGroup.rememberedValue();
            if (zChanged7 || rememberedRepeatPasswordHiddenSupplier == companion6.getEmpty()) {
                final class RepeatPasswordHiddenSupplier extends Lambda<Boolean> implements Function0<Boolean> {
                    RepeatPasswordHiddenSupplier() {
                        super(0);
                    }

                    @Override
                    public final Boolean invoke() {
                        return mutableState2.getValue();
                    }
                }
                rememberedRepeatPasswordHiddenSupplier = new RepeatPasswordHiddenSupplier();
                composerStartRestartGroup.updateRememberedValue(rememberedRepeatPasswordHiddenSupplier);
            }
            composerStartRestartGroup.endReplaceableGroup();
            Function0 function04 = (Function0) rememberedRepeatPasswordHiddenSupplier;
            composerStartRestartGroup.startReplaceableGroup(1157296644);
            boolean zChanged8 = composerStartRestartGroup.changed(mutableState2);
            Object rememberedRepeatPasswordToggle = composerStartRestartGroup.rememberedValue();
            if (zChanged8 || rememberedRepeatPasswordToggle == companion6.getEmpty()) {
                final class RepeatPasswordVisibilityToggle extends Lambda implements Function0 {
                    RepeatPasswordVisibilityToggle() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        toggle();
                        return Unit.INSTANCE;
                    }

                    /**
                     * Negates only mutableState2; the password field's flag is untouched.
                     */
                    public final void toggle() {
                        MutableState<Boolean> mutableState3 = mutableState2;
                        Boolean value = mutableState3.getValue();
                        mutableState3.setValue(Boolean.valueOf(!value.booleanValue()));
                    }
                }
                rememberedRepeatPasswordToggle = new RepeatPasswordVisibilityToggle();
                composerStartRestartGroup.updateRememberedValue(rememberedRepeatPasswordToggle);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // Last field: it passes 0 where the fields above pass compose.Bridge.imeActionNext(), and uses its own
            // hidden flag and toggle.
            UnderlineTextFieldKt.UnderlineTextField(function03, repeatPasswordChange, modifierFillMaxWidth5, 0, strLocalize5, null, function04, 0L, 0L, 0, null, 0, (Function0) rememberedRepeatPasswordToggle, false, null, false, null, null, false, false, 0, composerStartRestartGroup, 384, 0, 0, 2092968);
            // Closes the inner column in the reverse of the order it was opened: content group,
            // node, then the two outer groups.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            // Full-width spacer 16 dp high, filled with AppColors.getBackground in a rectangle
            // shape, between the form and the section below.
            SpacerKt.Spacer(compose.Bridge.background(compose.Bridge.height(SizeKt.fillMaxWidth(companion4, 1.0f), compose.Bridge.dp(f)), AppColors.getBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composerStartRestartGroup, 0);
            String strLocalize6 = LocalizationKt.localize(keyRegistry.getSectionTitle(), new Object[0], composerStartRestartGroup, 72);
            float paddingTop = compose.Bridge.dp(f);
            float paddingEnd = compose.Bridge.dp(f);
            // The padding values are 16, 16, 16 and 8 dp: f is 16 for the first three and f1 is 8
            // for the last.
            HeaderKt.Header(strLocalize6, compose.Bridge.padding(companion4, compose.Bridge.dp(f), paddingTop, paddingEnd, compose.Bridge.dp(f1)), 0L, null, 0L, composerStartRestartGroup, 0, 28);
            String strLocalize7 = LocalizationKt.localize(keyRegistry.getPermissionsButtonText(), new Object[0], composerStartRestartGroup, 72);
            // The click handler is remembered with the view as key, so a new onPermissions
            // reference is made only when a different view is passed in.
            composerStartRestartGroup.startReplaceableGroup(1157296644);
            boolean zChanged9 = composerStartRestartGroup.changed(registrationView);
            Object rememberedPermissions = composerStartRestartGroup.rememberedValue();
            if (zChanged9 || rememberedPermissions == companion6.getEmpty()) {
                final class PermissionsReference extends FunctionReference implements Function0 {
                    PermissionsReference(Object receiver) {
                        super(0, receiver, RegistrationView.class, "onPermissions", "onPermissions()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        invokePermissions();
                        return Unit.INSTANCE;
                    }

                    public final void invokePermissions() {
                        ((RegistrationView) this.receiver).onPermissions();
                    }
                }
                rememberedPermissions = new PermissionsReference(registrationView);
                composerStartRestartGroup.updateRememberedValue(rememberedPermissions);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // Text button labeled with the localized permissions text; clicking it calls the
            // remembered onPermissions reference.
            TextButtonKt.TextButton(strLocalize7, (Function0) rememberedPermissions, false, composerStartRestartGroup, 0, 4);
            // Weight 1 with fill true makes this spacer take the column's leftover height. That
            // pushes the surface with the create button to the bottom of the full-height outer
            // column.
            SpacerKt.Spacer(compose.Bridge.background(columnScopeInstance.weight(SizeKt.fillMaxWidth(companion4, 1.0f), 1.0f, true), AppColors.getBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composerStartRestartGroup, 0);
            // Second subscription, to the view's busy value; only the State is captured, and
            // VisibilityStateSupplier reads it when the button asks.
            final State busy = SubscribeAsStateKt.subscribeAsState(registrationView.getBusy(), null, composerStartRestartGroup, 8, 1);
            // Content lambda for the Surface; it captures registrationView and busy from the
            // enclosing call and takes a composer and changed flags.
            final class ButtonContent extends Lambda implements Function2 {
                ButtonContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i4) {
                    // Skips when the flags masked with 11 equal 2 and the composer allows it: i4 =
                    // 2 skips and i4 = 3 does not.
                    if ((i4 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-438986093, i4, -1, "by.altavia.smartx.android.ui.main.cashbox.users.register.RegisterUserScreen.<anonymous>.<anonymous> (RegisterUserScreen.kt:92)");
                    }
                    // Applies 16 dp padding, then full width, then a 40 dp height, in that order.
                    Modifier modifierButton = compose.Bridge.height(SizeKt.fillMaxWidth(compose.Bridge.padding(Modifier.Companion, compose.Bridge.dp(16)), 1.0f), compose.Bridge.dp(40));
                    final RegistrationView registrationView2 = registrationView;
                    // The onCreate reference is remembered with the view as key and rebuilt only
                    // when the view changes.
                    composer2.startReplaceableGroup(1157296644);
                    boolean zChanged10 = composer2.changed(registrationView2);
                    Object objRememberedValue = composer2.rememberedValue();
                    if (zChanged10 || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new OnCreateReference(registrationView2);
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    composer2.endReplaceableGroup();
                    Function0 onCreateFunction = (Function0) objRememberedValue;
                    final State<Boolean> state = busy;
                    // The busy supplier is keyed on the busy State object, so it is reused while
                    // that object stays the same.
                    composer2.startReplaceableGroup(1157296644);
                    boolean zChanged11 = composer2.changed(state);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (zChanged11 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = new VisibilityStateSupplier(state);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    composer2.endReplaceableGroup();
                    // The button gets the create callback, its modifier, the busy supplier and the
                    // shared row content from RegisterUserScreenSingletons, which shows the
                    // localized preview text.
                    AnimatedButtonKt.AnimatedButton(onCreateFunction, modifierButton, (Function0) objRememberedValue2, null, null, null, null, null, null, RegisterUserScreenSingletons.INSTANCE.getLambda1(), composer2, 805306416, 504);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // Wraps ButtonContent as a composable lambda under key -438986093, the same key its
            // trace call uses.
            Function2 function2ComposableLambda = ComposableLambdaKt.composableLambda(composerStartRestartGroup, -438986093, true, new ButtonContent());
            // The surface receives a 4 dp value from f3 and the wrapped button content.
            compose.Bridge.Surface(null, null, 0L, 0L, null, compose.Bridge.dp(f3), function2ComposableLambda, composerStartRestartGroup, 1769472, 31);
            // Closes the outer column's content group, node and two groups in reverse order of
            // opening.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped branch: nothing is emitted, and the restart group is still closed below.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup may return null; the rerun callback is registered only when a scope
        // comes back.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i4) {
                    // Reruns this function with the same view, first ORing the low force bit into
                    // the original flags (i = 4 becomes 5) and then passing them through
                    // updateChangedFlags.
                    RegisterUserScreenKt.RegisterUserScreen(registrationView, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }
}
