package ui.authorization.token;

import b0.h_2;

import e20.Function2;

import f0.Composer;
import f0.ComposerKt;

import f20.Lambda;

import r10.Unit;

import v0.Color;

import z.IconKt;

/**
 * Holds no state, so the single INSTANCE serves every call and nothing is allocated per run.
 */
final class MenuButtonLambda extends Lambda implements Function2 {
   public static final MenuButtonLambda INSTANCE = new MenuButtonLambda();

   MenuButtonLambda() {
      super(2);
   }

   @Override
   public Object M0(Object composer, Object changed) {
      // Arguments arrive boxed; a first argument that is not a Composer, or a second that is not a
      // Number, throws ClassCastException.
      drawMenuButton((Composer) composer, ((Number) changed).intValue());
      return Unit.a;
   }

   public final void drawMenuButton(Composer composer, int i) {
      // The icon is skipped when i & 11 equals 2 (for example i = 2) and composer.j() is true.
      if ((i & 11) == 2 && composer.j()) {
         composer.H();
      } else {
         if (ComposerKt.O()) {
            ComposerKt.Z(699953661, i, -1, "by.altavia.smartx.android.ui.authorization.token.ComposableSingletons$TokenAuthorizationScreenKt.lambda-1.<anonymous> (TokenAuthorizationScreen.kt:49)");
         }

         IconKt.b(
            h_2.a(a0.a_2.a.a()),
            "Menu",
            null,
            Color.b.i(),
            composer,
            3120,
            4
         );
         if (ComposerKt.O()) {
            ComposerKt.Y();
         }
      }
   }
}
