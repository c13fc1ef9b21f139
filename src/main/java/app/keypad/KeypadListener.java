/*
 * Receives keypad input either as single appended characters or as a request to clear.
 */
package app.keypad;

public interface KeypadListener {
    void clear();
    void append(char sym);
}
