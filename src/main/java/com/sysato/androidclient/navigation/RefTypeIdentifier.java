/*
 * Identifies a navigation entry by its refType alone and is used when no string key is available;
 * two instances are equal exactly when their refTypes are equal. It is parcelled as the enum
 * ordinal and rebuilt from Type.values() on reading, so writer and reader need the same enum
 * order.
 */
package com.sysato.androidclient.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysato.androidclient.content.ContentConstants;

public class RefTypeIdentifier implements Identifier {

    public static final Parcelable.Creator<RefTypeIdentifier> CREATOR = new Creator<RefTypeIdentifier>() {
        @Override
        public RefTypeIdentifier createFromParcel(Parcel source) {
            return new RefTypeIdentifier(source);
        }

        @Override
        public RefTypeIdentifier[] newArray(int size) {
            return new RefTypeIdentifier[size];
        }
    };
    private final ContentConstants.Type refType;

    public RefTypeIdentifier(ContentConstants.Type refType) {
        this.refType = refType;
    }

    private RefTypeIdentifier(Parcel in) {
        refType = ContentConstants.Type.values()[in.readInt()];
    }

    public ContentConstants.Type getRefType() {
        return refType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (this == o) {
            return true;
        }

        if (!(o instanceof RefTypeIdentifier)) {
            return false;
        }

        RefTypeIdentifier i = (RefTypeIdentifier) o;
        // toString alone accepts a null refType; equals and writeToParcel dereference it.
        return refType.equals(i.refType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(refType.ordinal());
    }

    /**
     * Gives "refType=" followed by the enum name, or "refType=NULL" when no type is set.
     */
    @Override
    public String toString() {
        String stringValue;
        if (refType != null) {
            stringValue = "refType=" + refType.name();
        } else {
            stringValue = "refType=NULL";
        }

        return stringValue;
    }
}
