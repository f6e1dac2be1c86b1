/*
 * Static helpers for settings screens. Some style platform dialogs by looking up framework view
 * ids by their resource names. Others read and write values in the default SharedPreferences,
 * taking keys and some defaults from string resources. Theme queries are passed on to the shared
 * ThemeHelper.
 */
package com.sysato.androidclient.content.settings;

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

import com.sysato.androidclient.R;
import com.sysato.shared.warnings.WarningLevel;
import com.sysato.shared.debug.analysis.QualityMarker;
import com.sysato.shared.theme.ThemeHelper;
import com.sysato.shared.theme.ThemeUtilsKt;

import timber.log.Timber;

public class PreferenceUtils {

    /**
     * Full resource names that getIdentifier resolves with no separate type or package.
     */
    private static final String IDENT_ALERT_DIVIDER = "android:id/titleDivider";
    private static final String IDENT_LIST_VIEW = "android:id/select_dialog_listview";

    public static void styleDialogDivider(
            final Context context,
            final Dialog dialog
    ) {
        // A null dialog is a no-op.
        if (dialog == null) {
            return;
        }

        // Only IllegalArgumentException from the divider lookup is caught and logged; any other
        // exception still propagates.
        try {
            setDialogDividerColor(context, dialog);
        } catch (IllegalArgumentException e) {
            Timber.e(e.getMessage(), e);
        }
    }

    /**
     * Swaps the list dialog's adapter for one using the single-check row layout over the
     * preference entries, then checks the row for the stored value.
     */
    static void styleList(
            final Context context,
            final ListPreference listPreference,
            final Dialog dialog
    ) {
        final int id = getIdFromIdentifier(context, IDENT_LIST_VIEW);
        // getIdFromIdentifier gives -1 only for a null context or an empty identifier.
        if (id < 0) {
            return;
        }

        final ListView listView = dialog.findViewById(id);
        if (listView == null) {
            return;
        }

        listView.setSelector(AppCompatResources.getDrawable(context, R.drawable.selector_preferences));

        listView.setAdapter(new ArrayAdapter<CharSequence>(
                context,
                R.layout.view_pref_singlecheck,
                listPreference.getEntries()));

        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // findIndexOfValue searches the entry values, whose positions line up with the entries
        // shown by the adapter.
        listView.setItemChecked(listPreference.findIndexOfValue(listPreference.getValue()), true);
    }

    /**
     * Returns -1 for a null context or an empty name. Otherwise it returns the resolved id, which
     * is 0 when the name is not found; that case is also recorded as a missing resource id.
     */
    private static int getIdFromIdentifier(
            final Context context,
            final String identifier
    ) {
        if (context == null || TextUtils.isEmpty(identifier)) {
            return -1;
        }

        final int identId = context.getResources().getIdentifier(identifier, null, null);
        if (identId == 0) {
            QualityMarker.MISSING_RES_ID.mark(identifier);
        }

        return identId;
    }

    private static void setDialogDividerColor(
            final Context context,
            final Dialog dialog
    ) {
        final int id = getIdFromIdentifier(context, IDENT_ALERT_DIVIDER);
        // A negative id becomes an exception that styleDialogDivider catches; a divider view
        // missing from this dialog is skipped silently.
        if (id < 0) {
            throw new IllegalArgumentException("id for divider could not be found");
        }

        final View divider = dialog.findViewById(id);
        if (divider == null) {
            return;
        }

        // The theme attribute is first resolved to a color resource id, which is then turned into
        // the color value.
        divider.setBackgroundColor(ContextCompat.getColor(
                context,
                ThemeUtilsKt.resolveAttributeToResource(context, R.attr.dialogTitleDividerColor))
        );
    }

    /**
     * When the key is absent, writes the default theme name first, so every later read sees a
     * stored value. apply updates the in-memory preferences at once, so the read below already
     * returns it.
     */
    public static String getThemePreference(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        if (!preferences.contains(context.getString(R.string.prefs_key_choose_theme))) {
            preferences
                    .edit()
                    .putString(context.getString(R.string.prefs_key_choose_theme), ThemeHelper.getDefault().getThemeName())
                    .apply();

        }


        return preferences.
                getString(context.getString(R.string.prefs_key_choose_theme), ThemeHelper.getDefault().getThemeName());
    }


    /**
     * The theme now shown: the stored choice, with the system default resolved to classic or
     * modern by the current night mode.
     */
    public static com.sysato.androidclient.content.settings.ThemeHelper.Themes getChosenTheme(Context context) {
        // Maps between the two Themes enums by constant name; valueOf throws if the shared enum
        // has a name this one lacks.
        return com.sysato.androidclient.content.settings.ThemeHelper.Themes.valueOf(ThemeHelper.getChosenTheme(context).name());
    }

    /**
     * @deprecated use {@link ThemeHelper}
     */
    @Deprecated
    public static boolean isChosenThemeModern(Context context) {
        return ThemeHelper.isChosenThemeModern(context);
    }

    /**
     * @deprecated use {@link ThemeHelper}
     */
    @Deprecated
    public static boolean isChosenThemeClassic(Context context) {
        return ThemeHelper.isChosenThemeClassic(context);
    }

    /**
     * Unset means enabled.
     */
    public static boolean getVideoSuggestionsEnabled(final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(context.getString(R.string.prefs_key_video_suggestions_in_favorites), true);
    }

    public static String getWarnLevelSummary(Context context, final WarningLevel warnLevel) {
        if (warnLevel == WarningLevel.OFF) {
            return context.getString(R.string.prefs_summary_warning_settings_no_push);
        } else {
            // For any level other than OFF, the summary includes the level's tag value.
            return context.getString(R.string.prefs_summary_warning_settings, warnLevel.getPushwooshTagLevel());
        }
    }

    /**
     * Falls back to "thunder" when no sound has been stored.
     */
    public static String getNotificationSound(final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(context.getString(R.string.pref_key_push_notification_sound), "thunder");
    }

    public static void setOptInOnboardingEnabled(final Context context, boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(context.getString(R.string.pref_key_opt_in_onboarding), enabled)
                .apply();
    }

    /**
     * Reads the flag written by setOptInOnboardingEnabled; false until it is set.
     */
    public static boolean shouldShowOptInOnboarding(final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(context.getString(R.string.pref_key_opt_in_onboarding), false);
    }

    /**
     * Falls back to the default text from the string resources when nothing is stored.
     */
    public static String getSelectedCustomTargetParameter(final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(
                        context.getString(R.string.prefs_advanced_key_title_custom_targ_param),
                        context.getString(R.string.prefs_title_custom_targ_param_default)
                );
    }

}
