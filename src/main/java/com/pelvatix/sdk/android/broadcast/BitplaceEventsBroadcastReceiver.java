/*
 * Receives broadcasts that carry one BitplaceEvent by typing the generic
 * ExtractingBroadcastReceiver base to that class. extractPayload hands off to
 * extractBitplaceEvent, which reads a parcelable from the given Bundle under the full name of
 * PelvatixService.Extra.BITPLACE_EVENT, and onReceive only calls the base implementation.
 */
package com.pelvatix.sdk.android.broadcast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelvatix.sdk.android.PelvatixService;
import com.pelvatix.sdk.android.datatypes.BitplaceEvent;

public class BitplaceEventsBroadcastReceiver extends ExtractingBroadcastReceiver<BitplaceEvent> {

	public static String bitplaceEventExtraKey = "com.pelvatix.sdk.android.intent.extra.BITPLACE_EVENT";

	public BitplaceEventsBroadcastReceiver() {
	}

	@Override
	protected BitplaceEvent extractPayload(Bundle bundle) {
		// The lookup goes through a protected method, so a subclass can change what is extracted
		// by overriding extractBitplaceEvent alone.
		return extractBitplaceEvent(bundle);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
	}

	/**
	 * Reads the event stored under PelvatixService.Extra.BITPLACE_EVENT, and returns null when
	 * the bundle has no entry under that key.
	 */
	protected BitplaceEvent extractBitplaceEvent(Bundle bundle) {
		return bundle.getParcelable(PelvatixService.Extra.BITPLACE_EVENT.fullName());
	}
}
