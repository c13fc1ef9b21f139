/*
 * Callback that receives a long time value on each tick of a timer.
 */
package app.timer;

public interface TimerListener {
    void onTick(long time);
}
