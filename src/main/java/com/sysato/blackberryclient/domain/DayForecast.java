/*
 * Represents the forecast for one calendar day and its list of time-of-day forecasts. These are
 * built from the JSON keys that contain ':' and merged with any already held, so repeated parses
 * update existing entries in place. After merging, the entries are sorted by time and numbered
 * from 1 in that order, and then the change event is fired. Equality and hashing use only the day,
 * stored as GMT midnight in milliseconds. The min/max helpers scan the time-of-day entries.
 */
package com.sysato.blackberryclient.domain;

import com.sysato.blackberryclient.util.StringUtil;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wetterdaten für einen bestimmten Tag.
 *
 */
public class DayForecast extends AbstractForecast {

	/**
	 * Wetterdaten für bestimmte Uhrzeiten
	 */
	private TimeOfDayForecast[] forecasts;
	/**
	 * Tag (in Millisekunden ab 1.1.1970 0:00)
	 */
	private long dayAsMillis;
	/**
	 * Sonnenaufgang
	 */
	private String sunrise;
	/**
	 * Sonnenuntergang
	 */
	private String sunset;
	
	public TimeOfDayForecast[] getForecasts() {
		return forecasts;
	}

	public void setForecasts(TimeOfDayForecast[] forecasts) {
		this.forecasts = forecasts;
	}

	public long getDayAsMillis() {
		return dayAsMillis;
	}

	public void setDayAsMillis(long day) {
		this.dayAsMillis = day;
	}

	public String getSunrise() {
		return sunrise;
	}

	public void setSunrise(String sunrise) {
		this.sunrise = sunrise;
	}

	public String getSunset() {
		return sunset;
	}

	public void setSunset(String sunset) {
		this.sunset = sunset;
	}
	
	/**
	 * Folds the 64-bit day into an int; it uses only dayAsMillis so that it stays consistent with
	 * equals.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = (int) (dayAsMillis ^ (dayAsMillis >>> 32));
		
		return prime + result;
	}

	/**
	 * Two forecasts are equal when they have the same class and the same day; the forecasts,
	 * sunrise and sunset are ignored.
	 */
	public boolean equals(Object obj) {
		
	        boolean isEqual=true;
	        
	        if (this == obj){
	        	return true;
	        	
	        }else if (obj == null){
				isEqual = false;
				
	        }else if (getClass() != obj.getClass()){
				isEqual = false;
				
	        }else{
	        	
	        	DayForecast other = (DayForecast) obj;
	        	if (dayAsMillis != other.dayAsMillis){
	        		isEqual = false;
	        		
	        	}else{
					isEqual = true;
					
				}
	        }
	        
			return isEqual;
			
	}

	/**
	 * forecasts must be non-null here, since the for-each loop dereferences it.
	 */
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[").append(StringUtil.getSimpleName(getClass())).append("\n");
		buf.append("\tday='").append(new Date(dayAsMillis).toGMTString()).append("',\n");
		buf.append(StringUtil.indent(super.toString()));
		buf.append("\n\tforecasts: [");
		for (TimeOfDayForecast forecast : forecasts) {
			buf.append("\n");
			buf.append(StringUtil.indent(StringUtil.indent(forecast.toString())));
		}
		buf.append("\n\t]");
		buf.append("]");
		return buf.toString();
	}

