package ad.nugg.android.Config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores whether the user has accepted the ad disclaimer.
 */
public class AdConsentConfig {

    private static final String PREFS = "nuggad_consent";
    private static final String KEY_CONSENT = "consent_given";

    public static boolean isConsentGiven(Context context) {
        return context != null && prefs(context).getBoolean(KEY_CONSENT, false);
    }

    public static void saveConsent(Context context) {
        prefs(context).edit().putBoolean(KEY_CONSENT, true).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
