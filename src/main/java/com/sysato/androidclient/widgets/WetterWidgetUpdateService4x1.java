/*
 * Fills the 4x1 home-screen widget with a per-widget background tint and opacity, and picks a
 * normal or warning look for the date/time strip from the current weather's maximum warning
 * weight. The constructor sets inherited fields for the layout, widget type, update action and
 * clock. updateWidgetLayout first has the widget's ProcessWidgetId build the base layout, then
 * applies colours read from default SharedPreferences under keys built by assembleKey, and finally
 * pushes the RemoteViews to the AppWidgetManager. When there is no current weather, only the base
 * layout is pushed.
 */
package com.sysato.androidclient.widgets;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.widget.RemoteViews;

import com.sysato.androidclient.R;
import com.sysato.androidclient.util.Log;
import com.sysato.blackberryclient.domain.CurrentWeather;
import com.sysato.blackberryclient.domain.LocationWeatherInfo;

public class WetterWidgetUpdateService4x1 extends WetterWidgetUpdateService {

	public WetterWidgetUpdateService4x1() {
		Log.debug("WetterWidgetUpdateService4x1 - construct");
		
		resWidgetLayout = R.layout.widget_4x1_default;
		widgetType = WetterWidgetProvider.WidgetType.T4x1;
		intentFilterAction = "com.sysato.androidclient.action.APPWIDGET_UPDATE_4x1";
		hasClock = true;
	}

