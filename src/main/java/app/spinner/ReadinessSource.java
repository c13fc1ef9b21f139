/*
 * Show/hide contract whose default start, stop and observeReady map onto show, hide and the
 * visible value.
 */
package app.spinner;

import com.arkivanov.decompose.value.Value;

public interface ReadinessSource {
    default void start() {
        show();
    }

    void show();

    void hide();

    Value<Boolean> getVisible();

    default Value<Boolean> observeReady() {
        return getVisible();
    }

    default void stop() {
        hide();
    }
}
