/*
 * Serves as the base provider for the three widget sizes. onReceive maps the app's own update
 * actions to the system widget update action and keeps the Intent, so that onUpdate, reached
 * through super.onReceive, can read its extras. onUpdate then starts the subclass's updateService
 * for each widget ID that belongs to this subclass. It forwards the date/time, update-layout,
 * settings and "flag" extras, and shows a loading layout while the widget has no stored views.
 * onAppWidgetOptionsChanged opens the settings screen once per widget, using a per-widget
 * preference flag.
 */
package com.sysato.androidclient.widgets;

import android.annotation.TargetApi;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.SparseArray;
import android.view.View;
import android.widget.RemoteViews;

import com.sysato.androidclient.R;
import com.sysato.androidclient.util.Log;

public abstract class WetterWidgetProvider extends AppWidgetProvider {

	public enum WidgetType { 
		T2x1, T4x1, T4x2 
	}
	
	/**
	 * Bundle keys for the Intent extras. The names are used within the different
	 * Intent!
	 * 
	 */
	public enum BundleKey {
		WIDGET_TYPE, INTENT_FILTER_ACTION, RES_LAYOUT_ID, INTENT_UPDATE_DATETIME, HAS_CLOCK, SHOW_UPDATE_LAYOUT, UPDATE_FROM_SETTINGS
	}
	
