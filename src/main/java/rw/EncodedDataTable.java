/*
 * Gathers the viewfinder's colour resource ids into int constants, each taken from the app's
 * R.color entry of the same role.
 */
package rw;

import by.altavia.smartx.android.R;

/**
 * Colour resource ids of the scanner viewfinder (com.dallafen.client.ViewfinderView).
 */
public final class EncodedDataTable {
    public static final int MASK = R.color.viewfinder_mask;
    public static final int PREVIEW_MASK = R.color.viewfinder_preview_mask;
    public static final int CORNER = R.color.viewfinder_corner;
    public static final int HINT = R.color.viewfinder_hint;
    public static final int HINT_TEXT = R.color.viewfinder_hint_text;
    public static final int FRAME = R.color.viewfinder_frame;
    public static final int GRID_EDGE = R.color.viewfinder_grid_edge;
    public static final int GRID = R.color.viewfinder_grid;
    public static final int GRID_CENTER = R.color.viewfinder_grid_center;

    /**
     * The private constructor means the class is never instantiated, so only its static constants
     * are used.
     */
    private EncodedDataTable() {
    }
}
