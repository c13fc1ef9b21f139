/*
 * Builds the token authorization screen for a PinView component: a full-size box holding a menu
 * button, a shared background, a centered column and a change-PIN link. The column holds the PIN
 * field, a remember-PIN checkbox and a continue button. User actions go back to the PinView
 * through onMenu, onPinChange, onSwitchVisibility, onRememberPin, onContinue and onChangePin. The
 * PIN text, its visibility and the remember flag come in from the component as subscribed state.
 * Callbacks are cached in composer slots keyed on the objects they capture, and a restart group
 * lets Compose re-run the screen on its own.
 */
package ui.authorization.token;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.pin.PinView;

import app.db.KeyRegistry;

import common.AuthorizationBackground;
import common.AuthorizationButton;
import common.AuthorizationCheckbox;

import app.ui.common.UnderlineTextFieldKt;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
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

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.reflect.KFunction;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;
import app.ui.ext.LocalizationKt;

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

import kotlin.Unit;

import androidx.compose.ui.focus.FocusManager;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardType;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;

import androidx.compose.material.IconButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

public final class TokenAuthorizationScreenKt {
   /**
    * changed carries the caller's change flags for pinView and is widened into dirty before the
    * method decides whether the body can be skipped.
    */
   public static final void TokenAuthorizationScreen(final PinView pinView, Composer composer, final int changed) {
      int dirty = changed;
      // Fails at once on a null component, reporting it under the name component, before any group
      // is opened.
      Intrinsics.checkNotNullParameter(pinView, "component");
      // Opens the restart group that endRestartGroup closes further down on both the skip path and
      // the compose path. The key -1725615653 identifies this function in the slot table and in
      // tracing.
      Composer screenComposer = composer.startRestartGroup(-1725615653);
      byte flag;
      // When the caller left the bits of mask 14 at zero, it did not say whether pinView changed,
      // so the composer compares pinView with the previous value. It adds 4 to dirty for a changed
      // component and 2 for an unchanged one.
      if ((changed & 14) == 0) {
         if (screenComposer.changed(pinView)) {
            flag = 4;
         } else {
            flag = 2;
         }

         dirty |= flag;
      }

      // The body is skipped when dirty & 11 equals 2 and the composer allows skipping. For
      // example, dirty = 2 (pinView unchanged) gives 2 and can skip, while dirty = 4 (pinView
      // changed) gives 0 and runs the body.
      if ((dirty & 11) == 2 && screenComposer.getSkipping()) {
         screenComposer.skipToGroupEnd();
      } else {
         // Trace events are recorded only while a trace is active. The matching traceEventEnd sits
         // in the same branch, so a skipped run emits no trace.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1725615653, dirty, -1, "by.altavia.smartx.android.ui.authorization.token.TokenAuthorizationScreen (TokenAuthorizationScreen.kt:36)");
         }

         // Outer box: full-size background holding the menu button, the form and the change-pin link
         Alignment.Companion alignment = Alignment.Companion;
         Alignment boxAlignment = alignment.getCenter();
         Modifier.Companion modifier = Modifier.Companion;
         // The chain fills the available size, paints the current MaterialTheme primaryVariant
         // color over a rectangle, and then clips all drawing to the box bounds.
         Modifier boxModifier = ClipKt.clipToBounds(compose.Bridge.background(SizeKt.fillMaxSize(modifier, 1.0F), compose.Bridge.colorsPrimaryVariant(MaterialTheme.INSTANCE.getColors(screenComposer, MaterialTheme.$stable)), RectangleShapeKt.getRectangleShape()));
         screenComposer.startReplaceableGroup(733328855);
         // Center alignment applies to children that do not align themselves; the menu button and
         // the change-PIN link override it with align.
         MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, screenComposer, 6);
         screenComposer.startReplaceableGroup(-1323940314);
         // Density, layout direction and view configuration are read from composition locals here
         // and written onto the box node below.
         Density density = screenComposer.consume(CompositionLocalsKt.getLocalDensity());
         LayoutDirection layoutDirection = screenComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ViewConfiguration viewConfiguration = screenComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0<ComposeUiNode> boxFactory = node.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(boxModifier);
         // invalidApplier is called when the composer's applier is not an Applier, before any node
         // is emitted.
         if (!(screenComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         // A node is created on first insertion; otherwise the existing node in this slot is used.
         // This startReusableNode pairs with the endNode near the end of the method.
         screenComposer.startReusableNode();
         if (screenComposer.getInserting()) {
            screenComposer.createNode(boxFactory);
         } else {
            screenComposer.useNode();
         }

         // The four property writes sit between disableReusing and enableReusing and finish before
         // the box modifier is materialized onto the node.
         screenComposer.disableReusing();
         Composer boxUpdater = compose.Bridge.updaterConstructor(screenComposer);
         compose.Bridge.updaterSet(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
         compose.Bridge.updaterSet(boxUpdater, density, node.getSetDensity());
         compose.Bridge.updaterSet(boxUpdater, layoutDirection, node.getSetLayoutDirection());
         compose.Bridge.updaterSet(boxUpdater, viewConfiguration, node.getSetViewConfiguration());
         screenComposer.enableReusing();
         boxContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(screenComposer)), screenComposer, 0);
         screenComposer.startReplaceableGroup(2058660585);
         BoxScope boxScope = BoxScopeInstance.INSTANCE;
         // Remembers a bound reference to pinView.onMenu. It is rebuilt only when pinView differs
         // from the last composition or the slot is still empty, so the IconButton gets the same
         // callback object across recompositions.
         screenComposer.startReplaceableGroup(1157296644);
         boolean menuChanged = screenComposer.changed(pinView);
         Object menuValue = screenComposer.rememberedValue();
         if (menuChanged || menuValue == Composer.Companion.getEmpty()) {
            final class OnMenuReference extends FunctionReferenceImpl implements Function0 {
               OnMenuReference(Object receiver) {
                  super(0, receiver, PinView.class, "onMenu", "onMenu()V", 0);
               }

               @Override
               public Object invoke() {
                  callOnMenu();
                  return Unit.INSTANCE;
               }

               public final void callOnMenu() {
                  ((PinView)this.receiver).onMenu();
               }
            }
            menuValue = new OnMenuReference(pinView);
            screenComposer.updateRememberedValue(menuValue);
         }

         screenComposer.endReplaceableGroup();
         Function0 menuAction = (Function0)menuValue;
         Modifier menuModifier = boxScope.align(modifier, alignment.getTopStart());
         // The menu button sits at the top start with 4 dp and 8 dp padding. spacing stays a raw 8
         // and is turned into dp at each use, including both spacers in the column.
         float horizontalPadding = compose.Bridge.dp(4);
         float spacing = 8;
         // The content is the shared menu icon lambda from ComposableSingletons, so the same
         // lambda instance is passed on every composition.
         IconButtonKt.IconButton(
            menuAction,
            compose.Bridge.padding(menuModifier, horizontalPadding, compose.Bridge.dp(spacing)),
            false,
            null,
            ComposableSingletons.INSTANCE.getMenuButtonLambda(),
            screenComposer,
            24576,
            12
         );
         AuthorizationBackground.authorizationBackground(screenComposer, 0);

         // Centered column with the pin field, the remember-pin checkbox and the continue button
         Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
         Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getCenter();
         // Intrinsic minimum width sizes the column to the minimum intrinsic width of its children
         // rather than to the width of the box.
         Modifier columnModifier = IntrinsicKt.width(modifier, IntrinsicSize.Min);
         // The column repeats the box's sequence: open groups, create or reuse the node, write the
         // locals and materialize the modifier. Its groups are closed in reverse order right after
         // the continue button.
         screenComposer.startReplaceableGroup(-483455358);
         MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, screenComposer, 54);
         screenComposer.startReplaceableGroup(-1323940314);
         Density columnDensity = screenComposer.consume(CompositionLocalsKt.getLocalDensity());
         LayoutDirection columnLayoutDirection = screenComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ViewConfiguration columnViewConfiguration = screenComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         Function0<ComposeUiNode> columnFactory = node.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
         if (!(screenComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         screenComposer.startReusableNode();
         if (screenComposer.getInserting()) {
            screenComposer.createNode(columnFactory);
         } else {
            screenComposer.useNode();
         }

         screenComposer.disableReusing();
         Composer columnUpdater = compose.Bridge.updaterConstructor(screenComposer);
         compose.Bridge.updaterSet(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
         compose.Bridge.updaterSet(columnUpdater, columnDensity, node.getSetDensity());
         compose.Bridge.updaterSet(columnUpdater, columnLayoutDirection, node.getSetLayoutDirection());
         compose.Bridge.updaterSet(columnUpdater, columnViewConfiguration, node.getSetViewConfiguration());
         screenComposer.enableReusing();
         columnContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(screenComposer)), screenComposer, 0);
         screenComposer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The PIN text and the visibility flag are subscribed as Compose State, so reads of them
         // during composition are invalidated when the component emits a new value.
         final State<String> pinState = SubscribeAsStateKt.subscribeAsState(pinView.getPinFlow(), null, screenComposer, 8, 1);
         final State<Boolean> visibleState = SubscribeAsStateKt.subscribeAsState(pinView.isVisible(), null, screenComposer, 8, 1);
         // The focus manager is captured here so that submitting clears focus before the component
         // is told to continue.
         final FocusManager focusManager = screenComposer.consume(CompositionLocalsKt.getLocalFocusManager());
         // The submit action is created only when the slot is empty, with no key check, so it
         // keeps the focusManager and pinView captured on first composition for as long as this
         // slot lives. The keyboard action and the continue button both use it.
         screenComposer.startReplaceableGroup(-492369756);
         Object submitValue = screenComposer.rememberedValue();
         Composer.Companion composerCompanion = Composer.Companion;
         if (submitValue == composerCompanion.getEmpty()) {
            final class SubmitLambda extends Lambda implements Function0 {
               SubmitLambda() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  submit();
                  return Unit.INSTANCE;
               }

               public final void submit() {
                  focusManager.clearFocus(false);
                  pinView.onContinue();
               }
            }
            submitValue = new SubmitLambda();
            screenComposer.updateRememberedValue(submitValue);
         }

