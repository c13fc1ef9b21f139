package app.ui.common;

import e20.Function1;
import f20.Intrinsics;
import f20.Lambda;
import f0.State;
import r10.Unit;
import v0.Color;
import x0.DrawScope;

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
    public Unit L(DrawScope drawScope) {
        drawBehind(drawScope);
        return Unit.a;
    }

    public final void drawBehind(DrawScope $this$drawBehind) {
        Intrinsics.i($this$drawBehind, "$this$drawBehind");
        x0.e_2.n($this$drawBehind, this.state.getValue().x(), 0L, 0L, 0.0f, null, null, 0, 126, null);
    }
}