	@Override
	protected void updateWidgetLayout(RemoteViews views, String cityCode, LocationWeatherInfo lwi, int appWidgetId, boolean wasCacheFallback) {
		// Expects widgets to already hold an entry for appWidgetId. The base layout is built
		// before any colour or warning change, so those later calls override it.
		ProcessWidgetId widget = widgets.get(appWidgetId);
		
		widget.initBaseLayout(views, cityCode, lwi, wasCacheFallback);
		
		// Each link in the chain is checked because the weather may be missing. If it is, the else
		// branch pushes the base layout unchanged and getRegularUpdateTime is not called.
		if (lwi != null
				&& lwi.getCurrentCityWeather() != null
						&& lwi.getCurrentCityWeather().getWeather() != null) {

			CurrentWeather cw = lwi.getCurrentCityWeather().getWeather();
			
			sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
			// The settings are read per widget because assembleKey appends the id, so widget 7
			// reads "pref_background_opacity7". When nothing was saved, the defaults are full
			// opacity (255) and colour 0.
			int alpha = sharedPref.getInt(assembleKey(PREF_BACKGROUND_OPACITY, appWidgetId), 255);
			int widgetcolor = sharedPref.getInt(assembleKey(PREF_BACKGROUND_COLOR, appWidgetId), 0);
			int alpha_datetime = sharedPref.getInt(assembleKey(PREF_BACKGROUND_OPACITY_DATETIME, appWidgetId), 255);
			int widgetcolor_datetime = sharedPref.getInt(assembleKey(PREF_BACKGROUND_COLOR_DATETIME, appWidgetId), 0);
			
            // A weight of 0 gets the default strip, and the datetime colour check below chooses
            // the date text colour.
            if (cw.getMaxWarnWeight() == 0) {
                views.setInt(R.id.datetime, "setBackgroundResource", R.drawable.widget_4x1_datetime_default_bg);	            
                views.setInt(R.id.BackgroundImageView, "setColorFilter", widgetcolor);
                views.setInt(R.id.BackgroundImageView, "setAlpha", alpha);               
	            // Colours are ARGB ints, so any colour whose alpha byte is 0x80 or more is
	            // negative. The defaults (0 and 255) pass this test and give the stock shadow with
	            // black date text. A saved colour such as 0xFF336699 is negative and selects the
	            // tinted strip with white text.
	            if (widgetcolor_datetime >= 0 && alpha_datetime >= 255){
		             views.setImageViewResource(R.id.datetime_shadow, R.drawable.widget_4x1_datetime_default_shadow);
		             views.setTextColor(R.id.date, Color.BLACK);	            
	            } else {
		            // Replaces the background set a few lines above, so the tint and alpha on
		            // datetime_imageview apply to the strip.
		            views.setInt(R.id.datetime, "setBackgroundResource", R.drawable.datetime_default_bg_4x1);	            
		            views.setInt(R.id.datetime_imageview, "setColorFilter", widgetcolor_datetime);
		            views.setInt(R.id.datetime_imageview, "setAlpha", alpha_datetime);		            
		            views.setImageViewResource(R.id.datetime_shadow, R.drawable.datetime_default_bg_4x1);
		             views.setTextColor(R.id.date, Color.WHITE);	            
	            }
            } else if (cw.getMaxWarnWeight() <= 0 || cw.getMaxWarnWeight() >= 40) {
		        views.setInt(R.id.datetime, "setBackgroundResource", R.drawable.widget_4x1_datetime_warning_bg);	            
		        views.setImageViewResource(R.id.datetime_shadow, R.drawable.widget_4x1_datetime_warning_shadow);
		        
		        views.setInt(R.id.BackgroundImageView, "setColorFilter", widgetcolor);
                views.setInt(R.id.BackgroundImageView, "setAlpha", alpha);		               
	            
            } else { 
            	// default false
            	boolean warningWeightHigh =
                		sharedPref.getBoolean(WetterWidgetSettingsActivity.assembleKey("pref_warning_weight_high", appWidgetId), false); 

        	    // For a warn weight from 1 to 39, the per-widget flag decides: false (the default)
        	    // shows the warning background, true keeps the default look.
        	    if (!warningWeightHigh)
        	    {
        	    	views.setInt(R.id.datetime, "setBackgroundResource", R.drawable.widget_4x1_datetime_warning_bg);	            
    	            views.setImageViewResource(R.id.datetime_shadow, R.drawable.widget_4x1_datetime_warning_shadow);
    	            views.setInt(R.id.BackgroundImageView, "setColorFilter", widgetcolor);
                    views.setInt(R.id.BackgroundImageView, "setAlpha", alpha);		               
        	    }
        	    else {
    	            views.setInt(R.id.datetime, "setBackgroundResource", R.drawable.widget_4x1_datetime_default_bg);	            
    	            views.setImageViewResource(R.id.datetime_shadow, R.drawable.widget_4x1_datetime_default_shadow);
    	            views.setInt(R.id.BackgroundImageView, "setColorFilter", widgetcolor);
                    views.setInt(R.id.BackgroundImageView, "setAlpha", alpha);
    	            if (widgetcolor_datetime >= 0 && alpha_datetime >= 255){
    		            views.setImageViewResource(R.id.datetime_shadow, R.drawable.widget_4x1_datetime_default_shadow);
    		            views.setTextColor(R.id.date, Color.BLACK);	            
    	            } else {
    		            views.setInt(R.id.datetime, "setBackgroundResource", R.drawable.widget_4x1_datetime_default_bg);	            
    		            views.setInt(R.id.datetime_imageview, "setColorFilter", widgetcolor_datetime);
    		            views.setInt(R.id.datetime_imageview, "setAlpha", alpha_datetime);
    		            views.setImageViewResource(R.id.datetime_shadow, R.drawable.widget_4x1_datetime_default_shadow);
    		             views.setTextColor(R.id.date, Color.WHITE);	            
    	            }        	    	
        	    }	            
            }
            // Pushed only after every colour change has been applied to views, and only this path
            // asks getRegularUpdateTime.
            appWidgetManager.updateAppWidget(appWidgetId, views);
            widget.getRegularUpdateTime(lwi);

        } else {
        	appWidgetManager.updateAppWidget(appWidgetId, views);
        	
        }
    }
	
	/**
	 * Fetched again from default SharedPreferences on each layout update, before any value is read
	 * from it.
	 */
	protected SharedPreferences sharedPref;
	public static final String PREF_BACKGROUND_COLOR = "pref_background_color";
	public static final String PREF_BACKGROUND_OPACITY = "pref_background_opacity";
	public static final String PREF_BACKGROUND_COLOR_DATETIME = "pref_background_color_datetime";
	public static final String PREF_BACKGROUND_OPACITY_DATETIME = "pref_background_opacity_datetime";
	
	/**
	 * Builds per-widget preference keys by appending the id, e.g. ("pref_background_color", 12)
	 * gives "pref_background_color12". Values must be written under this same format, or the reads
	 * above fall back to their defaults.
	 */
	public static String assembleKey(String key, int widgetId) {
		return key + widgetId;
	}
}
