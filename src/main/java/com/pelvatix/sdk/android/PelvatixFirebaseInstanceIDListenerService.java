/*
 * When the FCM registration token changes, fetches the new token, logs it and passes it to
 * PelvatixClient.updatePushToken with true.
 */
package com.pelvatix.sdk.android;

import android.annotation.SuppressLint;

import com.pelvatix.sdk.android.logging.LoggerFactory;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import org.slf4j.Logger;

@SuppressLint("Registered")
public class PelvatixFirebaseInstanceIDListenerService extends FirebaseInstanceIdService {

	private static final Logger logger = LoggerFactory.getLogger(PelvatixFirebaseInstanceIDListenerService.class);

	@Override
	public void onTokenRefresh() {
		// Fetch the updated Instance ID token and pass it to the client
		String firebaseToken = FirebaseInstanceId.getInstance().getToken();
		logger.info("FCM Token: " + firebaseToken);
		// The GCM instance-ID listener in this package calls the same method with false and no
		// token.
		PelvatixClient.getInstance(getApplicationContext()).updatePushToken(true, firebaseToken, null);
	}

}
