package app.lifecycle2;

import co.h_2;

/**
 * Enabling is separate from start and stop; bindLifecycle sets it before starting.
 */
public interface LifecycleController extends h_2 {
    void setEnabled(boolean z);

    void start();

    void stop();
}
