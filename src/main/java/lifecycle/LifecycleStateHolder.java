/*
 * Holds the lifecycle state in a MutableStateFlow that starts at NotCreate and gives readers a
 * read-only StateFlow view of the same flow, so only setState can change it.
 */
package lifecycle;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LifecycleStateHolder implements LifecycleStateSource {
    private final MutableStateFlow<LifecycleState> mutableState;
    private final StateFlow<LifecycleState> state;

    public LifecycleStateHolder() {
        this.mutableState = StateFlowKt.MutableStateFlow(LifecycleState.NotCreate);
        this.state = FlowKt.asStateFlow(this.mutableState);
    }

    @Override  // lifecycle.LifecycleStateSource
    public StateFlow<LifecycleState> getStateFlow() {
        return this.state;
    }

    @Override  // lifecycle.LifecycleStateSource
    public void setState(LifecycleState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Setting the value already held emits nothing new, since a StateFlow only emits distinct
        // values.
        this.mutableState.setValue(state);
    }
}
