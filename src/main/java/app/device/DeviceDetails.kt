package app.device

import android.content.Context
import android.provider.Settings

/** This device as the about screen shows it: its id. */
class DeviceDetails(private val context: Context) {
    fun summary(): String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
