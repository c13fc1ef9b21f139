package gateway

import android.app.Activity
import java.lang.ref.WeakReference

/** Holds the activity that features needing one (launching other apps, asking the user) run on. */
class FeatureGateway {
    private var activityRef = WeakReference<Activity>(null)

    fun setActivity(activity: Activity) {
        activityRef = WeakReference(activity)
    }
}
