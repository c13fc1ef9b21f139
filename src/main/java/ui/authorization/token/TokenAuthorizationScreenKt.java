package ui.authorization.token;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.pin.PinView;

import app.db.KeyRegistry;

import common.AuthorizationBackground;
import common.AuthorizationButton;
import common.AuthorizationCheckbox;

import app.ui.common.UnderlineTextFieldKt;

import b2.TextAlign;
import b2.TextDecoration;

import e2.Density;
import e2.Dp;
import e2.LayoutDirection;

import e20.Function0;
import e20.Function1;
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

import f20.FunctionReferenceImpl;
import f20.Intrinsics;
import f20.Lambda;

import i1.LayoutKt;
import i1.MeasurePolicy;

import k1.ComposeUiNode;

import m20.KFunction;

import o.BackgroundKt;
import o.ClickableKt;

import q0.Alignment;
import q0.Modifier;

import q1.TextStyle;

import r.Arrangement;
import r.BoxKt;
import r.BoxScope;
import r.BoxScopeInstance;
import r.ColumnKt;
import r.ColumnScopeInstance;
import r.IntrinsicKt;
import r.IntrinsicSize;
import r.PaddingKt;
import r.SizeKt;
import r.SpacerKt;

import r10.Unit;

import t0.FocusManager;

import v0.Color;

import w1.ImeAction;
import w1.KeyboardType;

import x.KeyboardActionScope;
import x.KeyboardActions;

import z.IconButtonKt;
import z.MaterialTheme;
import z.TextKt;

