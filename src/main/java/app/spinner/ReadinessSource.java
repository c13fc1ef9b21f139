package app.spinner;

import bo.e_2;

/**
 * A readiness source with start and stop calls and an observable stream of Boolean readiness
 * values.
 */
public interface ReadinessSource {
    void start();

    e_2<Boolean> observeReady();

    void stop();
}
