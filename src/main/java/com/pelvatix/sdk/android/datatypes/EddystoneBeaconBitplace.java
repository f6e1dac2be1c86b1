/*
 * A beacon bitplace whose beacon is an Eddystone id made of a namespace id and an instance id. The
 * default beacon from createBeacon has both parts null. After a parcel round trip the beacon is
 * rebuilt from the two strings written after the parent's data.
 */
package com.pelvatix.sdk.android.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvatix.sdk.android.BeaconRegion;
import com.pelvatix.sdk.android.EddystoneId;

/**
 * Class that represents eddystone bitplace definition stored by Pelvatix backend API.
 */
public class EddystoneBeaconBitplace extends BeaconBitplace
{
	@Override
	protected BeaconRegion createBeacon()
	{
		return this.createEddystoneId();

	}
	protected EddystoneId createEddystoneId()
	{
		return new EddystoneId(null, null);
	}

	public EddystoneBeaconBitplace()
	{
	}

	@Override
	public String toString()
	{
		return super.toString();
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		super.writeToParcel(parcel, flags);
		// Casts beacon to EddystoneId, which holds for beacons made by createBeacon or by the
		// parcel constructor of this class.
		parcel.writeString(((EddystoneId)beacon).getNamespaceId());
		parcel.writeString(((EddystoneId)beacon).getInstanceId());
	}

	public static final Parcelable.Creator<EddystoneBeaconBitplace> CREATOR
			= new Parcelable.Creator<EddystoneBeaconBitplace>()
	{
		@Override
		public EddystoneBeaconBitplace createFromParcel(Parcel parcel)
		{
			return new EddystoneBeaconBitplace(parcel);
		}

		@Override
		public EddystoneBeaconBitplace[] newArray(int size)
		{
			return new EddystoneBeaconBitplace[size];
		}
	};

	private EddystoneBeaconBitplace(Parcel parcel)
	{
		super.readFromParcel(parcel);
		// Java evaluates constructor arguments left to right, so the namespace is read before the
		// instance, matching the write order.
		beacon = new EddystoneId(parcel.readString(), parcel.readString());
	}

	@Override
	public int describeContents()
	{
		return 0;
	}
}
