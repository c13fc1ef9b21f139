package ui.authorization.token;

import e20.Function2;

import f0.Composer;

import m0.ComposableLambdaKt;

import r10.Unit;

public final class ComposableSingletons {
   public static final ComposableSingletons INSTANCE = new ComposableSingletons();
   public static Function2<Composer, Integer, Unit> menuButtonLambda;

   static {
      // Built once when the class loads and shared by every screen call; key 699953661 also
      // appears in MenuButtonLambda.
      menuButtonLambda = (Function2)ComposableLambdaKt.c(699953661, false, MenuButtonLambda.INSTANCE);
   }

   public final Function2<Composer, Integer, Unit> getMenuButtonLambda() {
      return menuButtonLambda;
   }
}
