/*
 * Extends a tracking region with a cache id and a cache date so it can be stored as part of a
 * cache pack and passed between Android components. Bitplaces handed to addPelvatix are wrapped
 * and split between the parent's lookup and region lists. Parceling writes the parent's fields
 * first and then the id and date. The private parcel constructor reads them back in that same
 * order.
 */
package com.pelvatix.sdk.android.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Representation of region that is a part of cache pack.
 */
public class CacheTrackingRegion extends TrackingRegion
{
	/**
	 * Mutable, unlike cacheId; the first and third constructors leave it null until setCacheDate
	 * is called.
	 */
	private Date cacheDate;
	private final long cacheId;

	public CacheTrackingRegion(List<UpdateRegionBitplace> pelvatixInRegion, List<UpdateRegionBitplace> populatedPelvatixFromCache, double latitude, double longitude, double radius, long cacheId)
	{
		super(pelvatixInRegion, populatedPelvatixFromCache, latitude, longitude, radius);
		this.cacheId = cacheId;
	}

	public CacheTrackingRegion(double latitude, double longitude, double radius, long cacheId, Date creationDate)
	{
		// Starts with two empty lists that addPelvatix can fill later.
		this(new ArrayList<UpdateRegionBitplace>(0), new ArrayList<UpdateRegionBitplace>(0), latitude, longitude, radius, cacheId);
		setCacheDate(creationDate);
	}

	public CacheTrackingRegion(TrackingRegion trackingRegion)
	{
		// A plain tracking region carries no cache data, so the id is set to 0 and the cache date
		// stays null.
		this(trackingRegion.getRegionPelvatix(), trackingRegion.getLookupPelvatix(), trackingRegion.getLatitude(), trackingRegion.getLongitude(), trackingRegion.getRadius(), 0);
	}

	public Date getCacheDate()
	{
		return cacheDate;
	}

	public void setCacheDate(Date cacheDate)
	{
		this.cacheDate = cacheDate;
	}

	public long getCacheId()
	{
		return cacheId;
	}

	/**
	 * Each bitplace is wrapped in a new UpdateRegionBitplace. IBeaconBitplace instances and their
	 * subclasses go to the lookup list; all other pelvatix go to the region list.
	 */
	public void addPelvatix(Collection<Bitplace> pelvatix)
	{
        for (Bitplace bitplace : pelvatix)
        {
            // A new wrapper is made for every element, so passing the same bitplace twice adds two
            // entries to the list.
            UpdateRegionBitplace regionScopeBitplace = new UpdateRegionBitplace(bitplace);
            if (IBeaconBitplace.class.isAssignableFrom(bitplace.getClass()))
	            this.getLookupPelvatix().add(regionScopeBitplace);
            else
                this.getRegionPelvatix().add(regionScopeBitplace);
        }
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		super.writeToParcel(parcel, flags);
		// The cache id and date must follow the parent's data in this order, because the private
		// parcel constructor reads them in exactly this sequence.
		parcel.writeLong(cacheId);
		parcel.writeSerializable(cacheDate);
	}

	public static final Parcelable.Creator<CacheTrackingRegion> CREATOR
			= new Parcelable.Creator<CacheTrackingRegion>()
	{
		@Override
		public CacheTrackingRegion createFromParcel(Parcel parcel)
		{
			return new CacheTrackingRegion(parcel);
		}

		@Override
		public CacheTrackingRegion[] newArray(int size)
		{
			return new CacheTrackingRegion[size];
		}
	};

	private CacheTrackingRegion(Parcel parcel)
	{
		// The parent consumes its own fields first, which leaves the parcel positioned at the
		// cache id.
		super(parcel);
		this.cacheId = parcel.readLong();
		this.cacheDate = (Date) parcel.readSerializable();
	}
}
