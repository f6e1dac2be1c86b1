/*
 * Takes incoming FCM messages and turns those meant for the SDK into PelvatixPushMessage objects
 * for PushDispatcher. Messages are dropped when Play services are not available. A message belongs
 * to the SDK if its sender matches the configured SDK sender, or if its data holds any of the four
 * ID keys. The data map is read by typed helpers that never throw: missing or unparsable numbers
 * become 0, and unclear flags become false.
 */
package com.pelvatix.sdk.android;

import com.pelvatix.sdk.android.logging.LoggerFactory;
import com.pelvatix.sdk.android.datatypes.PelvatixPushMessage;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;

public class PelvatixFCMListenerService extends FirebaseMessagingService {

    private static final Logger logger = LoggerFactory.getLogger(PelvatixFCMListenerService.class);

	@Override
	public void onMessageReceived(RemoteMessage message) {
		super.onMessageReceived(message);
        // Ignore notifications, if Google Play Services are not available
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext()) != ConnectionResult.SUCCESS) {
            return;
        }
		// only messages meant for the SDK are turned into push messages
        Map<String, String> data = message.getData();
		String senderId = message.getFrom();

        if (isForSdk(data, senderId))
			handleMessage(data);
        else {
			logger.info("Received FCM message not meant to be processed by the Pelvatix SDK. " + senderId);
        }
	}

	/**
	 * The sender check comes first, so a matching sender is accepted even if its data has none of
	 * the ID keys.
	 */
	private boolean isForSdk(Map extras, String senderId) {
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

	private void handleMessage(Map intentExtras) {
        // The check avoids building the key list when info logging is off.
        if (logger.isInfoEnabled()) {
			logExtras(intentExtras);
		}

        // Any ID that is missing here becomes 0, and a missing foreign ID or content becomes null.
        long messageID = getLongValue(intentExtras, "MessageID");
        String messageForeignID = getStringValue(intentExtras, "MessageForeignID");
        long bitplaceID = getLongValue(intentExtras, "BitplaceID");
        String bitplaceForeignID = getStringValue(intentExtras, "BitplaceForeignID");
        String gcmContent = getStringValue(intentExtras, "content");
        boolean confirmPush = getBooleanValue(intentExtras, "confirm_push_notification");

		PelvatixPushMessage message = new PelvatixPushMessage(messageID, messageForeignID, bitplaceID, bitplaceForeignID, gcmContent, confirmPush);
		PushDispatcher.getInstance(getApplicationContext()).dispatch(message);
	}

	private ConfigStore getConfig() {
		return ConfigProvider.getInstance(getApplicationContext());
	}

    @SuppressWarnings({"rawtypes", "unchecked"})
	private static void logExtras(Map extras) {
        Set<String> keys = extras.keySet();

        logger.info("Received FCM message intent with extras: " + keys);

        for(String key : keys) {
            // Values are logged only at trace level, while the key names alone go out at info
            // level.
            logger.trace(key + "=" + extras.get(key));
        }
	}

    @SuppressWarnings("rawtypes")
    private static String getStringValue(Map extras, String name) {
        // A missing key gives null rather than the text "null".
        return extras.get(name) == null ? null : String.valueOf(extras.get(name));
    }

    @SuppressWarnings("rawtypes")
    private static long getLongValue(Map extras, String name) {
        long value = 0;
        try {
            // String.valueOf on a missing entry yields the text "null", never null, so that case
            // fails Long.valueOf below and returns 0.
            String stringValue = String.valueOf(extras.get(name));
            if (stringValue == null || stringValue.equals("")) {
                // An empty string is logged here, then fails parsing too, so it is logged twice
                // and still returns 0.
                logger.error("Empty or null value with key {" + name + "} in FCM message");
            }
            value = Long.valueOf(stringValue);
        }
        catch (Exception e) {
            logger.error("Cannot parse long with key {" + name + "} from FCM message");
            value = 0;
        }
        return value;
    }

    @SuppressWarnings("rawtypes")
    private static boolean getBooleanValue(Map extras, String name) {
        boolean value = false;
        try {
            // Example: "true" or "TRUE" gives true, as do "1" and "7". "0", "-2", "false", "yes"
            // and a missing key (read as "null") all give false.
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
        }
        catch (Exception e) {
            // not a boolean or a number: treated as false
        }
        return value;
    }

}
