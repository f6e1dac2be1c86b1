package com.pelvatix.sdk.android.datatypes;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelvatix.sdk.android.LocationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Describes a circular region around a center together with the pelvatix that belong to it.
 */
public class TrackingRegion implements Parcelable {

	private final List<UpdateRegionBitplace> regionPelvatix;

	private final List<UpdateRegionBitplace> lookupPelvatix;

	private final double latitude;

	private final double longitude;

	private final double radius;

	/**
	 * Set of lookup bitplace ids, built on the first containsBitplaceId call and never rebuilt
	 * afterwards.
	 */
	private Set<Long> bitplaceIdCache = null;

	/**
	 * Creates a new instance.
	 * @param regionPelvatix A list of the pelvatix of the region.
	 * @param lookupPelvatix A list of the pelvatix used for the id lookup.
	 * @param latitude The latitude.
	 * @param longitude The longitude.
	 * @param radius The radius.
	 */
	public TrackingRegion(List<UpdateRegionBitplace> regionPelvatix, List<UpdateRegionBitplace> lookupPelvatix,
						  double latitude, double longitude, double radius) {
		// Both lists are copied, so later changes to the caller's lists do not reach this region;
		// a null list throws here.
		this.regionPelvatix = new ArrayList<UpdateRegionBitplace>(regionPelvatix);
		this.lookupPelvatix = new ArrayList<UpdateRegionBitplace>(lookupPelvatix);
		this.latitude = latitude;
		this.longitude = longitude;
		this.radius = radius;
	}

	/**
	 * Checks whether the location lies within 90% of the radius around the center.
	 *
	 * @param location the location to compare
	 * @return true if the location is inside that distance
	 */
	public boolean isWithinRadius(Location location) {
		// The test uses a smaller circle than the region itself, e.g. a radius of 200 gives a
		// limit of 180.
		return isWithinDistance(location, radius * 0.9);
	}

	private boolean isWithinDistance(Location location, double distanceInMeter) {
		if (location == null) {
			return false;
		}
		// The comparison is strict, so a location exactly at the limit counts as outside; a null
		// location is never within.
		return location.distanceTo(LocationUtils.createLocation(latitude, longitude)) < distanceInMeter;
	}

	/**
	 * Checks if a bitplace with the given id is among the lookup pelvatix.
	 *
	 * @param bitplaceId The given id.
	 * @return True if it is contained, false if not.
	 */
	public boolean containsBitplaceId(long bitplaceId) {
		// The first call pays for one pass over the lookup pelvatix; every later call is a set
		// lookup.
		if (bitplaceIdCache == null) {
			bitplaceIdCache = new HashSet<Long>(lookupPelvatix.size());
			for (UpdateRegionBitplace lookupBitplace : lookupPelvatix) {
				bitplaceIdCache.add(lookupBitplace.getBitplaceId());
			}
		}
		return bitplaceIdCache.contains(bitplaceId);
	}

	/**
	 * Returns the list of pelvatix of the region.
	 *
	 * @return The list of pelvatix.
	 */
	public List<UpdateRegionBitplace> getRegionPelvatix() {
		return regionPelvatix;
	}

	/**
	 * Returns the list of pelvatix used for the lookup.
	 *
	 * @return The list of pelvatix.
	 */
	public List<UpdateRegionBitplace> getLookupPelvatix() {
		return lookupPelvatix;
	}

	/**
	 * @return The region's latitude.
	 */
	public double getLatitude() {
		return latitude;
	}

	/**
	 * @return The region's longitude.
	 */
	public double getLongitude() {
		return longitude;
	}

	/**
	 * @return The radius.
	 */
	public double getRadius() {
		return radius;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must stay identical to the read order in the parcel constructor.
		dest.writeList(regionPelvatix);
		dest.writeList(lookupPelvatix);
		dest.writeDouble(latitude);
		dest.writeDouble(longitude);
		dest.writeDouble(radius);
	}