         screenComposer.endReplaceableGroup();
         final Function0 submitAction = (Function0)submitValue;
         KeyRegistry strings = KeyRegistry.INSTANCE;
         String pinHint = LocalizationKt.localize(strings.getPinHint(), new Object[0], screenComposer, 72);
         int textAlign = compose.Bridge.textAlignCenter();
                  long accentColor = compose.Bridge.colorWhite();
         long textColor = compose.Bridge.colorWhite();
         // This bound reference to pinView.onPinChange is not remembered, so the text field gets a
         // new instance on each composition. Its null check rejects a null string from the field.
         final class OnPinChangeReference extends FunctionReferenceImpl implements Function1 {
            OnPinChangeReference(Object receiver) {
               super(1, receiver, PinView.class, "onPinChange", "onPinChange(Ljava/lang/String;)V", 0);
            }

            @Override
            public Object invoke(Object value) {
               callOnPinChange((String)value);
               return Unit.INSTANCE;
            }

            public final void callOnPinChange(String p0) {
               Intrinsics.checkNotNullParameter(p0, "p0");
               ((PinView)this.receiver).onPinChange(p0);
            }
         }
         OnPinChangeReference onPinChange = new OnPinChangeReference(pinView);
         int keyboardType = compose.Bridge.keyboardTypeNumberPassword();
         // The keyboard action wrapper is keyed on submitAction. Since submitAction comes from a
         // slot filled once, this wrapper is normally created only once as well.
         screenComposer.startReplaceableGroup(1157296644);
         boolean submitChanged = screenComposer.changed(submitAction);
         Object keyboardActionValue = screenComposer.rememberedValue();
         if (submitChanged || keyboardActionValue == composerCompanion.getEmpty()) {
            final class KeyboardActionLambda extends Lambda implements Function1 {
               KeyboardActionLambda() {
                  super(1);
               }

               @Override
               public Object invoke(Object scope) {
                  handle((KeyboardActionScope)scope);
                  return Unit.INSTANCE;
               }

               public final void handle(KeyboardActionScope $this$$receiver) {
                  Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
                  submitAction.invoke();
               }
            }
            keyboardActionValue = new KeyboardActionLambda();
            screenComposer.updateRememberedValue(keyboardActionValue);
         }

