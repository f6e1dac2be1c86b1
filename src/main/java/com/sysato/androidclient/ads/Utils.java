package com.sysato.androidclient.ads;

import android.content.Context;

import com.sysato.androidclient.WetterApplicationContext;
import com.sysato.androidclient.context.UiComponentContext;
import com.sysato.shared.privacy.PrivacySettings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Helpers of the older ad requests and downloads.
 */
public final class Utils {

    private Utils() {
    }

    /** The anonymous id of this installation, sent as the user id of ad requests. */
    public static String getDeviceUid(Context context) {
        return new PrivacySettings(context).getUserInstallId();
    }

    /**
     * Makes sure the anonymous id of this installation, the user id of the screen's ad requests,
     * is written before they load (the first construction of the privacy settings writes it).
     */
    public static void updateAdIdentifier(UiComponentContext uiComponentContext) {
        new PrivacySettings(WetterApplicationContext.getInstance());
    }

    /** Whether a network is connected or connecting: the older screens' own check, {@link com.sysato.androidclient.util.Utils#isOnline}. */
    public static boolean isOnline(Context context) {
        return com.sysato.androidclient.util.Utils.isOnline(context);
    }

    /** Reads the whole stream (a downloaded image) into bytes and closes it. */
    public static byte[] inputStreamToImageBytes(InputStream input) throws IOException {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            return output.toByteArray();
        } finally {
            input.close();
        }
    }
}
