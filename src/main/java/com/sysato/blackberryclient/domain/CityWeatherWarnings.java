/*
 * Holds a city's weather warnings, rebuilt as a fresh array from the forecast JSON array on each
 * update, and notifies handlers with property id 3.
 */
package com.sysato.blackberryclient.domain;

import com.sysato.blackberryclient.util.StringUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityWeatherWarnings extends AbstractCityInfo {

	private static final int PROPERTY_WARNINGS = 3;

	private WeatherWarning[] warnings;

	public WeatherWarning[] getWarnings() {
		return warnings;
	}

	public void setWarnings(WeatherWarning[] warnings) {
		if (warnings != this.warnings) {
			this.warnings = warnings;
			firePropertyChangedEvent(PROPERTY_WARNINGS);
		}
	}

	public String toString() {
		StringBuilder buf = new StringBuilder();

		buf.append("[").append(StringUtil.getSimpleName(getClass())).append("\n");
		buf.append(StringUtil.indent(super.toString()));

		buf.append("\n\twarnings=[");
		for (WeatherWarning warning : warnings) {
			buf.append("\n");
			buf.append(StringUtil.indent(StringUtil.indent(warning.toString())));
		}
		buf.append("\n\t]");

		buf.append("]");
		return buf.toString();
	}

	public void initializeFromJSON(final JSONObject json) throws JSONException {

		// With a null object nothing is parsed and the old warnings are kept, but the change event
		// below still fires.
		if (json != null) {
			super.initializeFromJSON(json);
			// getJSONArray throws JSONException when forecast is missing or not an array, and by
			// then the city fields have already been replaced.
			final JSONArray warningsArray = json.getJSONArray("forecast");
			warnings = new WeatherWarning[warningsArray.length()];
			for (int i = 0; i < warningsArray.length(); i++) {

				warnings[i] = new WeatherWarning();
				warnings[i].initializeFromJSON(warningsArray.getJSONObject(i));

			}

		}
		super.firePropertyChangedEvent(PROPERTY_WARNINGS);
	}
}
