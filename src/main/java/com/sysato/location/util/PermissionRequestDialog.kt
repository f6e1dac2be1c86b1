package com.sysato.location.util

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import com.sysato.location.R
import com.sysato.shared.theme.resolveAttributeToResource
import com.sysato.shared.util.getAppSystemSettingsIntent

/**
 * Opens a dialog to ask the user for permission granting.
 *
 * On confirmation the app system settings screen is opened, either through the given
 * [ActivityResultLauncher] or, if none is given, via [Activity.startActivity].
 *
 * @param onLocationRequestAborted Called if the permission request was aborted. For example if the user
 * clicks "cancel".
 * @param appSystemSettingsLauncher [ActivityResultLauncher] for launching the app system settings screen.
 */
public fun Activity.showPermissionSettingsDialog(
  appSystemSettingsLauncher: ActivityResultLauncher<Intent>? = null,
  onLocationRequestAborted: () -> Unit,
) {
  // Styled from the current theme's styleAlertDialog attribute.
  AlertDialog.Builder(this, resolveAttributeToResource(this, R.attr.styleAlertDialog))
    .setTitle(R.string.dialog_request_location_permission_title)
    .setMessage(
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // From Android 11 the message names the system's own label for the background option,
        // which the user has to pick in settings.
        getString(
          R.string.dialog_request_location_permission_message_api_greater_30,
          packageManager.backgroundPermissionOptionLabel,
        )
      } else {
        getString(R.string.dialog_request_location_permission_message)
      },
    )
    .setPositiveButton(R.string.dialog_request_location_permission_ok) { _, _ ->
      getAppSystemSettingsIntent().also {
        // With a launcher the caller can react when the user returns from settings. Otherwise the
        // screen is only started.
        if (appSystemSettingsLauncher != null) {
          appSystemSettingsLauncher.launch(it)
        } else {
          this.startActivity(it)
        }
      }
    }
    .setNegativeButton(R.string.dialog_request_location_permission_cancel) { dialog, _ ->
      onLocationRequestAborted()
      // The dialog is not cancelable, so only the buttons close it, and every abort is reported
      // through onLocationRequestAborted.
      dialog.cancel()
    }
    .setCancelable(false)
    .create()
    .show()
}
