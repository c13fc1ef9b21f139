/*
 * Builds one composable lambda instance in the static initialiser, wrapping
 * LogoBoxContent.INSTANCE under the same key that lambda traces with. Callers reach it through
 * INSTANCE.getLogoContent(), as AuthorizationBackground does for its box content.
 */
package common;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import kotlin.Unit;

public final class AuthorizationSingletons {
  public static final AuthorizationSingletons INSTANCE = new AuthorizationSingletons();
  
  public static Function3<BoxWithConstraintsScope, Composer, Integer, Unit> logoContent = (Function3<BoxWithConstraintsScope, Composer, Integer, Unit>)(Function3)ComposableLambdaKt.composableLambdaInstance(-1470327073, false, LogoBoxContent.INSTANCE);
  
  public final Function3<BoxWithConstraintsScope, Composer, Integer, Unit> getLogoContent() {
    return logoContent;
  }
}
