/*
 * Records push-notification analytics by turning push outcomes, diagnostics and heartbeat strings
 * into category, action and label values, which it hands to the track methods inherited from
 * BackgroundTracker. It is built through injection with the queue, answers and state objects and
 * tagged with TrackingType.Push, and it keeps no state of its own beyond string constants. Each
 * method picks a fixed category such as push_admin, push_action, push_diagnostic or
 * push_heartbeat. The label comes from an enum name, a parsed number or a string with its prefix
 * stripped. In the methods that check their input, bad values are reported through ErrorReporter
 * and still tracked rather than thrown.
 */
package com.sysato.androidclient.push;

import com.sysato.log.Logger;
import com.sysato.androidclient.hockey.ErrorReporter;
import com.sysato.androidclient.tracking.BackgroundTracker;
import com.sysato.androidclient.tracking.background.BackgroundTrackingAnswers;
import com.sysato.androidclient.tracking.background.BackgroundTrackingQueue;
import com.sysato.androidclient.tracking.background.BackgroundTrackingState;
import com.sysato.androidclient.tracking.background.TrackingGroup;
import com.sysato.androidclient.tracking.background.TrackingType;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tracking endpoint for Push events
 */
@Singleton
public class BackgroundTrackingPush extends BackgroundTracker {

    /**
     * Content type of a received push; trackReceive sends the constant's name as the label, so
     * renaming a constant changes the tracked value.
     */
    public enum ReceiveType {
        Video,
        Pollen,
        Warning,
        Unknown

    }

    /**
     * Results of the three push_admin operations; only each constant's name() reaches tracking, as
     * the label.
     */
    public enum TagUploadResult {
        Success, Failure
    }

    public enum UnregisterResult {
        Success, Failure
    }

    public enum RegisterResult {
        Success, Failure
    }

    // Level_3 - push_migration/[autoLocationMigrationResult]

    private static final String CATEGORY_PUSH_MIGRATION = "push_migration";

    /**
     * Action strings are sent exactly as written, so editing one changes the reported event rather
     * than just a local name.
     */
    private static final String ACTION_UNREGISTER = "unregister";
    private static final String ACTION_REGISTER = "register";
    private static final String ACTION_RECEIVE = "receive";
    private static final String ACTION_TAG_UPLOAD = "tag_upload";
    private static final String ACTION_DIAGNOSTIC_VISIBLE_DELAY = "diagnostic_visible_delay";
    private static final String ACTION_HEARTBEAT_DAILY = "heartbeat_daily";
    private static final String ACTION_HEARTBEAT_HOURLY = "heartbeat_hourly";
    private static final String ACTION_HEARTBEAT_UNCLEAR = "heartbeat_unclear";

    private static final String CATEGORY_PUSH_ADMIN = "push_admin";

    private static final String CATEGORY_PUSH_DIAGNOSTIC = "push_diagnostic";

    /**
     * trackHeartbeat tests for these prefixes and strips them, and the rest of the heartbeat
     * string becomes the label.
     */
    private static final String PREFIX_HEARTBEAT_HOURLY = "hourly_";
    private static final String PREFIX_HEARTBEAT_DAILY = "daily_";
    private static final String CATEGORY_PUSH_HEARTBEAT = "push_heartbeat";
    private static final String CATEGORY_PUSH_ACTION = "push_action";

    /**
     * Fixes the tracker type to Push and hands the three injected collaborators to
     * BackgroundTracker.
     */
    @Inject
    public BackgroundTrackingPush(
        BackgroundTrackingQueue trackingTarget,
        BackgroundTrackingAnswers backgroundTrackingAnswers,
        BackgroundTrackingState preferences
    ) {
        super(TrackingType.Push, trackingTarget, backgroundTrackingAnswers, preferences);
    }

