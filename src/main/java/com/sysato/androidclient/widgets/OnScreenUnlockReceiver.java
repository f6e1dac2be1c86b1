package com.sysato.androidclient.widgets;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sysato.androidclient.util.Log;

/**
 * Refreshes all widgets on unlock, at most once until setOnReceiveAllowed re-enables it.
 */
public class OnScreenUnlockReceiver extends BroadcastReceiver
{
	
	/**
	 * Static so the flag outlives each receiver instance; only setOnReceiveAllowed sets it back.
	 */
	private static boolean onReceiveAllowed = true;

    public OnScreenUnlockReceiver()
    {
        ;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
    	Log.debug("OnScreenUnlockReceiver received");
    	if(onReceiveAllowed){
    		// Cleared before sending, so further broadcasts do nothing until receiving is allowed
    		// again.
    		onReceiveAllowed = false;
	    	//Update datetime of the widget
	    	Intent intentdatetime = new Intent();
	    	intentdatetime.putExtra(
	    				AppWidgetManager.EXTRA_APPWIDGET_IDS, WetterWidgetProvider.getAllAppWidgetIds(context));
	    	intentdatetime.putExtra(WetterWidgetProvider.BundleKey.INTENT_UPDATE_DATETIME.toString(), true);
	    	intentdatetime.setAction("com.sysato.androidclient.action.APPWIDGET_UPDATE");
	    	context.sendBroadcast(intentdatetime);	    	
	        
	        //Update widget
	        Intent resultValue = new Intent();
	        resultValue.putExtra(
	    			AppWidgetManager.EXTRA_APPWIDGET_IDS, WetterWidgetProvider.getAllAppWidgetIds(context));
	        resultValue.putExtra(WetterWidgetProvider.BundleKey.SHOW_UPDATE_LAYOUT.toString(), true);
	        resultValue.setAction("com.sysato.androidclient.action.APPWIDGET_UPDATE");
	        context.sendBroadcast(resultValue);
	        Log.debug("OnScreenUnlockReceiver send Broadcast to start widgets");
    	}
    }
    
    /**
     * Handles if it is allowed to receive an intent.
     * For the right behavior you need to enable 
     * receiving of intents after the screen is off
     * and disable receiving immediately after. 
     * 
     * @param isAllowed The status you want to set.
     */
    public static void setOnReceiveAllowed(boolean isAllowed){
    	Log.debug("OnScreenUnlockReceiver receiving allowed again, screen off detected.");
    	onReceiveAllowed = isAllowed;
    }
}
