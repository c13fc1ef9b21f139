/*
 * Visibility control exposed as two state flows, one telling whether a show is pending and one
 * holding the visible flag; show and hide change them.
 */
package app.visibility;

import kotlinx.coroutines.flow.StateFlow;

public interface VisibilityControl {
    StateFlow<Boolean> getPendingState();

    StateFlow<Boolean> getVisibleState();

    void hide();

    void show(boolean visible);

    // Applies the default value of the visible argument of show.
    final class ShowDefaults {
        public static void show$default(VisibilityControl visibilityControl, boolean visible, int mask, Object obj) {
            // A non-null marker means a super call, which this default-argument helper does not
            // support.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: show");
            }
            // Bit 0 set in mask means visible was left out, so it takes the default value true.
            if ((mask & 1) != 0) {
                visible = true;
            }
            visibilityControl.show(visible);
        }
    }
}
