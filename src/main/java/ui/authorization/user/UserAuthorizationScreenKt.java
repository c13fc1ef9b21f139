/*
 * Builds the user authorization screen out of Compose runtime calls. A full-size Box, clipped to
 * its bounds, holds a menu icon button at the top start, then a background composable, then a
 * centered Column with a drop-down, a text field, a checkbox and a login button. The Screen
 * component is the source of data and actions: its observable values are subscribed as State for
 * the field text, the visibility and the checkbox, and its methods are wrapped as function objects
 * for the callbacks. Most callbacks are cached with rememberedValue and updateRememberedValue,
 * keyed on the value they capture. Every group or node started must be ended in reverse order.
 * endRestartGroup registers a lambda that reruns the composable with the same arguments when its
 * scope is invalidated.
 */
package ui.authorization.user;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import app.db.KeyRegistry;
import app.dropdown.DropdownHolderKt;
import app.screen.Screen;
import app.selection.SelectionState;
import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;
import app.ui.common.UnderlineTextFieldKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.ui.ext.LocalizationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KFunction;

import common.AuthorizationBackground;
import common.AuthorizationButton;
import common.AuthorizationCheckbox;

public final class UserAuthorizationScreenKt {
    /**
     * Must be called during composition. $changed carries caller-supplied bits: the force flag in
     * bit 0, and the component's state in bits 1-3 (mask 14).
     */
    public static final void UserAuthorizationScreen(final Screen component, Composer composer, final int $changed) {
        // A null component fails here, before any group is opened, so the composer is never left
        // with an open group.
        Intrinsics.checkNotNullParameter(component, "component");
        // Opens the restart group that endRestartGroup closes at the end of the method. All calls
        // in between go through the returned composer.
        Composer $composer = composer.startRestartGroup(-1822726769);
        int dirty = $changed;
        // When the caller left the component's bits at zero, the composer is asked instead: 4
        // means changed, 2 means same. Example: $changed 0 with an unchanged component gives dirty
        // 2.
        if ((($changed & 14) == 0)) {
            dirty |= $composer.changed(component) ? 4 : 2;
        }

        // Composes unless the masked flags equal 2 and the composer is skipping. With dirty 2 and
        // skipping true, the else branch keeps the previous output; dirty 4 gives 4 & 11 = 0, so
        // the screen is composed.
        if ((((dirty & 11) != 2) || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -1822726769,
                        dirty,
                        -1,
                        "by.altavia.smartx.android.ui.authorization.user" +
                                ".UserAuthorizationScreen (UserAuthorizationScreen.kt:34)"
                );
            }
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment contentAlignment = alignmentCompanion.getCenter();
            Modifier.Companion companion = Modifier.Companion;
            // The Box modifier chain: fillMaxSize(1f), then a background that compose.Bridge
            // builds from MaterialTheme's colors and a rectangle shape, then clipToBounds.
            // Clipping comes last, so children cannot draw outside the filled area.
            Modifier modifier = ClipKt.clipToBounds(
                    compose.Bridge.background(
                            SizeKt.fillMaxSize(companion, 1.0f),
                            compose.Bridge.colorsPrimaryVariant(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)),
                            RectangleShapeKt.getRectangleShape()
                    )
            );
            // Box layout node that hosts the menu button and the form
            $composer.startReplaceableGroup(733328855);
            // Passed to rememberBoxMeasurePolicy with center alignment. false means children do
            // not receive the Box's minimum constraints.
            boolean forceMatchParent = false;
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(
                    contentAlignment,
                    forceMatchParent,
                    $composer,
                    6
            );
            // Reads density, layout direction and view configuration from composition locals. The
            // new layout node then gets the values in effect at this point of the tree.
            $composer.startReplaceableGroup(-1323940314);
            Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = $composer.consume(
                    CompositionLocalsKt.getLocalLayoutDirection()
            );
            ViewConfiguration viewConfiguration = $composer.consume(
                    CompositionLocalsKt.getLocalViewConfiguration()
            );
            ComposeUiNode.Companion layoutNodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = layoutNodeCompanion.getConstructor();

            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf =
                    LayoutKt.materializerOf(modifier);
            // Layout nodes can only be emitted under an Applier. When there is none,
            // invalidApplier reports it before any node is created.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();
            // On first composition (inserting), a node is created with the ComposeUiNode
            // constructor. On recomposition, the node already at this slot is reused.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }

