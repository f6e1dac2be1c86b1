/*
 * Shows the signed-in view of the weather-station settings screen. It puts its own layout into the
 * container passed to init and wires two buttons. The logout button asks for confirmation in a
 * dialog, and the sync button asks NetatmoBO to refresh devices. The owning controller handles the
 * loading spinner. Once logout is confirmed, the owning controller gets loginStateChanged(false),
 * which replaces this state with the signed-out one. Whether the confirmation dialog is open is
 * tracked in confirmLogoutShowing, so a save/restore cycle can reopen it.
 */
package com.sysato.androidclient.content.netatmo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.sysato.androidclient.R;
import com.sysato.androidclient.netatmo.NetatmoBO;
import com.sysato.data.util.DataFetchingError;
import com.sysato.shared.util.ToastUtilKt;
import com.sysato.tracking.TrackingInterface;

class LoggedInStateController implements StateViewController {
    /**
     * Bundle key prefixed with the canonical class name, so it cannot collide with other keys the
     * hosting controller writes into the same Bundle.
     */
    private final static String SAVE_SHOWING_DIALOG =
            LoggedInStateController.class.getCanonicalName() + ".SAVE_DIALOG_STATE";

    private final TrackingInterface trackingInterface;
    private final NetatmoBO netatmoBO;
    private final Context context;
    private final NetatmoSettingsActivityController controller;
    /**
     * True from the moment the logout dialog is built until it is confirmed, declined or
     * cancelled; onSaveInstanceState stores exactly this value.
     */
    private boolean confirmLogoutShowing;

    LoggedInStateController(
            @NonNull Context context,
            @NonNull NetatmoSettingsActivityController controller,
            @NonNull NetatmoBO netatmoBO,
            @NonNull TrackingInterface trackingInterface) {
        this.netatmoBO = netatmoBO;
        this.trackingInterface = trackingInterface;
        this.context = context;
        this.controller = controller;
    }

    private void initButtonLogout(View loggedInView) {
        loggedInView.findViewById(R.id.btn_logout).setOnClickListener(clickedView -> {
            logoutClicked();
        });
    }

    private void initButtonSync(View loggedInView) {
        View btnSync = loggedInView.findViewById(R.id.btn_sync_devices);
        btnSync.setOnClickListener(clickedView -> {
            // The spinner is shown before the request starts, and both SyncDevicesCallback paths
            // hide it again, so the UI stays blocked until one of them runs.
            showLoadingSpinner();
            netatmoBO.updateDevices(new SyncDevicesCallback());
        });
    }

    private void logoutClicked() {
        // The dialog is built from the hosting activity rather than the stored application
        // context, because an AlertDialog needs an activity context for its window and theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(controller.getActivity());
        builder
                .setMessage(R.string.netatmo_configuration_confirm_logout)
                .setTitle(R.string.netatmo_configuration_confirm_logout_title)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    trackingInterface.trackEvent("netatmo", "netatmo_unlink");
                    // The flag is cleared before the state switch, so a save after logout does not
                    // record a dialog that is no longer open.
                    confirmLogoutShowing = false;
                    netatmoBO.logout();
                    // Makes the controller build and install a logged-out view in the container,
                    // replacing this controller's view.
                    controller.loginStateChanged(false);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    confirmLogoutShowing = false;
                    dialog.dismiss();
                })
                .setOnCancelListener(dialog -> confirmLogoutShowing = false);
        // Set before show so that a save happening while the dialog is open records it as open.
        confirmLogoutShowing = true;
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void showLoadingSpinner() {
        controller.showLoadingSpinner();
    }

    @Override
    public void init(@NonNull ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View loggedInView = inflater.inflate(R.layout.view_netatmo_logout, container, false);
        // Removes whatever view with id content_netatmo is already in the container, so a state
        // switch replaces the previous view instead of stacking a second one; on the first init
        // nothing is found and nothing is removed.
        View currentContentNetatmo = container.findViewById(R.id.content_netatmo);
        if (currentContentNetatmo != null) {
            container.removeView(currentContentNetatmo);
        }
        container.addView(loggedInView);
        initButtonLogout(loggedInView);
        initButtonSync(loggedInView);
    }

    @Override
    public void onRestoreInstanceState(Bundle state) {
        if (state == null) {
            return;
        }
        // A Bundle without the key yields false, so no dialog is reopened.
        confirmLogoutShowing = state.getBoolean(SAVE_SHOWING_DIALOG, false);
        if (confirmLogoutShowing) {
            // Reopens the dialog through the same path as a button click, which also sets the flag
            // back to true.
            logoutClicked();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        state.putBoolean(SAVE_SHOWING_DIALOG, confirmLogoutShowing);
    }

    /**
     * Results of updateDevices, delivered on the main thread; each path hides the spinner and
     * shows a success or error toast, leaving the view unchanged.
     */
    private class SyncDevicesCallback implements NetatmoBO.NetatmoCallback {
        @Override
        @MainThread
        public void failure(@NonNull DataFetchingError error) {
            controller.hideLoadingSpinner();
            ToastUtilKt.showToast(context, R.string.netatmo_configuration_sync_devices_error, true);
        }

        @Override
        @MainThread
        public void success() {
            controller.hideLoadingSpinner();
            ToastUtilKt.showToast(context, R.string.netatmo_configuration_sync_devices_successful, true);
        }
    }
}
