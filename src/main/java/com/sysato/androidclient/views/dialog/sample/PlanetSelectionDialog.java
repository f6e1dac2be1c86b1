/*
 * Same flow as the fruit dialog, but with three planet names and a neutral button labelled "Pluto
 * (cancel)". A row tap reports that row's planet string and dismisses. The neutral button reports
 * null and dismisses. Arguments go unread.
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

public class PlanetSelectionDialog extends StringDialogFragment {

    /**
     * Row positions follow this order: 0 Mars, 1 Venus, 2 Saturn.
     */
    private List<String> values = new ArrayList<String>() {{
        add("Mars");
        add("Venus");
        add("Saturn");
    }};


    @Override
    protected Dialog doCreateDialog(final Bundle savedInstanceState, final DialogCallback<String> callback, @NonNull final Context context) {


        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Planet Sample");

        final ArrayAdapterWithIcon items = new ArrayAdapterWithIcon(context, R.layout.list_item_icon_and_text, values, null);

        // Mars starts checked. A tap at position 2 reports items.getItem(2), "Saturn", then closes
        // the dialog.
        builder.setSingleChoiceItems(items, 0, (dialog, which) -> {
            callback.dialogValueChanged(items.getItem(which));
            dismiss();
        });

        // Despite its label, this button sends null, so the receiver treats it as a cancel and
        // never as a planet choice.
        builder.setNeutralButton("Pluto (cancel)", (dialog, which) -> {
            callback.dialogValueChanged(null);
            dismiss();
        });

        return builder.create();
    }

    @Override
    protected boolean onArguments(@NonNull final Bundle arguments) {
        // Accepts any Bundle without reading it.
        return true;
    }

}