	public static final Creator<TrackingRegion> CREATOR = new Creator<TrackingRegion>() {
		@Override
		public TrackingRegion createFromParcel(Parcel in) {
			return new TrackingRegion(in);
		}

		@Override
		public TrackingRegion[] newArray(int size) {
			return new TrackingRegion[size];
		}
	};

	protected TrackingRegion(Parcel in) {
		// The class loader of UpdateRegionBitplace is passed so its CREATOR can be found; regions
		// from a parcel hold unmodifiable lists.
		this.regionPelvatix = copyPelvatix(in.readArrayList(UpdateRegionBitplace.class.getClassLoader()));
		this.lookupPelvatix = copyPelvatix(in.readArrayList(UpdateRegionBitplace.class.getClassLoader()));
		this.latitude = in.readDouble();
		this.longitude = in.readDouble();
		this.radius = in.readDouble();
	}

	private static List<UpdateRegionBitplace> copyPelvatix(List<UpdateRegionBitplace> bitplaceIds) {
		List<UpdateRegionBitplace> result = new ArrayList<UpdateRegionBitplace>(bitplaceIds.size());
		result.addAll(bitplaceIds);

		return Collections.unmodifiableList(result);
	}

	private int indexOfBitplace(Bitplace bitplace) {
		for (int i = 0; i < regionPelvatix.size(); i++) {
			if (bitplace.equals(regionPelvatix.get(i).getBitplace())) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Returns a copy of this tracking region that keeps only the region pelvatix in front of the one preceding
	 * the given bitplace.
	 *
	 * @param keepUntilHereBitplace The bitplace to truncate at.
	 * @return A new copy of this tracking region, or this one if the bitplace is null or not contained.
	 */
	public TrackingRegion truncateBeforeBitplace(final Bitplace keepUntilHereBitplace) {
		if (keepUntilHereBitplace == null) {
			return this;
		}

		// Example: a match at index 3 keeps indices 0 and 1; a match at index 0 or 1 yields an
		// empty region.
		final int keepUntilHereIndex = indexOfBitplace(keepUntilHereBitplace);
		if (keepUntilHereIndex == -1) {
			return this;
		} else {
			// Drops the given bitplace and the one in front of it as well.
			return truncateAt(keepUntilHereIndex - 1);
		}
	}

	/**
	 * Returns a copy that keeps only the first region pelvatix, with the radius shrunk to the distance of the last
	 * kept one from the center.
	 *
	 * @param newCount The number of region pelvatix to keep.
	 * @return A new copy of this tracking region, or this one if it has no more than newCount pelvatix.
	 */
	public TrackingRegion truncateAt(final int newCount) {
		// Nothing to drop, so the same instance is returned instead of a copy.
		if (regionPelvatix.size() <= newCount) {
			return this;
		}

		// Reached for a zero or negative count; the empty region keeps the lookup pelvatix and
		// gets a fixed radius of 200 meters.
		if (regionPelvatix.size() == 0 || newCount <= 0) {
			// Without any bitplace from the region, create a new empty tracking region.
			return new TrackingRegion(Collections.<UpdateRegionBitplace>emptyList(),
				lookupPelvatix, latitude, longitude, 200D);
		}

		// subList is only a view, but the constructor copies it, so the new region does not depend
		// on this one.
		List<UpdateRegionBitplace> reducedPelvatix = regionPelvatix.subList(0, newCount);

		// The radius of the copy becomes the center distance of the last kept bitplace.
		Bitplace lastBitplace = reducedPelvatix.get(reducedPelvatix.size() - 1).getBitplace();
		Location lastBitplaceLocation = new Location("");
		lastBitplaceLocation.setLatitude(lastBitplace.getLatitude());
		lastBitplaceLocation.setLongitude(lastBitplace.getLongitude());
		Location regionCenterLocation = new Location("");
		regionCenterLocation.setLatitude(latitude);
		regionCenterLocation.setLongitude(longitude);

		// The distance is in meters, the same unit isWithinRadius compares against.
		double distanceToCenter = regionCenterLocation.distanceTo(lastBitplaceLocation);

		return new TrackingRegion(reducedPelvatix, lookupPelvatix, latitude, longitude, distanceToCenter);
	}

}
