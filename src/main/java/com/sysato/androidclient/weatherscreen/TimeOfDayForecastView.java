/*
 * Fills a time-of-day forecast row with the period label, day or night weather icon, temperatures,
 * felt temperatures, umbrella, rain text, wind direction icon and wind text, reusing convertView
 * when it already is that row layout. Like the day rows it shares a columnWidths array with its
 * caller: with a zero first entry it measures and stores widths for temperatures, rain and wind,
 * otherwise it applies them. A negative rain or wind width means that column is shown on one line
 * with its parts joined by ", ".
 */
package com.sysato.androidclient.weatherscreen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.WetterApplicationContext;
import com.sysato.blackberryclient.Resources;
import com.sysato.blackberryclient.domain.TimeOfDayForecast;
import com.sysato.blackberryclient.util.StringUtil;

import java.text.DecimalFormat;

public class TimeOfDayForecastView extends WeatherControlFactory {

	/**
	 * columnWidths holds three entries: temperatures, rain text and wind text, with the sign
	 * marking a single-line column.
	 */
	public static View create(String city_code, TimeOfDayForecast timeOfDayForecast,
			View convertView, ViewGroup parent, LayoutInflater inflater, int[] columnWidths) {
		View timeofdayforecast_row = convertView;
		if (timeofdayforecast_row == null
				|| timeofdayforecast_row.getId() != R.id.timeofdayforecast_row) {
			timeofdayforecast_row = inflater.inflate(R.layout.timeofdayforecast_row,
					parent, false);
		}

		// date
		String timeOfDay;

		// Types 1 to 4 map to the morning, noon, evening and night labels; any other type shows
		// "???".
		switch(timeOfDayForecast.getType()) {
		case 1:
			timeOfDay = Resources.getResourceString(R.string.Morning);
			break;
		case 2:
			timeOfDay = Resources.getResourceString(R.string.Noon);
			break;
		case 3:
			timeOfDay = Resources.getResourceString(R.string.Evening);
			break;
		case 4:
			timeOfDay = Resources.getResourceString(R.string.Night);
			break;
		default:
			timeOfDay = "???";
		}
		TextView dateView = timeofdayforecast_row.findViewById(R.id.timeofdayforecast_row_date);
		dateView.setText(timeOfDay);

		//start weatherIcon		
		String weatherIconPrefix="d";
		ImageView weatherIconView = timeofdayforecast_row.findViewById(R.id.timeofdayforecast_row_w);
		
		Integer weatherIconResourceId = WetterApplicationContext.getDrawableId("wetter_small_ka");
		
		if(timeOfDayForecast.getW()!=null) {
			
			// Night periods use the n-prefixed icon set instead of d, e.g. code 30 at night loads
			// wetter_small_n3.
			if(timeOfDayForecast.isNight()) {
				weatherIconPrefix="n";
			}
			
			int weatherCode = timeOfDayForecast.getW();
			
			switch(weatherCode) {
			case 10:weatherCode=1;break;
	  	    case 20:weatherCode=2;break;
		    case 30:weatherCode=3;break;
            case 40:weatherCode=4;break;
            case 90:weatherCode=9;break;
			}
			
			weatherIconResourceId= WetterApplicationContext.getDrawableId("wetter_small_"+weatherIconPrefix+weatherCode);;
		}		
		weatherIconView.setImageResource(weatherIconResourceId);
		//end weatherIcon

		String temparatureText = "";
		if(timeOfDayForecast.getTn() != null && timeOfDayForecast.getTx() != null) {
			temparatureText = timeOfDayForecast.getTn() + "\u00B0"
								+" / "
								+ timeOfDayForecast.getTx() + "\u00B0";
		}
		TextView temperaturesView = timeofdayforecast_row.findViewById(R.id.timeofdayforecast_row_temperatures);
		temperaturesView.setText(temparatureText);

		String feltAirTemparatures = "";
		
		if(timeOfDayForecast.getTnwc() != null && timeOfDayForecast.getTxwc() != null) {
			// Pattern "0" prints felt temperatures without decimals, rounding e.g. -3.6 to -4, and
			// both values go into the localized label as one argument.
			DecimalFormat decimalFormat = new DecimalFormat("0");
			String minval = decimalFormat.format(timeOfDayForecast.getTnwc());
			String maxval = decimalFormat.format(timeOfDayForecast.getTxwc());	
			feltAirTemparatures = Resources.getResourceString(R.string.TimeOfDayForecastView_gefuehlt,
					new String[]{" " + minval + "\u00B0" + " / "+ maxval + "\u00B0"});
		}
		TextView feltAirTemparaturesView = timeofdayforecast_row.findViewById(R.id.timeofdayforecast_row_felt_air_temperatures);
		feltAirTemparaturesView.setText(feltAirTemparatures);

		String zuOrOffen = "zu";
		// More than 0.1 of precipitation opens the umbrella; null or up to 0.1 keeps it closed.
		if (timeOfDayForecast.getTp() != null && timeOfDayForecast.getTp() > 0.1) {
			zuOrOffen = "offen";
		}

		Integer rainiconResourceResourceId = WetterApplicationContext.getDrawableId("regenschirm_small_" + zuOrOffen);
		ImageView umbrellaView = timeofdayforecast_row.findViewById(R.id.timeofdayforecast_row_umbrella);
		umbrellaView.setImageResource(rainiconResourceResourceId);

		String rainDescription = "";
		
		if(timeOfDayForecast.getPc()!=null) {
			rainDescription=Resources.getResourceString(R.string.ForecastListItemControl_RISK) + " " + timeOfDayForecast.getPc()+" %";
		}
		TextView rainView = timeofdayforecast_row.findViewById(R.id.timeofdayforecast_row_rain_text);
		
		if(timeOfDayForecast.getTp()!=null) {
			if(!StringUtil.isEmptyValue(rainDescription)) {
				rainDescription += "\n";
			}
			rainDescription+=timeOfDayForecast.getFormattedRainMmPerDay();
		}
		
		// Single-line rain column: limit to one line and join risk and amount with a comma;
		// otherwise allow both lines.
		if(columnWidths[1] < 0) {
			rainView.setMaxLines(1);
			rainDescription = rainDescription.replaceAll("\n", ", ");
		} else {
			rainView.setMaxLines(2);
		}
		rainView.setText(rainDescription);

		// wind direction
		Integer windIconResourceId = WetterApplicationContext.getDrawableId("wind_kein_wind");
		// Without a direction the no-wind icon is used; otherwise the icon name is built from the
		// lower-cased direction text.
		if(timeOfDayForecast.getWd() != null)
			windIconResourceId = WetterApplicationContext.getDrawableId("wind_40x40_" + timeOfDayForecast.getWindrichtung().toLowerCase());

		ImageView windiconView = timeofdayforecast_row.findViewById(R.id.timeofdayforecast_row_windicon);
		windiconView.setImageResource(windIconResourceId);

		// wind speed
		String windSpeed = "";
		
		if(timeOfDayForecast.getWs()!=null) {
			windSpeed=timeOfDayForecast.getWs()+" "+timeOfDayForecast.getWindSpeedUnit();
		}
		TextView windSpeedView = timeofdayforecast_row.findViewById(R.id.timeofdayforecast_row_wind_text);
		// The Beaufort value goes on a second line after the speed and its unit.
		if(timeOfDayForecast.getWs() != null) {
			if(!StringUtil.isEmptyValue(windSpeed)) {
				windSpeed += "\n";
			}
			windSpeed+= timeOfDayForecast.getBft() + " bft";
		}
		
		if(columnWidths[2] < 0) {
			windSpeedView.setMaxLines(1);
			windSpeed = windSpeed.replaceAll("\n", ", ");
		}
		else {
			windSpeedView.setMaxLines(2);
		}
		windSpeedView.setText(windSpeed);

		// Measuring pass while the shared array still holds zeros.
		if(columnWidths[0] == 0) {
			// measure
			boolean isLandscapeMode = timeofdayforecast_row.findViewById(R.id.timeofdayforecast_row_landscape) != null;

			if(isLandscapeMode) {
				int width0Controls = getWidth(timeofdayforecast_row);
				// The space left beside the naturally measured row is halved between the
				// temperature column, sized by the wider of real and felt temperatures, and the
				// wind column; the rain column keeps its natural width.
				int restSpace = parent.getWidth() - width0Controls;
				columnWidths[0] = restSpace / 2 + Math.max(getWidth(temperaturesView), getWidth(feltAirTemparaturesView));
				columnWidths[1] = getWidth(rainView);
				columnWidths[2] = restSpace / 2 + getWidth(windSpeedView);
			}
			else {
				
				int temperatureWidth = getWidth(temperaturesView);
				
				// Both columns are forced to two lines here, so the widths stored below are always
				// positive.
				RowConfig rainUndWindConfig = getRowConfig(rainView, windSpeedView,
						temperatureWidth,parent.getWidth()-8, true);
				
				// fill the width of the screen
				int space = parent.getWidth() - temperatureWidth - rainUndWindConfig.getWidth()-8;
				temperatureWidth = temperatureWidth + space / 3;
				columnWidths[0] = temperatureWidth;

				if(rainUndWindConfig.columns[0].multiline) {
					columnWidths[1] = rainUndWindConfig.columns[0].width + space / 3;
				} else {
					columnWidths[1] = -(rainUndWindConfig.columns[0].width + space / 3);
				}
				
				if(rainUndWindConfig.columns[1].multiline) {
					columnWidths[2] = rainUndWindConfig.columns[1].width + space / 3;
				} else {
					columnWidths[2] = -(rainUndWindConfig.columns[1].width + space / 3);
				}
				
			}
		} else {
			// Later rows apply the stored widths, dropping the sign.
			temperaturesView.setWidth(Math.abs(columnWidths[0]));
			rainView.setWidth(Math.abs(columnWidths[1]));
			windSpeedView.setWidth(Math.abs(columnWidths[2]));
		}

		return timeofdayforecast_row;
	}
}
