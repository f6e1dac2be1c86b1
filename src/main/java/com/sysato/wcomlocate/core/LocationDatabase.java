package com.sysato.wcomlocate.core;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.wcomlocate.core.dispatch.DispatchNowJob;
import com.sysato.wcomlocate.prefs.WcomlocateConfig;

import java.util.List;

/**
 * Datastore to persist locations.
 */
public final class LocationDatabase implements LocationSink {

	private final SQLiteOpenHelper helper;
	private final Context context;
	private final WcomlocateConfig config;

	public LocationDatabase(
			final SQLiteOpenHelper helper,
			final Context context,
			final WcomlocateConfig config) {
		this.helper = helper;
		this.context = context;
		this.config = config;
	}

	/**
	 * Decides whether to store a location by comparing it with the newest stored one. A missing or
	 * zero timestamp is reported and returns Error without storing anything.
	 */
	@NonNull
	private LocationAddResult add(final WcomlocateLocation newLocation, final WcomlocateConfig config) {
		LocationAddResult result;
		if (newLocation.getCreated() == null || newLocation.getCreated().getTime() == 0L) {
			WeatherExceptionHandler.trackException("Invalid location without timestamp: " + newLocation);
			result = LocationAddResult.Error;
		} else {
			final WcomlocateLocation lastLocation = getLastLocation();
			if (lastLocation == null) {
				add(newLocation);
				result = LocationAddResult.Added;
			} else {
				// A precision of -1 turns off the skip cases below, so a matching position is
				// still stored as Added.
				final boolean isDecimalableLocation = config.getDecimalComparisonPrecision() != -1;
				// Same timestamp: a matching position is SkippedIdentical when precision is set. A
				// different position at the same time returns Error and stores nothing.
				if (newLocation.timeStampEquals(lastLocation)) {
					if (newLocation.locationEquals(lastLocation, config)) {
						if (isDecimalableLocation) {
							result = LocationAddResult.SkippedIdentical;
						} else {
							add(newLocation);
							result = LocationAddResult.Added;
						}
					} else {
						result = LocationAddResult.Error;
					}
				} else {
					// A newer location at the same position is SkippedSame when precision is set.
					// One with a different, non-later timestamp is always stored.
					if (newLocation.isAfter(lastLocation)) {
						if (newLocation.locationEquals(lastLocation, config)) {
							if (isDecimalableLocation) {
								result = LocationAddResult.SkippedSame;
							} else {
								add(newLocation);
								result = LocationAddResult.Added;
							}
						} else {
							add(newLocation);
							result = LocationAddResult.Added;
						}
					} else {
						add(newLocation);
						result = LocationAddResult.Added;
					}
				}
			}
		}

		return result;
	}

	private void add(final WcomlocateLocation newLocation) {
		LocationTable.add(helper.getWritableDatabase(), newLocation);
	}

	@Override
	public void addAll(final List<WcomlocateLocation> newLocations) {
		LocationTable.addAll(helper.getWritableDatabase(), newLocations);
	}

	/**
	 * Close failures are only reported, never thrown, so callers can close without guarding.
	 */
	@Override
	public void close() {
		try {
			helper.close();
		} catch (final Exception e) {
			WeatherExceptionHandler.trackException(e);
		}
	}

	@Override
	public void deleteBefore(final long since) {
		LocationTable.deleteBefore(helper.getWritableDatabase(), since);
	}

	@Override
	@Nullable
	public WcomlocateLocation getLastLocation() {
		return LocationTable.getLastLocation(helper.getReadableDatabase());
	}

	@Override
	@Nullable
	public List<WcomlocateLocation> getSince(final long since) {
		return LocationTable.getSince(helper.getWritableDatabase(), since);
	}

	@Override
	public void onConfigUpdate() {
		try {
			if (!config.isUpdateLocationSet()) {
				config.setUpdateLocation();
				DispatchNowJob.runJob(context);
			}
		} catch (final Exception e) {
			WeatherExceptionHandler.trackException(e);
		}
	}

	@Override
	public LocationAddResult onLocation(final Location location, final LocationSource source, final String tag) {
		final WcomlocateLocation wcomlocateLocation = WcomlocateLocation.from(context, location, source, config, tag);
		return add(wcomlocateLocation, config);
	}

	@Override
	public long size() {
		return LocationTable.size(helper.getReadableDatabase());
	}
}
