package com.sysato.androidclient.ads;

import android.content.Context;

import com.sysato.shared.privacy.PrivacySettings;

/**
 * Helpers of the older ad requests.
 */
public final class Utils {

    private Utils() {
    }

    /** The anonymous id of this installation, sent as the user id of ad requests. */
    public static String getDeviceUid(Context context) {
        return new PrivacySettings(context).getUserInstallId();
    }
}
