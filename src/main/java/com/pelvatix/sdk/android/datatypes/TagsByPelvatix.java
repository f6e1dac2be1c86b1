/*
 * A single Bundle wrapper for tag distribution by pelvatix. The no-argument constructor starts
 * with an empty bundle, and the parcel holds nothing but that bundle.
 */
package com.pelvatix.sdk.android.datatypes;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Object holding all available information about current tags distribution by pelvatix.
 */
public class TagsByPelvatix implements Parcelable
{
	public TagsByPelvatix()
	{
		this.bundle = new Bundle();
	}

	/**
	 * Package-private and final, so code in this package fills the bundle in place rather than
	 * replacing it.
	 */
	final Bundle bundle;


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

	public static final Parcelable.Creator<TagsByPelvatix> CREATOR
			= new Parcelable.Creator<TagsByPelvatix>()
	{
		@Override
		public TagsByPelvatix createFromParcel(Parcel parcel)
		{
			return new TagsByPelvatix(parcel);
		}

		@Override
		public TagsByPelvatix[] newArray(int size)
		{
			return new TagsByPelvatix[size];
		}
	};

	private TagsByPelvatix(Parcel parcel)
	{
		// Reads back the bundle written by writeToParcel, using this class's loader to resolve any
		// custom values.
		this.bundle = parcel.readBundle(getClass().getClassLoader());
	}
}
