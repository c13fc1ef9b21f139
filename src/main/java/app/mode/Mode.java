/*
 * Feature set that resolveMode picks from two permissions.
 */
package app.mode;

public enum Mode {
    Calculator,
    Catalog,
    Both,
    None
}