            // Reusing is switched off only around the four property updates below and back on
            // before the modifier is materialized. Keep this pairing intact.
            $composer.disableReusing();
            Composer boxComposer = compose.Bridge.updaterConstructor($composer);
            // Measure policy, density, layout direction and view configuration are set through the
            // ComposeUiNode setters. The Column below repeats the same sequence.
            compose.Bridge.updaterSet(
                    boxComposer,
                    rememberBoxMeasurePolicy,
                    layoutNodeCompanion.getSetMeasurePolicy()
            );
            compose.Bridge.updaterSet(
                    boxComposer,
                    density,
                    layoutNodeCompanion.getSetDensity()
            );
            compose.Bridge.updaterSet(
                    boxComposer,
                    layoutDirection,
                    layoutNodeCompanion.getSetLayoutDirection()
            );
            compose.Bridge.updaterSet(
                    boxComposer,
                    viewConfiguration,
                    layoutNodeCompanion.getSetViewConfiguration()
            );

            $composer.enableReusing();
            // Materializes the modifier chain onto the node. This must follow node creation and
            // precede the content group opened next.
            materializerOf.invoke(
                    compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer)),
                    $composer,
                    0
            );
            // Content group for the Box's children. It stays open until the closing sequence at
            // the end of the composed branch.
            $composer.startReplaceableGroup(2058660585);

            BoxScope boxScopeInstance = BoxScopeInstance.INSTANCE;
            $composer.startReplaceableGroup(1157296644);
            boolean $dirty = $composer.changed(component);
            // rememberedValue returns Composer.Companion.getEmpty() when nothing has been stored
            // at this slot yet.
            Object menuAction = $composer.rememberedValue();
            // A new menu reference is built only when the component changed or the slot is empty.
            // Otherwise the IconButton receives the same object as before.
            if ($dirty || menuAction == Composer.Companion.getEmpty()) {
                // Function reference to Screen.onMenu, bound to the component given at creation.
                // invoke forwards the click and returns Unit.
                final class OnMenuClick extends FunctionReferenceImpl implements Function0 {
                    OnMenuClick(Object receiver) {
                        super(0, receiver, Screen.class, "onMenu", "onMenu()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        dispatchMenu();
                        return Unit.INSTANCE;
                    }

                    public final void dispatchMenu() {
                        ((Screen) this.receiver).onMenu();
                    }
                }

                OnMenuClick onMenuAction = new OnMenuClick(component);
                $composer.updateRememberedValue(onMenuAction);
                menuAction = onMenuAction;
            }

            $composer.endReplaceableGroup();
            // BoxScope.align pins the button to the Box's top-start corner.
            Modifier menuModifier = boxScopeInstance.align(companion, alignmentCompanion.getTopStart());
            // The horizontal padding is converted at once. The vertical value stays a raw 8 and
            // passes through compose.Bridge.dp at each use: here for the button and again for both
            // spacer heights.
            float paddingHorizontal = compose.Bridge.dp(4);
            float paddingVertical = 8;
            // The content argument is the shared singleton from AuthorizationSingletons, so its
            // identity never changes between recompositions.
            IconButtonKt.IconButton(
                    (Function0<Unit>) menuAction,
                    compose.Bridge.padding(menuModifier, paddingHorizontal, compose.Bridge.dp(paddingVertical)),
                    false,
                    null,
                    AuthorizationSingletons.instance.getMenuIcon(),
                    $composer,
                    24576,
                    12
            );

            // Emitted after the menu button and before the Column. A Box stacks later children
            // above earlier ones, so this sits between the button and the form.
            AuthorizationBackground.authorizationBackground($composer, 0);

            // Column layout node with the login form
            Alignment.Horizontal horizontalAlignment = alignmentCompanion.getCenterHorizontally();
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            // The Column's width is its children's minimum intrinsic width, so it is only as wide
            // as the widest child needs at minimum.
            Modifier intrinsicModifier = IntrinsicKt.width(
                    companion,
                    IntrinsicSize.Min
            );
            // Column layout node, built with the same group-and-node sequence as the Box and
            // nested inside the Box's content group.
            $composer.startReplaceableGroup(-483455358);
            // Children are centered vertically by the arrangement and horizontally by the
            // alignment.
            MeasurePolicy measurePolicy =
                    ColumnKt.columnMeasurePolicy(
                            verticalArrangement,
                            horizontalAlignment,
                            $composer,
                            54
                    );

            $composer.startReplaceableGroup(-1323940314);
            Density layoutDensity = $composer.consume(
                    CompositionLocalsKt.getLocalDensity()
            );
            LayoutDirection layoutDirectionScope = $composer.consume(
                    CompositionLocalsKt.getLocalLayoutDirection()
            );
            ViewConfiguration viewConfigurationScope = $composer.consume(
                    CompositionLocalsKt.getLocalViewConfiguration()
            );
            ComposeUiNode.Companion layoutNodeCompanionScope = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = layoutNodeCompanionScope.getConstructor();

            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializer =
                    LayoutKt.materializerOf(intrinsicModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            $composer.disableReusing();

            Composer columnComposerScope = compose.Bridge.updaterConstructor($composer);
            compose.Bridge.updaterSet(
                    columnComposerScope,
                    measurePolicy,
                    layoutNodeCompanionScope.getSetMeasurePolicy()
            );
            compose.Bridge.updaterSet(
                    columnComposerScope,
                    layoutDensity,
                    layoutNodeCompanionScope.getSetDensity()
            );
            compose.Bridge.updaterSet(
                    columnComposerScope,
                    layoutDirectionScope,
                    layoutNodeCompanionScope.getSetLayoutDirection()
            );
            compose.Bridge.updaterSet(
                    columnComposerScope,
                    viewConfigurationScope,
                    layoutNodeCompanionScope.getSetViewConfiguration()
            );

            $composer.enableReusing();
            modifierMaterializer.invoke(
                    compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer)),
                    $composer,
                    0
            );
            $composer.startReplaceableGroup(2058660585);

            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;

            // Captured by the login action, so focus can be cleared before component.goBack()
            // runs.
            FocusManager focusManager = $composer.consume(
                    CompositionLocalsKt.getLocalFocusManager()
            );

            // Login action: clears focus with force set to false, then calls component.goBack().
            // Both the button and the text field's keyboard action use it.
            final class OnLoginClick extends Lambda implements Function0 {
                OnLoginClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    dispatchLogin();
                    return Unit.INSTANCE;
                }

                public final void dispatchLogin() {
                    focusManager.clearFocus(false);
                    component.goBack();
                }
            }

            $composer.startReplaceableGroup(-492369756);
            Object onLoginClickAction = $composer.rememberedValue();
            // There is no key here, so the action is created only on the first composition at this
            // position. Later recompositions keep the instance with the component and focus
            // manager captured then.
            if (onLoginClickAction == Composer.Companion.getEmpty()) {
                OnLoginClick loginWrapper = new OnLoginClick();
                $composer.updateRememberedValue(loginWrapper);
                onLoginClickAction = loginWrapper;
            }

            $composer.endReplaceableGroup();
            Function0<Unit> onLoginClick = (Function0<Unit>) onLoginClickAction;

            // Subscribed to component.observePassword(); this State supplies the text field's
            // value below.
            State<String> usernameState =
                    SubscribeAsStateKt.subscribeAsState(component.observePassword(), null, $composer, 8, 1);
            // Placed first in the Column, above the text field. getItems2() is read on every
            // composition, and UserDropDown skips when the composer reports that value unchanged.
            UserDropDown(
                    component.getItems2(),
                    $composer,
                    0
            );
            // Read by the text field through a provider lambda rather than as a plain value.
            State<Boolean> visibleState =
                    SubscribeAsStateKt.subscribeAsState(component.observeVisible(), null, $composer, 8, 1);

            // Resolved through LocalizationKt.localize with an empty argument array.
            String usernameLabel = LocalizationKt.localize(
                    KeyRegistry.instance.getUsernameLabel(),
                    new Object[0],
                    $composer,
                    72
            );
            int singleLine = compose.Bridge.textAlignCenter();

            long textColor = compose.Bridge.colorWhite();
            long labelColor = compose.Bridge.colorWhite();

            // Function reference to Screen.onPasswordChange that rejects a null string before
            // forwarding. Unlike the remembered callbacks, it is created anew on every
            // composition.
            final class PasswordChangeLambda extends FunctionReferenceImpl implements Function1 {
                PasswordChangeLambda(Object receiver) {
                    super(1, receiver, Screen.class, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0);
                }

                @Override
                public Object invoke(Object o1) {
                    onPasswordEdited((String) o1);
                    return Unit.INSTANCE;
                }

                public final void onPasswordEdited(String p0) {
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    ((Screen) this.receiver).onPasswordChange(p0);
                }
            }

            // Passed as the field's value-change callback, so every edit reaches
            // component.onPasswordChange.
            PasswordChangeLambda onUsernameChange = new PasswordChangeLambda(component);
            int imeActionArg = compose.Bridge.keyboardTypePassword();
            // Cached against onLoginClick. That object is itself remembered without a key, so this
            // lambda is normally built only once.
            $composer.startReplaceableGroup(1157296644);
            boolean usernameImeChanged = $composer.changed(onLoginClick);
            Object usernameKeyboardAction = $composer.rememberedValue();
            if (usernameImeChanged || usernameKeyboardAction == Composer.Companion.getEmpty()) {
                // Null-checks its KeyboardActionScope and otherwise ignores it, then runs
                // onLoginClick.
                final class UsernameFieldConfig extends Lambda implements Function1 {
                    UsernameFieldConfig() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o1) {
                        configureField((KeyboardActionScope) o1);
                        return Unit.INSTANCE;
                    }

                    public final void configureField(KeyboardActionScope $this$UnderlineTextField) {
                        Intrinsics.checkNotNullParameter($this$UnderlineTextField, "$this$$receiver");
                        onLoginClick.invoke();
                    }
                }
                UsernameFieldConfig usernameFieldConfig = new UsernameFieldConfig();
                $composer.updateRememberedValue(usernameFieldConfig);
                usernameKeyboardAction = usernameFieldConfig;
            }
            $composer.endReplaceableGroup();
            Function1<KeyboardActionScope, Unit> usernameKeyboard =
                    (Function1<KeyboardActionScope, Unit>) usernameKeyboardAction;
            // Only the third handler is set. In the KeyboardActions parameter order that is
            // onNext, so the Next key runs the login action, and the other handlers stay null.
            KeyboardActions usernameTextFieldConfig = new KeyboardActions(
                    null,
                    null,
                    usernameKeyboard,
                    null,
                    null,
                    null
            );
            int editableValue = compose.Bridge.imeActionNext();
            $composer.startReplaceableGroup(1157296644);
            // The visibility toggle is cached against the component, like the menu action.
            boolean switchChanged = $composer.changed(component);
            Object switchAction = $composer.rememberedValue();
            if (switchChanged || switchAction == Composer.Companion.getEmpty()) {
                // Function reference to Screen.onSwitchVisibility, bound to the component given at
                // creation.
                final class VisibilityToggleLambda extends FunctionReferenceImpl implements Function0 {
                    VisibilityToggleLambda(Object receiver) {
                        super(0, receiver, Screen.class, "onSwitchVisibility", "onSwitchVisibility()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        dispatchVisibility();
                        return Unit.INSTANCE;
                    }

                    public final void dispatchVisibility() {
                        ((Screen) this.receiver).onSwitchVisibility();
                    }
                }

                VisibilityToggleLambda visibilityAction = new VisibilityToggleLambda(component);
                $composer.updateRememberedValue(visibilityAction);
                switchAction = visibilityAction;
            }

            $composer.endReplaceableGroup();
            // Held as a KFunction and cast back to Function0 at the call; the reference object
            // implements both.
            KFunction onSwitchVisibility = (KFunction) switchAction;
            $composer.startReplaceableGroup(1157296644);
            // Keyed on the State object rather than its value. The lambda reads
            // usernameState.getValue() each time it is called, so new text reaches the field
            // without rebuilding the lambda.
            boolean textChanged = $composer.changed(usernameState);
            Object textValue = $composer.rememberedValue();
            if (textChanged || textValue == Composer.Companion.getEmpty()) {
                final class UsernameTextLambda extends Lambda<String> implements Function0<String> {
                    UsernameTextLambda() {
                        super(0);
                    }

                    @Override
                    public final String invoke() {
                        return usernameState.getValue();
                    }
                }

                UsernameTextLambda usernameText = new UsernameTextLambda();
                $composer.updateRememberedValue(usernameText);
                textValue = usernameText;
            }

            $composer.endReplaceableGroup();
            Function0<String> usernameTextProvider = (Function0<String>) textValue;

            $composer.startReplaceableGroup(1157296644);
            // Same pattern for visibility: keyed on the State object, and its current value is
            // read on each call.
            boolean visibilityChanged = $composer.changed(visibleState);
            Object visibilityProvider = $composer.rememberedValue();
            if (visibilityChanged || visibilityProvider == Composer.Companion.getEmpty()) {
                final class PasswordVisibleLambda extends Lambda<Boolean> implements Function0<Boolean> {
                    PasswordVisibleLambda() {
                        super(0);
                    }

                    @Override
                    public final Boolean invoke() {
                        return visibleState.getValue();
                    }
                }

                PasswordVisibleLambda passwordVisible = new PasswordVisibleLambda();
                $composer.updateRememberedValue(passwordVisible);
                visibilityProvider = passwordVisible;
            }

            $composer.endReplaceableGroup();

            // Value and visibility are read lazily through the providers. Edits go to
            // onPasswordChange, and the keyboard actions and the visibility toggle go to the
            // cached lambdas; the trailing integers are this call's change and default flags.
            UnderlineTextFieldKt.UnderlineTextField(
                    usernameTextProvider,
                    onUsernameChange,
                    null,
                    singleLine,
                    null,
                    usernameLabel,
                    (Function0<Boolean>) visibilityProvider,
                    labelColor,
                    textColor,
                    imeActionArg,
                    usernameTextFieldConfig,
                    editableValue,
                    (Function0) onSwitchVisibility,
                    false,
                    null,
                    false,
                    null,
                    null,
                    false,
                    false,
                    0,
                    $composer,
                    918552576,
                    48,
                    0,
                    2088980
            );

            // Height is compose.Bridge.dp(8), the same vertical value used for the menu button
            // padding.
            SpacerKt.Spacer(
                    compose.Bridge.height(companion, compose.Bridge.dp(paddingVertical)),
                    $composer,
                    6
            );

            // Checkbox state from component.observeRememberPassword(). It is unwrapped to a
            // primitive at the call below.
            State<Boolean> rememberState = SubscribeAsStateKt.subscribeAsState(component.observeRememberPassword(), null, $composer, 8, 1);
            // Function reference to Screen.onRememberPassword that unboxes its argument, so a null
            // Boolean would throw NullPointerException. It is rebuilt on every composition.
            final class RememberChangeLambda extends FunctionReferenceImpl implements Function1 {
                RememberChangeLambda(Object receiver) {
                    super(1, receiver, Screen.class, "onRememberPassword", "onRememberPassword(Z)V", 0);
                }

                @Override
                public Object invoke(Object o1) {
                    onRememberChanged(((Boolean) o1).booleanValue());
                    return Unit.INSTANCE;
                }

                public final void onRememberChanged(boolean p0) {
                    ((Screen) this.receiver).onRememberPassword(p0);
                }
            }

            RememberChangeLambda onRememberChange = new RememberChangeLambda(component);
            String rememberLabel = LocalizationKt.localize(
                    KeyRegistry.instance.getRememberLabel(),
                    new Object[0],
                    $composer,
                    72
            );
            // The checkbox gets the boolean as read during this composition. A change in
            // rememberState invalidates this scope, and the next pass supplies the new value.
            AuthorizationCheckbox.authorizationCheckbox(
                    rememberLabel,
                    unwrapBoolean(rememberState),
                    onRememberChange,
                    $composer,
                    0
            );

            SpacerKt.Spacer(
                    compose.Bridge.height(companion, compose.Bridge.dp(paddingVertical)),
                    $composer,
                    6
            );

            // Login button in the Column scope, labelled from the login key and firing the same
            // onLoginClick as the Next keyboard action.
            AuthorizationButton.authorizationButton(
                    columnScopeInstance,
                    LocalizationKt.localize(
                            KeyRegistry.instance.getLoginLabel(),
                            new Object[0],
                            $composer,
                            72
                    ),
                    onLoginClick,
                    $composer,
                    0b00000000000000000000000110000110
            );

            // Closes the Column's content group, its node and its two layout groups, then the
            // Box's, in reverse of the order they were opened. Dropping or reordering any of these
            // leaves the composer's groups unbalanced.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped: the composer leaves this group's previous content as it was.
            $composer.skipToGroupEnd();
        }

        // Non-null when the group can be invalidated. The registered lambda then recomposes the
        // screen with the same component.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class ScreenContentLambda extends Lambda implements Function2 {
                ScreenContentLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    renderScreen((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Re-enters UserAuthorizationScreen with the new composer and the original flags
                 * with bit 0 set, so the restarted call is forced rather than skipped.
                 */
                public final void renderScreen(Composer nextComposer, int nextChanged) {
                    UserAuthorizationScreen(
                            component,
                            nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1)
                    );
                }
            }

            endRestartGroup.updateScope(new ScreenContentLambda());
        }
    }

    /**
     * Unboxes the State's Boolean; a null value would throw NullPointerException.
     */
    private static final boolean unwrapBoolean(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * Read-only drop-down field for a SelectionState: shows its text in a text field and calls
     * toggleFlag on tap, hosted by DropdownHolder. It uses the same change-flag and skip logic as
     * the screen, with items in bits 1-3.
     */
    private static final void UserDropDown(SelectionState<?> items, Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(-183795647);
        int dirty = $changed;
        if ((($changed & 14) == 0)) {
            dirty |= $composer.changed(items) ? 4 : 2;
        }

        if ((((dirty & 11) != 2) || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -183795647,
                        dirty,
                        -1,
                        "by.altavia.smartx.android.ui.authorization.user" +
                                ".UserDropDown (UserAuthorizationScreen.kt:94)"
                );
            }
            // Subscribes to items.getText(); the item content lambda below captures the resulting
            // State.
            State textState = SubscribeAsStateKt.subscribeAsState(items.getText(), null, $composer, 8, 1);

            // Content for DropdownHolder's item slot. It receives a modifier from DropdownHolder
            // and applies it to the text field.
            class DropDownItemContent extends Lambda implements Function3 {
                DropDownItemContent() {
                    super(3);
                }

                public final void renderDropDownItem(Modifier it, Composer itemComposer, int itemChanged) {
                    String tag = "by.altavia.smartx.android.ui.authorization.user" +
                            ".UserDropDown.<anonymous> (UserAuthorizationScreen.kt:96)";

                    Intrinsics.checkNotNullParameter(it, "it");
                    // The same per-parameter check as the outer composables, here for the modifier
                    // argument.
                    if ((itemChanged & 14) == 0) {
                        itemChanged |= itemComposer.changed(it) ? 4 : 2;
                    }

                    // Skips only when the masked bits equal 18, which needs both the modifier slot
                    // and the caller's bits to report no change, and the composer is skipping.
                    if ((itemChanged & 91) == 18 && itemComposer.getSkipping()) {
                        itemComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1431645004, itemChanged, -1, tag);
                        }
                        int maxLines = compose.Bridge.textAlignCenter();
                        Color.Companion colorCompanion = Color.Companion;
                        long textColor = compose.Bridge.colorWhite();
                        long labelColor = compose.Bridge.colorWhite();
                        SelectionState<?> itemsState = items;
                        itemComposer.startReplaceableGroup(1157296644);
                        boolean onTapChanged = itemComposer.changed(itemsState);
                        Object onTapValue = itemComposer.rememberedValue();
                        // The tap reference is keyed on items, so a new one is built only when
                        // items changes.
                        if (onTapChanged || onTapValue == Composer.Companion.getEmpty()) {
                            onTapValue = new TapReference(itemsState);
                            itemComposer.updateRememberedValue(onTapValue);
                        }
                        itemComposer.endReplaceableGroup();

                        KFunction onTapAction = (KFunction) onTapValue;
                        State<String> updatedTextState = textState;
                        itemComposer.startReplaceableGroup(1157296644);
                        boolean updatedTextChanged = itemComposer.changed(updatedTextState);
                        Object updatedTextValue = itemComposer.rememberedValue();
                        // Keyed on the State object, so the provider survives value changes and
                        // reads the latest text when called.
                        if (updatedTextChanged || updatedTextValue == Composer.Companion.getEmpty()) {
                            updatedTextValue = new TextStateProvider(updatedTextState);
                            itemComposer.updateRememberedValue(updatedTextValue);
                        }
                        itemComposer.endReplaceableGroup();

                        // The change callback is a no-op, so typing cannot alter the shown text,
                        // while taps go to onTapAction. The flag expression moves the modifier's
                        // bits 1-3 to bits 7-9, the slot of the third argument: itemChanged 4
                        // becomes 256.
                        UnderlineTextFieldKt.UnderlineTextField(
                                (Function0) updatedTextValue,
                                IgnoreTextChange.instance,
                                it,
                                maxLines,
                                null,
                                null,
                                null,
                                textColor,
                                labelColor,
                                0,
                                null,
                                0,
                                null,
                                false,
                                null,
                                false,
                                (Function0) onTapAction,
                                null,
                                false,
                                false,
                                0,
                                itemComposer,
                                (itemChanged << 6) & 896 | 0x6c00030,
                                0,
                                0,
                                2031216
                        );
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    renderDropDownItem((Modifier) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }

            // Wrapped with key 1431645004 and tracking enabled, so the composer can restart this
            // content on its own; the key matches its trace event.
            Function3 itemContent = (Function3) ComposableLambdaKt.composableLambda(
                    $composer,
                    1431645004,
                    true,
                    new DropDownItemContent()
            );

            // Shifting dirty left by 3 and masking with 112 moves items' change bits into the
            // second argument's slot (bits 4-6): dirty 4 becomes 32.
            DropdownHolderKt.DropdownHolder(
                    null,
                    items,
                    itemContent,
                    $composer,
                    0x180 | (((dirty << 3) & 112)),
                    1
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class DropDownContentLambda extends Lambda implements Function2 {
                DropDownContentLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    renderDropDownContent((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Restarts through UserDropDownDisplay, which forwards to UserDropDown with the
                 * same items and bit 0 set.
                 */
                public final void renderDropDownContent(Composer nextComposer, int nextChanged) {
                    UserDropDownDisplay(items, nextComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }

            endRestartGroup.updateScope(new DropDownContentLambda());
        }
    }

    /**
     * Public entry point that only forwards to the private UserDropDown.
     */
    public static final void UserDropDownDisplay(SelectionState items, Composer composer, int $changed) {
        UserDropDown(items, composer, $changed);
    }

    // Reference to SelectionState.onTap used as the drop-down field's click action
    private static final class TapReference extends FunctionReferenceImpl implements Function0 {
        /**
         * Calls toggleFlag on the SelectionState it was built with. The drop-down keeps one
         * instance until items changes.
         */
        TapReference(Object receiver) {
            super(0, receiver, SelectionState.class, "toggleFlag", "toggleFlag()V", 0);
        }

        @Override
        public Object invoke() {
            dispatchTap();
            return Unit.INSTANCE;
        }

        public final void dispatchTap() {
            ((SelectionState) this.receiver).toggleFlag();
        }
    }

    /**
     * Reads the drop-down's text State at call time, so the field shows the latest value without
     * needing a new provider.
     */
    private static final class TextStateProvider extends Lambda<String> implements Function0<String> {
        final State<String> textState;

        TextStateProvider(State<String> textState) {
            super(0);
            this.textState = textState;
        }

        @Override
        public final String invoke() {
            return textState.getValue();
        }
    }

    // The drop-down field is read-only, so text changes are ignored
    private static final class IgnoreTextChange extends Lambda implements Function1 {
        /**
         * Shared stateless instance, so the same callback object is passed on every composition.
         */
        static final IgnoreTextChange instance = new IgnoreTextChange();

        IgnoreTextChange() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            consume((String) o);
            return Unit.INSTANCE;
        }

        /**
         * Only checks that the argument is non-null; the text itself is discarded.
         */
        public final void consume(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }
    }
}
