/*
 * Only an empty final class is declared, with no members of its own.
 */
package app.placeholder;

public final class PlaceholderC {
}
