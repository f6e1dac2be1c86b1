/*
 * Carries a failed report's event id, position and error code across Android parcels. Callers pass
 * a Location directly or let create build one from coordinates and accuracy, and the error code
 * defaults to -1 when omitted. CREATOR rebuilds an instance by reading eventId, location and
 * errorCode in the same order that writeToParcel wrote them.
 */
package com.pelvatix.sdk.android.datatypes

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

class ReportingFailure : Parcelable {
    val eventId: Long
    val location : Location
    val errorCode: Long

    // Location accessors
    val latitude: Double get() = location.latitude
    val longitude: Double get() = location.longitude
    val accuracy: Float get() = location.accuracy


    constructor(eventId: Long, location: Location) {
        this.eventId = eventId
        // Keeps the caller's Location object itself, so changes made to it afterwards show through
        // here.
        this.location = location
        errorCode = -1
    }

    constructor(eventId: Long, location: Location, errorCode: Long) {
        this.eventId = eventId
        this.location = location
        this.errorCode = errorCode
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(eventId)
        dest.writeParcelable(location, flags)
        dest.writeLong(errorCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        fun create(eventId: Long,
                   latitude: Double,
                   longitude: Double,
                   accuracy: Float,
                   errorCode: Long): ReportingFailure {
            // Only coordinates and accuracy are set; the fix time keeps the new Location's
            // default.
            val location = Location("")
            location.latitude = latitude
            location.longitude = longitude
            location.accuracy = accuracy
            return ReportingFailure(eventId, location, errorCode)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ReportingFailure> {
            override fun createFromParcel(source: Parcel): ReportingFailure {
                val eventId = source.readLong()
                // The non-null assertion relies on writeToParcel always writing a location, so a
                // missing one throws.
                val location = source.readParcelable<Location>(Location::class.java.classLoader)!!
                val errorCode = source.readLong()
                return ReportingFailure(eventId, location, errorCode)
            }

            override fun newArray(size: Int): Array<ReportingFailure?> = arrayOfNulls(size)
        }
    }
}
