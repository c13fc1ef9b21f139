package app.options;

import kotlinx.coroutines.flow.z_2;

/**
 * Pairs send for Effect values with getEvents, typed to the same Effect.
 */
public interface EffectChannel {
    z_2<Effect> getEvents();

    void send(Effect effect);
}
