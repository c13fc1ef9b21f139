/*
 * A draw-behind callback that paints a rectangle in the colour currently held in a Compose state.
 * numPad uses it for the animated background of the multiply key.
 */
package app.ui.common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.State;
import kotlin.Unit;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;

final class DrawBehindLambda extends Lambda<Unit> implements Function1<DrawScope, Unit> {
    final State<Color> state;

    DrawBehindLambda(State<Color> state) {
        super(1);
        this.state = state;
    }

    @Override
    public Unit invoke(DrawScope drawScope) {
        drawBehind(drawScope);
        return Unit.INSTANCE;
    }

    public final void drawBehind(DrawScope $this$drawBehind) {
        Intrinsics.checkNotNullParameter($this$drawBehind, "$this$drawBehind");
        // The colour state is read while drawing, so a new animated colour repaints without
        // rebuilding this lambda.
        compose.Bridge.drawRect($this$drawBehind, compose.Bridge.colorUnbox(this.state.getValue()));
    }
}
