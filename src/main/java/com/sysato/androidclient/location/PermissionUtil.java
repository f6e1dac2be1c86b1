package com.sysato.androidclient.location;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;
import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.sysato.androidclient.R;
import com.sysato.shared.util.ContextUtil;
import com.sysato.location.settings.LocationPermissionStatus;
import com.sysato.shared.util.ThemeUtilsKt;

/**
 * Util class to request some Permissions
 */
public abstract class PermissionUtil {

    /**
     * Permissions required to read location. Starting with Android 12 one of the two will work.
     */
    private static final String[] PERMISSIONS_LOCATION = {
            ACCESS_FINE_LOCATION,
            ACCESS_COARSE_LOCATION,
            ACCESS_BACKGROUND_LOCATION
    };

    /**
     * Foreground location permissions only, requested from Android 11 on.
     */
    private static final String[] PERMISSIONS_LOCATION_TARGET_API_30 = {
            ACCESS_FINE_LOCATION,
            ACCESS_COARSE_LOCATION,
    };

    /**
     * Requests the foreground locations permissions {@link PermissionUtil#PERMISSIONS_LOCATION} from the user.
     */
    static void requestPermissionLocation(Activity activity,
                                          @Nullable LocationAbortListener locationAbortListener,
                                          LocationPermissionRequestSource source,
                                          LocationFacade locationPreferences,
                                          boolean isAutomaticRequest) {

        // After two recorded requests with no rationale shown for fine location, no system request
        // is sent; the user is pointed to the app settings instead.
        if (isNotAllowedToAskLocationPermission(activity, locationPreferences)) {
            // Due to limitations allow only somebody to ask to the permissions two times, if he denied it the second time request show an explaining
            // popup like: Please give the app this location permission manually in the settings.
            if (!isAutomaticRequest) {
                // Automatic requests end silently here, so the settings dialog only appears after
                // a request the user started.
                showPermissionSettingsDialog(activity, locationAbortListener);
            }
            // Returning here records no new request.
            return;
        }

        // From Android 11 background access is left out of this request;
        // requestBackgroundLocationPermission asks for it separately.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_LOCATION_TARGET_API_30, source.key);
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_LOCATION, source.key);
        }
        // Recorded once the request is sent, whatever the user answers;
        // isNotAllowedToAskLocationPermission compares the stored request amount against two.
        locationPreferences.setHasAskedForLocationPermission();
    }

    /**
     * Checks if the location permissions for the app has been granted.
     *
     * @param context context
     * @return true if the location permissions has been granted
     */
    public static boolean hasGrantedLocationPermission(Context context) {
        final int permissionFineLocation = ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION);
        final int permissionCoarseLocation = ContextCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION);

        // From Android 12 the user may grant approximate location only, so either permission is
        // enough; earlier both are required.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return permissionFineLocation == PackageManager.PERMISSION_GRANTED
                    || permissionCoarseLocation == PackageManager.PERMISSION_GRANTED;
        } else {
            return permissionFineLocation == PackageManager.PERMISSION_GRANTED
                    && permissionCoarseLocation == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Checks if the background location permission for the app has been granted.
     *
     * @param context context
     * @return true if the location permission has been granted
     */
    public static boolean hasGrantedBackgroundLocationPermission(Context context) {
        // Below Android 10 there is no separate background permission, so this returns true
        // without any check.
        return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(context, ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Requests the background location permissions {@link Manifest.permission#ACCESS_BACKGROUND_LOCATION} from the user of the app.
     *
     * @param activity            activity
     * @param locationPreferences locationPreferences
     * @param requestSource       requestSource
     */
    public static void requestBackgroundLocationPermission(Activity activity, LocationFacade locationPreferences,
                                                           LocationPermissionRequestSource requestSource,
                                                           LocationAbortListener locationAbortListener) {

        // Below Android 10 nothing is requested, since foreground location also covers background
        // there.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            // A true result ends the call without asking for background access in the same step.
            if (locationPreferences.requestPermissionsIfMissing(activity, locationAbortListener, requestSource)) {
                return;
            }

            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, requestSource.key);
        }
    }

    /**
     * @param context context
     * @return our internal LocationPermissionStatus.
     */
    public static LocationPermissionStatus getLocationPermissionStatus(Context context) {
        final boolean isPermissionGrantedCoarseLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        final boolean isPermissionGrantedFineLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        final boolean isPermissionGranted;

        // From Android 10 BACKGROUND needs the separate background grant; earlier, fine plus
        // coarse already counts as BACKGROUND, so the FOREGROUND branches only apply from Android
        // 10 on.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            isPermissionGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
        } else {
            isPermissionGranted = isPermissionGrantedCoarseLocation && isPermissionGrantedFineLocation;
        }

        if (isPermissionGranted) {
            return LocationPermissionStatus.BACKGROUND;

        } else if (isPermissionGrantedCoarseLocation && isPermissionGrantedFineLocation) {
            return LocationPermissionStatus.FOREGROUND;

        } else if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.R && (isPermissionGrantedCoarseLocation || isPermissionGrantedFineLocation)) {
            return LocationPermissionStatus.FOREGROUND;

        } else {
            return LocationPermissionStatus.FALSE;
        }
    }

    /**
     * @param context context
     * @return our internal LocationAccuracyStatus.
     */
    public static LocationAccuracyStatus getLocationAccuracyStatus(Context context) {
        final boolean isFineLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        final boolean isCoarseLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        // Fine is checked first, so holding both gives PRECISE.
        if (isFineLocation) {
            return LocationAccuracyStatus.PRECISE;
        } else if (isCoarseLocation) {
            return LocationAccuracyStatus.APPROXIMATE;
        } else {
            return LocationAccuracyStatus.NO_ACCESS;
        }
    }

    /**
     * True only from Android 6, once at least two requests are stored and no rationale is shown
     * for fine location; below Android 6 permissions come with installation, so this is always
     * false there.
     */
    public static boolean isNotAllowedToAskLocationPermission(Activity activity, LocationFacade locationFacade) {
        boolean askedTwice = locationFacade.getAmountOfLocationPermissionRequests() >= 2;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // we are not allowed to ask the user for the two times, if the user doesn't allow the permission after the second time.
            // on the third time we directly try to open the app settings.
            return !activity.shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION) && askedTwice;
        }
        return false;
    }

    /**
     * Not cancelable, so the dialog closes only through one of its two buttons; only the negative
     * one notifies the optional abort listener.
     */
    private static void showPermissionSettingsDialog(Activity activity,
                                                     @Nullable LocationAbortListener locationAbortListener) {
        String dialogMessage;
        // From Android 11 the message embeds the system's label for the background option.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dialogMessage = activity.getString(
                    R.string.dialog_request_location_permission_message_api_greater_30, activity.getPackageManager()
                            .getBackgroundPermissionOptionLabel()
            );
        } else {
            dialogMessage = activity.getString(R.string.dialog_request_location_permission_message);
        }
        // Permissions is manually disabled, dialog will tell the user that
        new AlertDialog.Builder(activity, ThemeUtilsKt.resolveAttributeToResource(activity, R.attr.styleAlertDialog))
                .setTitle(R.string.dialog_request_location_permission_title)
                .setMessage(dialogMessage)
                .setPositiveButton(R.string.dialog_request_location_permission_ok, (dialog, which) -> {
                    // Take user to settings
                    Intent intent = ContextUtil.getAppSystemSettingsIntent(activity);
                    activity.startActivity(intent);
                })
                .setNegativeButton(R.string.dialog_request_location_permission_cancel, (dialog, which) -> {
                    if (locationAbortListener != null) {
                        locationAbortListener.onLocationAborted();
                    }
                    dialog.cancel();
                })
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * @param context      Context
     * @param permissions  the requested permissions.
     * @param grantResults the grant results for the corresponding permissions which is either
     *                     {@link PackageManager#PERMISSION_GRANTED} or {@link PackageManager#PERMISSION_DENIED}.
     * @return true if the permissions are granted.
     */
    public static boolean verifyPermissions(Context context, String[] permissions, int[] grantResults) {
        // An empty result array, as delivered when the request is interrupted, counts as not
        // granted.
        if (grantResults.length < 1) {
            return false;
        }

        // Each result overwrites the previous one, so the outcome follows the last entry; granted
        // then denied gives false. A denied background entry returns the foreground check at once,
        // so refusing background alone still yields true if foreground is held. permissions and
        // grantResults must share order and length.
        boolean granted = false;
        int index = 0;
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                granted = true;
            } else if (permissions[index].equals(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                return hasGrantedLocationPermission(context);
            } else {
                granted = false;
            }
            index++;
        }

        return granted;
    }
}