    /**
     * Just one event named by migration results
     *
     * @param autoLocationMigrationResult label supplied
     */
    void trackAutoLocationMigrationResult(String autoLocationMigrationResult) {
        // Goes through the group-taking overload at Level_3 with a null fourth argument, unlike
        // the other methods here, which use the three-string overload.
        track(TrackingGroup.Level_3, CATEGORY_PUSH_MIGRATION, autoLocationMigrationResult, null);
    }

    /**
     * Measures how long after the push's own timestamp this runs; pushValue is read as decimal
     * epoch milliseconds.
     */
    void trackVisibleReceiveAfter(String pushValue) {
        long pushTime = 0;
        try {
            pushTime = Long.parseLong(pushValue);
        } catch (Exception ex) {
            // A null or non-numeric value makes parseLong throw, leaving pushTime at 0, so the
            // delay becomes the full current epoch time instead of ending the method.
            ErrorReporter.reportException(ex);
        }

        final long deltaTime = System.currentTimeMillis() - pushTime;

        // delay rounded down to steps of 500 ms
        final String received = "MS_" + (deltaTime - (deltaTime % 500));
        Logger.d(false, "trackVisibleReceiveAfter() | received after MS: " + received);
        track(CATEGORY_PUSH_DIAGNOSTIC, ACTION_DIAGNOSTIC_VISIBLE_DELAY, received);
    }

    /**
     * The visible diagnostic builds the action from the job id, and the new value is sent
     * unchanged as the label.
     */
    public void track(PushDiagnostics.Visible diagnosticsSystemTrayAction,
        String pushJobId,
        String pushNewValue) {
        String action = diagnosticsSystemTrayAction.getActionForTracking(pushJobId);
        Logger.d(false, "track() %s | %s", action, pushNewValue);
        track(CATEGORY_PUSH_DIAGNOSTIC, action, pushNewValue);
    }

    /**
     * Same pattern as the visible overload, but the hourly diagnostic also takes the push tag when
     * building the action.
     */
    public void track(PushDiagnostics.Hourly diagnosticsHourlyAction,
        int pushTag, String pushJobId, String pushNewValue) {
        String action = diagnosticsHourlyAction.getActionForTracking(pushJobId, pushTag);
        Logger.d(false, "track() %s | %s", action, pushNewValue);
        track(CATEGORY_PUSH_DIAGNOSTIC, action, pushNewValue);
    }

    /**
     * Daily counterpart of the hourly overload, with the action likewise built from job id and
     * tag.
     */
    public void track(PushDiagnostics.Daily diagnosticsDailyAction,
        int pushTag, String pushJobId, String pushNewValue) {
        String action = diagnosticsDailyAction.getActionForTracking(pushJobId, pushTag);
        Logger.d(false, "track() %s | %s", action, pushNewValue);
        track(CATEGORY_PUSH_DIAGNOSTIC, action, pushNewValue);
    }

    /**
     * Fixed action diagnostic_user_disable, with the previous value as the label.
     */
    void trackDiagnosticUserDisable(String pushOldValue) {
        Logger.d(false, "track() %s | %s", "diagnostic_user_disable", pushOldValue);
        track(CATEGORY_PUSH_DIAGNOSTIC, "diagnostic_user_disable", pushOldValue);
    }

    /**
     * The full log message goes only to the warning log; tracking gets just the enum name under
     * diagnostic_error.
     */
    public void trackError(PushDiagnostics.VisibleError pushVisibleError) {
        Logger.w("trackError() | VisibleError = %s", pushVisibleError.getLogMessage());
        track(CATEGORY_PUSH_DIAGNOSTIC, "diagnostic_error", pushVisibleError.name());
    }

