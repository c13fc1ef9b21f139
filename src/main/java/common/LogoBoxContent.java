/*
 * Supplies the content of the authorization background box as a single shared lambda. Inside a
 * BoxWithConstraints, it places a white logo icon near the top centre and then a full-size canvas
 * that draws the gradient circle. Both parts read the box's maximum height or width, so the draw
 * lambda is stored in a remembered slot and rebuilt only when the box scope changes. invoke
 * unboxes the runtime's arguments before calling content.
 */
package common;

import compose.Bridge;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.CanvasKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingKt;

import kotlin.Unit;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.material.IconKt;

final class LogoBoxContent extends Lambda implements Function3 {
  public static final LogoBoxContent INSTANCE = new LogoBoxContent();
  
  LogoBoxContent() {
    super(3);
  }
  
  public final void content(BoxWithConstraintsScope $this$BoxWithConstraints, Composer paramComposer, int paramInt) {
    Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
    // When the caller supplied no flags for the scope, they are set to 4 if the scope changed
    // since the last pass and 2 if it did not.
    if ((paramInt & 0xE) == 0)
      paramInt |= paramComposer.changed($this$BoxWithConstraints) ? 4 : 2; 
    // 18 = 2 | 16. Drawing is skipped only when those mask bits read exactly that and
    // paramComposer.getSkipping() is true.
    if ((paramInt & 0x5B) == 18 && paramComposer.getSkipping()) {
      paramComposer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventStart(-1470327073, paramInt, -1, "by.altavia.smartx.android.ui.authorization.common.ComposableSingletons$AuthorizationBackgroundKt.lambda-1.<anonymous> (AuthorizationBackground.kt:18)"); 
      // The painter is loaded from a drawable resource and gets a white tint below.
      Painter painter = PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_altavia, paramComposer, 0);
      long tint = Bridge.colorWhite();
      Modifier.Companion modifierCompanion = Modifier.Companion;
      // the logo sits at the top centre, 15% of the available height down
      Bridge.Icon(painter, "Acmepay logo", $this$BoxWithConstraints.align(Bridge.padding(modifierCompanion, 0.0F, Bridge.dp(Bridge.boxMaxHeight($this$BoxWithConstraints) * 0.15F), 0.0F, 0.0F), Alignment.Companion.getTopCenter()), tint, paramComposer, 3128, 0);
      // matchParentSize gives the canvas the box's full size without letting it affect how the box
      // itself is measured.
      Modifier modifier = $this$BoxWithConstraints.matchParentSize(modifierCompanion);
      paramComposer.startReplaceableGroup(1157296644);
      boolean invalid = paramComposer.changed($this$BoxWithConstraints);
      Object onDraw = paramComposer.rememberedValue();
      // A fresh GradientCircleDrawer is stored when the scope changed or the slot is still empty,
      // so drawing reads the current constraints.
      if (invalid || onDraw == Composer.Companion.getEmpty()) {
        onDraw = new GradientCircleDrawer($this$BoxWithConstraints);
        paramComposer.updateRememberedValue(onDraw);
      }
      paramComposer.endReplaceableGroup();
      CanvasKt.Canvas(modifier, (Function1)onDraw, paramComposer, 0);
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventEnd(); 
    } 
  }
  
  @Override
  public Object invoke(Object param1Object1, Object param1Object2, Object param1Object3) {
    // Going through Number unboxes the Integer flags the runtime passes in as an Object.
    content((BoxWithConstraintsScope)param1Object1, (Composer)param1Object2, ((Number)param1Object3).intValue());
    return Unit.INSTANCE;
  }
}
