/*
 * Tracks a pending flag and a visible flag in mutable state flows and exposes them as read-only
 * state flows. show marks the control as pending and sets visible to its argument. hide acts only
 * while pending is true: it sends a Retry effect if visible is true, then clears both flags.
 */
package app.visibility;

import app.options.Effect;
import app.options.EffectChannel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class VisibilityControlImpl implements VisibilityControl {
    private final EffectChannel optionsHandler;
    private final MutableStateFlow<Boolean> pending;
    private final StateFlow<Boolean> pendingState;
    private final MutableStateFlow<Boolean> visible;
    private final StateFlow<Boolean> visibleState;

    public VisibilityControlImpl(EffectChannel effectChannel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(effectChannel, "appOptionsHandler");
        optionsHandler = effectChannel;
        // pending starts as null rather than false, so hide does nothing before the first show.
        MutableStateFlow<Boolean> pendingFlow = StateFlowKt.MutableStateFlow(null);
        pending = pendingFlow;
        pendingState = FlowKt.asStateFlow(pendingFlow);
        MutableStateFlow<Boolean> visibleFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        visible = visibleFlow;
        visibleState = FlowKt.asStateFlow(visibleFlow);
    }

    @Override
    public StateFlow<Boolean> getPendingState() {
        return this.pendingState;
    }

    @Override
    public StateFlow<Boolean> getVisibleState() {
        return this.visibleState;
    }

    @Override
    public void show(boolean visible2) {
        this.pending.setValue(Boolean.TRUE);
        // Even show(false) sets pending to true, so a later hide still clears the flags, but it
        // sends no Retry.
        this.visible.setValue(Boolean.valueOf(visible2));
    }

    @Override
    public void hide() {
        // areEqual treats the initial null as not true; once hide sets pending to false, further
        // hides do nothing, so one show leads to at most one Retry.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.pending.getValue(), Boolean.TRUE)) {
            if (this.visible.getValue().booleanValue()) {
                this.optionsHandler.send(Effect.Retry.INSTANCE);
            }
            this.pending.setValue(Boolean.FALSE);
            this.visible.setValue(Boolean.FALSE);
        }
    }
}
