/*
 * Receives broadcasts that report clicked push messages as a list by typing the
 * ExtractingBroadcastReceiver base to List<PelvatixPushMessage>. extractPayload hands off to
 * extractClickedPushMessages, which reads a parcelable ArrayList under the full name of
 * PelvatixService.Extra.CLICKED_PUSH_MESSAGES, and onReceive only calls the base implementation.
 */
package com.pelvatix.sdk.android.broadcast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelvatix.sdk.android.PelvatixService;
import com.pelvatix.sdk.android.datatypes.PelvatixPushMessage;

import java.util.List;

public class PelvatixPushMessageClickBroadcastReceiver extends ExtractingBroadcastReceiver<List<PelvatixPushMessage>> {

	public PelvatixPushMessageClickBroadcastReceiver() {
	}

	@Override
	protected List<PelvatixPushMessage> extractPayload(Bundle bundle) {
		return extractClickedPushMessages(bundle);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
	}

	/**
	 * Reads the list stored under PelvatixService.Extra.CLICKED_PUSH_MESSAGES, and returns null,
	 * not an empty list, when the key is absent.
	 */
	protected List<PelvatixPushMessage> extractClickedPushMessages(Bundle bundle) {
		// Bundle.getParcelableArrayList returns an ArrayList, so the list handed to callers is
		// mutable.
		return bundle.getParcelableArrayList(PelvatixService.Extra.CLICKED_PUSH_MESSAGES.fullName());
	}
}
