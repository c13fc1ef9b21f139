/*
 * Keeps the constraint scope of the enclosing box. When the canvas calls it, it draws one
 * gradient-filled circle whose size and position come from that scope's maximum width and height.
 */
package common;

import compose.Bridge;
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
    // Box constraints are in dp, so they are converted to pixels with the canvas's own density
    // before any geometry is derived.
    float widthPx = Bridge.toPx($this$Canvas, Bridge.boxMaxWidth(scope));
    float radius = widthPx * 1.5F;
    float half = 2;
    // The centre sits one radius below the vertical middle, so the circle's top edge always falls
    // at half the box height. For a 400 px by 800 px box, the radius is 600 and the centre is
    // (200, 1000), which puts the top at 400.
    long center = OffsetKt.Offset(widthPx / half, Bridge.toPx($this$Canvas, Bridge.boxMaxHeight(scope)) / half + radius);
    // The brush changes from the first colour at the 0.5 stop to the second at the 0.96 stop,
    // vertically.
    Bridge.drawCircle($this$Canvas,
        Bridge.verticalGradient(
            new Pair[]{TuplesKt.to(0.5F, Bridge.colorBox(ColorKt.Color(4293019147L))), TuplesKt.to(0.96F, Bridge.colorBox(ColorKt.Color(4294930978L)))}),
        radius, center);
  }
}
