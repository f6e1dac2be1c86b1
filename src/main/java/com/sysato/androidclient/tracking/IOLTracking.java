/*
 * Wraps the SZM session of the IOL library behind enable, start, stop and view-tracking calls.
 * Three flags gate it: isEnabled decides whether onStart, onStop and trackView act at all,
 * sessionInitDone makes the library init run once, and sessionRunning keeps start and terminate
 * from being sent twice. updateTrackingAllowed switches tracking at runtime, starting the session
 * when enabled and flushing and terminating it when disabled. The tracking calls catch exceptions
 * and report them to WeatherExceptionHandler instead of throwing.
 */
package com.sysato.androidclient.tracking;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.R;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.log.Timber;

import de.daltalix.lib.IOLSession;
import de.daltalix.lib.IOLSessionPrivacySetting;
import de.daltalix.lib.IOLSessionType;
import de.daltalix.lib.IOLViewEvent;

import java.util.LinkedList;

/**
 * Responsible for encapsulating all IOL (T1) related Tracking stuff.
 */

public class IOLTracking {

    private final Context context;
    private boolean isEnabled;
    /**
     * Set only after initIOLSession returns, so a failed init is tried again on the next call.
     */
    private boolean sessionInitDone;
    private boolean sessionRunning;
    private boolean trackingToastsEnabled;
    private LinkedList<String> blackList;

    IOLTracking(Context context, boolean isEnabled) {
        this.context = context;
        this.isEnabled = isEnabled;
        // needed here to prevent multiple start calls
        sessionRunning = false;

        if (!isEnabled) {
            Timber.i(false, "IOLTracking disabled");
        }

        // Must run here because both trackView overloads read blackList before any other check.
        fillBlackList();

    }

    /**
     * Inits the library session with the context, the offer identifier string resource and the LIN
     * privacy setting; an exception is reported and leaves sessionInitDone false.
     */
    private void initSessionIfRequired() {
        if (sessionInitDone) {
            return;
        }
        try {
            Timber.i(false, "initIOLSession()");
            @SuppressWarnings("deprecation") final IOLSession defaultSession = IOLSession.getSessionForType(IOLSessionType.SZM);
            defaultSession.initIOLSession(context, context.getString(R.string.tracking_offer_identifier), false, IOLSessionPrivacySetting.LIN);
            sessionInitDone = true;

        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    /**
     * Stores the flag first so later onStart, onStop and trackView calls follow it.
     * sessionInitDone is never reset, so disable followed by enable runs only startSession again.
     */
    void updateTrackingAllowed(boolean enabled) {
        try {
            isEnabled = enabled;
            Timber.v(false, "updateTrackingAllowed(enabled == %s)", enabled);
            if (enabled) {
                initSessionIfRequired();
                startSessionIfNotRunning();
            } else {
                terminateSession();
            }
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }

    }

    /**
     * Has no catch of its own: a failing startSession reaches the caller's catch and leaves
     * sessionRunning false, so the next call retries.
     */
    private void startSessionIfNotRunning() {
        if (sessionRunning) {
            return;
        }

        Timber.i(false, "startSessionIfNotRunning() | not running, starting now");
        @SuppressWarnings("deprecation") final IOLSession defaultSession = IOLSession.getSessionForType(IOLSessionType.SZM);

        defaultSession.startSession();
        sessionRunning = true;
    }

    private void terminateSession() {
        try {
            // Repeated disables only log this warning.
            if (!sessionRunning) {
                Timber.w("terminateSession() - no session running, nothing to do");
                return;
            }

            Timber.i(false, "terminateSession() | running, terminate now");
            @SuppressWarnings("deprecation") final IOLSessionType sessionType = IOLSessionType.SZM;

            // Events logged so far are sent while the session is still open, then the session is
            // terminated.
            IOLSession.getSessionForType(sessionType).sendLoggedEvents();
            IOLSession.getSessionForType(sessionType).terminateSession();
            sessionRunning = false;
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    public void onStart() {
        if (!isEnabled) {
            return;
        }
        try {
            initSessionIfRequired();
            startSessionIfNotRunning();

            Timber.i(false, "onStart()");

        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    /**
     * Only ensures init; the session keeps running, since terminateSession is reached only through
     * updateTrackingAllowed(false).
     */
    public void onStop() {
        if (!isEnabled) {
            return;
        }
        try {
            initSessionIfRequired();

            Timber.i(false, "onStop()");
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    /**
     * The blacklist check comes before the enabled check, so widget-settings is skipped even with
     * tracking on. The event is logged without starting the session; starting happens in onStart
     * or updateTrackingAllowed(true).
     */
    public void trackView(String viewName) {
        if (blackList.contains(viewName)) {
            return;
        }
        if (!isEnabled) {
            return;
        }
        try {
            initSessionIfRequired();

            Timber.i(false, "trackView(%s)", viewName);

            // The third argument stays empty here; the overload below puts the page title in it.
            final IOLViewEvent IOLviewEvent = new IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, viewName, "");

            @SuppressWarnings("deprecation") final IOLSession defaultSession = IOLSession.getSessionForType(IOLSessionType.SZM);

            defaultSession.logEvent(IOLviewEvent);

            showTrackingToast("viewName: " + viewName);

        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    public void trackView(@NonNull String viewName, @Nullable String pageTitle) {
        if (blackList.contains(viewName)) {
            return;
        }
        if (!isEnabled) {
            return;
        }
        try {
            initSessionIfRequired();

            Timber.i(false, "trackView(%s, %s)", viewName, pageTitle);

            // A null pageTitle is still logged, as the text PageTitle: null from string
            // concatenation.
            final IOLViewEvent IOLviewEvent = new IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, viewName, "PageTitle: " + pageTitle);

            @SuppressWarnings("deprecation") final IOLSession defaultSession = IOLSession.getSessionForType(IOLSessionType.SZM);

            defaultSession.logEvent(IOLviewEvent);

            showTrackingToast("viewName: " + viewName + "\npageTitle: " + pageTitle);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    void setTrackingToastsEnabled(boolean trackingToastsEnabled) {
        this.trackingToastsEnabled = trackingToastsEnabled;
    }

    private void fillBlackList() {
        blackList = new LinkedList<>();

        blackList.add("widget-settings");
    }

    private void showTrackingToast(String text) {
        // The field starts false, so toasts appear only after setTrackingToastsEnabled(true).
        if (!trackingToastsEnabled) {
            return;
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
