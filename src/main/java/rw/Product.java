package rw;

import by.altavia.smartx.android.R;

/**
 * String resource ids of the scanner viewfinder (com.dallafen.client.ViewfinderView).
 */
public final class Product {
    public static final int HINT = R.string.viewfinder_hint;

    private Product() {
    }
}