	/**
	 * The day string is turned into GMT midnight before the superclass parses the shared fields,
	 * so dayAsMillis is already set when that happens.
	 */
	public void initializeFromJSON(JSONObject dayForecastJSON, String day) throws JSONException {
		Date date = parseDateFromString(day);
		setDayAsMillis(date.getTime());
		super.initializeFromJSON(dayForecastJSON);
		
		Vector timeOfDayForecastsVector = new Vector();
		
		// Existing entries are carried over so that a repeated parse merges into them instead of
		// replacing them.
		if (forecasts != null) {
			for (TimeOfDayForecast forecast : forecasts) {
				timeOfDayForecastsVector.addElement(forecast);
			}
		}
		
		Iterator keysIterator = dayForecastJSON.keys();
		while (keysIterator.hasNext()) {
			String key = (String) keysIterator.next();
			// Only keys that contain a colon and hold an object are treated as time-of-day
			// entries; keys such as "sunrise" are skipped.
			if (key.contains(":") && (dayForecastJSON.get(key) instanceof JSONObject)) {
				TimeOfDayForecast timeOfDayForecast = new TimeOfDayForecast();
				timeOfDayForecast.initializeFromJSON(dayForecastJSON.getJSONObject(key), key);
				// indexOf uses TimeOfDayForecast.equals. On a match, the existing object is
				// re-initialised in place and the freshly built one is dropped, so references held
				// elsewhere stay current.
				int indexOfForecast = timeOfDayForecastsVector.indexOf(timeOfDayForecast);
				if (indexOfForecast < 0) {
					timeOfDayForecastsVector.addElement(timeOfDayForecast);
				} else {
					TimeOfDayForecast existingTimeOfDayForecast = (TimeOfDayForecast) timeOfDayForecastsVector.elementAt(indexOfForecast);
					existingTimeOfDayForecast.initializeFromJSON(dayForecastJSON.getJSONObject(key), key);
				}
			}
		}
		
		sunrise = dayForecastJSON.optString("sunrise", null);
		sunset = dayForecastJSON.optString("sunset", null);
		
		forecasts = new TimeOfDayForecast[timeOfDayForecastsVector.size()];
		timeOfDayForecastsVector.copyInto(forecasts);
		
		// Sorts ascending by getTime(); each entry must have a non-null time for compareTo.
		Arrays.sort(forecasts, new Comparator() {
			public int compare(Object o1, Object o2) {
				TimeOfDayForecast forecast1 = (TimeOfDayForecast) o1;
				TimeOfDayForecast forecast2 = (TimeOfDayForecast) o2;
				return forecast1.getTime().compareTo(forecast2.getTime());
			}
		});
		
		// Type is the 1-based position after sorting: the earliest entry gets 1, the next 2, and
		// so on.
		for (int i = 0; i < forecasts.length; ++i) {
			forecasts[i].setType(i+1);
		}
		
		super.fireChangedEvent();
	}

	
	/**
	 * Gibt die Maximaltemperatur des Tages zurück
	 */
	public int getMaxTemperature(){
		
		// Starts at -100, so an empty forecasts array yields -100; forecasts must be non-null.
		int max_temp = -100;
		
		for (TimeOfDayForecast t : forecasts){
			
			   if(t.getTx() > max_temp){
				   max_temp=t.getTx();
			   }
		   }
		return max_temp;
	}
	
	/**
	 * Gibt die Minimaltemperatur des Tages zurück
	 */
	public int getMinTemperature(){
		
		// Starts at 100, so an empty array yields 100.
		int min_temp = 100;
		
		for (TimeOfDayForecast t : forecasts){
			
			   if(t.getTn() < min_temp){
				   min_temp=t.getTn();
			   }
		   }
		return min_temp;
	}
	
	/**
	 * Expects "year-month-day". The year is the text before the first '-', and currentIndex then
	 * skips it and the dash. The month is read the same way and reduced by one for Calendar's
	 * 0-based months, and the rest is the day. Fewer than two dashes makes indexOf return -1 and
	 * substring throw; non-numeric parts throw NumberFormatException.
	 */
	public static Date parseDateFromString(String string) {
		Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		int currentIndex = 0;
		
		String temp;
		//get year
		temp = string.substring(currentIndex, string.indexOf('-',currentIndex));
		currentIndex+=temp.length()+1;
		c.set(Calendar.YEAR, Integer.parseInt(temp));
		
		//get month
		temp = string.substring(currentIndex, string.indexOf('-',currentIndex));
		currentIndex+=temp.length()+1;
		c.set(Calendar.MONTH, Integer.parseInt(temp)-1);
		
		//get dayOfMonth
		c.set(Calendar.DAY_OF_MONTH, Integer.parseInt(string.substring(currentIndex)));
		
		// Zeroing the time fields makes equal day strings give equal millis, which equals and
		// hashCode rely on.
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		
		return c.getTime();
	}
	
}
