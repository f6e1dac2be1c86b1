/*
 * Holds an image URL and an image id as immutable fields and moves them through an Android Parcel.
 * Instances are created only by CREATOR from a parcel, which reads the two fields in the order
 * writeToParcel writes them.
 */
package com.pelvatix.sdk.android.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvatix.sdk.android.logging.LoggerFactory;

import org.slf4j.Logger;

public class PelvatixImage implements Parcelable {

	private static final Logger LOG = LoggerFactory.getLogger(PelvatixImage.class);

	private final String imageUrl;
	private final long imageId;

	public static final Parcelable.Creator<PelvatixImage> CREATOR = new Parcelable.Creator<PelvatixImage>() {

		@Override
		public PelvatixImage createFromParcel(Parcel source) {
			return new PelvatixImage(source);
		}

		@Override
		public PelvatixImage[] newArray(int size) {
			return new PelvatixImage[size];
		}
	};

	/**
	 * The string is read before the long, matching writeToParcel; changing one order without the
	 * other corrupts both values.
	 */
	private PelvatixImage(Parcel source) {
		this.imageUrl = source.readString();
		this.imageId = source.readLong();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.imageUrl);
		dest.writeLong(this.imageId);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
