/*
 * Shows an information alert about manual widget updates. It reports which button closed it as a
 * Boolean through the dialog callback, then dismisses itself.
 */
package com.sysato.androidclient.views.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sysato.androidclient.R;

/**
 * Dialog with information about manual widget updates
 */
public class ManuelUpdateInfoDialogBuilder extends AbstractDialogFragment<Boolean> {

    /**
     * @return always true
     */
    @Override
    protected boolean onArguments(@NonNull Bundle args) {
        // Accepting every bundle means onCreate never tracks an invalid-arguments exception for
        // this dialog.
        return true;
    }

    @Override
    protected Dialog doCreateDialog(Bundle savedInstanceState, DialogCallback<Boolean> dialogCallback, @NonNull Context context) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);

        // The buttons map to these values: cancel posts true and understood posts false. Observers
        // must read the result with this mapping.
        dialog.setTitle(context.getString(R.string.prefs_widget_manuel_update_info_title))
                .setMessage(R.string.prefs_widget_manuel_update_info_text)
                .setNegativeButton(R.string.prefs_widget_cancel, (unused, x) -> {
                    // NEGATIVE BUTTON
                    dialogCallback.dialogValueChanged(true);
                    // The value is passed on before dismissing, so the result reaches the view
                    // model even though the dialog closes right after.
                    dismiss();
                })
                .setPositiveButton(R.string.prefs_widget_understood, (xi, xii) -> {
                    // POSITIVE BUTTON
                    dialogCallback.dialogValueChanged(false);
                    dismiss();
                });

        return dialog.create();
    }
}
