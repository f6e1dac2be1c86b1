/*
 * Models a place with an id, text fields, a centre and radius, a UTC offset, an image id, tag ids
 * and metadata. The same object converts to and from JSON, where reading accepts two spellings of
 * several keys, and to and from an Android Parcel. Equality and hashing use the id alone. Two
 * static factories build comparators that order places by their distance from a point.
 */
package com.pelvatix.sdk.android.datatypes;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Bitplace implements Parcelable {

	/**
	 * readFromJson tries each array in order, so the prefixed key wins when both are present,
	 * while writeToJson writes only the first key; {"name":"A"} reads as name "A" and is written
	 * back as "bitplaceName":"A".
	 */
	private static final String[] bitplaceNameKeys = new String[]{"bitplaceName", "name"};
	private static final String[] bitplaceDescriptionKeys = new String[]{"bitplaceDescription", "description"};
	private static final String[] bitplaceAddressKeys = new String[]{"bitplaceAddress", "address"};
	private static final String[] bitplaceForeignIdKeys = new String[]{"bitplaceForeignId", "foreignId"};
	private static final String[] bitplaceUrlKeys = new String[]{"bitplaceUrl", "url"};
	private static final String[] bitplaceImageIdKeys = new String[]{"bitplaceImageId", "imageId"};
	/**
	 * May be null, for example after a parcel round trip of null; getTagIds hides that case by
	 * returning an empty array.
	 */
	long[] tagIds;
	private long id;
	/**
	 * Text fields start as "", but metadata starts as null, and readFromParcel can set any string
	 * field to null.
	 */
	private String name = "";
	private String description = "";
	private String address = "";
	private String foreignId = "";
	private String userAgentContext = "";
	private double longitude;
	private double latitude;
	private double radius;
	private String url = "";
	private String status = "";
	/**
	 * Kept in milliseconds. The constructor overwrites this default with the device's raw offset.
	 */
	private int utcOffset = 0;
	private long imageId;
	private String metadata;

	public Bitplace() {
		// getRawOffset ignores daylight saving, so a zone at UTC+1 gives 3600000 even during
		// summer time. The Parcel constructor skips this step and takes the offset from the
		// parcel.
		initUtcOffset();
	}

	public long getId() {
		return id;
	}

	public Bitplace setId(long id) {
		this.id = id;
		return this;
	}

	public String getName() {
		return name;
	}

	public Bitplace setName(String name) {
		this.name = name;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public Bitplace setDescription(String description) {
		this.description = description;
		return this;
	}

	public String getAddress() {
		return address;
	}

	public Bitplace setAddress(String address) {
		this.address = address;
		return this;
	}

	public String getForeignId() {
		return foreignId;
	}

	public Bitplace setForeignId(String foreignId) {
		this.foreignId = foreignId;
		return this;
	}

	public String getUserAgentContext() {
		return userAgentContext;
	}

	public Bitplace setUserAgentContext(String userAgentContext) {
		this.userAgentContext = userAgentContext;
		return this;
	}

	public double getLongitude() {
		return longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public Bitplace setLongitude(double longitude) {
		this.longitude = longitude;
		return this;
	}

	public Bitplace setLatitude(double latitude) {
		this.latitude = latitude;
		return this;
	}

	public double getRadius() {
		return radius;
	}

	public Bitplace setRadius(double radius) {
		this.radius = radius;
		return this;
	}

	public String getUrl() {
		return url;
	}

	public Bitplace setUrl(String url) {
		this.url = url;
		return this;
	}

	public String getStatus() {
		return status;
	}

	public Bitplace setStatus(String status) {
		this.status = status;
		return this;
	}

	public int getUtcOffset() {
		return utcOffset;
	}

	/**
	 * This setter returns void, so unlike the other setters it cannot be chained.
	 */
	public void setUtcOffset(int utcOffset) {
		this.utcOffset = utcOffset;
	}

	public long getImageId() {
		return imageId;
	}

	public Bitplace setImageId(long imageId) {
		this.imageId = imageId;
		return this;
	}

	/**
	 * Returns the stored array itself, so changes made by the caller change this Bitplace. Only
	 * the null case yields a fresh empty array.
	 */
	public long[] getTagIds() {
		if (tagIds == null) {
			return new long[0];
		}
		return tagIds;
	}

	public Bitplace setTagIds(long[] tagIds) {
		this.tagIds = tagIds;
		return this;
	}

	public String getMetadata() {
		return metadata;
	}

	public Bitplace setMetadata(String metadata) {
		this.metadata = metadata;
		return this;
	}

	private void initUtcOffset() {
		this.utcOffset = getDeviceTimeZone().getRawOffset();
	}

	private TimeZone getDeviceTimeZone() {
		// The locale argument does not pick the zone; the Calendar takes the default time zone.
		return Calendar.getInstance(Locale.getDefault()).getTimeZone();
	}

	@Override
	public String toString() {
		// tagIds and metadata are not included in this text.
		return String.format("Bitplace [id=%s, name=%s, description=%s, address=%s, foreignId=%s, userAgentContext=%s, longitude=%s, latitude=%s, radius=%s, url=%s, status=%s, utcOffset=%s, imageId=%s]", id,
		                     name, description, address, foreignId, userAgentContext, longitude, latitude, radius, url, status, utcOffset, imageId);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		Bitplace bitplace = (Bitplace) o;
		// Only the id decides equality, so two places with the same id but different names are
		// equal. Because getClass is compared, a subclass instance never equals a plain Bitplace.
		if (id != bitplace.id) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the 64-bit id into an int by XOR of its halves; id 0x100000001 gives 1 ^ 1 = 0.
		return (int) (id ^ (id >>> 32));
	}

	public void readFromJson(JSONObject json) throws JSONException {
		// optLong yields 0 when "id" is missing, so a place without an id reads as id 0.
		setId(json.optLong("id"));
		// When neither key is present, firstMatchingKey returns a sentinel key, and optString on a
		// missing key yields "", so absent text fields become empty strings.
		setName(json.optString(firstMatchingKey(bitplaceNameKeys, json)));
		setDescription(json.optString(firstMatchingKey(bitplaceDescriptionKeys, json)));
		setAddress(json.optString(firstMatchingKey(bitplaceAddressKeys, json)));
		setForeignId(json.optString(firstMatchingKey(bitplaceForeignIdKeys, json)));
		setUserAgentContext(json.optString("bitplaceUserAgentContext"));
		// optDouble yields NaN when the key is missing, and it also parses the string form that
		// writeToJson writes, such as "12.5".
		setLatitude(json.optDouble("latitude"));
		setLongitude(json.optDouble("longitude"));
		setRadius(json.optDouble("radius"));
		setUrl(json.optString(firstMatchingKey(bitplaceUrlKeys, json)));
		setStatus(json.optString("bitplaceStatus"));
		// "gmt" is given in hours, the offset is kept in milliseconds
		setUtcOffset(json.optInt("gmt") * 3600000);
		setImageId(json.optLong(firstMatchingKey(bitplaceImageIdKeys, json)));
		// Each element must be a JSON object passed to Tag.fromJson, and only its id is kept. A
		// missing "tags" array leaves an empty array rather than null.
		JSONArray tagsArray = json.optJSONArray("tags");
		if (tagsArray != null) {
			int length = tagsArray.length();
			long[] tagIds = new long[length];
			for (int i = 0; i < length; i++) {
				JSONObject tagJson = tagsArray.getJSONObject(i);
				Tag tag = Tag.fromJson(tagJson);
				tagIds[i] = tag.getId();
			}
			setTagIds(tagIds);
		} else {
			setTagIds(new long[0]);
		}
	}

	/**
	 * Returns the first key from keys that json contains, in array order.
	 */
	private String firstMatchingKey(String[] keys, JSONObject json) {
		for (String key : keys) {
			if (json.has(key)) {
				return key;
			}
		}

		return "NO_KEY_MATCH";
	}

	public void writeToJson(JSONObject json) {
		// putOpt can throw JSONException; sneakyThrow passes it on unchanged so this method
		// declares no checked exception, and callers still receive it at runtime.
		try {
			// Only the preferred key of each pair is written, and putOpt leaves out entries whose
			// value is null.
			json.putOpt(bitplaceNameKeys[0], getName());
			json.putOpt(bitplaceDescriptionKeys[0], getDescription());
			json.putOpt(bitplaceAddressKeys[0], getAddress());
			json.putOpt(bitplaceForeignIdKeys[0], getForeignId());
			json.putOpt("bitplaceUserAgentContext", getUserAgentContext());
			// Coordinates, radius and gmt are written as strings, while id and tags are numbers
			// and imageId is a number.
			json.putOpt("latitude", String.valueOf(getLatitude()));
			json.putOpt("longitude", String.valueOf(getLongitude()));
			json.putOpt("radius", String.valueOf(getRadius()));
			json.putOpt(bitplaceUrlKeys[0], getUrl());
			json.putOpt("bitplaceStatus", getStatus());
			// Integer division drops partial hours: an offset of 19800000 ms (5.5 h) is written as
			// "5" and reads back as 18000000.
			json.putOpt("gmt", String.valueOf(getUtcOffset() / 3600000));
			json.putOpt(bitplaceImageIdKeys[0], getImageId());
			// The "tags" key is left out entirely when there are no tags, which readFromJson
			// treats the same as an empty list.
			if (tagIds != null && tagIds.length > 0) {
				JSONArray tagsArray = new JSONArray();
				for (long tagId : tagIds) {
					tagsArray.put(tagId);
				}
				json.put("tags", tagsArray);
			}
		} catch (Throwable e) {
			// rethrows the original exception without declaring it
			throw sneakyThrow(e);
		}
	}

	/**
	 * Fills indexes 0, 1, 2 and so on in the collection's iteration order; an empty collection
	 * gives an empty array.
	 */
	public static JSONArray toJsonArray(Collection<Bitplace> pelvatix) throws JSONException {
		JSONArray arr = new JSONArray();
		int i = 0;
		for (Bitplace bitplace : pelvatix) {
			JSONObject json = new JSONObject();
			bitplace.writeToJson(json);
			arr.put(i++, json);
		}
		return arr;
	}

	/**
	 * Rebuilds a Bitplace through the private Parcel constructor, so every field comes from the
	 * parcel, not from defaults.
	 */
	public static final Parcelable.Creator<Bitplace> CREATOR = new Creator<Bitplace>() {

		@Override
		public Bitplace createFromParcel(Parcel source) {
			return new Bitplace(source);

		}

		@Override
		public Bitplace[] newArray(int size) {
			return new Bitplace[size];
		}
	};

	/**
	 * Skips initUtcOffset, because readFromParcel overwrites utcOffset anyway.
	 */
	private Bitplace(Parcel source) {
		readFromParcel(source);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order must match readFromParcel exactly: long, five strings, three doubles with
		// longitude before latitude, two strings, int, long array, long, string. Adding a field
		// means adding it at the same position in both methods.
		dest.writeLong(this.id);
		dest.writeString(this.name);
		dest.writeString(this.description);
		dest.writeString(this.address);
		dest.writeString(this.foreignId);
		dest.writeString(this.userAgentContext);
		dest.writeDouble(this.longitude);
		dest.writeDouble(this.latitude);
		dest.writeDouble(this.radius);
		dest.writeString(this.url);
		dest.writeString(this.status);
		dest.writeInt(this.utcOffset);
		dest.writeLongArray(tagIds);
		dest.writeLong(this.imageId);
		dest.writeString(this.metadata);
	}

	/**
	 * Protected so that a subclass can read its own fields after calling this one, provided its
	 * writeToParcel writes them in that order.
	 */
	protected void readFromParcel(Parcel parcel) {
		this.id = parcel.readLong();
		this.name = parcel.readString();
		this.description = parcel.readString();
		this.address = parcel.readString();
		this.foreignId = parcel.readString();
		this.userAgentContext = parcel.readString();
		this.longitude = parcel.readDouble();
		this.latitude = parcel.readDouble();
		this.radius = parcel.readDouble();
		this.url = parcel.readString();
		this.status = parcel.readString();
		this.utcOffset = parcel.readInt();
		this.tagIds = parcel.createLongArray();
		this.imageId = parcel.readLong();
		this.metadata = parcel.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static Comparator<Bitplace> byDistanceFrom(double latitude, double longitude) {
		// The provider name is left empty; only the coordinates matter for distanceTo.
		Location centralPoint = new Location("");
		centralPoint.setLatitude(latitude);
		centralPoint.setLongitude(longitude);

		return distanceComparator(centralPoint);
	}

	/**
	 * Orders places by ascending distance in metres from centralPoint. It builds two Location
	 * objects for each comparison, which a large sort repeats many times.
	 */
	public static Comparator<Bitplace> distanceComparator(final Location centralPoint) {
		Comparator<Bitplace> byDistance = new Comparator<Bitplace>() {
			@Override
			public int compare(Bitplace lhs, Bitplace rhs) {
				return compareByDistance(lhs, rhs);
			}

			public int compareByDistance(Bitplace lhs, Bitplace rhs) {
				Location locationA = new Location("");
				Location locationB = new Location("");
				double distanceAB, distanceAC;

				locationA.setLatitude(lhs.getLatitude());
				locationA.setLongitude(lhs.getLongitude());
				distanceAB = centralPoint.distanceTo(locationA);

				locationB.setLatitude(rhs.getLatitude());
				locationB.setLongitude(rhs.getLongitude());
				distanceAC = centralPoint.distanceTo(locationB);
				// Closer sorts first: with A 1 km and B 2 km from the centre, compare(A, B)
				// returns -1, and equal distances return 0.
				if (distanceAB < distanceAC) {
					return -1;
				} else if (distanceAB > distanceAC) {
					return 1;
				}
				return 0;
			}
		};
		return byDistance;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
