/*
 * Shows the sign-in form of the weather-station settings screen. A tap on connect validates the
 * username and password and checks for a data connection. It then calls NetatmoBO.login with a
 * LoginCallback. On success the callback tells the owning controller loginStateChanged(true),
 * which swaps in the signed-in view; on failure it only hides the spinner and shows a toast. The
 * widget fields are set only by init through findUIElements, so the click handler relies on init
 * having run first. Nothing is written to or read from the saved-state Bundle.
 */
package com.sysato.androidclient.content.netatmo;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.sysato.androidclient.R;
import com.sysato.androidclient.netatmo.NetatmoBO;
import com.sysato.shared.util.NetworkManagerKt;
import com.sysato.data.util.DataFetchingError;
import com.sysato.shared.util.ToastUtilKt;
import com.sysato.tracking.TrackingInterface;

class LoggedOutStateController implements StateViewController {
    private final TrackingInterface trackingInterface;
    private final NetatmoBO netatmoBO;
    private final Context context;
    private EditText txtUsername;
    private EditText txtPassword;
    private View btnLogin;
    private final NetatmoSettingsActivityController controller;

    LoggedOutStateController(@NonNull Context context,
                             @NonNull NetatmoSettingsActivityController controller,
                             @NonNull NetatmoBO netatmoBO,
                             @NonNull TrackingInterface trackingInterface) {
        this.netatmoBO = netatmoBO;
        this.context = context;
        this.trackingInterface = trackingInterface;
        this.controller = controller;
    }

    /**
     * Clears both errors first so a field flagged earlier loses its message once it is filled,
     * then stops at the first empty field; for example a username of "   " trims to "" and gets
     * the error while the password is not checked.
     */
    private boolean checkInputs() {
        String user = getInput(txtUsername);
        String password = getInput(txtPassword);

        txtUsername.setError(null);
        txtPassword.setError(null);

        if (TextUtils.isEmpty(user)) {
            txtUsername.setError(context.getString(R.string.netatmo_configuration_error_user));
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            txtPassword.setError(context.getString(R.string.netatmo_configuration_error_password));
            return false;
        }
        return true;
    }

    private void findUIElements(View loginView) {
        txtUsername = loginView.findViewById(R.id.txt_user);
        txtPassword = loginView.findViewById(R.id.txt_password);
        btnLogin = loginView.findViewById(R.id.btn_connect);
    }

    @NonNull
    private String getInput(EditText text) {
        // Trimming makes whitespace-only input count as empty and strips surrounding spaces from
        // what is sent to login.
        return text.getText().toString().trim();
    }

    private void initLoginButton() {
        btnLogin.setOnClickListener(clickedView -> {
            if (!checkInputs()) {
                return;
            }
            // Connectivity is checked only after validation, so field errors still show while
            // offline.
            if (!NetworkManagerKt.hasDataConnection(context)) {
                ToastUtilKt.showToast(context, R.string.error_no_internet_connection, true);
                return;
            }
            showLoadingSpinner();
            // Both values are read again here through getInput, giving the same trimmed strings
            // that checkInputs just validated.
            String user = getInput(txtUsername);
            String password = getInput(txtPassword);

            trackingInterface.trackEvent("netatmo", "netatmo_link");
            netatmoBO.login(user, password, new LoginCallback());
            // Sends the done action to the password field, which by default closes the soft
            // keyboard once the request is under way.
            txtPassword.onEditorAction(EditorInfo.IME_ACTION_DONE);
        });
    }

    private void showLoadingSpinner() {
        controller.showLoadingSpinner();
    }

    @Override
    public void init(@NonNull ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View loginView = inflater.inflate(R.layout.view_netatmo_login, container, false);
        View currentContentNetatmo = container.findViewById(R.id.content_netatmo);
        if (currentContentNetatmo != null) {
            container.removeView(currentContentNetatmo);
        }
        container.addView(loginView);
        findUIElements(loginView);
        initLoginButton();
    }

    @Override
    public void onRestoreInstanceState(Bundle state) {
        if (state == null) {
            return;
        }
        //no state needs to be restored for this state
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        //no state needs to be saved for this state
    }

    /**
     * Handles the login result on the main thread; failure keeps the form in place so the user can
     * retry.
     */
    private class LoginCallback implements NetatmoBO.NetatmoCallback {
        @Override
        @MainThread
        public void failure(@NonNull DataFetchingError error) {
            controller.hideLoadingSpinner();
            ToastUtilKt.showToast(context, R.string.netatmo_configuration_error_general, true);
        }

        @Override
        @MainThread
        public void success() {
            controller.hideLoadingSpinner();
            ToastUtilKt.showToast(context, R.string.netatmo_configuration_connect_successful, true);
            // Causes the controller to replace this form with a newly built logged-in state.
            controller.loginStateChanged(true);
        }
    }
}
