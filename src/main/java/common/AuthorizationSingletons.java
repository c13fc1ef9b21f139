package common;

import e20.Function3;

import f0.Composer;

import m0.ComposableLambdaKt;

import r.BoxWithConstraintsScope;

import r10.Unit;

public final class AuthorizationSingletons {
  public static final AuthorizationSingletons INSTANCE = new AuthorizationSingletons();
  
  /**
   * The lambda is built once, when the class loads, so every background call passes the same
   * instance. Its key, -1470327073, is the same one LogoBoxContent uses in its trace call.
   */
  public static Function3<BoxWithConstraintsScope, Composer, Integer, Unit> logoContent = (Function3<BoxWithConstraintsScope, Composer, Integer, Unit>)(Function3)ComposableLambdaKt.c(-1470327073, false, LogoBoxContent.INSTANCE);
  
  public final Function3<BoxWithConstraintsScope, Composer, Integer, Unit> getLogoContent() {
    return logoContent;
  }
}
