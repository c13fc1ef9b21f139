/*
 * Draws the white filled Menu icon, labelled Menu, that the token authorization screen passes as
 * the content of its menu IconButton. ComposableSingletons wraps the single INSTANCE. invoke
 * unboxes the composer and changed flags and forwards them to drawMenuButton, which either skips
 * or emits the icon between optional trace markers.
 */
package ui.authorization.token;


import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;



final class MenuButtonLambda extends Lambda implements Function2 {
   public static final MenuButtonLambda INSTANCE = new MenuButtonLambda();

   MenuButtonLambda() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      drawMenuButton((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void drawMenuButton(Composer composer, int i) {
      // The icon is skipped when i & 11 equals 2 (for example i = 2) and composer.getSkipping() is true.
      if ((i & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            // The trace key matches the key that ComposableSingletons uses when it wraps this
            // lambda.
            ComposerKt.traceEventStart(699953661, i, -1, "by.altavia.smartx.android.ui.authorization.token.ComposableSingletons$TokenAuthorizationScreenKt.lambda-1.<anonymous> (TokenAuthorizationScreen.kt:49)");
         }

         compose.Bridge.Icon(
            androidx.compose.material.icons.filled.MenuKt.getMenu(androidx.compose.material.icons.Icons.Filled.INSTANCE),
            "Menu",
            null,
            compose.Bridge.colorWhite(),
            composer,
            3120,
            4
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }
}
