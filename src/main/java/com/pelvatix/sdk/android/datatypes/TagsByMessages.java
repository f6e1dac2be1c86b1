/*
 * Wraps an Android Bundle so that tag distribution data can travel in a parcel. A new instance
 * starts with an empty bundle, and the parcel form is the bundle alone.
 */
package com.pelvatix.sdk.android.datatypes;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Object holding all available information about current tags distribution by messages.
 */
public class TagsByMessages implements Parcelable
{
	private final Bundle bundle;

	public TagsByMessages()
	{
		this.bundle = new Bundle();
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		parcel.writeBundle(this.bundle);
	}

	public static final Parcelable.Creator<TagsByMessages> CREATOR
			= new Creator<TagsByMessages>()
	{
		@Override
		public TagsByMessages createFromParcel(Parcel parcel)
		{
			return new TagsByMessages(parcel);
		}

		@Override
		public TagsByMessages[] newArray(int size)
		{
			return new TagsByMessages[size];
		}
	};

	private TagsByMessages(Parcel parcel)
	{
		// This class's loader is handed to readBundle so that custom Parcelable values inside the
		// bundle can be resolved.
		this.bundle = parcel.readBundle(getClass().getClassLoader());
	}
}
