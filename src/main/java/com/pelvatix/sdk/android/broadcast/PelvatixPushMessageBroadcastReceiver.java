/*
 * Receives broadcasts that carry one PelvatixPushMessage by typing the generic
 * ExtractingBroadcastReceiver base to that class. extractPayload hands off to extractPushMessage,
 * which reads a parcelable from the given Bundle under the full name of
 * PelvatixService.Extra.PUSH_MESSAGE, and onReceive only calls the base implementation.
 */
package com.pelvatix.sdk.android.broadcast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelvatix.sdk.android.PelvatixService;
import com.pelvatix.sdk.android.datatypes.PelvatixPushMessage;

public class PelvatixPushMessageBroadcastReceiver extends ExtractingBroadcastReceiver<PelvatixPushMessage> {

	public static String pushMessageExtraKey = "com.pelvatix.sdk.android.intent.extra.PUSH_MESSAGE";

	public PelvatixPushMessageBroadcastReceiver() {
	}

	@Override
	protected PelvatixPushMessage extractPayload(Bundle bundle) {
		// The lookup goes through a protected method, so a subclass can change what is extracted
		// by overriding extractPushMessage alone.
		return extractPushMessage(bundle);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
	}

	/**
	 * Reads the message stored under PelvatixService.Extra.PUSH_MESSAGE, and returns null when
	 * the bundle has no entry under that key.
	 */
	protected PelvatixPushMessage extractPushMessage(Bundle bundle) {
		return bundle.getParcelable(PelvatixService.Extra.PUSH_MESSAGE.fullName());
	}
}
