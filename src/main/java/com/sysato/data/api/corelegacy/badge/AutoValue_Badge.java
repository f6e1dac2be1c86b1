package com.sysato.data.api.corelegacy.badge;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * The final Badge class: the values of $$AutoValue_Badge, written to and read from a Parcel in
 * field order.
 */
final class AutoValue_Badge extends $AutoValue_Badge {

  public static final Parcelable.Creator<AutoValue_Badge> CREATOR = new Parcelable.Creator<AutoValue_Badge>() {
    @Override
    public AutoValue_Badge createFromParcel(Parcel in) {
      return new AutoValue_Badge(in.readString(), in.readString(), in.readString(), in.readString(),
          in.readString(), in.readString());
    }

    @Override
    public AutoValue_Badge[] newArray(int size) {
      return new AutoValue_Badge[size];
    }
  };

  AutoValue_Badge(@Nullable String id, @Nullable String type, @Nullable String message,
      @Nullable String bgColor, @Nullable String textColor, @Nullable String menuId) {
    super(id, type, message, bgColor, textColor, menuId);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(type());
    dest.writeString(message());
    dest.writeString(bgColor());
    dest.writeString(textColor());
    dest.writeString(menuId());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
