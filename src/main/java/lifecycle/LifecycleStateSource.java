package lifecycle;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Exposes lifecycle state as a readable flow, changed only through setState.
 */
public interface LifecycleStateSource {
    StateFlow<LifecycleState> getStateFlow();

    void setState(LifecycleState state);
}
