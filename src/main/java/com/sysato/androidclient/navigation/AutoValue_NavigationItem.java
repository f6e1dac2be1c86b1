/*
 * Converts a navigation item value to and from an Android Parcel so it can be passed between
 * components. writeToParcel writes the eighteen properties in a fixed order, and CREATOR reads
 * them back in that same order, then passes them through the constructor to the superclass. Each
 * nullable non-Parcelable field is preceded by a marker int: 0 means a value follows and 1 means
 * null. Booleans are stored as 1 or 0, and enums as their constant name. Any change to one side's
 * order or encoding must be mirrored on the other.
 */
package com.sysato.androidclient.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.sysato.androidclient.content.ContentConstants;
import com.sysato.data.api.corelegacy.badge.Badge;
import com.sysato.data.database.favorite.model.Favorite;

import java.util.List;

final class AutoValue_NavigationItem extends $AutoValue_NavigationItem {

    AutoValue_NavigationItem(
            @Nullable String id,
            @Nullable String title,
            @Nullable Integer textColor,
            @Nullable String subtitle,
            @Nullable String subTitleColor,
            boolean hasSubtitle,
            @Nullable String backgroundColor,
            boolean hasBackground,
            int icon,
            @Nullable String iconUrl,
            int section,
            @Nullable Identifier identifier,
            @Nullable ContentConstants.Type refType,
            @Nullable String webUrl,
            @Nullable Favorite favorite,
            @Nullable ContentConstants.Menu type,
            List<Badge> badges,
            boolean showAdSlot) {
        // The argument order must match the superclass constructor exactly, since several
        // neighbouring parameters share a type.
        super(id, title, textColor, subtitle, subTitleColor, hasSubtitle, backgroundColor,
                hasBackground, icon, iconUrl, section, identifier, refType, webUrl, favorite, type, badges, showAdSlot);
    }

    public static final Parcelable.Creator<AutoValue_NavigationItem> CREATOR
            = new Parcelable.Creator<AutoValue_NavigationItem>() {
        @Override
        public AutoValue_NavigationItem createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, which keeps the reads in step with
            // writeToParcel. Each ternary reads the marker first and reads a value only when the
            // marker is 0. For example, a null title writes just 1, so no string is consumed here
            // and the next read lands on the textColor marker.
            return new AutoValue_NavigationItem(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 1,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 1,
                    in.readInt(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt(),
                    in.readParcelable(NavigationItem.class.getClassLoader()),
                    in.readInt() == 0 ? ContentConstants.Type.valueOf(in.readString()) : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? (Favorite) in.readSerializable() : null,
                    in.readInt() == 0 ? ContentConstants.Menu.valueOf(in.readString()) : null,
                    in.readArrayList(NavigationItem.class.getClassLoader()),
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_NavigationItem[] newArray(int size) {
            return new AutoValue_NavigationItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null is written as marker 1 with no payload, and a present value as marker 0 followed by
        // the value.
        if (getId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getId());
        }
        if (getTitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getTitle());
        }
        if (getTextColor() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(getTextColor());
        }
        if (getSubtitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getSubtitle());
        }
        if (getSubtitleColor() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getSubtitleColor());
        }
        // Booleans are written as a bare 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(hasSubtitle() ? 1 : 0);
        if (getBackgoundColor() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getBackgoundColor());
        }
        dest.writeInt(hasBackground() ? 1 : 0);
        // The primitive icon and section ints always have a value, so they are written without a
        // marker.
        dest.writeInt(getIcon());
        if (getIconUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getIconUrl());
        }
        dest.writeInt(getSection());
        dest.writeParcelable(getIdentifier(), flags);
        if (getRefType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The enum is stored by name() to pair with valueOf on read, so renaming a constant
            // makes earlier parcels unreadable.
            dest.writeString(getRefType().name());
        }
        if (getWebUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getWebUrl());
        }
        if (getFavorite() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // Favorite goes through Java serialization, which the reader undoes with a cast to
            // Favorite.
            dest.writeSerializable(getFavorite());
        }
        if (getType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getType().name());
        }
        dest.writeList(getBadges());
        // This is the last value written, and it must stay the last one read in createFromParcel.
        dest.writeInt(showAdSlot() ? 1 : 0);
    }
}
