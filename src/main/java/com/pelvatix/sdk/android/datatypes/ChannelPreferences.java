/*
 * Holds a user's channel selection mode, chosen channel ids and tags, and carries them across
 * Android process boundaries as a Parcelable. writeToParcel and the private parcel constructor
 * must handle the three fields in the same order: selection mode, then the channel id list, then
 * the tag array.
 */
package com.pelvatix.sdk.android.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

/**
 * Object that holds user channel preferences.
 */
public class ChannelPreferences implements Parcelable
{
	private final ChannelSelectionPreference selectionPreference;
	private final Collection<Long> channelIds;
	private final Collection<Tag> tags;

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		parcel.writeSerializable(selectionPreference);
		// Copied into an ArrayList because writeList takes a List, while the field is typed only
		// as a Collection.
		parcel.writeList(new ArrayList<Long>(channelIds));
		Tag[] tagsArray;
		// A null tag collection is written as an empty array, so after a round trip the reader
		// sees an empty list rather than null.
		if( this.tags != null ) {
			tagsArray = new Tag[this.tags.size()];
			tagsArray = this.tags.toArray(tagsArray);
		} else {
			tagsArray = new Tag[0];
		}

		parcel.writeParcelableArray(tagsArray, 0);

	}

	public static final Parcelable.Creator<ChannelPreferences> CREATOR
			= new Parcelable.Creator<ChannelPreferences>() {
		@Override
		public ChannelPreferences createFromParcel(Parcel parcel)
		{
			return new ChannelPreferences(parcel);
		}

		@Override
		public ChannelPreferences[] newArray(int size)
		{
			return new ChannelPreferences[size];
		}
	};

	private ChannelPreferences(Parcel parcel)
	{
		this.selectionPreference = (ChannelSelectionPreference) parcel.readSerializable();
		ArrayList<Long> temp = new ArrayList<Long>();
		parcel.readList(temp, getClass().getClassLoader());
		// Both collections are fresh ArrayLists here, so an instance rebuilt from a parcel always
		// has non-null channel ids and tags.
		this.channelIds = new ArrayList<Long>(temp);
		this.tags = new ArrayList<Tag>();
		Parcelable[] tagsArray = parcel.readParcelableArray(getClass().getClassLoader());
		if( tagsArray != null && tagsArray.length > 0 ) {
			// readParcelableArray returns a plain Parcelable[], so the elements are copied into a Tag[]
			Collections.addAll(this.tags, Arrays.copyOf(tagsArray, tagsArray.length, Tag[].class));
		}
	}

	/**
	 * Describes channel selection preference algorithm.
	 */
	public enum ChannelSelectionPreference
	{
		/**
		 * Unknown selection preference.
		 */
		UNKNOWN,
		/** Only standard channel selected. */
		CIB_ONLY,
		/** User selected/preferred channel(s). */
		SELECTED_CHANNELS,
		/** All available channels selected. */
		ALL_CHANNELS
	}

	@Override
	public int describeContents()
	{
		return 0;
	}
}
