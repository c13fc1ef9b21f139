package app.server;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;
import lifecycle.LifecycleState;

/**
 * Start and stop declare no checked exceptions, so any failure leaves them unchecked.
 */
public interface Lifecycle {
    void start();

    void stop();

    /** The app's lifecycle. */
    StateFlow<LifecycleState> getLifecycle();

    /** True between start and stop. */
    StateFlow<Boolean> getResume();

    /** Runs action each time the app's lifecycle enters the given state. */
    void observeState(Class<? extends State> state, Function0<Unit> action);

    abstract class State {
        public static final class Resume extends State {
        }

        public static final class Destroy extends State {
        }
    }
}
