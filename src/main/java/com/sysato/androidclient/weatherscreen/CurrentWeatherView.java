package com.sysato.androidclient.weatherscreen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sysato.androidclient.R;
import com.sysato.androidclient.util.Utils;
import com.sysato.blackberryclient.domain.AbstractForecast;
import com.sysato.blackberryclient.domain.CurrentWeather;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * The current weather row of the weather lists (written from the calls of WeatherListAdapter and
 * WeatherDetailsListAdapter): time, weather icon, temperature, weather text and wind.
 */
public class CurrentWeatherView extends WeatherControlFactory {

	/**
	 * Builds or reuses the row. A row that links to the details leaves its clicks to the list's
	 * item click listener; one that does not takes them itself.
	 */
	public static View create(CurrentWeather currentWeather, View convertView, ViewGroup parent,
			LayoutInflater inflater, boolean linkToDetails) {
		View row = convertView;
		if (row == null || row.getId() != R.id.v1rwds_currentweather_row) {
			row = inflater.inflate(R.layout.v1rwds_currentweather_row, parent, false);
		}
		row.setClickable(!linkToDetails);

		// getD is shown as UTC wall-clock time, as the day rows read their dates in UTC.
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		String time = "";
		if (currentWeather.getD() != null) {
			DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT);
			df.setTimeZone(TimeZone.getTimeZone("UTC"));
			time = df.format(new Date(currentWeather.getD().longValue()));
			calendar.setTimeInMillis(currentWeather.getD().longValue());
		}
		setText(row, R.id.v1rwds_currentweather_row_time, time);

		int w = currentWeather.getW() != null ? currentWeather.getW() : -1;
		boolean night = Utils.isNight(currentWeather.getSunset(), currentWeather.getSunrise(), calendar);
		setImageResource(row, R.id.v1rwds_currentweather_row_w, Utils.getWeatherConditionDrawable(w, night));

		Double t2 = AbstractForecast.getTemperatureInPreferredUnit(currentWeather.getT2());
		setText(row, R.id.v1rwds_currentweather_row_temperature, t2 != null ? t2 + "\u00B0" : "");
		setText(row, R.id.v1rwds_currentweather_row_text, currentWeather.getW_txt());

		String wind = "";
		if (currentWeather.getWindrichtung() != null) {
			wind = row.getContext().getString(Utils.getTranslatedWindDirection(currentWeather.getWindrichtung()));
		}
		if (currentWeather.getWs() != null) {
			wind += " " + AbstractForecast.getWindSpeedInPreferredUnit(currentWeather.getWs())
					+ " " + AbstractForecast.getWindSpeedUnit();
		}
		setText(row, R.id.v1rwds_currentweather_row_wind, wind.trim());
		return row;
	}
}
