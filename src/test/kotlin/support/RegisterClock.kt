package support

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import java.util.TimeZone

/** The register's clock as the fiscal operations check it: time and zone set automatically, at Minsk time. */
fun setRegisterClock() {
    val resolver = ApplicationProvider.getApplicationContext<Context>().contentResolver
    Settings.Global.putInt(resolver, "auto_time", 1)
    Settings.Global.putInt(resolver, "auto_time_zone", 1)
    TimeZone.setDefault(TimeZone.getTimeZone("Europe/Minsk"))
}
