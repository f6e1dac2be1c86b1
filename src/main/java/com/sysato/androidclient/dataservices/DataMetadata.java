/*
 * Holds the request time, expiry time and conditional cache hit flag of a fetched result, and is
 * parcelable so it can be passed between components. The setters are package-private and return
 * this for chaining, so only dataservices code sets the values.
 */
package com.sysato.androidclient.dataservices;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class DataMetadata implements Parcelable {
    public static final Parcelable.Creator<DataMetadata> CREATOR = new Parcelable.Creator<DataMetadata>() {

        @Override
        public DataMetadata createFromParcel(Parcel parcel) {
            return new DataMetadata(parcel);
        }

        @Override
        public DataMetadata[] newArray(int size) {
            return new DataMetadata[size];
        }
    };

    private Date requestDate;
    private Date expiresDate;
    /**
     * When true, isExpired reports false whatever the expiry time.
     */
    private boolean conditionalCacheHit = false;

    public DataMetadata() {
    }

    public DataMetadata(Parcel in) {
        // readValue and writeValue carry a type marker, so a null date survives the round trip.
        requestDate = (Date) in.readValue(Date.class.getClassLoader());
        expiresDate = (Date) in.readValue(Date.class.getClassLoader());
        // The flag is stored as one byte: 1 for true, 0 for false.
        conditionalCacheHit = in.readByte() != 0;
    }

    public Date getExpiresDate() {
        return expiresDate;
    }

    DataMetadata setExpiresDate(Date expiresDate) {
        this.expiresDate = expiresDate;
        return this;
    }

    public Date getRequestDate() {
        return requestDate;
    }

    DataMetadata setRequestDate(Date requestDate) {
        this.requestDate = requestDate;
        return this;
    }

    DataMetadata setConditionalCacheHit(boolean conditionalCacheHit) {
        this.conditionalCacheHit = conditionalCacheHit;
        return this;
    }

    /**
     * A null expiry means never expired. Example: expiresDate at 1000 ms, now at 2000 ms, and no
     * conditional hit gives true; the same times with a conditional hit give false.
     */
    public boolean isExpired() {
        if (expiresDate == null) {
            return false;
        }

        Date now = new Date();
        return !conditionalCacheHit && now.getTime() > expiresDate.getTime();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // same order as read in DataMetadata(Parcel)
        dest.writeValue(requestDate);
        dest.writeValue(expiresDate);
        dest.writeByte((byte) (conditionalCacheHit ? 1 : 0));
    }

    @Override
    public String toString() {
        return "DataMetadata{" +
                "requestDate=" + requestDate +
                ", expiresDate=" + expiresDate +
                ", conditionalCacheHit=" + conditionalCacheHit +
                '}';
    }
}