	/**
	 * Views stored by widget ID. A missing entry makes onUpdate draw the loading layout first.
	 */
	protected SparseArray<RemoteViewsWrapper> remoteViews;
	protected WetterWidgetProvider.WidgetType widgetType;
	protected int resWidgetLayout;
	protected String intentFilterAction;
	protected boolean hasClock = false;
	protected String updateService;
	/**
	 * This is the Intent last seen by onReceive, which onUpdate reads for its extras. It is only
	 * set when onReceive has run first.
	 */
	private Intent intent;

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.debug("widget on receive: " + getClass().getCanonicalName());
		// A prefix match lets suffixed actions such as "..._2x1" convert as well.
		if( intent.getAction()!=null )
			//convert the app's own update action into the system widget update action
			if(intent.getAction().startsWith("com.sysato.androidclient.action.APPWIDGET_UPDATE")){
				intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
			}
		this.intent = intent;
		super.onReceive(context, intent);
	}
	
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
		String KEY_WAS_CONFIGURED = "pref_was_configured";
		// Builds the preference key per widget ID, so each widget is configured once on its own.
		KEY_WAS_CONFIGURED = WetterWidgetSettingsActivity.assembleKey(KEY_WAS_CONFIGURED, appWidgetId);
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
		// The flag is committed before the activity starts, so later option changes for this
		// widget skip the settings screen.
		if(!sharedPref.getBoolean(KEY_WAS_CONFIGURED, false) ){
		    SharedPreferences.Editor editor = sharedPref.edit();
		    editor.putBoolean(KEY_WAS_CONFIGURED, true);
		    editor.commit();
			Intent intentSettings = new Intent(context, WetterWidgetSettingsActivity.class);
			intentSettings.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
			intentSettings.putExtra(BundleKey.INTENT_FILTER_ACTION.toString(), intentFilterAction);
			intentSettings.putExtra(BundleKey.WIDGET_TYPE.toString(), widgetType);
			// A provider is not an Activity context, so a new task is needed to start the settings
			// screen.
			intentSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intentSettings);
		}
		super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
	}
	
	@Override
	public void onEnabled(Context context) {
		Log.debug("widget onEnabled");
		super.onEnabled(context);
	}
	
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		for (int wId : appWidgetIds) {
			AppWidgetProviderInfo widgetInfo = appWidgetManager.getAppWidgetInfo(wId);
			// getAllAppWidgetIds mixes the IDs of all three providers, so only IDs whose provider
			// class is this subclass are handled. Any other ID is just logged.
			if ((null != widgetInfo)
					&& (null != widgetInfo.provider)
					&& ((widgetInfo.provider.getClassName()
							.equals(this.getClass().getCanonicalName())))) {
				try {
					// updateService holds a class name set by the subclass, and an unknown name
					// ends in the catch below.
					Intent serviceIntent = new Intent(context,
							Class.forName(updateService));
					Boolean updateDateTimeOnly = intent.getExtras().getBoolean( BundleKey.INTENT_UPDATE_DATETIME.toString(), false);
					if(intent.getExtras()!=null){
						if (updateDateTimeOnly && hasClock){
							serviceIntent.putExtra(BundleKey.INTENT_UPDATE_DATETIME.toString(), true);
							}
						//Update from OnScreenUnlockReceiver and OnConnectivityChangeReceiver
						if( intent.getBooleanExtra(BundleKey.SHOW_UPDATE_LAYOUT.toString(),false) ){
								serviceIntent.putExtra(BundleKey.SHOW_UPDATE_LAYOUT.toString(), true);
							}
							if( intent.getBooleanExtra(BundleKey.UPDATE_FROM_SETTINGS.toString(), false)){
								serviceIntent.putExtra(BundleKey.UPDATE_FROM_SETTINGS.toString(),true);
							}
					}
					// A widget with no stored views gets its size's default layout right away,
					// with a progress bar, or the text "update" before Gingerbread, until the
					// service fills it in.
					if(remoteViews.get(wId) == null)
					{
						Log.debug("WetterWidgetProvider - onUpdate - widgetId: "+wId+" show update layout");
						//show update layout
						int layout = 0;
						switch (widgetType) {
						case T2x1:
							layout = R.layout.widget_2x1_default;
							break;
						case T4x1:
							layout = R.layout.widget_4x1_default;
							break;
						case T4x2:
							layout = R.layout.widget_4x2_default;
							break;
						}
						RemoteViews rv = new RemoteViews(context.getPackageName(), layout);
						if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.GINGERBREAD) {
							// if android version is smaller G-bread show the pre-update_layout
							rv.setTextViewText(R.id.last_update, "update");
						} else {
							rv.setViewVisibility(R.id.last_update, View.GONE);
							rv.setViewVisibility(R.id.progressBar1, View.VISIBLE);
						}
						appWidgetManager.updateAppWidget(wId, rv);
					}
	
					serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, wId);
					// The optional "flag" string is passed to the service as it is, even when it
					// is null.
					serviceIntent.putExtra("flag", intent.getStringExtra("flag"));
	
					context.startService(serviceIntent);
				} catch (ClassNotFoundException e) {
					Log.debug("WetterWidgetProvider - onUpdate - service class to udpate widget not found");
					e.printStackTrace();
				}
			}
			else{
				Log.debug("WetterWidgetProvider - onUpdate - invalid type");
			}
		}

		// Calls super.onUpdate after one service start per matching widget.
		super.onUpdate(context, appWidgetManager, appWidgetIds);
	}
	
	public static int[] getAllAppWidgetIds(Context context) {
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		assert (null != appWidgetManager);
		int[] skyWidget2x1 = appWidgetManager.getAppWidgetIds(new ComponentName(context, WetterWidgetProvider2x1.class));
		int[] skyWidget4x1 =  appWidgetManager.getAppWidgetIds(new ComponentName(context, WetterWidgetProvider4x1.class));
		int[] skyWidget4x2 = appWidgetManager.getAppWidgetIds(new ComponentName(context, WetterWidgetProvider4x2.class));
		// Joins the three ID arrays end to end. For example, lengths 2, 1 and 0 give a 3-element
		// array with the 4x1 IDs starting at index 2.
		int[] appWidgetIds = new int[skyWidget2x1.length + skyWidget4x1.length + skyWidget4x2.length];
		System.arraycopy(skyWidget2x1, 0, appWidgetIds, 0, skyWidget2x1.length);
		System.arraycopy(skyWidget4x1, 0, appWidgetIds, skyWidget2x1.length, skyWidget4x1.length);
		System.arraycopy(skyWidget4x2, 0, appWidgetIds, skyWidget2x1.length + skyWidget4x1.length, skyWidget4x2.length);	
		return appWidgetIds;
	}

	/**
	 * Lightweight container for a RemoteViews instance.  
	 * Save if the shown RemoteViews is an error layout.
	 *
	 */
	public static class RemoteViewsWrapper {
		public final RemoteViews views;
		/**
		 * isErrorLayout stays false unless the two-argument constructor sets it.
		 */
		public boolean isErrorLayout = false;

		/**
		 * @param views The RemoteViews to contain.
		 */
		public RemoteViewsWrapper(RemoteViews views) {
			this.views = views;
		}
		
		/**
		 * @param views The RemoteViews to contain.
		 * @param isErrorLayout Whether the views are an error layout.
		 */
		public RemoteViewsWrapper(RemoteViews views, boolean isErrorLayout) {
			this.views = views;
			this.isErrorLayout = isErrorLayout;
		}
	}
}
