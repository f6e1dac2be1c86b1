package com.pelvatix.sdk.android;

import android.annotation.SuppressLint;

import com.google.android.gms.iid.InstanceIDListenerService;

@SuppressLint("Registered")
public class PelvatixInstanceIDListenerService extends InstanceIDListenerService {

	@Override
	public void onTokenRefresh() {
		// Notify the client that the Instance ID token was refreshed
		PelvatixClient.getInstance(getApplicationContext()).updatePushToken(false, null, null);
	}
	
}
