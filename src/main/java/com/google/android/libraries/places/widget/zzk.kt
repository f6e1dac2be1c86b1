/*
 * Wraps a list of PlaceDetailsCompactFragment.Content for writing to a Parcel, and takes its
 * equality, hashing and string form from that list.
 */
package com.google.android.libraries.places.widget

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.VisibleForTesting

/**
 * Parcelable for [PlaceDetailsCompactFragment.Content] list
 */
@VisibleForTesting
class zzk constructor(private val zza: List<PlaceDetailsCompactFragment.Content>) :
        Parcelable {

    override fun describeContents(): Int = 0

    override fun toString(): String = "ParcelableContentList(content=$zza)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is zzk) return false

        // Lists are compared element by element, so order matters, and equal lists give equal
        // wrappers.
        if (zza != other.zza) return false

        return true
    }

    override fun hashCode(): Int = zza.hashCode()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size is written before the names so that a reader knows how many strings follow; for
        // example, an empty list writes only 0.
        parcel.writeInt(zza.size)
        for (c in zza) {
            parcel.writeString(c.name)
        }
    }

    fun zza(): List<PlaceDetailsCompactFragment.Content> = zza

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<zzk> = zzj()
    }
}
