/*
 * Holds one shared composable lambda for the token screen's menu icon. The static initializer
 * builds it once from MenuButtonLambda with key 699953661, and getMenuButtonLambda reads it.
 */
package ui.authorization.token;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class ComposableSingletons {
   public static final ComposableSingletons INSTANCE = new ComposableSingletons();
   public static Function2<Composer, Integer, Unit> menuButtonLambda;

   static {
      menuButtonLambda = (Function2)ComposableLambdaKt.composableLambdaInstance(699953661, false, MenuButtonLambda.INSTANCE);
   }

   public final Function2<Composer, Integer, Unit> getMenuButtonLambda() {
      return menuButtonLambda;
   }
}
