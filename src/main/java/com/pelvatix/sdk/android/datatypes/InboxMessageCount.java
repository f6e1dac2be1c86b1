/*
 * An immutable pair of unread and total inbox message counts that can be passed between Android
 * components. It is built from a parcel, which must hold the unread count followed by the total.
 */
package com.pelvatix.sdk.android.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Object holding all available information about inbox message count.
 */
public class InboxMessageCount implements Parcelable
{
	private final int unreadCount;
	private final int totalCount;

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		// Unread goes first and total second, because the constructor reads them in this order.
		parcel.writeInt(this.unreadCount);
		parcel.writeInt(this.totalCount);
	}

	public static final Parcelable.Creator<InboxMessageCount> CREATOR
			= new Parcelable.Creator<InboxMessageCount>()
	{
		@Override
		public InboxMessageCount createFromParcel(Parcel parcel)
		{
			return new InboxMessageCount(parcel);
		}

		@Override
		public InboxMessageCount[] newArray(int size)
		{
			return new InboxMessageCount[size];
		}
	};

	public InboxMessageCount(Parcel parcel)
	{
		this.unreadCount = parcel.readInt();
		this.totalCount = parcel.readInt();
	}
}
