/*
 * Backs a list for one calendar day: the current weather, if it falls on that day, followed by the
 * time-of-day forecasts of the first day forecast matching the day. Each setter rebuilds the item
 * list and notifies the list. getView picks the row factory by item type; time-of-day rows share
 * one column-width array, filled lazily by measuring a synthetic forecast before the first real
 * row is built, so all rows align.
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
import com.sysato.blackberryclient.domain.TimeOfDayForecast;
import com.sysato.blackberryclient.util.DateUtils;

import java.util.ArrayList;

import org.joda.time.DateMidnight;
import org.joda.time.DateTimeZone;

public class WeatherDetailsListAdapter extends BaseAdapter {

	/**
	 * Replaced wholesale by updateListProperties; starts empty so getCount works before any
	 * setter.
	 */
	private ArrayList<Object> list;

	private LayoutInflater inflater = LayoutInflater.from(WetterApplicationContext.getInstance());
	private CurrentWeather currentWeather = null;
	/**
	 * Empty array so the rebuild loop works before setDayForecasts is called.
	 */
	private DayForecast[] dayForecasts = new DayForecast[0];
	/**
	 * Day key compared against DateUtils.getMilliSecondsOfDay of each item's timestamp.
	 */
	private final long dateDayForecast;

	@SuppressWarnings("rawtypes")
	public int getCount() {		
		return list.size();
	}

	public Object getItem(int position) {
		return list.get(position);	
	}

	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view;

		Object obj = getItem(position);
		// Case: Current weather
		if (obj instanceof CurrentWeather) {
			view = CurrentWeatherView.create((CurrentWeather)obj, convertView, parent, inflater, false);
		} else if (obj instanceof TimeOfDayForecast) {
			// Case: time of day forecast;
			if(timeOfDayForecastColumnWidths == null) {
				measureTimeOfDayForecastColumns(convertView, parent);
			}
			
			view = TimeOfDayForecastView.create(city_code, (TimeOfDayForecast) obj, convertView, parent, inflater, timeOfDayForecastColumnWidths);
		} else {
			// Case: Another type of forecast
			final TextView txt_view = new TextView(parent.getContext());
			txt_view.setText(obj.toString());
			view = txt_view;
		}

		return view;	

	}
	/**
	 * Null until measured; afterwards three signed widths as written by
	 * TimeOfDayForecastView.create.
	 */
	int[] timeOfDayForecastColumnWidths = null;
	private String city_code;
	
	private void measureTimeOfDayForecastColumns(View convertView, ViewGroup parent) {
		// A new zeroed array makes TimeOfDayForecastView.create run its measuring branch.
		timeOfDayForecastColumnWidths = new int[3];
		// measure the columns with a sample forecast of wide values
		TimeOfDayForecast timeDayForecastMeasure = new TimeOfDayForecast();
		
		DateMidnight date = new DateMidnight(2010, 1, 7, DateTimeZone.UTC);
		
		
        // Tp above 0.1 and non-null Pc, Ws and felt temperatures make every text field carry its
        // full two-line content, so the measured widths cover the longest row.
        timeDayForecastMeasure.setD(date.getMillis());
        timeDayForecastMeasure.setW(20);
        timeDayForecastMeasure.setTn(-88);
        timeDayForecastMeasure.setTx(-88);
        timeDayForecastMeasure.setTnwc(-88.0);
        timeDayForecastMeasure.setTxwc(-88.0);
        timeDayForecastMeasure.setTp(500.4);
        timeDayForecastMeasure.setPc(100);
        timeDayForecastMeasure.setWs(100.0);
		
		// The row built here serves measurement only; the returned view is discarded and
		// columnWidths keeps the result.
		TimeOfDayForecastView.create(this.city_code, timeDayForecastMeasure, convertView, parent, inflater, timeOfDayForecastColumnWidths);
		
	}
	

	public WeatherDetailsListAdapter(String city_code, long dateDayForecast) {
		list = new ArrayList<Object>();
		this.dateDayForecast = dateDayForecast;
		this.city_code = city_code;
	}

	public void setCurrentWeather(CurrentWeather currentWeather) {
		// Invalid current weather is stored as null, so it never appears in the list.
		if ((currentWeather == null) || currentWeather.isValid())
			this.currentWeather = currentWeather;
		else
			this.currentWeather = null;
		updateListProperties();
	}

	public void setDayForecasts(DayForecast[] dayForecasts) {
		this.dayForecasts = dayForecasts;
		updateListProperties();
	}

	private void updateListProperties() {

		list = new ArrayList<Object>();
		
		if ((this.currentWeather != null )) {
			// Current weather is listed only when its day matches the adapter's day.
			long curWeatherTime = DateUtils.getMilliSecondsOfDay(currentWeather.getD());
			if(curWeatherTime == dateDayForecast) {
				list.add(this.currentWeather);
			}
		}

		
		// Days not matching are skipped and the first match ends the loop, so at most one day
		// forecast contributes rows.
		for (DayForecast dayForecast : dayForecasts) {
			long curDayTime = DateUtils.getMilliSecondsOfDay(dayForecast.getD());
			if(curDayTime != dateDayForecast) {
				continue;
			}

			for (TimeOfDayForecast timeOfDayForecast: dayForecast.getForecasts()) {
				list.add(timeOfDayForecast);
			} 

			break;

		}

		// Tells the attached list to redraw with the new items.
		super.notifyDataSetChanged();

	}
}