         screenComposer.endReplaceableGroup();
         Function1 keyboardAction = (Function1)keyboardActionValue;
         // keyboardAction fills the third KeyboardActions slot, which Compose uses for the Next
         // action, matching the imeActionNext value passed alongside it. Pressing that key
         // therefore submits just as the continue button does.
         KeyboardActions keyboardActions = new KeyboardActions(null, null, keyboardAction, null, null, null);
         int imeAction = compose.Bridge.imeActionNext();
         // The visibility toggle is a reference to pinView.onSwitchVisibility and is rebuilt only
         // when pinView changes. It is stored as a KFunction and cast back to Function0 for the
         // text field.
         screenComposer.startReplaceableGroup(1157296644);
         boolean visibilityChanged = screenComposer.changed(pinView);
         Object visibilityValue = screenComposer.rememberedValue();
         if (visibilityChanged || visibilityValue == composerCompanion.getEmpty()) {
            final class OnSwitchVisibilityReference extends FunctionReferenceImpl implements Function0 {
               OnSwitchVisibilityReference(Object receiver) {
                  super(0, receiver, PinView.class, "onSwitchVisibility", "onSwitchVisibility()V", 0);
               }

               @Override
               public Object invoke() {
                  callOnSwitchVisibility();
                  return Unit.INSTANCE;
               }

               public final void callOnSwitchVisibility() {
                  ((PinView)this.receiver).onSwitchVisibility();
               }
            }
            visibilityValue = new OnSwitchVisibilityReference(pinView);
            screenComposer.updateRememberedValue(visibilityValue);
         }

