package app.component.base;

import kotlinx.coroutines.flow.StateFlow;

/**
 * A stack of screens that is itself a Screen, so it can be placed wherever a Screen is expected.
 */
public interface NavigationStack extends Screen {
    void reset();

    void push(Screen screen);

    StateFlow<Boolean> observeCanPop();

    void pop();

    void setRoot(Screen screen);

    com.arkivanov.decompose.value.Value<com.arkivanov.decompose.router.stack.ChildStack<?, ScreenFactory>> getStack();

    void replace(Screen screen);

    final class StackDefaults {
        // Applies the default argument of setRoot: bit 0 of the mask means "no screen".
        public static void setRoot(NavigationStack navigationStack, Screen screen, int mask, Object marker) {
            // A non-null marker means a super call with default arguments, which is always
            // rejected.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateStartAction");
            }

            if ((mask & 1) != 0) {
                screen = null;
            }
            navigationStack.setRoot(screen);
        }
    }
}
