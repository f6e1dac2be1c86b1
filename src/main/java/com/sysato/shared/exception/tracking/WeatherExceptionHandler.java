package com.sysato.shared.exception.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Reports {@link Throwable} instances to Crashlytics, if crash reporting was enabled through
 * {@link #initCrashReporting(boolean)}.
 */
public class WeatherExceptionHandler {

    /**
     * If set to true, crash reporting is enabled. If set to false, nothing will be reported to the crash reporter.
     * This value is set through {@link #initCrashReporting(boolean)} and removed with {@link #disableCrashReporting}.
     */
    private static boolean crashReportsEnabled;

    /**
     * The Exception is created here, so its first frame is this method; clean=true removes that
     * frame before reporting.
     */
    public static void trackException(String errorMessage) {
        saveException(new Exception(errorMessage), true);
    }

    public static void trackException(String errorMessage, Throwable throwable) {
        saveException(new Exception(errorMessage, throwable), true);
    }

    @SuppressWarnings("unused")
    @Deprecated
    public static void logErrorToCrashlytics(String logError) {
        if (crashReportsEnabled) {
            try {
                Timber.w(logError);
                FirebaseCrashlytics.getInstance().log(logError);
            } catch (Exception e) {
                WeatherExceptionHandler.trackException(e);
            }
        } else {
            Timber.w(logError);
        }
    }

    /**
     * A caller's Throwable keeps its full trace; no frame is removed.
     */
    public static void trackException(Throwable throwable) {
        saveException(throwable, false);
    }

    /**
     * Stellt dem Trace von receivedException ein eigenes Element mit den übergebenen Daten voran und meldet sie.
     */
    public static void trackCustomException(@NonNull Throwable receivedException, @NonNull String declaringClassName,
                                            @NonNull String methodName, @Nullable String fileName, int lineNumber) {
        // The result has one more element than the original trace. For example, a trace of 3
        // frames becomes 4, with the custom element at index 0.
        StackTraceElement[] originalTrace = receivedException.getStackTrace();
        StackTraceElement[] newStackTrace;
        // A null trace still yields a one-element trace holding only the custom element.
        if (originalTrace == null) {
            newStackTrace = new StackTraceElement[1];
        } else {
            newStackTrace = new StackTraceElement[originalTrace.length + 1];
        }
        // eigenes element im trace vorne
        newStackTrace[0] = new StackTraceElement(declaringClassName, methodName, fileName, lineNumber);
        // restlichen trace der receivedException danach
        if (originalTrace != null) {
            System.arraycopy(originalTrace, 0, newStackTrace, 1, originalTrace.length);
        }
        receivedException.setStackTrace(newStackTrace);
        // clean=false keeps the custom element; cleaning would strip it again as the first frame.
        saveException(receivedException, false);
    }

    /**
     * Enables crash reporting and plants a Timber tree that forwards logs to Crashlytics, or disables reporting.
     *
     * @param exceptionsReported True, if exceptions should be reported, false otherwise
     */
    public static void initCrashReporting(boolean exceptionsReported) {
        if (exceptionsReported) {
            crashReportsEnabled = true;
            // Timber keeps every planted tree, and each call with true plants one more.
            Timber.plant(new Timber.Tree() {
                // The tree forwards every priority while crash reporting is enabled. Timber asks
                // this before it formats a message.
                @Override
                protected boolean isLoggable(@Nullable String tag, int priority) {
                    return crashReportsEnabled;
                }

                @Override
                protected void log(int priority, @Nullable String tag, @NotNull String message,
                                   @Nullable Throwable throwable) {
                    FirebaseCrashlytics.getInstance().log(message);
                    if (throwable != null) {
                        FirebaseCrashlytics.getInstance().recordException(throwable);
                    }
                }
            });
        } else {
            crashReportsEnabled = false;
        }
    }

    public static void disableCrashReporting() {
        // Only the flag is cleared; later exceptions are dropped, and the planted tree forwards
        // nothing.
        crashReportsEnabled = false;
    }

    private static void saveException(Throwable throwable, boolean clean) {
        // While disabled, exceptions are discarded without any local log.
        if (crashReportsEnabled) {
            if (clean) {
                cleanException(throwable);
            }
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }

    /**
     * Entfernt das erste Element aus dem Stack Trace, normalerweise die Methode, in der die {@link Exception} erstellt wurde.
     */
    private static void cleanException(Throwable throwable) {
        // Any failure while trimming is swallowed, so the exception is still recorded.
        try {
            StackTraceElement[] originalTrace = throwable.getStackTrace();

            // Traces with fewer than two elements stay unchanged, so a report never ends with an
            // empty trace.
            if (originalTrace != null && originalTrace.length >= 2) {
                int newLength = originalTrace.length - 1;
                StackTraceElement[] newTrace = new StackTraceElement[newLength];
                System.arraycopy(originalTrace, 1, newTrace, 0, newLength);
                throwable.setStackTrace(newTrace);
            }
        } catch (Throwable ex) {
        }
    }
}
