/*
 * Declares an empty final marker type with no fields, methods or state.
 */
package by.altavia.smartx.android.avestfw.u2f;

public final class U2FMarkerTwo {}