public final class TokenAuthorizationScreenKt {
   /**
    * Draws the token authorization screen for pinView: a menu button, a centered pin form and an
    * underlined change-pin link. changed holds the caller's flags and is handed back, with bit 0
    * set, on every rerun.
    */
   public static final void TokenAuthorizationScreen(final PinView pinView, Composer composer, final int changed) {
      int dirty = changed;
      Intrinsics.i(pinView, "component");
      Composer screenComposer = composer.i(-1725615653);
      byte flag;
      // Bits 1 to 3 of changed are zero when the caller sent no flag for pinView. Then P(pinView)
      // picks 4 when true or 2 when false, and that value is ORed into dirty.
      if ((changed & 14) == 0) {
         if (screenComposer.P(pinView)) {
            flag = 4;
         } else {
            flag = 2;
         }

         dirty |= flag;
      }

      // Worked numbers: dirty = 2 gives 2 & 11 = 2, so the body may be skipped. dirty = 4 gives 4
      // & 11 = 0, so the body always runs.
      if ((dirty & 11) == 2 && screenComposer.j()) {
         screenComposer.H();
      } else {
         if (ComposerKt.O()) {
            // Uses the same key, -1725615653, as the composer.i call above.
            ComposerKt.Z(-1725615653, dirty, -1, "by.altavia.smartx.android.ui.authorization.token.TokenAuthorizationScreen (TokenAuthorizationScreen.kt:36)");
         }

         // Outer box: full-size background holding the menu button, the form and the change-pin link
         Alignment.Companion alignment = Alignment.a;
         Alignment boxAlignment = alignment.d();
         Modifier.Companion modifier = Modifier.D;
         // Fills the full size (fraction 1.0) and takes its background color from MaterialTheme.
         Modifier boxModifier = s0.d_2.b(BackgroundKt.b(SizeKt.k(modifier, 1.0F), MaterialTheme.a.a(screenComposer, MaterialTheme.b).k(), null, 2, null));
         screenComposer.w(733328855);
         MeasurePolicy boxMeasurePolicy = BoxKt.h(boxAlignment, false, screenComposer, 6);
         screenComposer.w(-1323940314);
         Density density = screenComposer.n(CompositionLocalsKt.e());
         LayoutDirection layoutDirection = screenComposer.n(CompositionLocalsKt.j());
         ViewConfiguration viewConfiguration = screenComposer.n(CompositionLocalsKt.n());
         ComposeUiNode.Companion node = ComposeUiNode.v;
         Function0<ComposeUiNode> boxFactory = node.a();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.a(boxModifier);
         if (!(screenComposer.k() instanceof Applier)) {
            ComposablesKt.c();
         }

         screenComposer.D();
         if (screenComposer.g()) {
            screenComposer.C(boxFactory);
         } else {
            screenComposer.p();
         }

         screenComposer.E();
         Composer boxUpdater = Updater.a(screenComposer);
         Updater.b(boxUpdater, boxMeasurePolicy, node.d());
         Updater.b(boxUpdater, density, node.b());
         Updater.b(boxUpdater, layoutDirection, node.c());
         Updater.b(boxUpdater, viewConfiguration, node.f());
         screenComposer.d();
         boxContent.v0(SkippableUpdater.a(SkippableUpdater.b(screenComposer)), screenComposer, 0);
         screenComposer.w(2058660585);
         BoxScope boxScope = BoxScopeInstance.a;
         screenComposer.w(1157296644);
         boolean menuChanged = screenComposer.P(pinView);
         Object menuValue = screenComposer.x();
         // The menu reference is rebuilt only when P(pinView) is true or x() returns
         // Composer.a.a(). Otherwise the object from x() is used as is. The later blocks keyed on
         // pinView follow the same rule.
         if (menuChanged || menuValue == Composer.a.a()) {
            final class OnMenuReference extends FunctionReferenceImpl implements Function0 {
               OnMenuReference(Object receiver) {
                  super(0, receiver, PinView.class, "onMenu", "onMenu()V", 0);
               }

               @Override
               public Object F() {
                  callOnMenu();
                  return Unit.a;
               }

               public final void callOnMenu() {
                  ((PinView)this.s).onMenu();
               }
            }
            menuValue = new OnMenuReference(pinView);
            screenComposer.q(menuValue);
         }

         screenComposer.O();
         Function0 menuAction = (Function0)menuValue;
         Modifier menuModifier = boxScope.e(modifier, alignment.l());
         // spacing is a plain float turned into Dp at each use. One change moves the menu's
         // vertical padding and both spacer heights together.
         float horizontalPadding = Dp.m(4);
         float spacing = 8;
         // Mask 12 sets bits 2 and 3, so the third and fourth arguments (false, null) take their
         // defaults.
         IconButtonKt.a(
            menuAction,
            PaddingKt.j(menuModifier, horizontalPadding, Dp.m(spacing)),
            false,
            null,
            ComposableSingletons.INSTANCE.getMenuButtonLambda(),
            screenComposer,
            24576,
            12
         );
         // Placed after the menu button and before the column, inside the same box.
         AuthorizationBackground.authorizationBackground(screenComposer, 0);

         // Centered column with the pin field, the remember-pin checkbox and the continue button
         Alignment.Horizontal horizontalAlignment = alignment.e();
         Arrangement.Vertical verticalArrangement = Arrangement.a.b();
         Modifier columnModifier = IntrinsicKt.b(modifier, IntrinsicSize.Min);
         screenComposer.w(-483455358);
         MeasurePolicy columnMeasurePolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, screenComposer, 54);
         screenComposer.w(-1323940314);
         Density columnDensity = screenComposer.n(CompositionLocalsKt.e());
         LayoutDirection columnLayoutDirection = screenComposer.n(CompositionLocalsKt.j());
         ViewConfiguration columnViewConfiguration = screenComposer.n(CompositionLocalsKt.n());
         Function0<ComposeUiNode> columnFactory = node.a();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.a(columnModifier);
         if (!(screenComposer.k() instanceof Applier)) {
            ComposablesKt.c();
         }

         screenComposer.D();
         if (screenComposer.g()) {
            screenComposer.C(columnFactory);
         } else {
            screenComposer.p();
         }

         screenComposer.E();
         Composer columnUpdater = Updater.a(screenComposer);
         Updater.b(columnUpdater, columnMeasurePolicy, node.d());
         Updater.b(columnUpdater, columnDensity, node.b());
         Updater.b(columnUpdater, columnLayoutDirection, node.c());
         Updater.b(columnUpdater, columnViewConfiguration, node.f());
         screenComposer.d();
         columnContent.v0(SkippableUpdater.a(SkippableUpdater.b(screenComposer)), screenComposer, 0);
         screenComposer.w(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.a;
         // These two states are read only inside the provider lambdas below, so each read happens
         // when UnderlineTextField calls a provider.
         final State<String> pinState = tn.a_2.a(pinView.getPinFlow(), null, screenComposer, 8, 1);
         final State<Boolean> visibleState = tn.a_2.a(pinView.isVisible(), null, screenComposer, 8, 1);
         final FocusManager focusManager = screenComposer.n(CompositionLocalsKt.f());
         screenComposer.w(-492369756);
         Object submitValue = screenComposer.x();
         Composer.Companion composerCompanion = Composer.a;
         // No P() check here. The submit lambda is built only when x() returns Composer.a.a(), so
         // it keeps the focusManager and pinView it captured at that time.
         if (submitValue == composerCompanion.a()) {
            final class SubmitLambda extends Lambda implements Function0 {
               SubmitLambda() {
                  super(0);
               }

               @Override
               public Object F() {
                  submit();
                  return Unit.a;
               }

               public final void submit() {
                  t0.e_2.a(focusManager, false, 1, null);
                  pinView.onContinue();
               }
            }
            submitValue = new SubmitLambda();
            screenComposer.q(submitValue);
         }

         screenComposer.O();
         // The keyboard action and the continue button both use this one lambda, so both paths run
         // the same steps in the same order.
         final Function0 submitAction = (Function0)submitValue;
         KeyRegistry strings = KeyRegistry.INSTANCE;
         String pinHint = u5.b_2.a(strings.getPinHint(), new Object[0], screenComposer, 72);
         int textAlign = TextAlign.b.a();
         Color.Companion colors = Color.b;
         long accentColor = colors.i();
         long textColor = colors.i();
         final class OnPinChangeReference extends FunctionReferenceImpl implements Function1 {
            OnPinChangeReference(Object receiver) {
               super(1, receiver, PinView.class, "onPinChange", "onPinChange(Ljava/lang/String;)V", 0);
            }

            @Override
            public Object L(Object value) {
               callOnPinChange((String)value);
               return Unit.a;
            }

            public final void callOnPinChange(String p0) {
               Intrinsics.i(p0, "p0");
               ((PinView)this.s).onPinChange(p0);
            }
         }
         // Unlike the references around it, this one is created fresh on every run.
         OnPinChangeReference onPinChange = new OnPinChangeReference(pinView);
         int keyboardType = KeyboardType.a.e();
         screenComposer.w(1157296644);
         boolean submitChanged = screenComposer.P(submitAction);
         Object keyboardActionValue = screenComposer.x();
         // Keyed on submitAction rather than pinView, so the keyboard action always wraps the
         // submit lambda currently in use.
         if (submitChanged || keyboardActionValue == composerCompanion.a()) {
            final class KeyboardActionLambda extends Lambda implements Function1 {
               KeyboardActionLambda() {
                  super(1);
               }

               @Override
               public Object L(Object scope) {
                  handle((KeyboardActionScope)scope);
                  return Unit.a;
               }

               public final void handle(KeyboardActionScope $this$$receiver) {
                  Intrinsics.i($this$$receiver, "$this$$receiver");
                  submitAction.F();
               }
            }
            keyboardActionValue = new KeyboardActionLambda();
            screenComposer.q(keyboardActionValue);
         }

         screenComposer.O();
         Function1 keyboardAction = (Function1)keyboardActionValue;
         // Mask 59 is binary 111011 and has only bit 2 clear. So only the third argument,
         // keyboardAction, is passed; the other five take their defaults.
         KeyboardActions keyboardActions = new KeyboardActions(null, null, keyboardAction, null, null, null, 59, null);
         int imeAction = ImeAction.b.d();
         screenComposer.w(1157296644);
         boolean visibilityChanged = screenComposer.P(pinView);
         Object visibilityValue = screenComposer.x();
         if (visibilityChanged || visibilityValue == composerCompanion.a()) {
            final class OnSwitchVisibilityReference extends FunctionReferenceImpl implements Function0 {
               OnSwitchVisibilityReference(Object receiver) {
                  super(0, receiver, PinView.class, "onSwitchVisibility", "onSwitchVisibility()V", 0);
               }

               @Override
               public Object F() {
                  callOnSwitchVisibility();
                  return Unit.a;
               }

               public final void callOnSwitchVisibility() {
                  ((PinView)this.s).onSwitchVisibility();
               }
            }
            visibilityValue = new OnSwitchVisibilityReference(pinView);
            screenComposer.q(visibilityValue);
         }

         screenComposer.O();
         KFunction switchVisibility = (KFunction)visibilityValue;
         screenComposer.w(1157296644);
         boolean pinStateChanged = screenComposer.P(pinState);
         Object pinValue = screenComposer.x();
         if (pinStateChanged || pinValue == composerCompanion.a()) {
            // Reads pinState on each call, so the field gets the latest pin without this provider
            // being rebuilt.
            final class PinValueLambda extends Lambda<String> implements Function0<String> {
               PinValueLambda() {
                  super(0);
               }

               @Override
               public final String F() {
                  return pinState.getValue();
               }
            }
            pinValue = new PinValueLambda();
            screenComposer.q(pinValue);
         }

         screenComposer.O();
         Function0 pinProvider = (Function0)pinValue;
         screenComposer.w(1157296644);
         boolean visibleStateChanged = screenComposer.P(visibleState);
         Object visibleValue = screenComposer.x();
         if (visibleStateChanged || visibleValue == composerCompanion.a()) {
            final class VisibleValueLambda extends Lambda<Boolean> implements Function0<Boolean> {
               VisibleValueLambda() {
                  super(0);
               }

               @Override
               public final Boolean F() {
                  return visibleState.getValue();
               }
            }
            visibleValue = new VisibleValueLambda();
            screenComposer.q(visibleValue);
         }

         screenComposer.O();
         // The pin and the visibility flag go in as providers, not values, so the text field reads
         // both at its own time.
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
         // Height is spacing, 8 dp, the same gap used before the button.
         SpacerKt.a(SizeKt.o(modifier, Dp.m(spacing)), screenComposer, 6);
         // readRememberedPin reads this state during composition, not lazily.
         State<Boolean> rememberPinState = tn.a_2.a(pinView.getRememberPin(), null, screenComposer, 8, 1);
         final class OnRememberPinReference extends FunctionReferenceImpl implements Function1 {
            OnRememberPinReference(Object receiver) {
               super(1, receiver, PinView.class, "onRememberPin", "onRememberPin(Z)V", 0);
            }

            @Override
            public Object L(Object value) {
               callOnRememberPin((Boolean)value);
               return Unit.a;
            }

            public final void callOnRememberPin(boolean remember) {
               ((PinView)this.s).onRememberPin(remember);
            }
         }
         // A new OnRememberPinReference is allocated on every run, so the checkbox never gets a
         // stored instance.
         AuthorizationCheckbox.authorizationCheckbox(
            u5.b_2.a(strings.getRememberPinText(), new Object[0], screenComposer, 72), readRememberedPin(rememberPinState), new OnRememberPinReference(pinView), screenComposer, 0
         );
         SpacerKt.a(SizeKt.o(modifier, Dp.m(spacing)), screenComposer, 6);
         AuthorizationButton.authorizationButton(
            columnScope, u5.b_2.a(strings.getContinueText(), new Object[0], screenComposer, 72), submitAction, screenComposer, 390
         );
         // Four closes, in reverse order, for the column's w(-483455358), w(-1323940314), D() and
         // w(2058660585). Any group added in the column needs a matching close here.
         screenComposer.O();
         screenComposer.r();
         screenComposer.O();
         screenComposer.O();

         // Underlined "change pin" link at the bottom of the box
         String changePinText = u5.b_2.a(strings.getChangePinText(), new Object[0], screenComposer, 72);
         // Mask 4190207 is 2^22 − 1 (4194303) minus 4096, so only bit 12 is clear. Only the
         // thirteenth argument, the TextDecoration, is passed; all others default.
         TextStyle underlineStyle = new TextStyle(
            0L,
            0L,
            null,
            null,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0L,
            TextDecoration.b.d(),
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            null,
            null,
            4190207,
            null
         );
         long changePinColor = colors.i();
         // Mask 7 defaults the first three padding values, so only the fourth, 32 dp, is applied.
         // alignment.a() sets the link's place in the box.
         Modifier changePinModifier = PaddingKt.m(boxScope.e(modifier, alignment.a()), 0.0F, 0.0F, 0.0F, Dp.m(32), 7, null);
         screenComposer.w(1157296644);
         boolean changePinChanged = screenComposer.P(pinView);
         Object changePinValue = screenComposer.x();
         if (changePinChanged || changePinValue == composerCompanion.a()) {
            final class OnChangePinReference extends FunctionReferenceImpl implements Function0 {
               OnChangePinReference(Object receiver) {
                  super(0, receiver, PinView.class, "onChangePin", "onChangePin()V", 0);
               }

               @Override
               public Object F() {
                  callOnChangePin();
                  return Unit.a;
               }

               public final void callOnChangePin() {
                  ((PinView)this.s).onChangePin();
               }
            }
            changePinValue = new OnChangePinReference(pinView);
            screenComposer.q(changePinValue);
         }

         screenComposer.O();
         // Mask 7 on ClickableKt.e defaults its first three arguments (false, null, null) and
         // keeps only the click action.
         TextKt.b(changePinText, ClickableKt.e(changePinModifier, false, null, null, (Function0)changePinValue, 7, null), changePinColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, underlineStyle, screenComposer, 384, 1572864, 65528);
         // Closes the box's w(733328855), w(-1323940314), D() and w(2058660585) in reverse order,
         // the same way as the column.
         screenComposer.O();
         screenComposer.r();
         screenComposer.O();
         screenComposer.O();
         if (ComposerKt.O()) {
            ComposerKt.Y();
         }
      }

      // Reached whether the body ran or was skipped. When l() gives null, no rerun lambda is
      // registered.
      ScopeUpdateScope updateScope = screenComposer.l();
      if (updateScope != null) {
         final class RecomposeLambda extends Lambda implements Function2 {
            RecomposeLambda() {
               super(2);
            }

            @Override
            public Object M0(Object nextComposer, Object force) {
               recompose((Composer)nextComposer, ((Number)force).intValue());
               return Unit.a;
            }

            public final void recompose(Composer nextComposer, int force) {
               // Passes the original changed, not dirty, with bit 0 set. For example, changed = 0
               // becomes 1 and changed = 4 becomes 5.
               TokenAuthorizationScreenKt.TokenAuthorizationScreen(pinView, nextComposer, RecomposeScopeImplKt.a(changed | 1));
            }
         }
         updateScope.a(new RecomposeLambda());
      }
   }

   /**
    * Unboxes the Boolean, so a null state value throws NullPointerException.
    */
   private static final boolean readRememberedPin(State<Boolean> state) {
      return state.getValue().booleanValue();
   }
}
