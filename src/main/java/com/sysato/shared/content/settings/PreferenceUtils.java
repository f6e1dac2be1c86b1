package com.sysato.shared.content.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.sysato.shared.R;
import com.sysato.shared.debug.analysis.QualityMarker;
import com.sysato.shared.theme.ThemeHelper;
import com.sysato.shared.theme.ThemeUtilsKt;
import com.sysato.shared.warnings.WarningLevel;

import timber.log.Timber;

public class PreferenceUtils {

    private static final String IDENT_LIST_VIEW = "android:id/select_dialog_listview";
    private static final String IDENT_ALERT_DIVIDER = "android:id/titleDivider";

    /**
     * Sets the divider of the given dialog to the divider color defined by the theme.
     * Errors while resolving the divider are logged and ignored.
     *
     * @param context the current context
     * @param dialog  the dialog to style, may be null
     */
    public static void styleDialogDivider(Context context, Dialog dialog) {
        if (dialog == null) {
            return;
        }

        // Only IllegalArgumentException is swallowed, which setDialogDividerColor throws when the
        // context is null. Any other exception reaches the caller.
        try {
            setDialogDividerColor(context, dialog);
        } catch (IllegalArgumentException e) {
            Timber.w(e.getMessage(), e);
        }
    }

    /**
     * Applies the preference look to the dialog's list and checks the current value. Returns
     * without changes when the list id resolves to -1 or the list view cannot be found.
     */
    public static void styleList(Context context, ListPreference preference, Dialog dialog) {
        int idListView = getIdFromIdentifier(context, IDENT_LIST_VIEW);
        if (idListView < 0) {
            return;
        }
        ListView listView = dialog.findViewById(idListView);
        if (listView == null) {
            return;
        }
        listView.setSelector(AppCompatResources.getDrawable(context, R.drawable.selector_preferences));

        // The row layout's root must be a text view for ArrayAdapter; view_pref_singlecheck's root
        // is a CheckedTextView.
        listView.setAdapter(new ArrayAdapter<>(
                context,
                R.layout.view_pref_singlecheck,
                preference.getEntries())
        );
        // Choice mode must be set before setItemChecked, which has no effect while the list is in
        // CHOICE_MODE_NONE.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setItemChecked(preference.findIndexOfValue(preference.getValue()), true);
    }

    /**
     * This method tries to get a resource / view id from the given string identifier.
     *
     * @param context The current context to perform resource lookup.
     * @param idAsString The identifier key to be resolved to an id.
     * @return The resource id, 0 if it was not found, or -1 if context or identifier are missing.
     */
    private static int getIdFromIdentifier(Context context, String idAsString) {
        // -1 marks unusable input; 0 is what getIdentifier returns for an unknown name, so callers
        // can tell the two apart.
        if (context == null || TextUtils.isEmpty(idAsString)) {
            return -1;
        }

        // With null type and package, the name must be fully qualified as "package:type/entry",
        // which both identifier constants are.
        int id = context.getResources().getIdentifier(idAsString, null, null);
        if (id == 0) {
            QualityMarker.MISSING_RES_ID.mark(idAsString);
        }
        return id;
    }

    /**
     * Internal method to handle set the color for a dialog dividers
     *
     * @param context The current context for resource access.
     * @param dialog  The dialog we want to reset divider color.
     */
    private static void setDialogDividerColor(Context context, Dialog dialog) {
        // Only -1 leads to the exception below. An id of 0 passes this check and is handled by the
        // null check on the lookup result.
        int idDivider = getIdFromIdentifier(context, IDENT_ALERT_DIVIDER);
        if (idDivider >= 0) {
            View viewDivider = dialog.findViewById(idDivider);

            // check again for null
            if (viewDivider == null) {
                return;
            }
            viewDivider.setBackgroundColor(ContextCompat.getColor(context, ThemeUtilsKt.resolveAttributeToResource(context, R.attr.dialogTitleDividerColor)));
        } else {
            throw new IllegalArgumentException("id for divider could not be found");
        }
    }

    /**
     * Wrapper for reading the default-sharedPreferences and returning the current chosen theme.
     * Secures that the default theme gets returned and stored if none is set.
     *
     * @param context for resource access
     * @return a string identifying the chosen theme
     */
    @SuppressWarnings("WeakerAccess")
    public static String getThemePreference(Context context) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);

        int prefKeyRId = R.string.prefs_key_choose_theme;
        // check if key exists
        String themeKey = context.getString(prefKeyRId);
        // The default is written once, so the key exists from then on. apply() updates the
        // in-memory preferences before the call returns, so the read below already sees it.
        if (!sharedPrefs.contains(themeKey)) {
            sharedPrefs.edit().putString(themeKey, ThemeHelper.getDefault().getThemeName()).apply();
        }
        return sharedPrefs.getString(context.getString(prefKeyRId), ThemeHelper.getDefault().getThemeName());
    }

    /**
     * Wrapper for checking whether the chosen theme is the modern layout or not
     *
     * @deprecated use {@link ThemeHelper#isChosenThemeModern(Context)}
     */
    @Deprecated
    public static boolean isChosenThemeModern(Context c) {
        return ThemeHelper.isChosenThemeModern(c);
    }

    /**
     * Wrapper for checking whether the chosen theme is the classic layout or not
     *
     * @deprecated use {@link ThemeHelper#isChosenThemeClassic(Context)}
     */
    @Deprecated
    public static boolean isChosenThemeClassic(Context c) {
        return ThemeHelper.isChosenThemeClassic(c);
    }

    /**
     * Returns true if video suggestions are enabled.
     * <br><br>
     * Default is true.
     */
    @SuppressWarnings("unused")
    public static boolean getVideoSuggestionsEnabled(Context context) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);

        int prefKeyRId = R.string.prefs_key_video_suggestions_in_favorites;
        return sharedPrefs.getBoolean(context.getString(prefKeyRId), true);
    }

    /**
     * Returns the summary text for the selected {@link WarningLevel} of the ListPreference.
     */
    public static String getWarnLevelSummary(Context context, WarningLevel warningLevel) {
        if (warningLevel == WarningLevel.OFF) {
            // currently disabled
            return context.getString(R.string.prefs_summary_warning_settings_no_push);
        } else {
            // Every level other than OFF shows its tag level in the summary text.
            return context.getString(R.string.prefs_summary_warning_settings, warningLevel.getPushwooshTagLevel());
        }
    }

    /**
     * Returns the notification sound set by the user.
     */
    public static String getNotificationSound(Context context) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns an empty string when no sound has been stored.
        return sharedPrefs.getString(context.getString(R.string.pref_key_push_notification_sound), "");
    }

    /**
     * Writes the given notification sound to the user preferences.
     *
     * @param soundUriStringRaw The string representation of the notification sound URI.
     */
    public static void setDefaultNotificationSound(Context context, String soundUriStringRaw) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPrefs.edit().putString(context.getString(R.string.pref_key_push_notification_sound), soundUriStringRaw).apply();
    }

}
