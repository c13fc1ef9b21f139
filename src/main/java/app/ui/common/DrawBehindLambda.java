package app.ui.common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.State;
import kotlin.Unit;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;

/**
 * Fills the area behind the multiply key with the colour held in state. The colour is read at draw
 * time, so a colour change needs no new lambda.
 */
final class DrawBehindLambda extends Lambda implements Function1<DrawScope, Unit> {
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
        androidx.compose.ui.graphics.drawscope.DrawScope.n($this$drawBehind, this.state.getValue().x(), 0L, 0L, 0.0f, null, null, 0, 126, null);
    }
}
