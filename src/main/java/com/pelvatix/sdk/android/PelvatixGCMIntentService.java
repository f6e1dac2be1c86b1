/*
 * Background work for GCM messages handed over by the broadcast receiver. onHandleWork skips
 * everything unless Play services report SUCCESS. It handles only non-empty messages of type
 * "gcm". SDK messages are chosen by sender ID or by the presence of ID keys, parsed into a
 * PelvatixPushMessage and dispatched through PushDispatcher, the same path the FCM listener uses.
 * The value helpers follow the same defaults: 0 for bad numbers, null for missing strings, and
 * false for unclear flags.
 */
package com.pelvatix.sdk.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.JobIntentService;

import com.pelvatix.sdk.android.logging.LoggerFactory;
import com.pelvatix.sdk.android.datatypes.PelvatixPushMessage;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.util.Set;

import org.slf4j.Logger;

public class PelvatixGCMIntentService extends JobIntentService {

	private static final Logger logger = LoggerFactory.getLogger(PelvatixGCMIntentService.class);

	public static void enqueue(Context context, Intent intent) {
		// Every call uses this one job ID, so all GCM work for this service is queued under it.
		enqueueWork(context, PelvatixGCMIntentService.class, 29510629, intent);
	}

	@Override
	protected void onHandleWork(Intent intent) {

		// Ignore notifications, if Google Play Services are not available
		if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext()) != ConnectionResult.SUCCESS) {
			return;
		}
		
		Bundle extras = intent.getExtras();
		GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);

		// The getMessageType() intent parameter must be the intent you
		// received in your BroadcastReceiver.
		String messageType = gcm.getMessageType(intent);

		// only regular GCM messages are handled
		if ((extras != null && !extras.isEmpty()) && "gcm".equals(messageType)) {
			handleIntent(intent);
		}
		// Not reached on the early return above, where no client has been obtained.
		gcm.close();
	}

	private void handleIntent(Intent intent) {
		// The sender comes from the "from" extra and is matched against the configured SDK sender.
		String senderId = intent.getStringExtra("from");
		Bundle extras = intent.getExtras();

		if (isForSdk(extras, senderId)) {
			if (logger.isInfoEnabled()) {
				logExtras(extras);
			}

			long messageID = getLongValue(extras, "MessageID");
			String messageForeignID = getStringValue(extras, "MessageForeignID");
			long bitplaceID = getLongValue(extras, "BitplaceID");
			String bitplaceForeignID = getStringValue(extras,
					"BitplaceForeignID");
			String gcmContent = getStringValue(extras, "content");
			boolean confirmPush = getBooleanValue(extras,
					"confirm_push_notification");

			PelvatixPushMessage message = new PelvatixPushMessage(messageID,
					messageForeignID, bitplaceID, bitplaceForeignID, gcmContent,
					confirmPush);
			PushDispatcher.getInstance(getApplicationContext()).dispatch(message);

		} else {
			logger.info("Received GCM message not meant to be processed by the Pelvatix SDK. "
					+ senderId);
		}
	}

	private boolean isForSdk(Bundle extras, String senderId) {

		// Check if Application SenderID matches Pelvatix SenderID:
		if (getConfig().isSdkSenderId(senderId)) {
			return true;
		}
		// otherwise accept messages that carry any of the known SDK parameters
		else if (extras.containsKey("MessageID")
				|| extras.containsKey("BitplaceID")
				|| extras.containsKey("MessageForeignID")
				|| extras.containsKey("BitplaceForeignID")) {
			return true;
		} else {
			return false;
		}
	}

	private ConfigStore getConfig() {
		return ConfigProvider.getInstance(getApplicationContext());
	}

	private static void logExtras(Bundle extras) {
		Set<String> keys = extras.keySet();

		logger.info("Received GCM message intent with extras: " + keys);

		for(String key : keys) {
			logger.trace(key + "=" + extras.get(key));
		}
	}

	private static String getStringValue(Bundle extras, String name) {
		Object value = extras.get(name);
		// The value is read once, so a missing key gives null rather than the text "null".
		return value == null ? null : String.valueOf(value);
	}

	private static long getLongValue(Bundle extras, String name) {
		long value = 0;
		try {
			// A missing extra is read as the text "null", which fails Long.valueOf and yields 0.
			String stringValue = String.valueOf(extras.get(name));
			if (stringValue == null || stringValue.equals("")) {
                logger.error("Empty or null value with key {" + name + "} in GCM message");
            }
			value = Long.valueOf(stringValue);
		} catch (Exception e) {
			logger.error("Cannot parse long with key {" + name
                    + "} from GCM message");
			value = 0;
		}
		return value;
	}

	private static boolean getBooleanValue(Bundle extras, String name) {
		boolean value = false;
		try {
			// Example: "true" or "3" gives true. "0", "false", "abc" and a missing extra all give
			// false.
			String stringValue = String.valueOf(extras.get(name));
			if (stringValue == null || stringValue.equals("")) {
                return false;
            }
			if (Boolean.valueOf(stringValue)) {
                return true;
            }
			// try if stringValue can be an int > 0
			if (Integer.valueOf(stringValue) > 0) {
                return true;
            }
		} catch (Exception e) {
			// not a boolean or a number: treated as false
		}
		return value;
	}

	@Override
	public boolean onStopCurrentWork() {
		// Returning true asks JobIntentService to reschedule the work if the system stops it.
		return true;
	}
}
