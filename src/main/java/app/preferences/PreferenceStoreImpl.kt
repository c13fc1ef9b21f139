/*
 * Reads and writes typed settings in the private "preferences" file, choosing the
 * SharedPreferences call by each key's declared type. put writes one key per edit and commits it
 * synchronously, returning the commit's result. get first checks that the key exists, so an absent
 * key yields null rather than a type default.
 */
package app.preferences

import android.content.Context
import app.preferences.PreferenceStore.PreferenceKey
import app.preferences.PreferenceStore.PreferenceKey.ValueType
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The app's settings in its shared preferences file: each key is stored under its name with the
 * type it declares, Json keys as the text of their serializer. A null value removes the key.
 */
class PreferenceStoreImpl : PreferenceStore, KoinComponent {
    private val context: Context by inject()
    /**
     * Opened on first use, so the injected context is not needed until a value is read or written.
     */
    private val prefs by lazy { context.getSharedPreferences("preferences", Context.MODE_PRIVATE) }
    /**
     * Stored JSON that has fields the serializer no longer knows still decodes.
     */
    private val json = Json { ignoreUnknownKeys = true }

    override fun <T : Any?> put(key: PreferenceKey<T>, value: T): Boolean {
        val editor = prefs.edit()
        if (value == null) {
            editor.remove(key.key)
        } else {
            when (key.type) {
                ValueType.Bool -> editor.putBoolean(key.key, value as Boolean)
                ValueType.Int -> editor.putInt(key.key, value as Int)
                ValueType.Float -> editor.putFloat(key.key, value as Float)
                ValueType.Double -> editor.putString(key.key, (value as Double).toString())
                ValueType.String -> editor.putString(key.key, value as String)
                ValueType.Long -> editor.putLong(key.key, value as Long)
                ValueType.Json -> editor.putString(key.key, json.encodeToString(key.serializer, value))
                // A key with no type writes nothing and reports failure.
                null -> return false
            }
        }
        return editor.commit()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> get(key: PreferenceKey<T>): T? {
        if (!prefs.contains(key.key)) return null
        return when (key.type) {
            ValueType.Bool -> prefs.getBoolean(key.key, false)
            ValueType.Int -> prefs.getInt(key.key, 0)
            ValueType.Float -> prefs.getFloat(key.key, 0f)
            ValueType.Double -> prefs.getString(key.key, null)?.toDouble()
            ValueType.String -> prefs.getString(key.key, null)
            ValueType.Long -> prefs.getLong(key.key, 0L)
            ValueType.Json -> prefs.getString(key.key, null)?.let { json.decodeFromString(key.serializer, it) }
            null -> null
        } as T?
    }
}
