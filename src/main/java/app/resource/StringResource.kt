/*
 * Parcelable wrapper around a string resource id whose equality, hash code and string form depend
 * only on that id.
 */
package app.resource

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

class StringResource(
    @StringRes val resourceId: Int,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Only the id is written, and createFromParcel reads it back with a single readInt, so both
     * sides must stay in step.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(resourceId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringResource) return false
        return resourceId == other.resourceId
    }

    override fun hashCode(): Int {
        return resourceId
    }

    override fun toString(): String {
        return "StringResource(resourceId=$resourceId)"
    }

    /**
     * The companion is named CREATOR because Android locates a Parcelable's creator through that
     * static field.
     */
    companion object CREATOR : Parcelable.Creator<StringResource?> {
        override fun createFromParcel(parcel: Parcel): StringResource {
            return StringResource(parcel.readInt())
        }

        override fun newArray(size: Int): Array<StringResource?> {
            return arrayOfNulls(size)
        }
    }
}
