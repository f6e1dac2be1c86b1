package de.daltalix.android.idhashlib;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Utility class for use cases requiring Google Play.
 *
 */
final class GooglePlaySupportUtil {

    /**
     *
     * @return The current advertising identifier associated to this device, or <code>null</code> if:
     * <ul>
     * <li>Google Play services is not available</li>
     * <li>A problem occurred while retrieving the identifier</li>
     * <li>Tracking is disabled</li>
     * </ul>
     */
    @Nullable
    static String getAdvertisingIdentifier(Context context) {
        // Without that resource the advertising client is never called.
        if (googlePlayServicesLinked(context)) {
            try {
                final AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                // The identifier is returned only when the user has not limited ad tracking;
                // otherwise null.
                if (!info.isLimitAdTrackingEnabled()) {
                    return info.getId();
                }
            } catch (final Exception e) {
                // Unavailable
            }
        }
        return null;
    }

    private static boolean googlePlayServicesLinked(Context context) {
        try {
            final String PACKAGE_NAME = context.getPackageName();
            // getIdentifier returns 0 when the app has no such integer resource, and getInteger(0)
            // then throws NotFoundException, so this lookup serves as the presence check.
            final int resourceId = context.getResources().getIdentifier("google_play_services_version", "integer", PACKAGE_NAME);
            context.getResources().getInteger(resourceId);
            return true;
        } catch (Resources.NotFoundException e) {
            // Google Play not available
        }
        return false;
    }

}
