/*
 * When a connectivity broadcast arrives and Utils.isOnline reports a connection, asks every app
 * widget to refresh by sending the app's own update action. The IDs of all three widget sizes go
 * with it, and WetterWidgetProvider.onReceive rewrites that action into the system widget update.
 */
package com.sysato.androidclient.widgets;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sysato.androidclient.util.Log;
import com.sysato.androidclient.util.Utils;

public class OnConnectivityChangeReceiver extends BroadcastReceiver
{
    public OnConnectivityChangeReceiver()
    {
        ;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Log.debug("OnConnectivityChangeReceiver received");
        
        // When offline, no broadcast is sent, so the widgets keep their last content.
        if (Utils.isOnline(context))
        {			//Update datetime of the widget
        	Intent intentdatetime = new Intent();
			intentdatetime.putExtra(
						AppWidgetManager.EXTRA_APPWIDGET_IDS, WetterWidgetProvider.getAllAppWidgetIds(context));
			// The first broadcast only flags a date/time refresh.
			intentdatetime.putExtra(WetterWidgetProvider.BundleKey.INTENT_UPDATE_DATETIME.toString(), true);
			intentdatetime.setAction("com.sysato.androidclient.action.APPWIDGET_UPDATE");
			context.sendBroadcast(intentdatetime);
			
			//Update widget
			Intent resultValue = new Intent();
			resultValue.putExtra(
						AppWidgetManager.EXTRA_APPWIDGET_IDS, WetterWidgetProvider.getAllAppWidgetIds(context));
			// The second broadcast flags a full update with the update layout shown.
			resultValue.putExtra(WetterWidgetProvider.BundleKey.SHOW_UPDATE_LAYOUT.toString(), true);
			resultValue.setAction("com.sysato.androidclient.action.APPWIDGET_UPDATE");
			context.sendBroadcast(resultValue);
			Log.debug("OnConnectivityChangeReceiver send Broadcast to start widgets");
        }
    }
}
