/*
 * Builds and shows a single-choice alert from a DialogData. Its values form the list, the current
 * index is preselected, its selector handles clicks, and a close button is added.
 */
package com.sysato.androidclient.views.dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

public class EnumAlertDialog {
    public EnumAlertDialog(final DialogData dialogData, Activity activity) {
        // setup the alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // add a single choice list
        builder.setSingleChoiceItems(dialogData.getValues(activity),
                dialogData.getCurrentIndex(), dialogData.getSelector());
        // A null listener makes the close button only dismiss the dialog.
        builder.setNegativeButton(dialogData.getCloseLabel(activity), null);
        builder.setTitle(dialogData.getTitle());
        builder.show();
    }
}
