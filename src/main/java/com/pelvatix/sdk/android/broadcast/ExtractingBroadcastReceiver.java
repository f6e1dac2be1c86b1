package com.pelvatix.sdk.android.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * A receiver of the SDK's broadcasts that reads its payload from the intent's extras and hands it
 * to {@link #onPayloadReceived}.
 *
 * @param <T> the payload type
 */
public abstract class ExtractingBroadcastReceiver<T> extends BroadcastReceiver {

	/**
	 * Reads the payload from the broadcast's extras; null when they hold none.
	 */
	protected abstract T extractPayload(Bundle bundle);

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle extras = intent == null ? null : intent.getExtras();
		if (extras == null) {
			return;
		}
		T payload = extractPayload(extras);
		if (payload != null) {
			onPayloadReceived(context, payload);
		}
	}

	/**
	 * Called with each payload received; a subclass overrides it to act on the payload.
	 */
	protected void onPayloadReceived(Context context, T payload) {
	}
}
