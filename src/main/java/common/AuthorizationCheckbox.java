package common;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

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
import f0.Updater;

import f20.Intrinsics;
import f20.Lambda;

import i1.LayoutKt;
import i1.MeasurePolicy;

import k1.ComposeUiNode;

import o.ClickableKt;

import q.InteractionSourceKt;
import q.MutableInteractionSource;

import q0.Alignment;
import q0.Modifier;

import r.Arrangement;
import r.PaddingKt;
import r.RowKt;
import r.RowScopeInstance;

import r10.Unit;

import v0.Color;

import z.CheckboxColors;
import z.CheckboxDefaults;
import z.CheckboxKt;
import z.TextKt;

public final class AuthorizationCheckbox {
  public static final void authorizationCheckbox(String text, boolean checked, Function1<? super Boolean, Unit> onCheckedChange, Composer $composer, int $changed) {
    int $dirty = $changed;
    Intrinsics.i(text, "text");
    Intrinsics.i(onCheckedChange, "onCheckedChange");
    Composer $composer2 = $composer.i(-626255643);
    if (($changed & 0xE) == 0) {
      $dirty = ($composer2.P(text) ? 4 : 2) | $changed;
    }
    if (($changed & 0x70) == 0) {
      $dirty |= $composer2.a(checked) ? 32 : 16;
    }
    // The third slot, 0x380, holds onCheckedChange: 256 if it differs, 128 if not.
    int $dirty1 = ($changed & 0x380) == 0 ? $dirty | ($composer2.z(onCheckedChange) ? 256 : 128) : $dirty;
    // 146 = 2 | 16 | 128, so skipping requires all three parameters to read "same" and bit 0 to be
    // clear.
    if (($dirty1 & 0x2DB) == 146 && $composer2.j()) {
      $composer2.H();
    } else {
      if (ComposerKt.O()) {
        ComposerKt.Z(-626255643, $dirty1, -1, "by.altavia.smartx.android.ui.authorization.common.AuthorizationCheckbox (AuthorizationCheckbox.kt:19)");
      }
      Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.b();
      Alignment.Vertical verticalAlignment = Alignment.Companion.g();
      Modifier.Companion modifierCompanion = Modifier.Companion;
      $composer2.w(-492369756);
      Object interactionSourceValue = $composer2.x();
      Composer.Companion composerCompanion = Composer.Companion;
      // A new interaction source is made only when the stored value equals composerCompanion.a().
      // Otherwise the stored instance is reused, so clicks keep one source across passes.
      if (interactionSourceValue == composerCompanion.a()) {
        interactionSourceValue = InteractionSourceKt.a();
        $composer2.q(interactionSourceValue);
      }
      $composer2.O();
      MutableInteractionSource interactionSource = (MutableInteractionSource)interactionSourceValue;
      // checked is boxed so it can be handed to P as an object.
      Boolean checkedBoxed = checked;
      $composer2.w(511388516);
      boolean callbackChanged = $composer2.P(onCheckedChange);
      // The non-short-circuit | makes both P calls always run, even when callbackChanged is
      // already true.
      boolean invalid = $composer2.P(checkedBoxed) | callbackChanged;
      Object onClickValue = $composer2.x();
      // The toggle is rebuilt whenever checked or the callback changed. Otherwise it would keep
      // calling an old callback with a stale value.
      if (invalid || onClickValue == composerCompanion.a()) {
        final class Content extends Lambda implements Function0 {
          Content() {
            super(0);
          }
          
          @Override
          public Object invoke() {
            toggle();
            return Unit.INSTANCE;
          }
          
          public final void toggle() {
            // This always reports the opposite of the checked value captured when this instance
            // was built.
            onCheckedChange.invoke(Boolean.valueOf(checked ^ true));
          }
        }
        onClickValue = new Content();
        $composer2.q(onClickValue);
      }
      $composer2.O();
      Modifier modifier = ClickableKt.c(modifierCompanion, interactionSource, null, false, null, null, (Function0)onClickValue, 28, null);
      $composer2.w(693286680);
      MeasurePolicy measurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, $composer2, 54);
      $composer2.w(-1323940314);
      Density density = $composer2.n(CompositionLocalsKt.e());
      LayoutDirection layoutDirection = $composer2.n(CompositionLocalsKt.j());
      ViewConfiguration viewConfiguration = $composer2.n(CompositionLocalsKt.n());
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0<ComposeUiNode> factory = nodeCompanion.a();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.a(modifier);
      if (!($composer2.k() instanceof Applier)) {
        ComposablesKt.c();
      }
      $composer2.D();
      if ($composer2.g()) {
        $composer2.C(factory);
      } else {
        $composer2.p();
      }
      $composer2.E();
      Composer updater = Updater.a($composer2);
      Updater.b(updater, measurePolicy, nodeCompanion.d());
      Updater.b(updater, density, nodeCompanion.b());
      Updater.b(updater, layoutDirection, nodeCompanion.c());
      Updater.b(updater, viewConfiguration, nodeCompanion.f());
      $composer2.d();
      materializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
      $composer2.w(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      CheckboxDefaults checkboxDefaults = CheckboxDefaults.INSTANCE;
      Color.Companion colorCompanion = Color.Companion;
      CheckboxColors checkboxColors = checkboxDefaults.a(0L, Color.n(colorCompanion.i(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null), 0L, 0L, 0L, $composer2, CheckboxDefaults.b << 15 | 0x30, 29);
      // After the shift, checked moves from 0x70 to 0xE and onCheckedChange from 0x380 to 0x70.
      // These match CheckboxKt.a's first two parameters, so 32 becomes 4 and 256 becomes 32.
      int checkboxDirty = $dirty1 >> 3;
      CheckboxKt.a(checked, onCheckedChange, null, false, null, checkboxColors, $composer2, checkboxDirty & 0xE | checkboxDirty & 0x70, 28);
      long textColor = colorCompanion.i();
      // text is first here as well, so its 0xE bits pass through unshifted.
      TextKt.b(text, PaddingKt.m(modifierCompanion, 0.0F, 0.0F, Dp.m(16), 0.0F, 11, null), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, $dirty1 & 0xE | 0x1B0, 0, 131064);
      // These four calls close, in reverse order, w(2058660585), D(), w(-1323940314) and
      // w(693286680) above. Keep them paired if groups are added or removed.
      $composer2.O();
      $composer2.r();
      $composer2.O();
      $composer2.O();
      if (ComposerKt.O())
        ComposerKt.Y(); 
    }
    ScopeUpdateScope endRestartGroup = $composer2.l();
    if (endRestartGroup != null) {
      final class Update extends Lambda implements Function2 {
        Update() {
          super(2);
        }
        
        @Override
        public Object invoke(Object param1Object1, Object param1Object2) {
          update((Composer)param1Object1, ((Number)param1Object2).intValue());
          return Unit.INSTANCE;
        }
        
        public final void update(Composer param1Composer, int param1Int) {
          // This re-enters with the original $changed plus bit 0x1, so all three slots are
          // compared afresh.
          AuthorizationCheckbox.authorizationCheckbox(text, checked, onCheckedChange, param1Composer, RecomposeScopeImplKt.a($changed | 0x1));
        }
      }
      endRestartGroup.updateScope(new Update());
    } 
  }
}
