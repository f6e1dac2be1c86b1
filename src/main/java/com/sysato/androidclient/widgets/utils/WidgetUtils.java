/*
 * Holds two independent widget helpers. enableOldWidgetsIfNecessary turns on three widget provider
 * components once, keeping a default-preferences flag so that later calls do nothing. putInIntent
 * and fromIntent write and read a WidgetIdentifier as three intent extras under shared keys, so
 * the two must stay in step. fromIntent never returns null. A missing extras bundle, or a runtime
 * failure while reading, yields the shared error identifier, while single missing extras fall back
 * to defaults.
 */
package com.sysato.androidclient.widgets.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import com.sysato.androidclient.widgets.WetterWidgetProvider2x1;
import com.sysato.androidclient.widgets.WetterWidgetProvider4x1;
import com.sysato.androidclient.widgets.WetterWidgetProvider4x2;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;
import com.sysato.data.database.appdatabase.common.WidgetType;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

public class WidgetUtils {

    /**
     * Read with default true, so a fresh install enables the components; the flag is then stored
     * as false.
     */
    private static final String OLD_WIDGETS_DISABLED = "old_widgets_disabled";
    /**
     * Used by both putInIntent and fromIntent; changing a key makes intents written with the old
     * key read back as defaults.
     */
    private static final String KEY_WIDGET_ID = "WidgetIdentifier.KEY_WIDGET_ID";
    private static final String KEY_UNIQUE_ID = "WidgetIdentifier.KEY_UNIQUE_ID";
    private static final String KEY_TYPE = "WidgetIdentifier.KEY_TYPE";

    public static void enableOldWidgetsIfNecessary(Activity activity) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        if (preferences.getBoolean(OLD_WIDGETS_DISABLED, true)) {
            ComponentName componentName1 = new ComponentName(activity, WetterWidgetProvider2x1.class);
            ComponentName componentName2 = new ComponentName(activity, WetterWidgetProvider4x1.class);
            ComponentName componentName3 = new ComponentName(activity, WetterWidgetProvider4x2.class);
            PackageManager pm = activity.getPackageManager();
            // DONT_KILL_APP lets the component state change without the platform stopping the
            // running app process.
            pm.setComponentEnabledSetting(componentName1, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            pm.setComponentEnabledSetting(componentName2, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            pm.setComponentEnabledSetting(componentName3, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            // apply() persists asynchronously, so a call made right after this one could still see
            // the old value on disk but not in memory.
            preferences.edit().putBoolean(OLD_WIDGETS_DISABLED, false).apply();
        }
    }

    public static void putInIntent(@NonNull WidgetIdentifier identifier, @NonNull Intent intent) {
        if (intent == null) {
            WeatherExceptionHandler.trackException("target intent should not be NULL");
            return;
        }

        if (identifier == null) {
            WeatherExceptionHandler.trackException("identifier should not be NULL");
            return;
        }


        intent.putExtra(KEY_WIDGET_ID, identifier.getWidgetId());
        // The type travels as an int via toInt and is rebuilt with WidgetType.fromInt in
        // fromIntent.
        intent.putExtra(KEY_TYPE, identifier.getType().toInt());
        intent.putExtra(KEY_UNIQUE_ID, identifier.getUniqueId());
    }

    @NonNull
    public static WidgetIdentifier fromIntent(@NonNull Intent intent) {

        // An intent with no extras bundle at all gets the error identifier rather than the
        // per-field defaults below.
        if (intent == null || intent.getExtras() == null) {
            return createErrorIdentifier();
        }

        final int widgetId;
        final String uniqueId;
        final WidgetType type;

        try {
            // Defaults: widget id -1, type UNKNOWN, unique id the placeholder string; an intent
            // carrying only a widget id of 7 yields id 7, type UNKNOWN and the placeholder.
            widgetId = intent.getIntExtra(KEY_WIDGET_ID, -1);
            String intentUid =
                intent.getStringExtra(KEY_UNIQUE_ID);
            type = WidgetType.fromInt(intent.getIntExtra(KEY_TYPE, WidgetType.UNKNOWN.toInt()));

            if (intentUid == null) {
                uniqueId = "ERROR_getUniqueId()";
            } else {
                uniqueId = intentUid;
            }
        } catch (RuntimeException e) {
            WeatherExceptionHandler.trackException(e);
            return createErrorIdentifier();
        }

        // The anonymous identifier captures the three final locals; its toString leaves out the
        // unique id.
        return new WidgetIdentifier() {
            @NonNull
            @Override
            public WidgetType getType() {
                return type;
            }

            @Override
            public int getWidgetId() {
                return widgetId;
            }

            @NonNull
            @Override
            public String getUniqueId() {
                return uniqueId;
            }

            @Override
            public String toString() {
                return "{ widgetId: " + widgetId + " | type " + type + " }";
            }
        };
    }

    /**
     * Returns the same shared error instance on every call.
     */
    private static WidgetIdentifier createErrorIdentifier() {
        return WidgetIdentifierError.INSTANCE;
    }
}
