package common;

import e2.Dp;

import e20.Function0;
import e20.Function2;
import e20.Function3;

import f0.Composer;
import f0.ComposerKt;
import f0.RecomposeScopeImplKt;
import f0.ScopeUpdateScope;

import f20.Intrinsics;
import f20.Lambda;

import m0.ComposableLambdaKt;

import q0.Modifier;

import r.RowScope;
import r.SizeKt;
import r.r_2;

import r10.Unit;

import z.ButtonColors;
import z.ButtonDefaults;
import z.ButtonKt;
import z.MaterialTheme;
import z.TextKt;

public final class AuthorizationButton {
  public static final void authorizationButton(r_2 $this$authorizationButton, String text, Function0<Unit> onClick, Composer $composer, int $changed) {
    int $dirty = $changed;
    Intrinsics.i($this$authorizationButton, "<this>");
    Intrinsics.i(text, "text");
    Intrinsics.i(onClick, "onClick");
    Composer $composer2 = $composer.i(1527650330);
    // Bits 0x70 hold the text state. If the caller left them empty, they become 32 when
    // $composer2.P(text) is true and 16 otherwise.
    if (($changed & 0x70) == 0) {
      $dirty = ($composer2.P(text) ? 32 : 16) | $changed;
    }
    // Bits 0x380 hold the onClick state, set the same way: 256 or 128.
    if (($changed & 0x380) == 0)
      $dirty |= $composer2.z(onClick) ? 256 : 128; 
    // 0x2D1 covers bit 0 and the text and onClick slots, and 144 = 16 | 128. The body is skipped
    // only when both slots hold their "same" value and bit 0 is clear.
    if (($dirty & 0x2D1) == 144 && $composer2.j()) {
      $composer2.H();
    } else {
      if (ComposerKt.O()) {
        ComposerKt.Z(1527650330, $dirty, -1, "by.altavia.smartx.android.ui.authorization.common.AuthorizationButton (AuthorizationButton.kt:14)");
      }
      Modifier modifier = SizeKt.q(SizeKt.n(Modifier.Companion, 0.0F, 1, null), Dp.m(48), 0.0F, 2, null);
      ButtonColors colors = ButtonDefaults.INSTANCE.a(MaterialTheme.INSTANCE.a($composer2, MaterialTheme.b).l(), 0L, 0L, 0L, $composer2, ButtonDefaults.l << 12, 14);
      // The local class can only capture effectively final locals, and $dirty is reassigned above,
      // so this copy is needed.
      final int dirtyFinal = $dirty;
      final class Content extends Lambda implements Function3 {
        Content() {
          super(3);
        }
        
        public final void content(RowScope $this$Button, Composer param1Composer, int param1Int) {
          Intrinsics.i($this$Button, "$this$Button");
          if ((param1Int & 0x51) == 16 && param1Composer.j()) {
            param1Composer.H();
          } else {
            if (ComposerKt.O())
              ComposerKt.Z(-1058525654, param1Int, -1, "by.altavia.smartx.android.ui.authorization.common.AuthorizationButton.<anonymous> (AuthorizationButton.kt:21)"); 
            // Shifting right by 3 moves text's bits from 0x70 into 0xE, the slot of TextKt.b's
            // first parameter. For example, 32 >> 3 = 4.
            TextKt.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, param1Composer, dirtyFinal >> 3 & 0xE, 0, 131070);
            if (ComposerKt.O())
              ComposerKt.Y(); 
          } 
        }
        
        @Override
        public Object invoke(Object param1Object1, Object param1Object2, Object param1Object3) {
          content((RowScope)param1Object1, (Composer)param1Object2, ((Number)param1Object3).intValue());
          return Unit.INSTANCE;
        }
      }
      // Shifting right by 6 moves onClick's bits from 0x380 into 0xE, its first-parameter slot.
      // For example, 256 >> 6 = 4.
      ButtonKt.a(onClick, modifier, false, null, null, null, null, colors, null, (Function3)ComposableLambdaKt.b($composer2, -1058525654, true, new Content()), $composer2, $dirty >> 6 & 0xE | 0x30000030, 380);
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
          // This passes the original $changed, not $dirty, so the text and onClick slots are
          // recomputed on re-entry.
          AuthorizationButton.authorizationButton($this$authorizationButton, text, onClick, param1Composer, RecomposeScopeImplKt.a($changed | 0x1));
        }
      }
      endRestartGroup.updateScope(new Update());
    } 
  }
}
