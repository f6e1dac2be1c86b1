package com.pelvatix.sdk.android.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A tag of a bitplace or channel, as the Pelvatix backend sends it.
 */
public class Tag implements Parcelable
{
	private final long id;

	private Tag(long id)
	{
		this.id = id;
	}

	public static Tag fromJson(JSONObject json) throws JSONException
	{
		return new Tag(json.getLong("id"));
	}

	public long getId()
	{
		return id;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		parcel.writeLong(this.id);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public static final Creator<Tag> CREATOR = new Creator<Tag>()
	{
		@Override
		public Tag createFromParcel(Parcel parcel)
		{
			return new Tag(parcel.readLong());
		}

		@Override
		public Tag[] newArray(int size)
		{
			return new Tag[size];
		}
	};
}