         screenComposer.endReplaceableGroup();
         KFunction switchVisibility = (KFunction)visibilityValue;
         // The PIN value and the visibility flag reach the text field as providers that read their
         // State only when called. Each provider is keyed on its State object, so a new
         // subscription yields a new provider.
         screenComposer.startReplaceableGroup(1157296644);
         boolean pinStateChanged = screenComposer.changed(pinState);
         Object pinValue = screenComposer.rememberedValue();
         if (pinStateChanged || pinValue == composerCompanion.getEmpty()) {
            final class PinValueLambda extends Lambda<String> implements Function0<String> {
               PinValueLambda() {
                  super(0);
               }

               @Override
               public final String invoke() {
                  return pinState.getValue();
               }
            }
            pinValue = new PinValueLambda();
            screenComposer.updateRememberedValue(pinValue);
         }

         screenComposer.endReplaceableGroup();
         Function0 pinProvider = (Function0)pinValue;
         screenComposer.startReplaceableGroup(1157296644);
         boolean visibleStateChanged = screenComposer.changed(visibleState);
         Object visibleValue = screenComposer.rememberedValue();
         if (visibleStateChanged || visibleValue == composerCompanion.getEmpty()) {
            final class VisibleValueLambda extends Lambda<Boolean> implements Function0<Boolean> {
               VisibleValueLambda() {
                  super(0);
               }

               @Override
               public final Boolean invoke() {
                  return visibleState.getValue();
               }
            }
            visibleValue = new VisibleValueLambda();
            screenComposer.updateRememberedValue(visibleValue);
         }

         screenComposer.endReplaceableGroup();
         // The field receives lazy providers for its text and visibility, onPinChange for edits,
         // the localized hint, white text and accent colors, the keyboard options and actions, and
         // the visibility toggle.
         UnderlineTextFieldKt.UnderlineTextField(
            pinProvider,
            onPinChange,
            null,
            textAlign,
            null,
            pinHint,
            (Function0)visibleValue,
            textColor,
            accentColor,
            keyboardType,
            keyboardActions,
            imeAction,
            (Function0)switchVisibility,
            false,
            null,
            false,
            null,
            null,
            false,
            false,
            0,
            screenComposer,
            918552576,
            48,
            0,
            2088980
         );
         // An 8 dp gap separates the field from the checkbox, and the same gap later separates the
         // checkbox from the button.
         SpacerKt.Spacer(compose.Bridge.height(modifier, compose.Bridge.dp(spacing)), screenComposer, 6);
         // The remember flag is read eagerly through readRememberedPin during this composition,
         // unlike the field's lazy providers. Changes go back through a new onRememberPin
         // reference built on every composition.
         State<Boolean> rememberPinState = SubscribeAsStateKt.subscribeAsState(pinView.getRememberPin(), null, screenComposer, 8, 1);
         final class OnRememberPinReference extends FunctionReferenceImpl implements Function1 {
            OnRememberPinReference(Object receiver) {
               super(1, receiver, PinView.class, "onRememberPin", "onRememberPin(Z)V", 0);
            }

            @Override
            public Object invoke(Object value) {
               callOnRememberPin((Boolean)value);
               return Unit.INSTANCE;
            }

