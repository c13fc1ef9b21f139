/*
 * Two lifecycle hooks that an implementer reacts to when starting and stopping.
 */
package app.lifecycle;

public interface Startable {
    void onStart();

    void onStop();
}
