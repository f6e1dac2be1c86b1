package com.ralderio.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the ad mediation SDK's entry point (its core is in no file and no ad server can be
 * had): it hands the host activity's lifecycle on to the AdColony wrapper and loads no ads.
 */
public class CvSDK {

    private static final Logger.log log = Logger.getLogger("CvSDK");

    /**
     * Receives the events of an interstitial ad space.
     */
    public interface CvInterstitialListener {
        void cvInterstitialWillAppear(int adSpaceId);

        void cvInterstitialDidAppear(int adSpaceId);

        void cvInterstitialWillDisappear(int adSpaceId);

        void cvInterstitialDidDisappear(int adSpaceId);

        void cvInterstitialDidFail(int adSpaceId, String message, int code);
    }

    static void onCreate(Activity activity) {
    }

    static void onResume(Activity activity) {
        CvAdColony.onResume(activity);
    }

    static void onPause() {
        CvAdColony.onPause();
    }

    static void onActivityReturned() {
    }

    /**
     * True if the app's manifest declares every given activity; each missing one is logged.
     */
    static boolean checkActivities(Context context, List<Class> activities) {
        final Set<String> declared = new HashSet<String>();
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    declared.add(activity.name);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            log.error(e, "Cannot read the declared activities");
            return false;
        }
        boolean ok = true;
        for (Class activity : activities) {
            if (!declared.contains(activity.getName())) {
                log.error("Activity not declared in the manifest:", activity.getName());
                ok = false;
            }
        }
        return ok;
    }
}
