package drawer;

import kotlinx.coroutines.flow.z_2;

public interface Presenter {
    /**
     * Actions come out through getEvents and go in through send.
     */
    z_2<Action> getEvents();
    void send(Action  action);
}
