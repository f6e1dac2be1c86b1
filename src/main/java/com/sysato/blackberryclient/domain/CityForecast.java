/*
 * Keeps a city's day forecasts as an array sorted by day and merges each JSON update into it,
 * reusing the DayForecast objects already held for the same day. After a merge it fires
 * PROPERTY_DAYS when days were added or dropped. It fires PROPERTY_DAYS_UNCHANGED when only
 * existing days were updated in place, so listeners can tell the two cases apart.
 */
package com.sysato.blackberryclient.domain;

import com.sysato.blackberryclient.util.StringUtil;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class CityForecast extends AbstractCityInfo {

	public static final int PROPERTY_DAYS = 2;
	/**
	 * Equals 2002, keeping it apart from PROPERTY_DAYS so the two events do not share a value.
	 */
	public static final int PROPERTY_DAYS_UNCHANGED = PROPERTY_DAYS + 2000;

	private DayForecast[] days;

	public DayForecast[] getDays() {
		return days;
	}

	public void setDays(DayForecast[] days) {
		// Fires only when a different array is set; passing the same array again notifies no one.
		if (days != this.days) {
			this.days = days;
			super.firePropertyChangedEvent(PROPERTY_DAYS);
		}
	}

	public String toString() {
		StringBuilder buf = new StringBuilder();

		buf.append("[").append(StringUtil.getSimpleName(getClass())).append("\n");
		buf.append(StringUtil.indent(super.toString()));

		buf.append("\n\tdays=[");
		for (DayForecast day : days == null ? new DayForecast[0] : days) {
			buf.append("\n");
			buf.append(StringUtil.indent(StringUtil.indent(day.toString())));
		}
		buf.append("\n\t]");
		buf.append("]");
		return buf.toString();
	}

	public void initializeFromJSON(final JSONObject json) throws JSONException {
		super.initializeFromJSON(json);

		// A missing or null forecast entry clears the days and reports a change.
		if (json.isNull("forecast")) {
			this.days = null;
			super.firePropertyChangedEvent(PROPERTY_DAYS);
		} else {
			final JSONObject dayForecastsJSON = json.getJSONObject("forecast");

			final Vector dayForecasts = new Vector();
			if (this.days != null) {
				for (DayForecast day : this.days) {
					dayForecasts.addElement(day);
				}
			}

			boolean listChanged = false;

			final Vector keysInJson = new Vector();
			for (final Iterator<String> keys = dayForecastsJSON.keys(); keys.hasNext();) {
				final String key = keys.next();
				final JSONObject dayForecastJSON = dayForecastsJSON.getJSONObject(key);
				DayForecast dayForecast = new DayForecast();
				dayForecast.initializeFromJSON(dayForecastJSON, key);
				// indexOf compares by equals, so when a newly parsed day equals a held one, the
				// held object is updated instead of the new one being added.
				final int index = dayForecasts.indexOf(dayForecast);
				if (index < 0) {
					dayForecasts.addElement(dayForecast);
					listChanged = true;
				} else {
					dayForecast = (DayForecast) dayForecasts.elementAt(index);
					dayForecast.initializeFromJSON(dayForecastJSON, key);
				}
				keysInJson.addElement(new Long(dayForecast.getDayAsMillis()));
			}

			// Runs backwards over the list so removals don't shift entries not yet visited. Any
			// held day whose millis were not among this update's keys is dropped.
			for (int i = dayForecasts.size() - 1; i >= 0; i--) {
				final DayForecast dayForcast = (DayForecast) dayForecasts.elementAt(i);
				if (!keysInJson.contains(new Long(dayForcast.getDayAsMillis()))) {
					dayForecasts.removeElement(dayForcast);
					listChanged = true;
				}
			}

			this.days = new DayForecast[dayForecasts.size()];
			dayForecasts.copyInto(this.days);

			// JSON object keys come in no set order, so the merged array is sorted ascending by
			// day millis.
			Arrays.sort(this.days, new Comparator() {
				public int compare(Object o1, Object o2) {
					final DayForecast a = (DayForecast) o1;
					final DayForecast b = (DayForecast) o2;
					return a.getDayAsMillis() > b.getDayAsMillis() ? 1 : a.getDayAsMillis() < b.getDayAsMillis() ? -1 : 0;
				}
			});

			if (listChanged) {
				super.firePropertyChangedEvent(PROPERTY_DAYS);
			} else {
				super.firePropertyChangedEvent(PROPERTY_DAYS_UNCHANGED);
			}
		
		}
	}
}