            public final void callOnRememberPin(boolean remember) {
               ((PinView)this.receiver).onRememberPin(remember);
            }
         }
         AuthorizationCheckbox.authorizationCheckbox(
            LocalizationKt.localize(strings.getRememberPinText(), new Object[0], screenComposer, 72), readRememberedPin(rememberPinState), new OnRememberPinReference(pinView), screenComposer, 0
         );
         SpacerKt.Spacer(compose.Bridge.height(modifier, compose.Bridge.dp(spacing)), screenComposer, 6);
         // The continue button runs the same submitAction as the keyboard action, so both paths
         // clear focus and then call onContinue.
         AuthorizationButton.authorizationButton(
            columnScope, LocalizationKt.localize(strings.getContinueText(), new Object[0], screenComposer, 72), submitAction, screenComposer, 390
         );
         // Closes the column's groups and node in reverse of their opening. Each end must pair
         // with its start, or the composer's group structure no longer matches what was opened.
         screenComposer.endReplaceableGroup();
         screenComposer.endNode();
         screenComposer.endReplaceableGroup();
         screenComposer.endReplaceableGroup();

         // Underlined "change pin" link at the bottom of the box
         String changePinText = LocalizationKt.localize(strings.getChangePinText(), new Object[0], screenComposer, 72);
         // The link text is white and is lifted from the bottom edge by 32 dp, which is passed in
         // the last padding slot.
         TextStyle underlineStyle = compose.Bridge.textStyleDecorated(TextDecoration.Companion.getUnderline());
         long changePinColor = compose.Bridge.colorWhite();
         Modifier changePinModifier = compose.Bridge.padding(boxScope.align(modifier, alignment.getBottomCenter()), 0.0F, 0.0F, 0.0F, compose.Bridge.dp(32));
         // The onChangePin reference is kept while pinView stays the same and becomes the onClick
         // of a clickable modifier whose enabled flag is true.
         screenComposer.startReplaceableGroup(1157296644);
         boolean changePinChanged = screenComposer.changed(pinView);
         Object changePinValue = screenComposer.rememberedValue();
         if (changePinChanged || changePinValue == composerCompanion.getEmpty()) {
            final class OnChangePinReference extends FunctionReferenceImpl implements Function0 {
               OnChangePinReference(Object receiver) {
                  super(0, receiver, PinView.class, "onChangePin", "onChangePin()V", 0);
               }

               @Override
               public Object invoke() {
                  callOnChangePin();
                  return Unit.INSTANCE;
               }

               public final void callOnChangePin() {
                  ((PinView)this.receiver).onChangePin();
               }
            }
            changePinValue = new OnChangePinReference(pinView);
            screenComposer.updateRememberedValue(changePinValue);
         }

         screenComposer.endReplaceableGroup();
         compose.Bridge.Text(changePinText, compose.Bridge.clickable(changePinModifier, true, null, null, (Function0)changePinValue), changePinColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, underlineStyle, screenComposer, 384, 1572864, 65528);
         // Closes the box's content group, node and layout groups in reverse of their opening;
         // only after this can the restart group be ended.
         screenComposer.endReplaceableGroup();
         screenComposer.endNode();
         screenComposer.endReplaceableGroup();
         screenComposer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // endRestartGroup returns a scope when Compose may need to re-run this function by itself.
      // That scope receives a lambda that calls TokenAuthorizationScreen again with the same
      // pinView.
      ScopeUpdateScope updateScope = screenComposer.endRestartGroup();
      if (updateScope != null) {
         final class RecomposeLambda extends Lambda implements Function2 {
            RecomposeLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object nextComposer, Object force) {
               recompose((Composer)nextComposer, ((Number)force).intValue());
               return Unit.INSTANCE;
            }

            public final void recompose(Composer nextComposer, int force) {
               // Re-entry passes the original changed flags with bit 1 set, adjusted by
               // updateChangedFlags, rather than the dirty value computed on this pass.
               TokenAuthorizationScreenKt.TokenAuthorizationScreen(pinView, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         updateScope.updateScope(new RecomposeLambda());
      }
   }

   /**
    * Unboxes the subscribed flag; a null value in the state makes booleanValue throw a
    * NullPointerException.
    */
   private static final boolean readRememberedPin(State<Boolean> state) {
      return state.getValue().booleanValue();
   }
}
