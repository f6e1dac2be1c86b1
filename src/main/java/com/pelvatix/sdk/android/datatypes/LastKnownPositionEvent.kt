/*
 * Bundles a position fix with an optional detected activity so it can be passed through Android
 * parcels. The Location is either copied from a caller's fix or assembled from raw latitude,
 * longitude, accuracy and time, and the read-only accessors simply forward to it. Serialization
 * writes eventId, location and activity in that order, and the private Parcel constructor reached
 * through CREATOR must read them back in the same order.
 */
package com.pelvatix.sdk.android.datatypes

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.location.DetectedActivity

class LastKnownPositionEvent : Parcelable {
    val eventId: Long
    val location : Location
    val detectedActivity: DetectedActivity?

    // Location accessors
    val latitude: Double get() = location.latitude
    val longitude: Double get() = location.longitude
    val accuracy: Float get() = location.accuracy
    val time: Long get() = location.time

    constructor(location: Location, detectedActivity: DetectedActivity?) {
        // Events built from an existing fix always carry -1 as their eventId.
        eventId = -1
        // Copied so that later changes to the caller's Location don't alter this event.
        this.location = Location(location)
        this.detectedActivity = detectedActivity
    }

    constructor(eventId: Long,
                latitude: Double,
                longitude: Double,
                accuracy: Float,
                time: Long,
                detectedActivity: DetectedActivity?) {
        this.eventId = eventId
        location = Location("")
        location.latitude = latitude
        location.longitude = longitude
        location.accuracy = accuracy
        location.time = time
        this.detectedActivity = detectedActivity
    }

    private constructor(source: Parcel) {
        eventId = source.readLong()
        // writeToParcel always writes a non-null location, so a null here means a mismatched
        // parcel and the assertion throws.
        location = source.readParcelable<Location>(Location::class.java.classLoader)!!
        // Stays null when no activity was written.
        detectedActivity = source.readParcelable(DetectedActivity::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(eventId)
        dest.writeParcelable(location, flags)
        dest.writeParcelable(detectedActivity, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LastKnownPositionEvent> {
            override fun createFromParcel(source: Parcel): LastKnownPositionEvent = LastKnownPositionEvent(source)
            override fun newArray(size: Int): Array<LastKnownPositionEvent?> = arrayOfNulls(size)
        }
    }
}
