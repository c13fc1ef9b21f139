package common;

import e20.Function2;

import f0.Composer;
import f0.ComposerKt;
import f0.RecomposeScopeImplKt;
import f0.ScopeUpdateScope;

import f20.Lambda;

import q0.Modifier;

import r.BoxWithConstraintsKt;
import r.SizeKt;

import r10.Unit;

public final class AuthorizationBackground {
  /**
   * The body is skipped only when $changed is zero and $composer2.j() is true; any nonzero
   * $changed forces it to run.
   */
  public static final void authorizationBackground(Composer $composer, int $changed) {
    Composer $composer2 = $composer.i(478076533);
    if ($changed != 0 || !$composer2.j()) {
      if (ComposerKt.O()) {
        ComposerKt.Z(478076533, $changed, -1, "by.altavia.smartx.android.ui.authorization.common.AuthorizationBackground (AuthorizationBackground.kt:17)");
      }
      BoxWithConstraintsKt.a(SizeKt.l(Modifier.Companion, 0.0F, 1, null), null, false, AuthorizationSingletons.INSTANCE.getLogoContent(), $composer2, 3078, 6);
      if (ComposerKt.O()) {
        ComposerKt.Y();
      }
    } else {
      $composer2.H();
    }
    ScopeUpdateScope endRestartGroup = $composer2.l();
    if (endRestartGroup != null) {
      final class Content extends Lambda implements Function2 {
        Content() {
          super(2);
        }
        
        @Override
        public Object invoke(Object param1Object1, Object param1Object2) {
          content((Composer)param1Object1, ((Number)param1Object2).intValue());
          return Unit.INSTANCE;
        }
        
        public final void content(Composer param1Composer, int param1Int) {
          // This re-enters the function with the captured $changed and bit 0x1 or-ed in, not with
          // whatever int the caller of content passes.
          AuthorizationBackground.authorizationBackground(param1Composer, RecomposeScopeImplKt.a($changed | 0x1));
        }
      }
      endRestartGroup.updateScope(new Content());
    }
  }
}
