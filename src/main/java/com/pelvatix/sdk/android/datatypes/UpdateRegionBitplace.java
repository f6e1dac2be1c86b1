/*
 * Wraps a bitplace together with a distance value, fills both from JSON or from a parcel, and
 * unwraps lists of wrappers back into plain bitplaces. Equality and hashing look only at the
 * bitplace, so two wrappers with different distances count as equal in sets and lists.
 */
package com.pelvatix.sdk.android.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateRegionBitplace implements Parcelable {

	private Bitplace bitplace;

	private double distance;

	public UpdateRegionBitplace(Bitplace bitplace) {
		this.bitplace = bitplace;
	}

	public Bitplace getBitplace() {
		return bitplace;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	public long getBitplaceId() {
		return bitplace.getId();
	}

	@Override
	public String toString() {
		return "UpdateRegionBitplace{" +
			"bitplace=" + bitplace +
			", distance=" + distance +
			'}';
	}

	/**
	 * Needs a non-null bitplace, since that bitplace is filled in place; when "distance" is
	 * missing or not a number, optDouble yields NaN.
	 */
	public void parseJson(JSONObject bitplaceJson) throws JSONException {
		getBitplace().readFromJson(bitplaceJson);
		setDistance(bitplaceJson.optDouble("distance"));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes the bitplace as a nested parcelable with the same flags, then the distance as a
		// double.
		dest.writeParcelable(bitplace, flags);
		dest.writeDouble(distance);
	}

	private UpdateRegionBitplace(Parcel in) {
		// Reads the bitplace and then the distance, the same order writeToParcel writes them;
		// swapping either side would misread the parcel.
		bitplace = in.readParcelable(getClass().getClassLoader());
		distance = in.readDouble();
	}

	/**
	 * Transforms a list of <code>UpdateRegionBitplace</code>s into a list of <code>Bitplace</code>s.
	 *
	 * @param updateRegionPelvatix The given <code>UpdateRegionBitplace</code>s.
	 * @return The corresponding <code>Bitplace</code>s list.
	 */
	public static List<Bitplace> extractPelvatix(List<UpdateRegionBitplace> updateRegionPelvatix) {
		// Keeps the input order and size; a wrapper holding a null bitplace gives a null entry.
		List<Bitplace> pelvatix = new ArrayList<Bitplace>(updateRegionPelvatix.size());
		for (UpdateRegionBitplace updateRegionBitplace : updateRegionPelvatix) {
			pelvatix.add(updateRegionBitplace.getBitplace());
		}
		return pelvatix;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		UpdateRegionBitplace that = (UpdateRegionBitplace) o;

		// Two instances are equal when both pelvatix are null or the pelvatix are equal.
		return !(bitplace != null ? !bitplace.equals(that.bitplace) : that.bitplace != null);

	}

	/**
	 * Uses only the bitplace, matching equals; a null bitplace hashes to 0.
	 */
	@Override
	public int hashCode() {
		return bitplace != null ? bitplace.hashCode() : 0;
	}


	public static final Parcelable.Creator<UpdateRegionBitplace> CREATOR = new Parcelable.Creator<UpdateRegionBitplace>() {
		public UpdateRegionBitplace parseParcel(Parcel source) {
			return new UpdateRegionBitplace(source);
		}

		public UpdateRegionBitplace[] newUpdateRegionBitplaceArray(int length) {
			return new UpdateRegionBitplace[length];
		}

		@Override
		public UpdateRegionBitplace createFromParcel(Parcel source) {
			return parseParcel(source);
		}

		@Override
		public UpdateRegionBitplace[] newArray(int size) {
			return newUpdateRegionBitplaceArray(size);
		}

	};
}
