package pos.transaction;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Reads one value of a response bundle. A missing bundle or key gives the type's empty value:
 * 0 for numbers, null for the others.
 */
final class BundleReader {
    private BundleReader() {
    }

    static int getInt(Bundle bundle, String key) {
        return bundle == null ? 0 : bundle.getInt(key, 0);
    }

    static long getLong(Bundle bundle, String key) {
        return bundle == null ? 0L : bundle.getLong(key, 0L);
    }

    static String getString(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getString(key);
    }

    static byte[] getByteArray(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getByteArray(key);
    }

    static ArrayList<String> getStringList(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getStringArrayList(key);
    }
}
