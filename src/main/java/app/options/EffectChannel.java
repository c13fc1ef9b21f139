/*
 * Contract for sending Effect values and observing them as a SharedFlow.
 */
package app.options;

import kotlinx.coroutines.flow.SharedFlow;

public interface EffectChannel {
    SharedFlow<Effect> getEvents();

    void send(Effect effect);
}
