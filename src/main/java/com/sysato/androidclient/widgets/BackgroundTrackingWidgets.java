/*
 * Turns widget update events into analytics events by passing a category, action and label string
 * to the inherited track method, with the base set up for widget tracking. The duration and
 * last-update methods log and filter their input before tracking. The orphan, app-update, success
 * and error methods catch any exception and hand it to ErrorReporter, so their tracking never
 * throws into the caller. No state is kept here; each call builds its strings from its own
 * arguments.
 */
package com.sysato.androidclient.widgets;

import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.hockey.ErrorReporter;
import com.sysato.androidclient.persistence.WidgetType;
import com.sysato.androidclient.tracking.BackgroundTracker;
import com.sysato.androidclient.tracking.background.BackgroundTrackingAnswers;
import com.sysato.androidclient.tracking.background.BackgroundTrackingQueue;
import com.sysato.androidclient.tracking.background.BackgroundTrackingState;
import com.sysato.androidclient.tracking.background.TrackingType;
import com.sysato.androidclient.utils.Helper;
import com.sysato.androidclient.widgets.neu.WidgetInstance;
import com.sysato.androidclient.widgets.update.WidgetUpdateSource;
import com.sysato.logging.Logger;

import java.util.HashMap;
import java.util.HashSet;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Background tracking of irregular widget states, such as slow updates,
 * update intervals, orphaned widgets and update results.
 */
@Singleton
public class BackgroundTrackingWidgets extends BackgroundTracker {


    public enum RadarUpdateResult {
        LocationPermissionNotGranted,
        LocationServiceDisabled,
        NoUserLocation,
        ImageLoadSuccess,
        ImageLoadFailure
    }


    /**
     * Injected as a singleton; the queue, answers and state objects go straight to the base class
     * together with TrackingType.Widget.
     */
    @Inject
    public BackgroundTrackingWidgets(final BackgroundTrackingQueue backgroundTrackingQueue,
                                     BackgroundTrackingAnswers answers,
                                     BackgroundTrackingState backgroundTrackingState) {
        super(TrackingType.Widget, backgroundTrackingQueue, answers, backgroundTrackingState);
    }


    /**
     * Expects the duration in milliseconds. A negative value is reported and logged but never
     * tracked, and values up to and including 5000 produce nothing, so only slow updates reach
     * analytics: a duration of 7200 is sent as WIDGET_ASYNC with the source's action and the
     * formatted 7200 as label.
     */
    public void trackUpdateDuration(WidgetUpdateSource source, long duration) {
        if (duration < 0) {
            ErrorReporter.reportMessage(
                    "Illegal duration for widget update: " + source);
            Logger.error("trackUpdateFinished() | negative duration, should not happen, the update start should have set a timestamp");
            return;
        }
        if (duration > 5000) {
            Logger.warn("trackUpdateFinished() | source = %s | duration = %s | " +
                          "update took more than five seconds, indicating sync call. Updates should be async.",
                        source, duration);
            track("WIDGET_ASYNC",
                  source.getAnalyticsAction(),
                  Helper.formatDuration(duration));
        }
    }


    /**
     * A negative timestamp marks a first update with nothing to compare against, so that side is
     * only logged. Both checks run independently, so one call can send up to two WIDGET_SOURCE
     * events: one with the source's action and one with the action any_source.
     */
    public void trackLastUpdateDifferences(WidgetUpdateSource source,
                                           long lastForSource,
                                           long lastForAll,
                                           long globalTickCount) {

        if (lastForSource < 0) {
            Logger.debug(false, "First update for source: %s",
                         source.getAnalyticsAction());
        } else {
            String diff = Helper.formatTimeDifference(lastForSource);
            Logger.info(false, "Difference for last update of %s : %s | count: %d",
                        source.getAnalyticsAction(),
                        diff,
                        globalTickCount);
            track("WIDGET_SOURCE",
                  source.getAnalyticsAction(),
                  diff);
        }

        if (lastForAll < 0) {
            Logger.debug(false, "First update (global)");
        } else {
            String diff = Helper.formatTimeDifference(lastForAll);
            Logger.error(false, "Difference for last update (global) : %s", diff);
            track("WIDGET_SOURCE",
                  "any_source",
                  diff);
        }
    }


    /**
     * The label walks WidgetType in declaration order and appends each present type's short
     * identifier, an underscore and its id count, with no separator between types; an empty map
     * gives none. The category joins widget id and size with _O when the flag is set and _N
     * otherwise, so widget 42 of size 2 with the flag set gives 42_2_O.
     */
    void trackOrphanedWidgets(WidgetInstance widgetInstance,
                              HashMap<WidgetType, HashSet<Integer>> validWidgets,
                              boolean isFabric) {

        try {
            String action = "none";
            if (validWidgets.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (WidgetType type : WidgetType.values()) {
                    if (validWidgets.containsKey(type)) {
                        sb.append(type.getShortIdentifier())
                          .append("_")
                          .append(validWidgets.get(type).size());
                    }
                }
                action = sb.toString();
            }
            String category =
              widgetInstance.getWidgetId() + "_" + widgetInstance.getWidgetSize() +
                (isFabric ? "_O" : "_N");
            track("WIDGET_ORPHAN", category, action);
        } catch (Exception e) {
            ErrorReporter.reportException(e);
        }
    }


    /**
     * Sends one WIDGET_APP_UPDATE event per widget type present in the map, in enum declaration
     * order, labelled widget_count_ plus that type's id count, such as widget_count_3; an empty
     * map sends nothing.
     */
    void trackAppUpdate(HashMap<WidgetType, HashSet<Integer>> validWidgets) {
        try {
            if (validWidgets.size() > 0) {
                for (WidgetType widgetType : WidgetType.values()) {
                    if (validWidgets.containsKey(widgetType)) {
                        track("WIDGET_APP_UPDATE",
                              widgetType.getIdentifier(),
                              "widget_count_" + validWidgets.get(widgetType).size());
                    }
                }
            }
        } catch (Exception e) {
            ErrorReporter.reportException(e);
        }
    }


    public void trackUpdateSuccess(final WidgetInstance widgetInstance,
                                   final WidgetUpdateSource updateSource) {
        // The category is WIDGET_ plus the analytics name of the widget's type, the same as in
        // trackUpdateError, so both outcomes for one widget type land in one category.
        try {
            track("WIDGET_" + widgetInstance.getWidgetType().getAnalyticsName(),
                  updateSource.getAnalyticsAction(),
                  "success");
        } catch (Exception e) {
            ErrorReporter.reportException(e);
        }
    }


    public void trackUpdateError(final WidgetInstance widgetInstance,
                                 final WidgetUpdateSource updateSource,
                                 DataFetchingError e) {
        try {
            // The label comes from the error itself, telling failure kinds apart where
            // trackUpdateSuccess uses the fixed label success; a null error throws here and ends
            // in the catch below.
            track("WIDGET_" + widgetInstance.getWidgetType().getAnalyticsName(),
                  updateSource.getAnalyticsAction(),
                  e.getAnalyticsAction());
        } catch (Exception ex) {
            ErrorReporter.reportException(ex);
        }
    }


}
