/*
 * Shows a single-choice list of apps, built from ClockSettings' static supportedApps and appIcons,
 * with the currently linked package preselected. A tap on a list item reports that app's package
 * name through the callback and closes the dialog. The neutral button reports null so the caller
 * clears the link. The preselected package comes from the arguments bundle, written by newInstance
 * and read back in onArguments.
 */
package com.sysato.androidclient.widgets.general;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.settings.PreferenceUtils;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.views.dialog.AbstractDialogFragment;
import com.sysato.androidclient.views.dialog.ArrayAdapterWithIcon;
import com.sysato.androidclient.views.dialog.DialogCallback;
import com.sysato.androidclient.views.dialog.StringDialogFragment;
import com.sysato.androidclient.widgets.ClockSettings;

import java.util.ArrayList;
import java.util.List;

public class SelectClockLinkDialog extends StringDialogFragment {

    /**
     * Bundle key for the currently linked package name.
     */
    private static final String INITIAL_VALUE = "INITIAL_VALUE";

    /**
     * Stays null unless onArguments reads it from the arguments, in which case no saved package
     * exists and item 0 is preselected.
     */
    private String initialValue;

    protected static AbstractDialogFragment newInstance(@NonNull final String initialValue) {
        final Bundle args = new Bundle();
        args.putSerializable(INITIAL_VALUE, initialValue);

        AbstractDialogFragment fragment = new SelectClockLinkDialog();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected boolean onArguments(@NonNull final Bundle args) {
        try {
            this.initialValue = (String) args.getSerializable(INITIAL_VALUE);
        } catch (final Exception ex) {
            WeatherExceptionHandler.trackException(ex);
        }
        return true;
    }

    @Override
    protected Dialog doCreateDialog(final Bundle savedInstanceState, final DialogCallback<String> callback,
                                    @NonNull final Context context) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.widget_select_app));

        ArrayAdapterWithIcon adapter = new ArrayAdapterWithIcon(
                context, R.layout.list_item_icon_and_text, buildTitleList(ClockSettings.supportedApps), ClockSettings.appIcons);

        int checkedItem = getSelectedItemIndexInList(ClockSettings.supportedApps, initialValue);

        builder.setSingleChoiceItems(
                    adapter,
                    checkedItem,
                    new ListItemClickListener(callback, this, ClockSettings.supportedApps, checkedItem)
                )
                .setNeutralButton(
                        R.string.prefs_widget_del_clock_link,
                        (dialog, which) -> {
                            // The callback's empty check treats null as empty, so ClockSettings
                            // resets the summary and clears the stored intent.
                            callback.dialogValueChanged(null);
                            dismiss();
                        }
                );

        // builder.show() both displays the dialog and returns it; the divider is styled on that
        // shown instance.
        AlertDialog dialog = builder.show();
        PreferenceUtils.styleDialogDivider(context, dialog);
        return dialog;
    }

    /**
     * Labels are kept in list order so each adapter position matches the same index in
     * supportedApps.
     */
    private List<String> buildTitleList(List<Pair<String, String>> nameAndPackageList) {
        List<String> result = new ArrayList<>(nameAndPackageList.size());

        for (Pair<String, String> pair : nameAndPackageList) {
            result.add(pair.first);
        }

        return result;
    }

    /**
     * Returns 0 when the package is empty or not found. For example, with [("Alarm","a.b"),
     * ("Clock","c.d")], "c.d" gives 1 and "x.y" gives 0, so the first app is preselected.
     */
    private int getSelectedItemIndexInList(List<Pair<String, String>> nameAndPackageList, @Nullable final String initialScene) {
        if (TextUtils.isEmpty(initialScene)) {
            return 0;
        } else {
            for (int i = 0; i < nameAndPackageList.size(); i++) {
                if (TextUtils.equals(initialScene, nameAndPackageList.get(i).second)) {
                    return i;
                }
            }

            return 0;
        }
    }

    private static class ListItemClickListener implements DialogInterface.OnClickListener {

        private final List<Pair<String, String>> packageNamePairList;
        private final DialogCallback<String> callback;
        private final DialogFragment dialogFragment;

        /**
         * Starts at the preselected index and changes only on taps that report a list position.
         */
        private int selectedIndex;

        private ListItemClickListener(final DialogCallback<String> callback,
                                      final DialogFragment dialogFragment,
                                      final List<Pair<String, String>> packageNamePairList,
                                      int selectedIndex) {
            this.callback = callback;
            this.dialogFragment = dialogFragment;
            this.packageNamePairList = packageNamePairList;
            this.selectedIndex = selectedIndex;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {

            // DialogInterface button ids are negative, so only list positions (0 or above) update
            // the selection.
            if (which >= 0) {
                selectedIndex = which;
            }

            // One tap both reports the package and closes the dialog; no confirm button is needed.
            callback.dialogValueChanged(packageNamePairList.get(selectedIndex).second);

            dialogFragment.dismiss();
        }

    }

}
