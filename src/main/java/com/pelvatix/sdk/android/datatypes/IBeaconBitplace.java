/*
 * A beacon bitplace whose beacon is an iBeacon id built from a UUID string and major and minor
 * numbers. The id is filled either from JSON in readFromJson or from a parcel in readFromParcel,
 * each time after the parent has consumed its own data. writeToParcel appends UUID, major and
 * minor after the parent's fields.
 */
package com.pelvatix.sdk.android.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvatix.sdk.android.BeaconRegion;
import com.pelvatix.sdk.android.IBeaconId;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class that represents iBeacon bitplace definition stored by Pelvatix backend API.
 */
public class IBeaconBitplace extends BeaconBitplace
{
	protected IBeaconId createIBeaconId()
	{
		return new IBeaconId(null, null, null);
	}

	public IBeaconBitplace()
	{
	}

	@Override
	protected BeaconRegion createBeacon()
	{
		return this.createIBeaconId();
	}

	@Override
	public String toString()
	{
		return super.toString();
	}

	@Override
	public void readFromJson(JSONObject jsonObject) throws JSONException
	{
		super.readFromJson(jsonObject);
		// optString and optInt do not throw on a missing key; they fall back to defaults, so a
		// JSON object without these keys still yields an IBeaconId.
		beacon = new IBeaconId(jsonObject.optString("uuid"), jsonObject.optInt("major"), jsonObject.optInt("minor"));

	}

	@Override
	public void writeToJson(JSONObject jsonObject)
	{

		super.writeToJson(jsonObject);
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		super.writeToParcel(parcel, flags);
		parcel.writeString(((IBeaconId)beacon).getUuid());
		parcel.writeInt(((IBeaconId)beacon).getMajor());
		parcel.writeInt(((IBeaconId)beacon).getMinor());
	}

	public static final Parcelable.Creator<IBeaconBitplace> CREATOR
			= new Parcelable.Creator<IBeaconBitplace>() {
		@Override
		public IBeaconBitplace createFromParcel(Parcel parcel)
		{
			return new IBeaconBitplace(parcel);
		}

		@Override
		public IBeaconBitplace[] newArray(int size)
		{
			return new IBeaconBitplace[size];
		}
	};

	private IBeaconBitplace(Parcel parcel)
	{
		// Goes through the overridable readFromParcel, so the iBeacon fields are read only after
		// whatever the parent reads.
		readFromParcel(parcel);
	}

	@Override
	protected void readFromParcel(Parcel parcel)
	{
		super.readFromParcel(parcel);
		// Arguments are evaluated left to right, so major is read before minor, matching
		// writeToParcel.
		beacon = new IBeaconId(parcel.readString(), parcel.readInt(), parcel.readInt());
	}

	@Override
	public int describeContents()
	{
		return 0;
	}
}
