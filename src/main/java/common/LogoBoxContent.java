package common;

import e2.Dp;

import e20.Function1;
import e20.Function3;

import f0.Composer;
import f0.ComposerKt;

import f20.Intrinsics;
import f20.Lambda;

import n1.PainterResources_androidKt;

import o.CanvasKt;

import q0.Alignment;
import q0.Modifier;

import r.BoxWithConstraintsScope;
import r.PaddingKt;

import r10.Unit;

import v0.Color;

import y0.Painter;

import z.IconKt;

final class LogoBoxContent extends Lambda implements Function3 {
  /**
   * The lambda captures nothing, so one shared instance serves every call.
   */
  public static final LogoBoxContent INSTANCE = new LogoBoxContent();
  
  LogoBoxContent() {
    super(3);
  }
  
  public final void content(BoxWithConstraintsScope $this$BoxWithConstraints, Composer paramComposer, int paramInt) {
    Intrinsics.i($this$BoxWithConstraints, "$this$BoxWithConstraints");
    // The scope is the only tracked parameter: 4 if $this$BoxWithConstraints.P returns true, 2
    // otherwise.
    if ((paramInt & 0xE) == 0)
      paramInt |= paramComposer.P($this$BoxWithConstraints) ? 4 : 2; 
    // 18 = 2 | 16. Drawing is skipped only when those mask bits read exactly that and
    // paramComposer.j() is true.
    if ((paramInt & 0x5B) == 18 && paramComposer.j()) {
      paramComposer.H();
    } else {
      if (ComposerKt.O())
        ComposerKt.Z(-1470327073, paramInt, -1, "by.altavia.smartx.android.ui.authorization.common.ComposableSingletons$AuthorizationBackgroundKt.lambda-1.<anonymous> (AuthorizationBackground.kt:18)"); 
      Painter painter = PainterResources_androidKt.d(by.altavia.smartx.android.R.drawable.ic_altavia, paramComposer, 0);
      long tint = Color.Companion.i();
      Modifier.Companion modifierCompanion = Modifier.Companion;
      // the logo sits at the top centre, 15% of the available height down
      IconKt.a(painter, "Acmepay logo", $this$BoxWithConstraints.e(PaddingKt.m(modifierCompanion, 0.0F, Dp.m($this$BoxWithConstraints.d() * 0.15F), 0.0F, 0.0F, 13, null), Alignment.Companion.k()), tint, paramComposer, 3128, 0);
      Modifier modifier = $this$BoxWithConstraints.c(modifierCompanion);
      paramComposer.w(1157296644);
      // A new drawer is built only when the scope changed or nothing is stored yet. Otherwise the
      // cached one, bound to the earlier scope, keeps drawing.
      boolean invalid = paramComposer.P($this$BoxWithConstraints);
      Object onDraw = paramComposer.x();
      if (invalid || onDraw == Composer.Companion.a()) {
        onDraw = new GradientCircleDrawer($this$BoxWithConstraints);
        paramComposer.q(onDraw);
      }
      paramComposer.O();
      CanvasKt.a(modifier, (Function1)onDraw, paramComposer, 0);
      if (ComposerKt.O())
        ComposerKt.Y(); 
    } 
  }
  
  @Override
  public Object invoke(Object param1Object1, Object param1Object2, Object param1Object3) {
    content((BoxWithConstraintsScope)param1Object1, (Composer)param1Object2, ((Number)param1Object3).intValue());
    return Unit.INSTANCE;
  }
}
