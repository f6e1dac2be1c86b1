/*
 * Sends a request intent tagged with a fresh random id, then waits for a broadcast of the response
 * action whose id matches and hands its "value" extra to the callback.
 * registerReceiverAndSendIntent must run before any reply arrives, because it sets the id that
 * onReceive compares against. After the first matching reply the receiver unregisters itself.
 */
package com.calravik.retail.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.calravik.retail.android.internal.util.PlotLog;

import java.util.UUID;

public class AsynchronousBroadcastCaptureReceiver extends BroadcastReceiver {

	private final Context context;
	private final String action;
	private final Intent intent;
	private final AsynchronousBroadcastCaptureReceiverCallback callback;
	/**
	 * Set by registerReceiverAndSendIntent. Replies carrying any other id are ignored, and the
	 * receiver stays registered.
	 */
	private String requestId;

	public AsynchronousBroadcastCaptureReceiver(Context context, String action, Intent intent, AsynchronousBroadcastCaptureReceiverCallback callback) {
		this.context = context;
		this.action = action;
		this.intent = intent;
		this.callback = callback;
	}

	@Override
	public void onReceive(Context context, final Intent responseIntent) {
		try {
			String responseId = responseIntent.getStringExtra("requestId");
			if (!requestId.equals(responseId)) {
				Object[] objects = {requestId, responseId};
				return;
			}

			responseIntent.setExtrasClassLoader(getClass().getClassLoader());

			context.unregisterReceiver(this);

			new StringBuilder("Response: ").append(responseIntent.getAction());

			callback.handle(responseIntent.getStringExtra("value"));

		} catch (Exception e) {
			PlotLog.logError(context, "AsynchronousBroadcastCaptureReceiver", "Failed to handle message", e);
		}
	}

	public void registerReceiverAndSendIntent() {
		IntentFilter resultIntentFilter = new IntentFilter(action);

		// A new UUID on every call, so a reply to an earlier send on this instance no longer
		// matches.
		requestId = UUID.randomUUID().toString();
		intent.putExtra("requestId", requestId);

		// Registering before dispatching means a reply sent at once still finds a listener.
		context.registerReceiver(this, resultIntentFilter);

		IntentDispatcher.dispatch("AsynchronousBroadcastCaptureReceiver", context, intent);

		new StringBuilder("Request: ").append(intent.getAction());
	}

	public interface AsynchronousBroadcastCaptureReceiverCallback {
		void handle(Object value);
	}
}
