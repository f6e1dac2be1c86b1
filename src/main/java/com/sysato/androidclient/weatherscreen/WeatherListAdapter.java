/*
 * Feeds a list view with a mixed sequence of rows: an optional current-weather entry, then
 * warnings, then day forecasts. Each setter stores its input and calls updateListProperties, which
 * rebuilds the flat row list and notifies observers. getView then picks a view factory by the
 * item's runtime type. All forecast rows share one margins array, measured lazily by laying out a
 * sample row and reset whenever new forecasts arrive.
 */
package com.sysato.androidclient.weatherscreen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sysato.androidclient.WetterApplicationContext;
import com.sysato.blackberryclient.domain.CurrentWeather;
import com.sysato.blackberryclient.domain.DayForecast;
import com.sysato.blackberryclient.domain.WeatherWarning;
import com.sysato.blackberryclient.util.DateUtils;

import java.util.ArrayList;

import org.joda.time.DateMidnight;
import org.joda.time.DateTimeZone;

public class WeatherListAdapter extends BaseAdapter {
	/**
	 * Null when unset or when the supplied value fails isValid; then no current-weather row is
	 * shown and no forecasts are filtered out.
	 */
	private CurrentWeather currentWeather = null;
	/**
	 * Empty arrays instead of null let updateListProperties iterate without null checks.
	 */
	private WeatherWarning[] warnings = new WeatherWarning[0];
	private DayForecast[] dayForecasts = new DayForecast[0];
	/**
	 * Column offsets for forecast rows, filled by DayForecastView.create on a sample row; null
	 * means they still have to be measured.
	 */
	int[] dayForecastColumnLeftMargins = null;

	/**
	 * The row sequence read by getCount and getItem; it is replaced as a whole on every rebuild,
	 * never changed in place.
	 */
	private ArrayList<Object> list = new ArrayList<Object>();
	private LayoutInflater inflater = LayoutInflater
			.from(WetterApplicationContext.getInstance());
	private boolean linkToDetails = false;
	private String city_code = "";

	public WeatherListAdapter(boolean link, String code) {
		super();

		linkToDetails = link;
		city_code = code;
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int index) {
		return list.get(index);
	}

	public long getItemId(int index) {
		// Positions double as ids, so an id does not follow its item across rebuilds.
		return index;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		Object item = getItem(position);
		View view = null;
		if (item instanceof CurrentWeather)
			view = CurrentWeatherView.create((CurrentWeather) item,
					convertView, parent, inflater, linkToDetails);
		else if (item instanceof WeatherWarning)
			view = WeatherWarningView.create((WeatherWarning) item,
					convertView, parent, inflater);
		else if (item instanceof DayForecast) {
			// Measuring before the first forecast row is built means every forecast row gets the
			// same offsets.
			if (dayForecastColumnLeftMargins == null)
				measureDayForecastColumns(convertView, parent);
			view = DayForecastView.create(city_code, (DayForecast) item, convertView,
					parent, inflater, dayForecastColumnLeftMargins);
		} else {
			// Fallback for any item that is not one of the three domain types: its toString is
			// shown as plain text.
			TextView tv = new TextView(parent.getContext());
			tv.setText(item.toString());
			view = tv;
		}
		return view;
	}

	// Lays out a sample forecast row so the column margins get filled in
	private void measureDayForecastColumns(View convertView, ViewGroup parent) {
		dayForecastColumnLeftMargins = new int[5];
		// The sample forecast uses fixed values, so the measured offsets do not depend on which
		// forecasts are loaded.
		DayForecast df = new DayForecast();
		DateMidnight dateMidnight = new DateMidnight(2010, 1, 7,
				DateTimeZone.UTC);
		df.setD(dateMidnight.getMillis());
		df.setW(20);

		df.setTn(-88);
		df.setTx(-88);
		df.setTp(500.4);
		df.setPc(100);

		DayForecastView.create(city_code, df, convertView, parent, inflater,
				dayForecastColumnLeftMargins);
	}

	public void setCurrentWeather(CurrentWeather cw) {
		// only use current weather if it is valid
		currentWeather = cw != null && !cw.isValid() ? null : cw;
		updateListProperties();
	}

	public void setWarnings(WeatherWarning[] w) {
		if (w != null)
			warnings = w;
		else
			warnings = new WeatherWarning[0];
		updateListProperties();
	}

	public void setDayForecasts(DayForecast[] forecasts) {
		if (forecasts != null)
			dayForecasts = forecasts;
		else
			dayForecasts = new DayForecast[0];
		// New forecasts force a fresh measurement when the next forecast row is built.
		dayForecastColumnLeftMargins = null;
		updateListProperties();
	}

	private void updateListProperties() {
		list = new ArrayList<Object>();
		Long curWeatherTime = null;
		if (currentWeather != null) {
			// The current weather's timestamp is reduced with DateUtils.getMilliSecondsOfDay so it
			// can be compared with each forecast reduced the same way.
			curWeatherTime = new Long(DateUtils.getMilliSecondsOfDay(currentWeather.getD().longValue()));
			list.add(currentWeather);
		}

		for (Object obj : warnings) {
			list.add(obj);
		}

		for (DayForecast obj : dayForecasts) {
			if (curWeatherTime != null) {
				long curDayTime = DateUtils.getMilliSecondsOfDay(obj.getD());
				// A forecast is dropped when its reduced value is not above the current weather's,
				// e.g. equal values skip the forecast; without current weather every forecast is
				// kept.
				if (curWeatherTime >= curDayTime)
					continue;
			}
			list.add(obj);
		}

		// Tells the list view to query the count and rows again.
		super.notifyDataSetChanged();
	}
}
