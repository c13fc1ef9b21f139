/*
 * Supplies a Screen through its single method, screen().
 */
package app.component.base;

public interface ScreenFactory {
    Screen screen();
}
