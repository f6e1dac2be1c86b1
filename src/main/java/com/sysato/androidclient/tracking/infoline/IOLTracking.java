/*
 * Reports screen views through the SZM session of IOLSession and keeps two flags so the session is
 * initialised once and started once. onStart initialises and starts the session, onStop only makes
 * sure it is initialised, and trackView logs an Appeared event for each view not on the blacklist.
 * Each public method catches exceptions and reports them to WeatherExceptionHandler, so tracking
 * failures never reach the caller. When tracking toasts are enabled, every logged view is also
 * shown as a toast on the main thread.
 */
package com.sysato.androidclient.tracking.infoline;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.R;
import com.sysato.androidclient.utils.RxUtilKt;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.util.ToastUtilKt;

import de.daltalix.lib.IOLSession;
import de.daltalix.lib.IOLSessionPrivacySetting;
import de.daltalix.lib.IOLSessionType;
import de.daltalix.lib.IOLViewEvent;

import java.util.LinkedList;

/**
 * Wraps the SZM session of the DaltaLix library. Init and start are each guarded by a flag, so
 * repeated lifecycle calls do nothing after the first success.
 */
public class IOLTracking {
    private final Context context;
    /**
     * Exact view names that trackView skips; contains compares with equals, and the list is filled
     * once in the constructor.
     */
    private LinkedList<String> blackList;
    /**
     * Set to true only after startSession returns; terminateSession checks it before flushing
     * anything.
     */
    private boolean sessionRunning;
    /**
     * Set only when initIOLSession completes without throwing, so a failed init is tried again on
     * the next call.
     */
    private boolean sessionInitDone;
    /**
     * Defaults to false; changed only through the package-private setter.
     */
    private boolean trackingToastsEnabled;

    /**
     * The Constructor.
     *
     * @param context the applications context
     */
    public IOLTracking(Context context) {
        this.context = context;
        this.sessionRunning = false;
        fillBlackList();
    }

    private void fillBlackList() {
        this.blackList = new LinkedList<>();
        this.blackList.add("widget-settings");
    }

    /**
     * Initialize the session, if not initialized.
     */
    private void initSessionIfRequired() {
        if (this.sessionInitDone) {
            return;
        }
        try {
            final IOLSession szmSession = IOLSession.getSessionForType(IOLSessionType.SZM);
            // The offer identifier comes from string resources; the flag and the LIN privacy
            // setting are passed as fixed values.
            szmSession.initIOLSession(this.context, this.context.getString(R.string.tracking_offer_identifier),
                            true, IOLSessionPrivacySetting.LIN);
            this.sessionInitDone = true;
        } catch (Exception ex) {
            WeatherExceptionHandler.trackException(ex);
        }
    }

    private void showTrackingToast(final String view) {
        if (!this.trackingToastsEnabled) {
            return;
        }

        // Toasts must be shown from the main thread, so the call is posted there whatever thread
        // trackView runs on.
        RxUtilKt.executeOnMainThread(() -> ToastUtilKt.showToast(this.context, view, false));
    }

    /**
     * Start the session, if not running.
     */
    private void startSessionIfNotRunning() {
        if (this.sessionRunning) {
            return;
        }
        final IOLSession szmSession = IOLSession.getSessionForType(IOLSessionType.SZM);
        szmSession.startSession();
        // Set after startSession, so if startSession throws the flag stays false, onStart reports
        // the failure, and the next onStart tries again.
        this.sessionRunning = true;
    }

    /**
     * Does nothing when no session was started.
     */
    private void terminateSession() {
        try {
            if (!this.sessionRunning) {
                return;
            }

            final IOLSessionType sessionType = IOLSessionType.SZM;
            // Logged events are sent before the session is terminated, so they go out first.
            IOLSession.getSessionForType(sessionType).sendLoggedEvents();
            IOLSession.getSessionForType(sessionType).terminateSession();
        } catch (Exception ex) {
            WeatherExceptionHandler.trackException(ex);
        }
    }

    /**
     * Call this on activity onStart
     */
    public void onStart() {

        try {
            // Init must come first; if it fails it reports the failure itself and returns, so the
            // start is still attempted.
            initSessionIfRequired();
            startSessionIfNotRunning();
        } catch (Exception exception) {
            WeatherExceptionHandler.trackException(exception);
        }
    }

    /**
     * Call this on activity onStop
     */
    public void onStop() {

        try {
            // Neither stops nor terminates the session; the running flag is left as it is.
            initSessionIfRequired();
        } catch (Exception exception) {
            WeatherExceptionHandler.trackException(exception);
        }
    }

    void setTrackingToastsEnabled(boolean trackingToastsEnabled) {
        this.trackingToastsEnabled = trackingToastsEnabled;
    }

    /**
     * Track a mobile view with given values.
     *
     * @param view       the view
     */
    public void trackView(String view) {
        // The blacklist check comes before init, so a blacklisted view never triggers session
        // setup or a toast.
        if (this.blackList.contains(view)) {
            return;
        }
        try {
            initSessionIfRequired();
            // The one-argument form sends an empty string as the third event value.
            IOLViewEvent mobileView = new IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, view, "");
            IOLSession.getSessionForType(IOLSessionType.SZM).logEvent(mobileView);

            // Reached only if logEvent did not throw, and shows nothing unless toasts are enabled.
            showTrackingToast("viewName: " + view);

        } catch (Exception ex) {
            WeatherExceptionHandler.trackException(ex);
        }
    }


    /**
     * Track a mobile view with given values.
     *
     * @param view       the view
     * @param pageTitle  the page title
     */
    public void trackView(@NonNull String view, @Nullable String pageTitle) {
        if (this.blackList.contains(view)) {
            return;
        }
        try {
            initSessionIfRequired();
            // A null title is concatenated as text, so the value becomes "PageTitle: null".
            IOLViewEvent mobileView = new IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, view, "PageTitle: " + pageTitle);
            IOLSession.getSessionForType(IOLSessionType.SZM).logEvent(mobileView);

            showTrackingToast("viewName: " + view + "\npageTitle: " + pageTitle);

        } catch (Exception ex) {
            WeatherExceptionHandler.trackException(ex);
        }
    }

}