    void trackTagUploadDelay(long tagDelay, PushDiagnosticLevel level) {
        // A multiple of 50 triggers one report, and a multiple of 100 passes both checks, so 200
        // reports twice, 150 once and 130 not at all. The event is tracked in every case.
        if (tagDelay % 100 == 0) {
            ErrorReporter.reportMessage("Check code, we never expect this may surplus diagnostics " + tagDelay);
        }
        if (tagDelay % 50 == 0) {
            ErrorReporter.reportMessage("Check code, we never expect this may surplus diagnostics " + tagDelay);
        }

        // The label joins the level name and the delay, so a delay of 130 gives "<level
        // name>_130".
        track(CATEGORY_PUSH_DIAGNOSTIC, "diagnostic_tag_error", level.name() + "_" + tagDelay);
    }

    /**
     * Only the level's name is sent, so the invisible and daily errors differ from each other
     * solely by action.
     */
    void trackInvisibleError(PushDiagnosticLevel level) {
        track(CATEGORY_PUSH_DIAGNOSTIC, "diagnostic_error_invisible", level.name());
    }

    void trackDailyError(PushDiagnosticLevel level) {
        track(CATEGORY_PUSH_DIAGNOSTIC, "diagnostic_daily_error", level.name());
    }

    /**
     * Example: "hourly_3" gives action heartbeat_hourly with label "3", "daily_x" gives
     * heartbeat_daily with "x", a bare "hourly_" gives an empty label, and "weekly_1" falls
     * through to heartbeat_unclear.
     */
    void trackHeartbeat(String heartbeatValue) {
        // Null is tested first because startsWith on null would throw; that case is tracked with
        // the literal label NULL_VALUE.
        if (heartbeatValue == null) {
            ErrorReporter.reportException(new Exception("heartbeatValue should not be NULL"));
            track(CATEGORY_PUSH_HEARTBEAT, ACTION_HEARTBEAT_UNCLEAR, "NULL_VALUE");
        } else if (heartbeatValue.startsWith(PREFIX_HEARTBEAT_HOURLY)) {
            // short prefix is 7 characters
            track(CATEGORY_PUSH_HEARTBEAT, ACTION_HEARTBEAT_HOURLY,
                heartbeatValue.substring(PREFIX_HEARTBEAT_HOURLY.length()));
        } else if (heartbeatValue.startsWith(PREFIX_HEARTBEAT_DAILY)) {
            // short prefix is 6 characters
            track(CATEGORY_PUSH_HEARTBEAT, ACTION_HEARTBEAT_DAILY,
                heartbeatValue.substring(PREFIX_HEARTBEAT_DAILY.length()));
        } else {
            // Any string without either prefix is tracked unchanged before the exception is
            // reported.
            track(CATEGORY_PUSH_HEARTBEAT, ACTION_HEARTBEAT_UNCLEAR, heartbeatValue);
            ErrorReporter.reportException(new Exception("heartbeatValue not recognized: " + heartbeatValue));
        }
    }

    /**
     * Tracks a received push by its content type
     *
     * @param receiveType the type of content it could deliver
     */
    /* package */ void trackReceive(ReceiveType receiveType) {
        // receiveType must not be null, since its name() supplies the label.
        Logger.e(false, "trackReceive() | type = %s", receiveType);
        track(CATEGORY_PUSH_ACTION, ACTION_RECEIVE, receiveType.name());
    }

    /**
     * Register, unregister and tag upload share the push_admin category and differ only in action;
     * the result's name is the label.
     */
    void trackRegister(RegisterResult registerResult) {
        Logger.e(false, "trackRegister() | registerResult = %s", registerResult);
        track(CATEGORY_PUSH_ADMIN, ACTION_REGISTER, registerResult.name());
    }

    void trackUnregister(UnregisterResult unregisterResult) {
        Logger.e(false, "trackUnregister() | unregisterResult = %s", unregisterResult);
        track(CATEGORY_PUSH_ADMIN, ACTION_UNREGISTER, unregisterResult.name());
    }

    void trackTagUpload(TagUploadResult tagUploadResult) {
        Logger.e(false, "trackTagUpload() | tagUploadResult = %s", tagUploadResult);
        track(CATEGORY_PUSH_ADMIN, ACTION_TAG_UPLOAD, tagUploadResult.name());
    }

}
