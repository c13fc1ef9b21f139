/*
 * Seven ordered lifecycle stages, NotCreate first and Destroy last.
 */
package lifecycle;

public enum LifecycleState {
    NotCreate,
    Create,
    Start,
    Resume,
    Pause,
    Stop,
    Destroy
}
