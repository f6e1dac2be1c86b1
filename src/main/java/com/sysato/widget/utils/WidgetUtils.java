/*
 * Holds two widget helpers: a one-time step that turns three legacy widget provider components
 * back on, and the Intent extra encoding of a WidgetIdentifier. putInIntent and fromIntent share
 * the same three extra keys, so an identifier written by one is read back by the other. fromIntent
 * never returns null; when the intent can't be read, it returns a shared error identifier.
 */
package com.sysato.widget.utils;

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
import com.sysato.data.database.common.WidgetIdentifier;
import com.sysato.data.database.common.WidgetType;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

public class WidgetUtils {
    /**
     * This preference reads true when it is absent, so a fresh install runs the enable step once
     * and then stores false.
     */
    private static final String OLD_WIDGETS_DISABLED = "old_widgets_disabled";

    public static void enableOldWidgetsIfNecessary(Activity context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        if (sharedPreferences.getBoolean(OLD_WIDGETS_DISABLED, true)) {
            ComponentName componentName2x1 = new ComponentName(context, WetterWidgetProvider2x1.class);
            ComponentName componentName4x1 = new ComponentName(context, WetterWidgetProvider4x1.class);
            ComponentName componentName4x2 = new ComponentName(context, WetterWidgetProvider4x2.class);

            PackageManager pm = context.getPackageManager();

            // DONT_KILL_APP keeps the app process running while the component state changes.
            pm.setComponentEnabledSetting(componentName2x1, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            pm.setComponentEnabledSetting(componentName4x1, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            pm.setComponentEnabledSetting(componentName4x2, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

            // The flag is cleared only after all three components have been enabled; apply()
            // writes it asynchronously.
            sharedPreferences
                    .edit()
                    .putBoolean(OLD_WIDGETS_DISABLED, false)
                    .apply();
        }
    }

    /**
     * putInIntent and fromIntent share these keys, so renaming one breaks reading intents that
     * were written with the old key.
     */
    private static final String KEY_WIDGET_ID = "WidgetIdentifier.KEY_WIDGET_ID";
    private static final String KEY_TYPE = "WidgetIdentifier.KEY_TYPE";
    private static final String KEY_UNIQUE_ID = "WidgetIdentifier.KEY_UNIQUE_ID";

    public static void putInIntent(@NonNull WidgetIdentifier identifier, @NonNull Intent targetIntent) {
        // Despite the annotations, a null argument is reported and the intent is left unchanged
        // instead of throwing.
        if (targetIntent == null) {
            WeatherExceptionHandler.trackException("target intent should not be NULL");
            return;
        }
        if (identifier == null) {
            WeatherExceptionHandler.trackException("identifier should not be NULL");
            return;
        }

        targetIntent.putExtra(KEY_WIDGET_ID, identifier.getWidgetId());
        // The type travels as its int value and is rebuilt with WidgetType.fromInt in fromIntent.
        targetIntent.putExtra(KEY_TYPE, identifier.getType().toInt());
        targetIntent.putExtra(KEY_UNIQUE_ID, identifier.getUniqueId());
    }

    @NonNull
    public static WidgetIdentifier fromIntent(@NonNull Intent sourceIntent) {

        // An intent with no extras at all can't carry an identifier, so it maps to the error
        // instance.
        if (sourceIntent == null || sourceIntent.getExtras() == null) {
            return createErrorIdentifier();
        }

        int widgetId;
        String uniqueId;
        WidgetType type;
        try {
            // A missing id reads as -1 and a missing type as UNKNOWN; only a missing unique id is
            // replaced with a marker string.
            widgetId = sourceIntent.getIntExtra(KEY_WIDGET_ID, -1);
            uniqueId = sourceIntent.getStringExtra(KEY_UNIQUE_ID);
            type = WidgetType.fromInt(sourceIntent.getIntExtra(KEY_TYPE, WidgetType.UNKNOWN.toInt()));

            // obligatory parameters for a correct result
            uniqueId = uniqueId == null ? "ERROR_getUniqueId()" : uniqueId;
        } catch (RuntimeException e) {
            // Any runtime failure while reading the extras is tracked and turned into the error
            // identifier rather than propagated.
            WeatherExceptionHandler.trackException(e);

            return createErrorIdentifier();
        }

        return WidgetIdentifier.from(widgetId, uniqueId, type);
    }

    private static WidgetIdentifier createErrorIdentifier() {
        // Returns the same shared WidgetIdentifierError instance every time.
        return WidgetIdentifierError.INSTANCE;
    }
}
