/*
 * Contract for lifecycle state kept in a StateFlow; getState reads the flow's current value
 * without collecting it.
 */
package lifecycle;

import kotlinx.coroutines.flow.StateFlow;

public interface LifecycleStateSource {
    StateFlow<LifecycleState> getStateFlow();

    default LifecycleState getState() {
        return getStateFlow().getValue();
    }

    void setState(LifecycleState state);
}
