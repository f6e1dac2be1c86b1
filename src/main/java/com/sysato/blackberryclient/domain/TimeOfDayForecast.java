package com.sysato.blackberryclient.domain;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wetterdaten für eine Uhrzeit eines Tages. The time is the key the entry stands under in the day
 * forecast ("HH:mm"); two entries with the same time are the same forecast. The type is the
 * 1-based position of the entry in its day (1 morning, 2 noon, 3 evening, 4 night).
 */
public class TimeOfDayForecast extends AbstractForecast {

	private String time;

	private int type;

	public String getTime() {
		return time;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	/** The fourth entry of a day is its night. */
	public boolean isNight() {
		return type == 4;
	}

	public void initializeFromJSON(JSONObject timeOfDayForecastJSON, String time) throws JSONException {
		this.time = time;
		super.initializeFromJSON(timeOfDayForecastJSON);
		super.fireChangedEvent();
	}

	public int hashCode() {
		return time == null ? 0 : time.hashCode();
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		TimeOfDayForecast other = (TimeOfDayForecast) obj;
		return time == null ? other.time == null : time.equals(other.time);
	}

	public String toString() {
		return time + ": " + super.toString();
	}
}
