/*
 * Builds an AlertDialog that lists three fruit names as single-choice rows, with the first row
 * pre-checked. Tapping a row sends that row's string through the callback and closes the dialog.
 * The Cancel button sends null instead. Arguments are accepted without being read.
 */
package com.sysato.androidclient.views.dialog.sample;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.sysato.androidclient.R;
import com.sysato.androidclient.views.dialog.ArrayAdapterWithIcon;
import com.sysato.androidclient.views.dialog.DialogCallback;
import com.sysato.androidclient.views.dialog.StringDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class FruitSelectionDialog extends StringDialogFragment {

    /**
     * List order sets the row positions: position 0 is Apple, 1 Banana, 2 Cherry.
     */
    private List<String> values = new ArrayList<String>() {{
        add("Apple");
        add("Banana");
        add("Cherry");
    }};


    @Override
    protected Dialog doCreateDialog(final Bundle savedInstanceState, final DialogCallback<String> callback, @NonNull final Context context) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Fruit Sample");

        final ArrayAdapterWithIcon items = new ArrayAdapterWithIcon(context, R.layout.list_item_icon_and_text, values, null);

        // The 0 pre-checks Apple. `which` is the tapped position, so tapping the second row gives
        // items.getItem(1), which is "Banana". dismiss follows the report, so one tap both selects
        // and closes.
        builder.setSingleChoiceItems(items, 0, (dialog, which) -> {
            callback.dialogValueChanged(items.getItem(which));
            dismiss();
        });

        // Reports null rather than a fruit, so the receiver can tell a cancel apart from a choice.
        builder.setNeutralButton("Cancel", (dialog, which) -> {
            callback.dialogValueChanged(null);
            dismiss();
        });

        return builder.create();
    }

    @Override
    protected boolean onArguments(@NonNull final Bundle arguments) {
        // Returns true whatever the Bundle holds, since no argument is read.
        return true;
    }
}
