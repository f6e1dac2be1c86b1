/*
 * An immutable system push message linking a message id and foreign id to a bitplace id and
 * foreign id, plus its content and a confirmation flag. Equality and hash code depend only on the
 * message id. Two instances with the same id therefore count as the same message in sets and maps,
 * even when their other fields differ. The parcel form follows the constructor's argument order.
 */
package com.pelvatix.sdk.android.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class that represents system push message received from the Pelvatix backend API.
 */
public class PelvatixPushMessage implements Parcelable
{

	final String bitplaceForeignId;
	final long bitplaceId;
	final String messageForeignId;
	final long messageId;
	final String content;
	final boolean mustSendConfirmation;

	public String getBitplaceForeignId()
	{
		return bitplaceForeignId;
	}

	public long getBitplaceId()
	{
		return bitplaceId;
	}

	/**
	 * Get the foreign id defined by the pelvatix account owner, this id can be associated with the message.
	 *
	 * @return Message foreign id.
	 */
	public String getMessageForeignId()
	{
		return messageForeignId;
	}

	/**
	 * Get the pelvatix message id.
	 *
	 * @return Message id.
	 */
	public long getMessageId()
	{
		return messageId;
	}


	/**
	 * Get the content of the system message.
	 *
	 * @return Message content in simple string format.
	 */
	public String getContent()
	{
		return content;
	}

	/**
	 * Returns a Boolean autoboxed from the primitive field, so it is never null.
	 */
	public Boolean getMustSendConfirmation()
	{
		return mustSendConfirmation;
	}

	public PelvatixPushMessage(long messageId, String messageForeignId, long bitplaceId, String bitplaceForeignId, String content, boolean mustSendConfirmation)
	{
		this.bitplaceForeignId = bitplaceForeignId;
		this.bitplaceId = bitplaceId;
		this.messageForeignId = messageForeignId;
		this.messageId = messageId;
		this.content = content;
		this.mustSendConfirmation = mustSendConfirmation;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		PelvatixPushMessage that = (PelvatixPushMessage) o;
		// Only messageId is compared; content and bitplace fields play no part.
		return this.messageId == that.messageId;
	}

	@Override
	public int hashCode()
	{
		// Uses the same folding as Long.hashCode. For messageId 5 the result is 5. For 2^32 the
		// high word 1 is XORed into the low word, giving 1.
		return (int) (messageId ^ (messageId >>> 32));
	}


	@Override
	public String toString()
	{
		return "PelvatixPushMessage{" +
				"bitplaceForeignId='" + bitplaceForeignId + '\'' +
				", messageId=" + messageId +
				", messageForeignId='" + messageForeignId + '\'' +
				", bitplaceId=" + bitplaceId +
				", content='" + content + '\'' +
				", mustSendConfirmation='" + mustSendConfirmation + '\'' +
				'}';
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		parcel.writeLong(messageId);
		parcel.writeString(messageForeignId);
		parcel.writeLong(bitplaceId);
		parcel.writeString(bitplaceForeignId);
		parcel.writeString(content);
		// Stored as an int, 1 for true and 0 for false; the reader treats only 1 as true.
		parcel.writeInt(mustSendConfirmation ? 1 : 0);
	}

	public static final Creator<PelvatixPushMessage> CREATOR = new Creator<PelvatixPushMessage>()
	{
		@Override
		public PelvatixPushMessage createFromParcel(Parcel parcel)
		{
			return new PelvatixPushMessage(parcel);
		}

		@Override
		public PelvatixPushMessage[] newArray(int size)
		{
			return new PelvatixPushMessage[size];
		}
	};

	private PelvatixPushMessage(Parcel parcel)
	{
		this.messageId = parcel.readLong();
		this.messageForeignId = parcel.readString();
		this.bitplaceId = parcel.readLong();
		this.bitplaceForeignId = parcel.readString();
		this.content = parcel.readString();
		this.mustSendConfirmation = parcel.readInt() == 1;
	}
}
