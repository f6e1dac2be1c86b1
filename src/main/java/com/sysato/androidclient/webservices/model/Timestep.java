/*
 * Gson model for one time step of tile data: several tile URLs, a date, a file URL and a list of
 * stacked date strings. getDateForImageFraction maps a 0 to 1 position onto that list. It parses
 * the chosen string lazily and caches each parsed Date in an array sized on first use.
 */
package com.sysato.androidclient.webservices.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Timestep {
	/**
	 * The pattern expects a date such as 2000-01-01T12:00:00 followed by a numeric zone offset
	 * like +0100.
	 */
	private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

	@Expose
	@SerializedName("big_tile_url")
	private String bigTileUrl;
	@Expose
	@SerializedName("date")
	private String datetime;
	@Expose
	@SerializedName("raw_tile_url")
	private String rawTileUrl;
	@Expose
	@SerializedName("stacked_dates")
	private List<String> timesteps;
	@Expose
	@SerializedName("stacked_tile_url")
	private String stackedTileUrl;
	@Expose
	@SerializedName("tile_url")
	private String tileUrl;
	@Expose
	@SerializedName("file")
	private String fileUrl;

	/**
	 * Not annotated, so it is never filled from JSON; it is a cache built on demand, parallel to
	 * timesteps.
	 */
	private Date[] timestepsDates;

	public Timestep() {
		timesteps = new ArrayList<>();
	}

	/**
	 * Based on the number of timesteps, the correct timestep will be picked.
	 *
	 * @param fractionOfImage number between {@code 0.0} and {@code 1.0} where 0 is the first timestep and 1 is the last one.
	 */
	public Date getDateForImageFraction(float fractionOfImage) {
		if (getTimesteps() == null || getTimesteps().isEmpty()) {
			return null;
		}

		final int numberOfTimesteps = getTimesteps().size();
		if (timestepsDates == null) {
			timestepsDates = new Date[numberOfTimesteps];
		}

		// Rounds, then clamps. With 4 dates, fraction 0.3 gives round(1.2) = 1, fraction 0.9 gives
		// 4, which clamps to 3, and fraction -0.1 gives 0.
		int currentTimestep = Math.round(fractionOfImage * numberOfTimesteps);
		if (currentTimestep < 0) {
			currentTimestep = 0;
		} else if (currentTimestep > numberOfTimesteps - 1) {
			currentTimestep = numberOfTimesteps - 1;
		}

		// Parses only on the first request for a slot. A string that fails to parse leaves the
		// slot null, so null is returned and parsing is retried on the next call.
		if (timestepsDates[currentTimestep] == null) {
			final String dateString = getTimesteps().get(currentTimestep);
			try {
				timestepsDates[currentTimestep] = sdf.parse(dateString);
			} catch (ParseException ignore) {
			}
		}

		return timestepsDates[currentTimestep];
	}

	public String getDatetime() {
		return datetime;
	}

	public String getFileUrl() {
		return fileUrl;
	}

	public String getRawTileUrl() {
		return rawTileUrl;
	}

	public String getStackedTileUrl() {
		return stackedTileUrl;
	}

	public String getTileUrl() {
		return tileUrl;
	}

	public String getBigTileUrl() {
		return bigTileUrl;
	}

	public List<String> getTimesteps() {
		return timesteps;
	}
}
