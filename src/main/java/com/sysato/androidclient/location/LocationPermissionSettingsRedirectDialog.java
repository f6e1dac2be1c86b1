/*
 * Shows a modal alert that asks the user to grant location permission through the system settings
 * page for this app. The positive button starts the application details settings screen for the
 * package named in the URI. The negative button has an empty handler, so it only closes the
 * dialog.
 */
package com.sysato.androidclient.location;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.sysato.androidclient.R;
import com.sysato.androidclient.utils.ViewUtils;

public class LocationPermissionSettingsRedirectDialog {

    /**
     * setCancelable(false) stops back presses and outside taps from closing the dialog, which
     * leaves the two buttons as the only exits. The dialog theme is resolved from the
     * styleAlertDialog attribute of the activity's theme.
     */
    public void show(Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity,
                ViewUtils.resolveAttributeToResource(activity, R.attr.styleAlertDialog))
                .setMessage(R.string.dialog_request_location_permission_message)
                .setCancelable(false)
                .setTitle(R.string.dialog_request_location_permission_title)
                .setPositiveButton(R.string.dialog_request_location_permission_ok,
                        (dialogInterface, which) -> activity.startActivity(new Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:com.sysato.androidclient"))))
                .setNegativeButton(R.string.dialog_request_location_permission_cancel,
                        (dialogInterface, which) -> {
                        }).create();
        dialog.show();

    }
}
