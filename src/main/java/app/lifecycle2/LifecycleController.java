/*
 * BackHandler contract that adds an enabled switch and start/stop calls.
 */
package app.lifecycle2;

import com.arkivanov.essenty.backhandler.BackHandler;

public interface LifecycleController extends BackHandler {
    void setEnabled(boolean z);

    void start();

    void stop();
}
