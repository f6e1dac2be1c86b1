/*
 * Sets up the update service for the 2x1 widget and styles its layout. After the shared base
 * layout is filled in, the per-widget background color and opacity are read from the default
 * SharedPreferences and applied to the background image. The widget is then pushed to the
 * AppWidgetManager.
 */
package com.sysato.androidclient.widgets;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.RemoteViews;

import com.sysato.androidclient.R;
import com.sysato.androidclient.util.Log;
import com.sysato.blackberryclient.domain.LocationWeatherInfo;

/**
 * Update service for the small widget (2x1).
 */
public class WetterWidgetUpdateService2x1 extends WetterWidgetUpdateService {
   
	public static final String PREF_BACKGROUND_COLOR = "pref_background_color";
	public static final String PREF_BACKGROUND_OPACITY = "pref_background_opacity";
	protected SharedPreferences sharedPref;
	
	/**
	 * The constructor picks the 2x1 layout, type and update action, which the base service uses.
	 */
	public WetterWidgetUpdateService2x1() {
		super();
		Log.debug("WetterWidgetUpdateService2x1 - construct");
		resWidgetLayout = R.layout.widget_2x1_default;
		widgetType = WetterWidgetProvider.WidgetType.T2x1;
		intentFilterAction = "com.sysato.androidclient.action.APPWIDGET_UPDATE_2x1";
	}
	
	@Override
	protected void updateWidgetLayout(RemoteViews views, String city, LocationWeatherInfo lwi, int appWidgetId, boolean wasCacheFallback) {
		ProcessWidgetId widget = widgets.get(appWidgetId);
		widget.initBaseLayout(views, city, lwi, wasCacheFallback);
		sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		// An opacity from 0 to 255 defaults to fully opaque (255), and the color defaults to 0
		// when the widget has no saved choice.
		int alpha = sharedPref.getInt(assembleKey(PREF_BACKGROUND_OPACITY, appWidgetId), 255);
		int widgetcolor = sharedPref.getInt(assembleKey(PREF_BACKGROUND_COLOR, appWidgetId), 0);
		views.setInt(R.id.BackgroundImageView, "setColorFilter", widgetcolor);
		views.setInt(R.id.BackgroundImageView, "setAlpha", alpha);
		appWidgetManager.updateAppWidget(appWidgetId, views);
		//update time point of the next update
		widget.getRegularUpdateTime(lwi);
	}

	/**
	 * Appends the widget ID to the base key. For example, "pref_background_color" and widget 7
	 * give "pref_background_color7".
	 */
	public static String assembleKey(String key, int widgetId){
		return key+widgetId;
	}
}
