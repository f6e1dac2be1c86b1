/*
 * Wraps a list of PlaceSearchFragment.Content so it can be written to a Parcel, and takes its
 * equality and hashing from that list.
 */
package com.google.android.libraries.places.widget

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable for [PlaceSearchFragment.Content] list
 *
 */
class zzaj constructor(private val zza: List<PlaceSearchFragment.Content>) :
        Parcelable {

    override fun describeContents(): Int = 0

    override fun toString(): String = "ParcelableContentList(content=$zza)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is zzaj) return false

        // Two wrappers are equal when their lists hold equal entries in the same order.
        if (zza != other.zza) return false

        return true
    }

    override fun hashCode(): Int = zza.hashCode()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the entry count first, then each entry's name in list order; for example, two
        // entries write 2 followed by two strings.
        parcel.writeInt(zza.size)
        for (c in zza) {
            parcel.writeString(c.name)
        }
    }

    fun zza(): List<PlaceSearchFragment.Content> = zza

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<zzaj> = zzai()
    }
}
