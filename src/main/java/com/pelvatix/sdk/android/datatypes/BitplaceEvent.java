/*
 * Records something that happened at a bitplace: the event type, the bitplace id, name and foreign
 * id, a tracking mode, a timestamp, a UUID and extra string attributes. An event is made by
 * EventBuilder, by readFromJson on an empty instance, or from a Parcel, and it is written by
 * writeToJson and writeToParcel. The formats differ: JSON carries attributes but not bitplaceName,
 * and the Parcel carries bitplaceName but not attributes.
 */
package com.pelvatix.sdk.android.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class BitplaceEvent implements Parcelable {

	public enum EventType {
		BitplaceIN, BitplaceOUT, Stay, UpdateRegion, Broadcast, LocalBroadcast
	}

	private EventType eventType;
	private long id;
	private String bitplaceName;
	private String foreignId;
	private String trackingMode = "";
	private Date timestamp;
	private UUID eventId;
	/**
	 * An immutable empty map unless the builder supplies its own copy.
	 */
	private Map<String, String> attributes = Collections.emptyMap();

	public BitplaceEvent() {
	}

	/**
	 * A null builder timestamp leaves timestamp null, and null attributes keep the empty default
	 * map.
	 */
	private BitplaceEvent(EventBuilder builder) {
		this.eventType = builder.eventType;
		this.id = builder.id;
		this.bitplaceName = builder.bitplaceName;
		this.foreignId = builder.foreignId;
		this.trackingMode = builder.trackingMode;
		this.eventId = builder.eventId;
		if (builder.timestamp != null) {
			this.timestamp = builder.timestamp;
		}
		if (builder.attributes != null) {
			this.attributes = builder.attributes;
		}
	}

	public EventType getEventType() {
		return eventType;
	}

	public long getId() {
		return id;
	}

	public String getBitplaceName() {
		return bitplaceName;
	}

	public String getForeignId() {
		return foreignId;
	}

	public String getTrackingMode() {
		return trackingMode;
	}

	public Date getTimestamp() {
		return timestamp;
	}

	/**
	 * eventId must already be set, by setEventId, readFromJson or a parcel that carried one, or
	 * this throws NullPointerException.
	 */
	public String getEventId() {
		return eventId.toString();
	}

	@Override
	public String toString() {
		return "BitplaceEvent{eventType=" + this.eventType + " bitplaceName=" + this.bitplaceName + "}";
	}

	/**
	 * Reads this event from a JSONObject.
	 *
	 * @param json
	 * 		The JSONObject we are deserializing from
	 */
	public void readFromJson(JSONObject json) {
		// bitplaceName and attributes are not read and keep their current values.
		this.trackingMode = json.optString("trackingMode");
		this.id = json.optLong("id");
		this.foreignId = json.optString("foreignBitplaceID");
		// A missing "event_id" gets a fresh random UUID, while a malformed one makes
		// UUID.fromString throw IllegalArgumentException, which is not caught.
		this.eventId = UUID.fromString(json.optString("event_id", UUID.randomUUID().toString()));
		String timestampSec = json.optString("utc_timestamp_seconds");
		// An empty or absent value keeps the current timestamp. A value of zero or less, or text
		// that is not a number, clears it, and "90" becomes a Date of 90000 ms.
		if (timestampSec.length() > 0) {
			try {
				long sec = Long.parseLong(timestampSec);
				this.timestamp = sec > 0 ? new Date(TimeUnit.SECONDS.toMillis(sec)) : null;
			} catch (NumberFormatException e) {
				this.timestamp = null;
			}
		}
		try {
			// valueOf is case-sensitive, so "bitplacein" or a missing key leaves eventType null
			// instead of failing the read.
			this.eventType = Enum.valueOf(BitplaceEvent.EventType.class, json.optString("eventType"));
		} catch (Exception e) {
			this.eventType = null;
		}
	}

	public void writeToJson(JSONObject json) throws JSONException {
		// eventType, eventId and foreignId must be non-null here, or a NullPointerException is
		// thrown. id is written as a string.
		json.putOpt("eventType", getEventType().name());
		json.putOpt("id", String.valueOf(this.getId()));
		json.putOpt("trackingMode", this.getTrackingMode());
		json.putOpt("event_id", this.getEventId());
		if (this.getTimestamp() != null) {
			json.putOpt("utc_timestamp_seconds", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(this.getTimestamp().getTime())));
		}
		final String foreignId = this.getForeignId();
		// A foreign id that is the literal text "null" is left out of the output.
		if (!foreignId.equals("null")) {
			json.putOpt("foreignBitplaceID", foreignId);
		}

		// Attributes go at the top level after the fixed keys, so an attribute named "id" or
		// "eventType" replaces the value written above.
		for (String s : attributes.keySet()) {
			json.putOpt(s, attributes.get(s));
		}
	}

	public static final Parcelable.Creator<BitplaceEvent> CREATOR = new Creator<BitplaceEvent>() {
		@Override
		public BitplaceEvent createFromParcel(Parcel source) {
			return new BitplaceEvent(source);
		}

		@Override
		public BitplaceEvent[] newArray(int size) {
			return new BitplaceEvent[size];
		}
	};

	/**
	 * The reads must mirror writeToParcel in the same order. attributes are not parcelled, so a
	 * received event has the empty map.
	 */
	private BitplaceEvent(Parcel source) {
		this.eventType = (EventType) source.readSerializable();
		this.id = source.readLong();
		this.foreignId = source.readString();
		this.trackingMode = source.readString();
		this.bitplaceName = source.readString();
		String eventIdString = source.readString();
		this.eventId = eventIdString != null ? UUID.fromString(eventIdString) : null;
		long time = source.readLong();
		// writeToParcel uses -1 for a missing timestamp, and any negative value read here leaves
		// timestamp null.
		if (time >= 0) {
			timestamp = new Date(time);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeSerializable(this.eventType);
		dest.writeLong(this.id);
		dest.writeString(this.foreignId);
		dest.writeString(this.trackingMode);
		dest.writeString(this.bitplaceName);
		dest.writeString(eventId != null ? eventId.toString() : null);
		dest.writeLong((timestamp != null) ? timestamp.getTime() : -1);
	}

	/**
	 * Checks whether the given event carries a bitplace id.
	 *
	 * @param bp
	 * @return true if bp is not null and its id is not 0
	 */
	public static boolean hasId(BitplaceEvent bp) {
		boolean isLocal = false;
		if (bp == null) {
			return isLocal;// default false
		}
		if (bp.getId() != 0) {
			isLocal = true;
		}
		return isLocal;
	}

	/**
	 * Text fields default to "" here, while the no-argument BitplaceEvent constructor leaves
	 * bitplaceName and foreignId null.
	 */
	public static class EventBuilder {

		private EventType eventType;
		private long id;
		private String bitplaceName = "";
		private String foreignId = "";
		private String trackingMode = "";
		private Date timestamp;
		private UUID eventId;
		private Map<String, String> attributes = Collections.emptyMap();

		public EventBuilder setEventType(EventType eventType) {
			this.eventType = eventType;
			return this;
		}

		public EventBuilder setId(long id) {
			this.id = id;
			return this;
		}

		public EventBuilder setBitplaceName(String bitplaceName) {
			this.bitplaceName = bitplaceName;
			return this;
		}

		public EventBuilder setForeignId(String foreignId) {
			this.foreignId = foreignId;
			return this;
		}

		public EventBuilder setTrackingMode(String trackingMode) {
			this.trackingMode = trackingMode;
			return this;
		}

		public EventBuilder setTimestamp(Date timestamp) {
			this.timestamp = timestamp;
			return this;
		}

		/**
		 * Converts seconds to milliseconds, so 90 becomes 90000 ms.
		 */
		public EventBuilder setTimestampSeconds(long timestampSeconds) {
			this.timestamp = new Date(TimeUnit.SECONDS.toMillis(timestampSeconds));
			return this;
		}

		public EventBuilder setAttributes(Map<String, String> attributes) {
			// Copies the map, so later changes to the caller's map do not reach the event; a null
			// map throws NullPointerException.
			this.attributes = new HashMap<String, String>(attributes);
			return this;
		}

		public EventBuilder setEventId(String eventId) {
			// A string that is not a valid UUID throws IllegalArgumentException at this point
			// rather than at build time.
			this.eventId = UUID.fromString(eventId);
			return this;
		}

		/**
		 * Copies only the id, name and foreign id from the Bitplace; the type, timestamp and event
		 * id must still be set separately.
		 */
		public EventBuilder fromBitplace(Bitplace bitplace) {
			return setId(bitplace.getId())
					.setBitplaceName(bitplace.getName())
					.setForeignId(bitplace.getForeignId());
		}

		public BitplaceEvent build() {
			return new BitplaceEvent(this);
		}
	}
}
