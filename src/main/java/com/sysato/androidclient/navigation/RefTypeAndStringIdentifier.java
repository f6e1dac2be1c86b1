/*
 * Identifies a navigation entry by its refType together with a string key, such as the web URL,
 * city code or external id chosen by NavigationItemBuilder. Two instances are equal only when both
 * parts match. It travels through a Parcel as the string followed by the enum ordinal.
 */
package com.sysato.androidclient.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysato.androidclient.content.ContentConstants;

class RefTypeAndStringIdentifier implements Identifier {

    public static final Parcelable.Creator<RefTypeAndStringIdentifier> CREATOR = new Creator<RefTypeAndStringIdentifier>() {
        @Override
        public RefTypeAndStringIdentifier createFromParcel(Parcel source) {
            return new RefTypeAndStringIdentifier(source);
        }

        @Override
        public RefTypeAndStringIdentifier[] newArray(int size) {
            return new RefTypeAndStringIdentifier[size];
        }
    };
    private final String stringValue;
    private final ContentConstants.Type refType;

    RefTypeAndStringIdentifier(ContentConstants.Type refType, String stringValue) {
        this.refType = refType;
        this.stringValue = stringValue;
    }

    /**
     * Reads in the same order that writeToParcel writes. The ordinal maps back through
     * Type.values(), so writer and reader need the same enum order.
     */
    private RefTypeAndStringIdentifier(Parcel in) {
        stringValue = in.readString();
        refType = ContentConstants.Type.values()[in.readInt()];
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (this == o) {
            return true;
        }

        if (!(o instanceof RefTypeAndStringIdentifier)) {
            return false;
        }

        RefTypeAndStringIdentifier i = (RefTypeAndStringIdentifier) o;
        // Expects both fields to be non-null; a null refType or stringValue in this instance
        // throws NullPointerException.
        return (refType.equals(i.refType) && stringValue.equals(i.stringValue));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stringValue);
        dest.writeInt(refType.ordinal());
    }
}
