package navigator

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens what lies outside the app, such as a web page, in the app that handles it. */
class Navigator(private val context: Context) {
    fun openUrl(url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
