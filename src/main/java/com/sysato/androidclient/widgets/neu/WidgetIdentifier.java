/*
 * Carries a widget's numeric id, type and unique id through Intent extras. putInIntent writes the
 * three values under fixed keys, and fromIntent reads them back into an anonymous identifier whose
 * values never change, so both sides must agree on the keys and the type's integer form. When the
 * intent or its extras are missing, fromIntent returns a fallback identifier with id -1, the
 * UNKNOWN type and a placeholder unique id instead of null. Each identifier builds a fresh
 * AnalyticsHelper around itself on request.
 */
package com.sysato.androidclient.widgets.neu;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.persistence.WidgetType;
import com.sysato.log.Timber;

/**
 * An identifier which is uniquely identifying one specific widget,
 * even if one widget type has more <b>instances</b>.
 * <p/>
 * This identifiers helps for example to deal with Intents which target
 * specific widgets.
 */
public interface WidgetIdentifier {

    int getWidgetId();

    @NonNull WidgetType getType();

    @NonNull String getUniqueId();

    AnalyticsHelper getAnalyticsHelper();

    //==========================================================================================
    // Utils
    // - putInIntent(wi, intent)
    // - fromIntent(intent) -> wi
    //==========================================================================================

    class Utils {
        /**
         * These extra keys are shared by putInIntent and fromIntent, so renaming one makes Intents
         * written with the old key read back as defaults.
         */
        private static final String KEY_WIDGET_ID = "WidgetIdentifier.KEY_WIDGET_ID";
        private static final String KEY_TYPE = "WidgetIdentifier.KEY_TYPE";
        private static final String KEY_UNIQUE_ID = "WidgetIdentifier.KEY_UNIQUE_ID";

        /**
         * The type is stored as its toInt value and must be turned back with WidgetType.fromInt. A
         * null argument is reported to the exception tracker and leaves the intent untouched,
         * despite the NonNull annotations.
         */
        public static void putInIntent(@NonNull final WidgetIdentifier wi, @NonNull final Intent intent) {
            if (intent == null) {
                WeatherExceptionHandler.trackException("target intent should not be NULL");
                return;
            }

            if (wi == null) {
                WeatherExceptionHandler.trackException("identifier should not be NULL");
                return;
            }

            intent.putExtra(KEY_WIDGET_ID, wi.getWidgetId());
            intent.putExtra(KEY_TYPE, wi.getType().toInt());
            intent.putExtra(KEY_UNIQUE_ID, wi.getUniqueId());
        }

        /**
         * Never returns null: missing input yields the error identifier, and each missing extra
         * gets its own default.
         */
        @NonNull
        public static WidgetIdentifier fromIntent(@NonNull final Intent intent) {
            if (intent == null) {
                Timber.e("intent == null");
                return createErrorIdentifier();
            }

            // An intent with no extras at all counts as an error, unlike one that only lacks some
            // of the keys.
            if (intent.getExtras() == null) {
                Timber.e("intent.getExtras() == null");
                return createErrorIdentifier();
            }

            // A missing id extra becomes -1, the same id the error identifier reports.
            final int widgetId = intent.getIntExtra(KEY_WIDGET_ID, -1);
            final String uniqueIdExtra = intent.getStringExtra(KEY_UNIQUE_ID);
            // A missing unique id falls back to the same placeholder string the error identifier
            // uses.
            final String uniqueId = uniqueIdExtra == null ? "ERROR_getUniqueId()" : uniqueIdExtra;
            // A missing type extra is read as UNKNOWN's integer and mapped back through fromInt.
            final WidgetType type = WidgetType.fromInt(intent.getIntExtra(KEY_TYPE, WidgetType.UNKNOWN.toInt()));

            // create wi
            return new WidgetIdentifier() {
                @Override
                public String toString() {
                    // Shows the id and type only, leaving out the unique id.
                    return "{ widgetId: " + widgetId + " | type " + type + " }";
                }

                @Override
                public AnalyticsHelper getAnalyticsHelper() {
                    // Each call builds a new helper around this instance.
                    return new AnalyticsHelper(this);
                }

                @Override
                @NonNull
                public String getUniqueId() {
                    return uniqueId;
                }

                @Override
                public int getWidgetId() {
                    return widgetId;
                }

                @Override
                @NonNull
                public WidgetType getType() {
                    return type;
                }
            };
        }

        /**
         * Fallback for unusable intents, with id -1, the UNKNOWN type and the placeholder unique
         * id. Unlike the identifier from fromIntent, it keeps the default toString.
         */
        private static WidgetIdentifier createErrorIdentifier() {
            return new WidgetIdentifier() {
                @Override
                public AnalyticsHelper getAnalyticsHelper() {
                    return new AnalyticsHelper(this);
                }

                @NonNull
                @Override
                public WidgetType getType() {
                    return WidgetType.UNKNOWN;
                }

                @NonNull
                @Override
                public String getUniqueId() {
                    return "ERROR_getUniqueId()";
                }

                @Override
                public int getWidgetId() {
                    return -1;
                }
            };
        }
    }
}
