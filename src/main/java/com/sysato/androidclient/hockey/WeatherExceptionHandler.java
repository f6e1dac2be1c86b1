/*
 * Static crash reporting front that sends exceptions and log lines to Firebase Crashlytics only
 * while the shared crashReportsEnabled flag is set. initCrashReporting sets the flag from the
 * stored Crashlytics consent and plants a Timber tree, and disableCrashReporting clears it. Every
 * tracking method checks the flag, so nothing is recorded before initCrashReporting has run with
 * consent. All exception tracking funnels into saveException, which catches its own failures and
 * logs them to Logcat.
 */
package com.sysato.androidclient.hockey;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sysato.androidclient.App;
import com.sysato.androidclient.content.privacy.consentmanager.consents.CrashlyticsConsent;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Tracks exceptions based on the user consent.
 */
public class WeatherExceptionHandler {

    /**
     * Shared by all static methods and the planted Timber tree; it starts out false.
     */
    private static boolean crashReportsEnabled;

    /**
     * The new Exception's first stack frame is this method, so the clean stack trace drops it and
     * the caller becomes the top frame.
     */
    public static void trackException(final String exceptionName) {
        saveException(new Exception(exceptionName), true);
    }

    public static void logErrorToCrashlytics(String log) {
        // Timber always receives the message; Crashlytics gets it only with consent, and a failure
        // there is tracked instead of thrown.
        if (crashReportsEnabled) {
            try {
                Timber.e(log);
                FirebaseCrashlytics.getInstance().log(log);
            } catch (Exception e) {
                trackException(e);
            }
        } else {
            Timber.e(log);
        }
    }


    /**
     * Records the throwable with its stack trace left as it is.
     */
    public static void trackException(final Throwable e) {
        saveException(e, false);
    }

    public static void trackCustomException(@NonNull final Throwable exception, @NonNull final String className,
                                            @NonNull final String methodName, @Nullable final String fileName,
                                            final int lineNumber) {

        // Example: a trace of three frames becomes a four-frame array with the given caller at
        // index zero and the old frames at indices one to three; a null trace yields a
        // single-frame array.
        final StackTraceElement[] stackTrace = exception.getStackTrace();
        final StackTraceElement[] stackTraceIncludingOriginalCaller;

        if (stackTrace == null) {
            stackTraceIncludingOriginalCaller = new StackTraceElement[1];
        } else {
            stackTraceIncludingOriginalCaller = new StackTraceElement[stackTrace.length + 1];
        }

        final StackTraceElement originalStackTraceElement = new StackTraceElement(className, methodName, fileName, lineNumber);
        stackTraceIncludingOriginalCaller[0] = originalStackTraceElement;

        if (stackTrace != null) {
            System.arraycopy(stackTrace, 0, stackTraceIncludingOriginalCaller, 1, stackTrace.length);
        }

        // Prepend the given caller as the topmost stack frame
        exception.setStackTrace(stackTraceIncludingOriginalCaller);
        saveException(exception, false);
    }

    public static void initCrashReporting(Context context) {
        // Consent is read again on each call, so calling this after the consent changes updates
        // the flag.
        boolean userConsent = new CrashlyticsConsent(context).getConsent();
        if (userConsent) {
            crashReportsEnabled = true;
            // While reporting is enabled, the planted tree forwards every Timber message to
            // Crashlytics and records any attached throwable. Each call with consent plants one more tree.
            Timber.plant(new Timber.Tree() {
                // Timber asks this before it formats a message.
                @Override
                protected boolean isLoggable(@Nullable String tag, int priority) {
                    return crashReportsEnabled;
                }

                @Override
                protected void log(int priority, @Nullable String tag, @NotNull String message, @Nullable Throwable throwable) {
                    FirebaseCrashlytics.getInstance().log(message);
                    if (throwable != null) {
                        FirebaseCrashlytics.getInstance().recordException(throwable);
                    }
                }
            });
            FirebaseCrashlytics.getInstance().log("BuildFlavor: googleStore");
        } else {
            crashReportsEnabled = false;
        }
    }

    public static void disableCrashReporting() {
        // Stops further reports; a Timber tree that is already planted stays in place but forwards nothing.
        crashReportsEnabled = false;
    }


    /**
     * Logs to Logcat before recording; an exception thrown by Crashlytics is caught and written to
     * Logcat together with the original throwable, so it does not reach the caller.
     */
    @SuppressLint("LogNotTimber")
    private static void saveException(final Throwable throwable, final boolean useCleanStacktrace) {
        if (crashReportsEnabled) {
            try {
                Log.e("ExceptionTracking #_#", "", throwable);
                if (useCleanStacktrace) {
                    FirebaseCrashlytics.getInstance().recordException(cleanException(throwable));
                } else {
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                }
            } catch (final Exception internalException) {
                Log.e("ExceptionTracking #_#", "" + internalException);
                Log.e("ExceptionTracking #_#", "" + throwable);
            }
        }
    }

    private static Throwable cleanException(Throwable throwable) {
        try {
            StackTraceElement[] stackTraceElements = throwable.getStackTrace();
            // Traces with fewer than two frames are left whole so that at least one frame remains;
            // for example, five frames become four by dropping index zero. The throwable is
            // changed in place and returned.
            if (stackTraceElements != null && stackTraceElements.length >= 2) {
                int newStackTraceLength = stackTraceElements.length - 1;
                StackTraceElement[] newStackTrace = new StackTraceElement[newStackTraceLength];
                System.arraycopy(stackTraceElements, 1, newStackTrace, 0, newStackTraceLength);
                throwable.setStackTrace(newStackTrace);
            }
        } catch (Throwable ignored) {
            // if we once again get some exception, just return the original one to make sure the app does not crash
        }
        return throwable;
    }

    private static Context getContext() {
        return App.INSTANCE;
    }
}
