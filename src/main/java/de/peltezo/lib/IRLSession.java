package de.peltezo.lib;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import de.peltezo.lib.model.tasks.LocalSavedRequestTask;
import de.peltezo.lib.model.tasks.MemberInvitationTask;
import de.peltezo.lib.services.PeltezoServiceImpl;
import de.peltezo.lib.utils.DataStorage;
import de.peltezo.lib.utils.DataValidator;
import de.peltezo.lib.utils.IRLogger;

/**
 * Static-only entry point; session state lives in the shared context and in DataStorage.
 */
public class IRLSession {

    private static final String TAG = IRLSession.class.getName();

    /**
     * Constructor is made private, so that this class is not instantiable.
     */
    private IRLSession() {
    }

    /**
     * Set by initIRLSession and cleared by terminateSession; startSession returns false while it
     * is null.
     */
    protected static Context mContext;

    /**
     * Initialization with a context, to get the data storage up and running.
     *
     * @param activity              Android activity from the initial activity
     * @param applicationIdentifier Unique identifier for the running android application.
     * @param activateDebugMode     boolean if debug mode should be active
     * @throws IllegalArgumentException if {@code activity == null} or {@code applicationIdentifier == null}
     */
    public static void initIRLSession(Activity activity, String applicationIdentifier, boolean activateDebugMode) {
        if (activity == null) {
            throw new IllegalArgumentException("Activity must not be null.");
        }
        if (applicationIdentifier == null) {
            throw new IllegalArgumentException("ApplicationIdentifier must not be null.");
        }
        // Failures after the argument checks are logged, not thrown, so a failure before the
        // assignment leaves the context unset.
        try {
            IRLogger.mode = activateDebugMode ? DebugMode.ON : DebugMode.OFF;
            IRLogger.logDebugMessage(TAG, "IRLSession Version Number: 1.4.0");
            IRLogger.logDebugMessage(TAG, "run initIRLSession");
            // The context must be set before the identifier is stored, because DataStorage is
            // handed this context.
            mContext = activity.getApplicationContext();
            IRLogger.logDebugMessage(TAG, "save app identifier: " + applicationIdentifier);
            DataStorage.setValue(mContext, "appIdentifier", applicationIdentifier);
        } catch (Exception e) {
            IRLogger.logErrorMessage(TAG, e.getMessage());
        }
    }


    /**
     * Initialization with a context and debug inactive, to get the data storage up and running.
     *
     * @param activity              Android activity from the initial activity
     * @param applicationIdentifier Unique identifier for the running android application.
     * @throws IllegalArgumentException if {@code activity == null} or {@code applicationIdentifier == null}
     */
    public static void initIRLSession(Activity activity, String applicationIdentifier) {
        initIRLSession(activity, applicationIdentifier, false);
    }

    /**
     * starts and initialize a new Session
     *
     * @return true if everything run smoothly
     */
    public static boolean startSession() {
        if (mContext == null) {
            IRLogger.logDebugMessage(TAG, "Missing ApplicationContext.");
            return false;
        }
        try {
            IRLogger.logDebugMessage(TAG, "start Session");
            // From Honeycomb on, execute() runs tasks serially; the thread-pool executor lets both
            // tasks run in parallel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                new LocalSavedRequestTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mContext);
            } else {
                new LocalSavedRequestTask().execute(mContext);
            }
            // The saved-request task has already started for a locked user; only the invitation
            // task is skipped, and the result is false.
            if (DataValidator.isUserCurrentlyLocked(mContext)) {
                return false;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                new MemberInvitationTask(mContext, new PeltezoServiceImpl(mContext)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                new MemberInvitationTask(mContext, new PeltezoServiceImpl(mContext)).execute();
            }
        } catch (Exception e) {
            IRLogger.logErrorMessage(TAG, e.getMessage());
            // Returns false if starting either task throws.
            return false;
        }

        return true;
    }

    /**
     * terminates current running session
     *
     * @return true if everything run smoothly
     */
    public static boolean terminateSession() {
        // Always returns true; a storage failure is only logged.
        IRLogger.logDebugMessage(TAG, "terminating Session");
        try {
            clearSession();
        } catch (Exception e) {
            IRLogger.logInfoMessage(TAG, "DataStorage couldn't be cleared");
        }
        IRLogger.logDebugMessage(TAG, "Session terminated");
        return true;
    }


    /**
     * Clears Session objects from storage
     */
    private static void clearSession() {
        if (mContext != null) {
            DataStorage.clearData(mContext);
        }
        // Reached only if clearing did not throw; otherwise the context stays set.
        mContext = null;
    }
}
