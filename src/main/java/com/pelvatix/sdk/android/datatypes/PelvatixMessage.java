/*
 * A data object for a message delivered by the backend. It holds the id, location, text fields,
 * event type, visibility, related bitplace ids, nearby bitplaces and free-form metadata. The two
 * nested enums map their constants to and from the strings used in JSON through a lookup map built
 * once per enum. Parceling writes fields in a fixed order that the private parcel constructor
 * mirrors, so any new field has to be added at the same position in both. The nested
 * NearbyBitplaceId pairs a bitplace id with a distance and is parceled the same way.
 */
package com.pelvatix.sdk.android.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvatix.sdk.android.logging.Loggers;

import org.slf4j.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Class that represents message received from the Pelvatix backend API.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class PelvatixMessage implements Parcelable
{
	private static final Logger logger = Loggers.getLogger(PelvatixMessage.class);

	/** Default constructor */
	public PelvatixMessage(){}

	private long bitplaceId;
	private long id;
	private double latitude;
	private double longitude;
	private Date creationDate;

	private String status;
	private String type;
	private String content;
	private String title;
	private String body;
	private String foreignId;
	private BitplaceEvent.EventType eventType;
	private long imageId;
	private MessageVisibility visibility;

	private List<NearbyBitplaceId> nearbyPelvatix;
	private Collection<Long> bitplaceIds;

	private Map<String, String> metadata;

    public enum MessageVisibility
    {
        Visible("VISIBLE"),
        Hidden("HIDDEN");

        private final String jsonValue;
        MessageVisibility(String jsonValue)
        {
            this.jsonValue = jsonValue;
        }
        public String getJsonValue()
        {
            return this.jsonValue;
        }

        /**
         * Filled once by the static block below. fromJsonValue returns null for any string not
         * listed, including a different letter case, because the HashMap lookup is exact.
         */
        private static final Map<String,MessageVisibility> valuesByJsonValue = new HashMap<String,MessageVisibility>(MessageVisibility.values().length);
        static
        {
            for (MessageVisibility value : MessageVisibility.values())
            {
                valuesByJsonValue.put(value.jsonValue, value);
            }
        }
        public static MessageVisibility fromJsonValue(String jsonValue)
        {
            return valuesByJsonValue.get(jsonValue);
        }
    }

    public enum MessageStatus
    {
        Unread("unread"),
        Read("read"),
        /**
         * The JSON value is "delete", so looking up "deleted" through fromJsonValue gives null.
         */
        Deleted("delete");

        final String jsonValue;
        MessageStatus(String jsonValue)
        {
            this.jsonValue = jsonValue;
        }
        public String getJsonValue()
        {
            return this.jsonValue;
        }

        /**
         * Filled once by the static block; lookups are exact-match, so an unknown status string
         * yields null rather than an exception.
         */
        private static final Map<String,MessageStatus> valuesByJsonValue = new HashMap<String,MessageStatus>(MessageStatus.values().length);
        static
        {
            for (MessageStatus value : MessageStatus.values())
            {
                valuesByJsonValue.put(value.jsonValue, value);
            }
        }
        public static MessageStatus fromJsonValue(String jsonValue)
        {
            return valuesByJsonValue.get(jsonValue);
        }
    }

	// Leaves out the bitplaceIds and nearbyPelvatix collections.
	@Override
    public String toString()
    {
        return "PelvatixMessage{" +
                "bitplaceId=" + bitplaceId +
                ", id=" + id +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", creationDate=" + creationDate +
                ", status='" + status + '\'' +
                ", type='" + type + '\'' +
                ", content='" + content + '\'' +
                ", title='" + title + '\'' +
                ", body='" + body + '\'' +
                ", foreignId='" + foreignId + '\'' +
                ", eventType=" + eventType +
                ", imageId=" + imageId +
				", visibility=" + visibility +
                ", metadata=" + metadata +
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
		// Starts with id rather than bitplaceId, and the private constructor reads each value in
		// exactly this sequence.
		parcel.writeLong(id);
		parcel.writeDouble(latitude);
		parcel.writeDouble(longitude);
		parcel.writeSerializable(creationDate);
		parcel.writeString(status);
		parcel.writeString(type);
		parcel.writeString(content);
		parcel.writeString(title);
		parcel.writeString(body);
		parcel.writeSerializable(eventType);
		parcel.writeString(foreignId);
		parcel.writeLong(imageId);
		parcel.writeLong(bitplaceId);
		// Converted to an ArrayList because writeList takes a List; a null collection is passed on
		// as null.
		parcel.writeList(bitplaceIds == null ? null : new ArrayList<Long>(bitplaceIds));
		parcel.writeList(nearbyPelvatix);
		parcel.writeSerializable(visibility);
		parcel.writeMap(metadata);
	}

	public static final Parcelable.Creator<PelvatixMessage> CREATOR
			= new Parcelable.Creator<PelvatixMessage>() {
		@Override
		public PelvatixMessage createFromParcel(Parcel parcel) {
			return new PelvatixMessage(parcel);
		}

		@Override
		public PelvatixMessage[] newArray(int size) {
			return new PelvatixMessage[size];
		}
	};

	@SuppressWarnings("unchecked")
	private PelvatixMessage(Parcel parcel)
	{
		this.id = parcel.readLong();
		this.latitude = parcel.readDouble();
		this.longitude = parcel.readDouble();
		this.creationDate = (Date) parcel.readSerializable();
		this.status = parcel.readString();
		this.type = parcel.readString();
		this.content = parcel.readString();
		this.title = parcel.readString();
		this.body = parcel.readString();
		this.eventType = (BitplaceEvent.EventType) parcel.readSerializable();
		this.foreignId = parcel.readString();
		this.imageId = parcel.readLong();
		this.bitplaceId = parcel.readLong();
		ArrayList<Long> list = new ArrayList<Long>();
		parcel.readList(list, Long.class.getClassLoader());
		// The ids go through a list into a HashSet, so duplicate ids collapse into one entry and
		// their order is not kept.
		this.bitplaceIds = new HashSet<Long>(list.size());
		this.bitplaceIds.addAll(list);
		this.nearbyPelvatix = new ArrayList<NearbyBitplaceId>();
		// Passing NearbyBitplaceId's class loader lets readList find that class when rebuilding
		// the entries.
		parcel.readList(nearbyPelvatix, NearbyBitplaceId.class.getClassLoader());
		this.visibility = (MessageVisibility) parcel.readSerializable();
		// readHashMap returns a raw HashMap, which is why this constructor suppresses unchecked
		// warnings.
		this.metadata = parcel.readHashMap(String.class.getClassLoader());
	}

	// Pairs a bitplace id with a distance. Both fields are final and are set only from a parcel,
	// written id first and distance second.
	public static final class NearbyBitplaceId implements Parcelable
	{
		private final long bitplaceId;
		private final double distance;

		@Override
		public int describeContents()
		{
			return 0;
		}

		@Override
		public void writeToParcel(Parcel parcel, int flags)
		{
			parcel.writeLong(bitplaceId);
			parcel.writeDouble(distance);
		}

		public static final Creator<NearbyBitplaceId> CREATOR = new Creator<NearbyBitplaceId>()
		{
			@Override
			public NearbyBitplaceId createFromParcel(Parcel parcel)
			{
				return new NearbyBitplaceId(parcel);
			}

			@Override
			public NearbyBitplaceId[] newArray(int size)
			{
				return new NearbyBitplaceId[size];
			}
		};

		private NearbyBitplaceId(Parcel parcel)
		{
			this.bitplaceId = parcel.readLong();
			this.distance = parcel.readDouble();
		}
	}
}
