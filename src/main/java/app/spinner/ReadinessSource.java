package app.spinner;

import com.arkivanov.decompose.value.Value;

/**
 * A readiness source with start and stop calls and an observable stream of Boolean readiness
 * values.
 */
public interface ReadinessSource {
    void start();

    Value<Boolean> observeReady();

    void stop();
}
