/*
 * Wraps a list of PlaceDetailsFragment.Content for writing to a Parcel, and takes its equality,
 * hashing and string form from that list.
 */
package com.google.android.libraries.places.widget

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.VisibleForTesting

/**
 * Parcelable for [PlaceDetailsFragment.Content] list
 *
 */
@VisibleForTesting
class zzs constructor(private val zza: List<PlaceDetailsFragment.Content>) :
        Parcelable {

    override fun describeContents(): Int = 0

    override fun toString(): String = "ParcelableContentList(content=$zza)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is zzs) return false

        // Two wrappers are equal only when their lists hold equal entries in the same order.
        if (zza != other.zza) return false

        return true
    }

    override fun hashCode(): Int = zza.hashCode()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so that a reader knows how many name strings follow; for example,
        // three entries write 3 and then three names in order.
        parcel.writeInt(zza.size)
        for (c in zza) {
            parcel.writeString(c.name)
        }
    }

    fun zza(): List<PlaceDetailsFragment.Content> = zza

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<zzs> = zzr()
    }
}
