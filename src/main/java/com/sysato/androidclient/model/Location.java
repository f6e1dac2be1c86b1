package com.sysato.androidclient.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A {@link com.sysato.blackberryclient.domain.Location} that can travel in an intent or a saved
 * instance state (as the weather, detail and widget screens hand it on).
 */
public class Location extends com.sysato.blackberryclient.domain.Location implements Parcelable {

	public static final Parcelable.Creator<Location> CREATOR = new Parcelable.Creator<Location>() {
		public Location createFromParcel(Parcel in) {
			return new Location(in);
		}

		public Location[] newArray(int size) {
			return new Location[size];
		}
	};

	public Location(com.sysato.blackberryclient.domain.Location location) {
		super(location.getPlz(), location.getName(), location.getCity_code(), location.getQuarter(),
				location.getAdm_1_name(), location.getAdm_1_code(), location.getAdm_2_name(),
				location.getAdm_4_name(), location.getLastAccessed());
		setPinned(location.isPinned());
		setCountry(location.getCountry());
		setRegionCode(location.getRegionCode());
	}

	private Location(Parcel in) {
		super(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
				in.readString(), in.readString(), in.readString(), in.readLong());
		setPinned(in.readInt() != 0);
		setCountry(in.readString());
		setRegionCode(in.readString());
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		// Same order as the constructor above reads them.
		out.writeString(getPlz());
		out.writeString(getName());
		out.writeString(getCity_code());
		out.writeString(getQuarter());
		out.writeString(getAdm_1_name());
		out.writeString(getAdm_1_code());
		out.writeString(getAdm_2_name());
		out.writeString(getAdm_4_name());
		out.writeLong(getLastAccessed());
		out.writeInt(isPinned() ? 1 : 0);
		out.writeString(getCountry());
		out.writeString(getRegionCode());
	}
}
