/*
 * Fills a day-forecast list row with weekday and date, weather icon, min/max temperatures,
 * umbrella icon and rain text, reusing convertView when it already is that row layout. The
 * caller's columnWidths array is shared across rows: while its first entry is 0 the call measures
 * the row and writes widths into it, and on later calls those widths are applied so rows line up.
 * A negative entry marks a column laid out on one line, so its two-line text is joined with a
 * comma, and the absolute value is the width.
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
import com.sysato.blackberryclient.domain.DayForecast;
import com.sysato.blackberryclient.util.StringUtil;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

public class DayForecastView extends WeatherControlFactory {

	/**
	 * Expects columnWidths of at least five entries: date, weather icon, temperatures, umbrella
	 * and rain text.
	 */
	public static View create(String city_code, DayForecast dayForecast,
			View convertView, ViewGroup parent, LayoutInflater inflater,	int[] columnWidths) {
		View dayforecast_row = convertView;
		// A recycled view from another layout fails the id check, and a fresh row is inflated
		// instead of being reused.
		if (dayforecast_row == null
				|| dayforecast_row.getId() != R.id.dayforecast_row) {
			dayforecast_row = inflater.inflate(R.layout.dayforecast_row,
					parent, false);
		}

		TextView dateView = dayforecast_row.findViewById(R.id.dayforecast_row_date);
		// Formats in UTC so the timestamp's calendar day does not shift with the device zone; a
		// missing date shows a placeholder.
		if(dayForecast.getD() != null) {
			// formats the date in UTC

			Locale[] systemLocales = Locale.getAvailableLocales();
			Locale defaultLocale = Locale.getDefault();
			
			// check for default locale in by android supported ones
			Locale displayLocale = null;
			// Keeps the default locale when it appears among the available ones; when it does not,
			// the block below still picks it unless it is null, in which case en_US is used.
			for(int i=0; i<systemLocales.length; i++) {
				if(defaultLocale.equals(systemLocales[i])) {
					displayLocale = defaultLocale;
				} 
			}
			
			// use english as fallback if there is no default locale
			if(displayLocale == null) {
				if(defaultLocale == null) {
					displayLocale = new Locale("en", "US");
				} else {
					displayLocale = defaultLocale;
				}
			}
			
			DateTime dateTime = new DateTime(dayForecast.getD().longValue(), DateTimeZone.UTC);
			// Full weekday name on the first line and the locale's short date on the second.
			String formattedWeekday = dateTime.toString("EEEE", displayLocale)						
						+ "\n"					
						+dateTime.toString(DateTimeFormat.shortDate().withLocale(displayLocale));
			// A negative date column was measured as single-line, so the line break becomes ", ";
			// during the measuring call the entry is 0 and the break is kept.
			if(columnWidths[0] < 0) {
				formattedWeekday = formattedWeekday.replaceAll("\n", ", ");
			}
			dateView.setText(formattedWeekday);
		} else {
			dateView.setText("[???]");
		}

		ImageView weatherIconView = dayforecast_row.findViewById(R.id.dayforecast_row_w);
		Integer weatherIconResourceId = WetterApplicationContext.getDrawableId("wetter_small_ka");
		if(dayForecast.getW()!=null) {
			int weatherCode = dayForecast.getW();
			// Codes 10, 20, 30, 40 and 90 collapse to their tens digit, so 20 loads
			// wetter_small_d2; other codes go into the name unchanged, and without a code the
			// generic icon stays.
			switch(weatherCode) {
			case 10:weatherCode=1;break;
			case 20:weatherCode=2;break;
			case 30:weatherCode=3;break;
			case 40:weatherCode=4;break;
			case 90:weatherCode=9;break;
			}
			weatherIconResourceId=WetterApplicationContext.getDrawableId("wetter_small_d"+weatherCode);
		}
		weatherIconView.setImageResource(weatherIconResourceId);

		String temparatureText = "";
		if(dayForecast.getTn() != null && dayForecast.getTx() != null) {
			temparatureText = dayForecast.getTn() + "\u00B0"
								+ " / "
								+ dayForecast.getTx() + "\u00B0";
		}
		TextView temperaturesView = dayforecast_row.findViewById(R.id.dayforecast_row_temperatures);
		temperaturesView.setText(temparatureText);

		String zuOrOffen = "zu";

		// More than 0.1 of precipitation opens the umbrella; null or up to 0.1 keeps it closed.
		if( dayForecast.getTp() != null && dayForecast.getTp() > 0.1 ) {
			zuOrOffen = "offen";
		}
		Integer rainiconResourceResourceId  = WetterApplicationContext.getDrawableId("regenschirm_small_" + zuOrOffen);
		
		ImageView umbrellaView = dayforecast_row.findViewById(R.id.dayforecast_row_umbrella);
		umbrellaView.setImageResource(rainiconResourceResourceId);

		String rainDescription = "";
		if(dayForecast.getPc()!=null) {
			rainDescription=Resources.getResourceString(R.string.ForecastListItemControl_RISK) + " " + dayForecast.getPc()+" %";
		}
		
		if(dayForecast.getTp()!=null) {
			// The newline is added only when the risk text is present, so the rain amount never
			// starts after an empty line.
			if(!StringUtil.isEmptyValue(rainDescription)) {
				rainDescription += "\n";
			}
			rainDescription+=dayForecast.getFormattedRainMmPerDay();
		}
		
		if(columnWidths[4] < 0){
			rainDescription = rainDescription.replaceAll("\n", ", ");
		}
		
		TextView rainView = dayforecast_row.findViewById(R.id.dayforecast_row_rain);
		rainView.setText(rainDescription);

		// Measuring pass while the shared array is unfilled; it writes a nonzero first entry
		// unless the computed width is exactly zero, so later calls take the else branch.
		if(columnWidths[0] == 0) {
			// measure
			int widthIcon = getWidth(weatherIconView);
			int width0Controls = widthIcon + getWidth(temperaturesView);
			int width3Controls = width0Controls + getWidth(umbrellaView);
			RowConfig dateAndRainRowConfig = getRowConfig(dateView, rainView, width3Controls , parent.getWidth(), false);
			// Leftover width after icon, temperatures, umbrella and the chosen date/rain layout,
			// less 8 pixels, goes to the date column; e.g. parent 480, controls 200, layout 220
			// gives 52 extra.
			int space = parent.getWidth() - width3Controls - dateAndRainRowConfig.getWidth() - 8;
			if(dateAndRainRowConfig.columns[0].multiline) {
				columnWidths[0] = dateAndRainRowConfig.columns[0].width + space;
			} else {
				columnWidths[0] = -(dateAndRainRowConfig.columns[0].width + space);
			}
			columnWidths[1] = weatherIconView.getMeasuredWidth();
			columnWidths[2] = temperaturesView.getMeasuredWidth();
			columnWidths[3] = umbrellaView.getMeasuredWidth();
			if(dateAndRainRowConfig.columns[1].multiline) {
				columnWidths[4] = dateAndRainRowConfig.columns[1].width;
			} else {
				columnWidths[4] = -dateAndRainRowConfig.columns[1].width;
			}
		} else {			
			// Later rows get the measured widths; Math.abs strips the single-line sign.
			dateView.setWidth(Math.abs(columnWidths[0]));
			temperaturesView.setWidth(columnWidths[2]);
			rainView.setWidth(Math.abs(columnWidths[4]));
		}		

		return dayforecast_row;
	}
}
