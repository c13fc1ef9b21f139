/*
 * Streams Action events as a SharedFlow and accepts new actions through send.
 */
package drawer;

import kotlinx.coroutines.flow.SharedFlow;

public interface Presenter {
    SharedFlow<Action> getEvents();
    void send(Action  action);
}
