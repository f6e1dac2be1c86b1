/*
 * Fills the 4x2 home-screen widget with the current weather text, the wind, sunrise and sunset
 * times and a large condition icon. It then tints the background and picks a normal or warning
 * date/time strip, with a warning text, from the maximum warning weight. The constructor sets
 * inherited fields for the layout, widget type, update action and clock. updateWidgetLayout has
 * the widget's ProcessWidgetId build the base layout, layers the weather views and per-widget
 * colours from default SharedPreferences on top, and pushes the RemoteViews to the
 * AppWidgetManager. When there is no current weather, only the base layout is pushed.
 */
package com.sysato.androidclient.widgets;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RemoteViews;

import com.sysato.androidclient.R;
import com.sysato.androidclient.util.Log;
import com.sysato.androidclient.util.Utils;
import com.sysato.blackberryclient.domain.CurrentWeather;
import com.sysato.blackberryclient.domain.LocationWeatherInfo;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class WetterWidgetUpdateService4x2 extends WetterWidgetUpdateService {

	public WetterWidgetUpdateService4x2() {
		Log.debug("WetterWidgetUpdateService4x2 - construct");
		
		resWidgetLayout = R.layout.widget_4x2_default;
		widgetType = WetterWidgetProvider.WidgetType.T4x2;
		intentFilterAction = "com.sysato.androidclient.action.APPWIDGET_UPDATE_4x2";
		hasClock = true;
	}

	@Override
	protected void updateWidgetLayout(RemoteViews views, String cityCode, LocationWeatherInfo lwi, int appWidgetId, boolean wasCacheFallback) {
		Log.debug("update widget layout 4x2 start");
		// Expects widgets to already hold an entry for appWidgetId. The base layout is set first
		// so the weather and colour calls below override it.
		ProcessWidgetId widget = widgets.get(appWidgetId);
		
		widget.initBaseLayout(views, cityCode, lwi, wasCacheFallback);
		
		// Each link in the chain is checked because the weather may be missing. In that case only
		// the base layout is pushed and getRegularUpdateTime is skipped.
		if (lwi != null
				&& lwi.getCurrentCityWeather() != null
						&& lwi.getCurrentCityWeather().getWeather() != null) {

			CurrentWeather cw = lwi.getCurrentCityWeather().getWeather();
			
			views.setTextViewText(R.id.weather_text, cw.getW_txt());
			
			// The wind text is the translated short direction in upper case. Speed and Beaufort
			// are appended only when a speed exists, so direction "nw", speed "12" and Beaufort 3
			// give "NW 12 (3 bft)".
			String wind = getString(Utils.getTranslatedWindDirectionShort(cw.getWindrichtung())).toUpperCase();
            if (cw.getWs() != null) {
                wind += " " + cw.getWs() + " (" + cw.getBft() + " bft)";
            }
            
            views.setTextViewText(R.id.wind, wind);
            
            
            views.setTextViewText(R.id.sunrise_text, cw.getSunrise());
            
            views.setTextViewText(R.id.sunset_text, cw.getSunset());
            
            
            int bgResId;
            Calendar calendar = Calendar.getInstance();
            // When the weather carries its own time, day or night is judged against that instant.
            // Setting the UTC zone after setTime keeps the instant and changes only how the
            // calendar's fields are read.
            if (cw.getD() != null) {
                calendar.setTime(new Date(cw.getD()));
                calendar.setTimeZone(TimeZone.getTimeZone("UTC"));

                boolean isNight = false;
                if (cw.getSunset() != null && cw.getSunrise() != null) {
                    isNight = Utils.isNight(cw.getSunset(), cw.getSunrise(), calendar);
                }
                // The value 999 stays as the icon resource only when cw.getW() is null.
                bgResId = 999;
                if (cw.getW() != null) {
                	bgResId = Utils.getWeatherConditionDrawableExtraLarge(cw.getW(), isNight);
                }

                views.setImageViewResource(R.id.weather_icon, bgResId);

            } else {
                // Without an observation time, the two-argument isNight overload is used, which
                // receives no calendar. isNight stays false if either sunrise or sunset is
                // missing.
                boolean isNight = false;
                if (cw.getSunset() != null && cw.getSunrise() != null) {
                    isNight = Utils.isNight(cw.getSunset(), cw.getSunrise());
                }

                bgResId = 999;
                if (cw.getW() != null) {
                	bgResId = Utils.getWeatherConditionDrawableExtraLarge(cw.getW(), isNight);
                }

                views.setImageViewResource(R.id.weather_icon, bgResId);
            }
			
			sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
			// Per-widget settings are read through assembleKey, so widget 7 reads
			// "pref_background_color7". When nothing was saved, the defaults are opacity 255 and
			// colour 0.
			int alpha = sharedPref.getInt(assembleKey(PREF_BACKGROUND_OPACITY, appWidgetId), 255);
			int widgetcolor = sharedPref.getInt(assembleKey(PREF_BACKGROUND_COLOR, appWidgetId), 0);
			int alpha_datetime = sharedPref.getInt(assembleKey(PREF_BACKGROUND_OPACITY_DATETIME, appWidgetId), 255);
			int widgetcolor_datetime = sharedPref.getInt(assembleKey(PREF_BACKGROUND_COLOR_DATETIME, appWidgetId), 0);
	
		        // A weight of 0 hides the warning text but keeps its space (INVISIBLE rather than
		        // GONE). The datetime check below then chooses the date text colour.
		        if (cw.getMaxWarnWeight() == 0) {	        	
		        	views.setViewVisibility(R.id.warning_text, View.INVISIBLE);		            
		            views.setInt(R.id.datetime, "setBackgroundResource", R.drawable.widget_4x2_datetime_default_bg);	            
		            views.setInt(R.id.BackgroundImageView, "setColorFilter", widgetcolor);
		            views.setInt(R.id.BackgroundImageView, "setAlpha", alpha);
		            // Colours are ARGB ints, so an opaque colour such as 0xFF336699 is negative
		            // and takes the tinted branch with white text. The defaults (colour 0, alpha
		            // 255) keep the stock shadow with black text.
		            if (widgetcolor_datetime >= 0 && alpha_datetime >= 255){
			             views.setImageViewResource(R.id.datetime_shadow, R.drawable.widget_4x2_datetime_default_shadow);
			             views.setTextColor(R.id.date, Color.BLACK);	            
		            } else {
			            // Overrides the background set a few lines above, so the tint and alpha on
			            // datetime_imageview apply to the strip.
			            views.setInt(R.id.datetime, "setBackgroundResource", R.drawable.datetime_default_bg);	            
			            views.setInt(R.id.datetime_imageview, "setColorFilter", widgetcolor_datetime);
			            views.setInt(R.id.datetime_imageview, "setAlpha", alpha_datetime);
			            views.setImageViewResource(R.id.datetime_shadow, R.drawable.datetime_default_bg);
			             views.setTextColor(R.id.date, Color.WHITE);	            
		            }
		        } else if (cw.getMaxWarnWeight() <= 0 || cw.getMaxWarnWeight() >= 40) {
		        	views.setViewVisibility(R.id.warning_text, View.VISIBLE);
			        views.setInt(R.id.datetime, "setBackgroundResource", R.drawable.widget_4x2_datetime_warning_bg);	            
			        views.setImageViewResource(R.id.datetime_shadow, R.drawable.widget_4x2_datetime_warning_shadow);
			        views.setInt(R.id.BackgroundImageView, "setColorFilter", widgetcolor);
		            views.setInt(R.id.BackgroundImageView, "setAlpha", alpha);		               
			            
		        } else { 
		        	// default false
		        	boolean warningWeightHigh =
		            		sharedPref.getBoolean(WetterWidgetSettingsActivity.assembleKey("pref_warning_weight_high", appWidgetId), false); 
		        	// For a warn weight from 1 to 39, the per-widget flag decides: false (the default)
		        	// shows the warning text and background, true hides the text and uses the
		        	// default look.
		        	if (!warningWeightHigh)
		        	{
		        		views.setViewVisibility(R.id.warning_text, View.VISIBLE);
		        		views.setInt(R.id.datetime, "setBackgroundResource", R.drawable.widget_4x2_datetime_warning_bg);	            
		        		views.setImageViewResource(R.id.datetime_shadow, R.drawable.widget_4x2_datetime_warning_shadow);
		        		views.setInt(R.id.BackgroundImageView, "setColorFilter", widgetcolor);
			            views.setInt(R.id.BackgroundImageView, "setAlpha", alpha);		               
		        	}
		        	else {
		        		views.setViewVisibility(R.id.warning_text, View.INVISIBLE);		            
		        		views.setInt(R.id.datetime, "setBackgroundResource", R.drawable.widget_4x2_datetime_default_bg);	            
		        		views.setImageViewResource(R.id.datetime_shadow, R.drawable.widget_4x2_datetime_default_shadow);
		        		views.setInt(R.id.BackgroundImageView, "setColorFilter", widgetcolor);
		        		views.setInt(R.id.BackgroundImageView, "setAlpha", alpha);
		        		// The same colour-sign and opacity test as in the weight-0 branch, so a
		        		// widget with the flag set looks like one with no warning.
		        		if (widgetcolor_datetime >= 0 && alpha_datetime >= 255){
				            views.setImageViewResource(R.id.datetime_shadow, R.drawable.widget_4x2_datetime_default_shadow);
				            views.setTextColor(R.id.date, Color.BLACK);	            
			            } else {
				            views.setInt(R.id.datetime, "setBackgroundResource", R.drawable.datetime_default_bg);	            
				            views.setInt(R.id.datetime_imageview, "setColorFilter", widgetcolor_datetime);
				            views.setInt(R.id.datetime_imageview, "setAlpha", alpha_datetime);
				            views.setImageViewResource(R.id.datetime_shadow, R.drawable.datetime_default_bg);
				             views.setTextColor(R.id.date, Color.WHITE);	            
			            }
		        	}		            
		        }
			
			// Pushed once, after all text, icon and colour changes, and only this path asks
			// getRegularUpdateTime for the weather data.
			appWidgetManager.updateAppWidget(appWidgetId, views);
            widget.getRegularUpdateTime(lwi);

        } else {
        	appWidgetManager.updateAppWidget(appWidgetId, views);
        	
        }
		
	}
	/**
	 * Assigned from default SharedPreferences at each layout update, before any value is read from
	 * it.
	 */
	protected SharedPreferences sharedPref;
	public static final String PREF_BACKGROUND_COLOR = "pref_background_color";
	public static final String PREF_BACKGROUND_OPACITY = "pref_background_opacity";
	public static final String PREF_BACKGROUND_COLOR_DATETIME = "pref_background_color_datetime";
	public static final String PREF_BACKGROUND_OPACITY_DATETIME = "pref_background_opacity_datetime";
	
	
	/**
	 * Appends the widget id to a base key, e.g. ("pref_background_opacity", 3) gives
	 * "pref_background_opacity3". Values must be written under this same format, or the reads
	 * above fall back to their defaults.
	 */
	public static String assembleKey(String key, int widgetId) {
		return key + widgetId;
	}
}
