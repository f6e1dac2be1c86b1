// Stand-in for Prebid Mobile: global SDK settings.
package org.prebid.mobile;

import android.content.Context;

public final class PrebidMobile {
    private static Context applicationContext;
    private static String prebidServerAccountId = "";
    private static Host prebidServerHost = Host.CUSTOM;
    private static boolean shareGeoLocation;
    private static String customStatusEndpoint;

    private PrebidMobile() {}

    public static void setApplicationContext(Context context) { applicationContext = context; }

    public static Context getApplicationContext() { return applicationContext; }

    public static void setPrebidServerAccountId(String accountId) { prebidServerAccountId = accountId; }

    public static String getPrebidServerAccountId() { return prebidServerAccountId; }

    public static void setPrebidServerHost(Host host) { prebidServerHost = host; }

    public static Host getPrebidServerHost() { return prebidServerHost; }

    public static void setShareGeoLocation(boolean share) { shareGeoLocation = share; }

    public static void setCustomStatusEndpoint(String url) { customStatusEndpoint = url; }
}
