package common;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import androidx.compose.ui.geometry.OffsetKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.graphics.drawscope.DrawScope;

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
    Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
    float widthPx = $this$Canvas.K0(scope.a());
    // The top of the circle is always exactly at mid-height. For example, with width 400 and
    // height 800, radius = 600 and the centre is at (200, 1000), so the top is at 1000 − 600 =
    // 400.
    float radius = widthPx * 1.5F;
    float half = 2;
    long center = OffsetKt.Offset(widthPx / half, $this$Canvas.K0(scope.d()) / half + radius);
    DrawScope.e($this$Canvas,
        Brush.Companion.c(Brush.Companion,
            new Pair[]{TuplesKt.to(0.5F, Color.j(ColorKt.Color(4293019147L))), TuplesKt.to(0.96F, Color.j(ColorKt.Color(4294930978L)))},
            0.0F, 0.0F, 0, 14, null), radius, center, 0.0F, null, null, 0, 120, null);
  }
}
