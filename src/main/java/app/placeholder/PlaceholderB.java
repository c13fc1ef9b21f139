/*
 * Declares only an empty final class; it holds no state or logic.
 */
package app.placeholder;

public final class PlaceholderB {
}
