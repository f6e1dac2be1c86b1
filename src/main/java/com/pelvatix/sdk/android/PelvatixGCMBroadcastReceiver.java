package com.pelvatix.sdk.android;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives GCM messages and passes them to the PelvatixGCMIntentService.
 */
public class PelvatixGCMBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		PelvatixGCMIntentService.enqueue(context, intent);

		setResultCode(Activity.RESULT_OK);
	}
	
}
