package app.visibility;

import app.options.Effect;
import app.options.EffectChannel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.j0_2;

public final class VisibilityControlImpl implements VisibilityControl {
    private final EffectChannel optionsHandler;
    private final MutableStateFlow<Boolean> pending;
    private final j0_2<Boolean> pendingState;
    private final MutableStateFlow<Boolean> visible;
    private final j0_2<Boolean> visibleState;

    public VisibilityControlImpl(EffectChannel effectChannel) {
        f20.Intrinsics.i(effectChannel, "appOptionsHandler");
        optionsHandler = effectChannel;
        // Pending starts as null rather than false, so hide does nothing until show has run at
        // least once.
        MutableStateFlow<Boolean> pendingFlow = StateFlowKt.MutableStateFlow(null);
        pending = pendingFlow;
        pendingState = FlowKt.c(pendingFlow);
        MutableStateFlow<Boolean> visibleFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        visible = visibleFlow;
        visibleState = FlowKt.c(visibleFlow);
    }

    @Override
    public j0_2<Boolean> getPendingState() {
        return this.pendingState;
    }

    @Override
    public j0_2<Boolean> getVisibleState() {
        return this.visibleState;
    }

    @Override
    public void show(boolean visible2) {
        // Pending is set even when visible2 is false, so a later hide still resets both flags.
        this.pending.setValue(Boolean.TRUE);
        this.visible.setValue(Boolean.valueOf(visible2));
    }

    @Override
    public void hide() {
        // Only a pending control is reset.
        if (f20.Intrinsics.d(this.pending.getValue(), Boolean.TRUE)) {
            // Retry is sent only if the control was last shown as visible.
            if (this.visible.getValue().booleanValue()) {
                this.optionsHandler.send(Effect.Retry.INSTANCE);
            }
            this.pending.setValue(Boolean.FALSE);
            this.visible.setValue(Boolean.FALSE);
        }
    }
}
