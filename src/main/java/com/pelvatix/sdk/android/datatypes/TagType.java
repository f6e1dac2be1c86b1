/*
 * An id and name pair describing a tag type, comparable by value and parcelable. Instances come
 * either from the package-private no-argument constructor or from a parcel holding the id followed
 * by the name.
 */
package com.pelvatix.sdk.android.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

/**
 * Represents pelvatix type object.
 */
public class TagType implements Parcelable
{
	private long id;
	private String name;

	TagType()
	{}

	/**
	 * Get the id associated with the type.
	 *
	 * @return Id of current type.
	 */
	public long getId()
	{
		return id;
	}

	/**
	 * Get the name of the type.
	 *
	 * @return Name of the type.
	 */
	public String getName()
	{
		return name;
	}

	@Override
	public String toString()
	{
		// Locale.US keeps number formatting the same whatever the device locale is.
		return String.format(Locale.US, "{TagType name=\"%s\" id=%d}", getName(), getId());
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		parcel.writeLong(this.id);
		parcel.writeString(this.name);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public static final Creator<TagType> CREATOR = new Creator<TagType>()
	{
		@Override
		public TagType createFromParcel(Parcel parcel)
		{
			return new TagType(parcel);
		}

		@Override
		public TagType[] newArray(int size)
		{
			return new TagType[size];
		}
	};

	private TagType(Parcel parcel)
	{
		this.id = parcel.readLong();
		this.name = parcel.readString();
	}

	@Override
	public boolean equals(Object o)
	{
		// instanceof also rejects null, so no separate null check is needed.
		if (!(o instanceof TagType))
			return false;

		TagType tagType = (TagType) o;
		return
				tagType.getId() == this.getId() &&
						(tagType.getName() == null ? this.getName() == null : tagType.getName().equals(this.getName()));
	}

	@Override
	public int hashCode()
	{
		// The cast applies to the id before the multiplication, so only its low 32 bits count. An
		// id of 2 with a null name gives 62.
		return (int) this.getId() * 31 + (this.getName() == null ? 0 : this.getName().hashCode());
	}

}
