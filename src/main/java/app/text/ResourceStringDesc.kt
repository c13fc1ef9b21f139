/*
 * Wraps one string resource as a parcelable StringKeys and resolves it through resources localized
 * by LocalizedStringUtils.
 */
package app.text

import android.content.Context
import android.content.res.Resources
import android.os.Parcelable
import app.resource.StringResource
import app.text.LocalizedStringUtils.resourcesForContext
import dev.drewhamilton.poko.Poko
import kotlinx.parcelize.Parcelize

/**
 * Provides support for a raw string supplied as an android string resource.
 */
@Poko
@Parcelize
public class ResourceStringDesc(private val stringRes: StringResource) : StringKeys, Parcelable {
    override fun resolve(context: Context): String {
        val resources: Resources =
            resourcesForContext(context)
        // No format arguments are applied, so the resource text comes back as stored.
        return resources.getString(stringRes.resourceId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
