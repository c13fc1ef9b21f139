package rw;

import by.altavia.smartx.android.R;

/**
 * Drawable resource ids of the scanner viewfinder (com.dallafen.client.ViewfinderView).
 */
public final class Drawables {
    public static final int LASER = R.drawable.viewfinder_laser;

    private Drawables() {
    }
}
