package securestorage

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/**
 * This class provides interface for convenient local storage saving/loading primitives.
 *
 * Values are kept in encrypted shared preferences; getters return null for missing keys.
 *
 * @param[context] Context of app, to access it's own shared preferences storages.
 * @param[fileName] Name of shared preferences file.
 */
class SecurePreferences(context: Context, fileName: String? = null) {
    // SharedPreferences of direct access to application preferences
    private val prefs: SharedPreferences = {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        EncryptedSharedPreferences.create(
            context,
            fileName ?: "secure-shared-preferences",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }.invoke()

    /**
     * Checks for preference existence by key.
     *
     * @param[forKey] Key.
     *
     * @return Value is true if key was saved.
     */
    fun hasKey(forKey: String): Boolean {
        // True for any stored type, so the typed getters below return non-null even when the
        // stored type differs.
        return prefs.contains(forKey)
    }

    /**
     * Puts bool value to preferences.
     *
     * @param[key] Key.
     * @param[boolValue] Value to store.
     */
    fun putBoolean(key: String, boolValue: Boolean): Boolean {
        // commit() writes synchronously and blocks the caller; the result is false when the write
        // fails. The other put methods behave the same.
        return prefs.edit().putBoolean(key, boolValue).commit()
    }

    /**
     * Puts int value to preferences.
     *
     * @param[key] Key.
     * @param[intValue] Value to store.
     */
    fun putInt(key: String, intValue: Int): Boolean {
        return prefs.edit().putInt(key, intValue).commit()
    }

    /**
     * Puts long value to preferences.
     *
     * @param[key] Key.
     * @param[longValue] Value to store.
     */
    fun putLong(key: String, longValue: Long): Boolean {
        return prefs.edit().putLong(key, longValue).commit()
    }

    /**
     * Puts float value to preferences.
     *
     * @param[key] Key.
     * @param[floatValue] Value to store.
     */
    fun putFloat(key: String, floatValue: Float): Boolean {
        return prefs.edit().putFloat(key, floatValue).commit()
    }

    /**
     * Puts double value to preferences.
     *
     * @param[key] Key.
     * @param[doubleValue] Value to store.
     */
    fun putDouble(key: String, doubleValue: Double): Boolean {
        // SharedPreferences has no double type, so the IEEE 754 bits are stored as a long, for
        // example 1.0 as 0x3FF0000000000000. A key written here must be read with getDouble.
        return prefs.edit().putLong(key, java.lang.Double.doubleToRawLongBits(doubleValue)).commit()
    }

    /**
     * Puts string value to preferences.
     *
     * @param[key] Key.
     * @param[stringValue] Value to store.
     */
    fun putString(key: String, stringValue: String): Boolean {
        return prefs.edit().putString(key, stringValue).commit()
    }

    /**
     * Value from preferences.
     *
     * @param[forKey] Key.
     *
     * @return Value if present.
     */
    fun getBoolean(forKey: String): Boolean? {
        // The key is checked first, so null means absent and the false default is never returned.
        return if (hasKey(forKey)) prefs.getBoolean(forKey, false) else null
    }

    /**
     * Value from preferences.
     *
     * @param[forKey] Key.
     *
     * @return Value if present.
     */
    fun getInt(forKey: String): Int? {
        // Integer.MIN_VALUE is only a placeholder default; the key check means it is never
        // returned.
        return if (hasKey(forKey)) prefs.getInt(forKey, Integer.MIN_VALUE) else null
    }

    /**
     * Value from preferences.
     *
     * @param[forKey] Key.
     *
     * @return Value if present.
     */
    fun getLong(forKey: String): Long? {
        return if (hasKey(forKey)) prefs.getLong(forKey, java.lang.Long.MIN_VALUE) else null
    }

    /**
     * Value from preferences.
     *
     * @param[forKey] Key.
     *
     * @return Value if present.
     */
    fun getFloat(forKey: String): Float? {
        // Float.MIN_VALUE is only a placeholder default; the key check means it is never returned.
        return if (hasKey(forKey)) prefs.getFloat(forKey, java.lang.Float.MIN_VALUE) else null
    }

    /**
     * Value from preferences.
     *
     * @param[forKey] Key.
     *
     * @return Value if present.
     */
    fun getDouble(forKey: String): Double? {
        // Reverses putDouble. A key written with putLong would be read back as reinterpreted bits
        // rather than converted.
        return if (hasKey(forKey)) java.lang.Double.longBitsToDouble(prefs.getLong(forKey, java.lang.Double.doubleToRawLongBits(java.lang.Double.MIN_VALUE))) else null
    }

    /**
     * Value from preferences.
     *
     * @param[forKey] Key.
     *
     * @return Value if present.
     */
    fun getString(forKey: String): String? {
        // No key check is needed because the null default already marks an absent key.
        return prefs.getString(forKey, null)
    }

    /**
     * Removed key from preferences.
     *
     * @param[forKey] Key to remove.
     *
     * @return Result.
     */
    fun remove(forKey: String): Boolean {
        // Committing still succeeds when the key is absent.
        return prefs.edit().remove(forKey).commit()
    }
}
