/*
 * Carries one int of flags in an Android Parcel. The only constructor reads that int from a
 * parcel, so instances come from CREATOR.createFromParcel, and writeToParcel writes the int back
 * into the same single slot.
 */
package com.pelvatix.sdk.android.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stores preferences about the data that should be sent to UA.
 */
public class UAPreferenceSettings implements Parcelable {

	private final int flags;

	private UAPreferenceSettings(Parcel in) {
		flags = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes the stored field, not the flags parameter, which holds Android's write flags.
		dest.writeInt(this.flags);
	}

	public static final Parcelable.Creator<UAPreferenceSettings> CREATOR = new Parcelable.Creator<UAPreferenceSettings>() {
		public UAPreferenceSettings parseParcel(Parcel source) {
			return new UAPreferenceSettings(source);
		}

		public UAPreferenceSettings[] newUAPreferenceSettingsArray(int length) {
			return new UAPreferenceSettings[length];
		}

		@Override
		public UAPreferenceSettings createFromParcel(Parcel source) {
			return parseParcel(source);
		}

		@Override
		public UAPreferenceSettings[] newArray(int size) {
			return newUAPreferenceSettingsArray(size);
		}
	};
}
