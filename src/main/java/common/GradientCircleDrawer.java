package common;

import e20.Function1;

import f20.Intrinsics;
import f20.Lambda;

import r.BoxWithConstraintsScope;

import r10.Pair;
import r10.TuplesKt;
import r10.Unit;

import u0.OffsetKt;

import v0.Brush;
import v0.Color;
import v0.ColorKt;

import x0.DrawScope;
import x0.e_2;

// Draws a large circle with a vertical gradient, horizontally centred and pushed below the middle of the box.
final class GradientCircleDrawer extends Lambda implements Function1 {
  final BoxWithConstraintsScope scope;

  GradientCircleDrawer(BoxWithConstraintsScope boxScope) {
    super(1);
    scope = boxScope;
  }

  @Override
  public Object invoke(Object param1Object) {
    draw((DrawScope)param1Object);
    return Unit.INSTANCE;
  }

  public final void draw(DrawScope $this$Canvas) {
    Intrinsics.i($this$Canvas, "$this$Canvas");
    float widthPx = $this$Canvas.K0(scope.a());
    // The top of the circle is always exactly at mid-height. For example, with width 400 and
    // height 800, radius = 600 and the centre is at (200, 1000), so the top is at 1000 − 600 =
    // 400.
    float radius = widthPx * 1.5F;
    float half = 2;
    long center = OffsetKt.a(widthPx / half, $this$Canvas.K0(scope.d()) / half + radius);
    e_2.e($this$Canvas,
        Brush.Companion.c(Brush.Companion,
            new Pair[]{TuplesKt.to(0.5F, Color.j(ColorKt.c(4293019147L))), TuplesKt.to(0.96F, Color.j(ColorKt.c(4294930978L)))},
            0.0F, 0.0F, 0, 14, null), radius, center, 0.0F, null, null, 0, 120, null);
  }
}
