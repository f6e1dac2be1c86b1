/*
 * Backs a single-choice dialog over MappedEnum options. getValues takes a snapshot of getLabels
 * and turns each option into a localized string. The same instance also acts as the click
 * listener: it maps the clicked index back to its option and passes that option to onSelection.
 * getValues must run before onClick or getCurrentIndex, because both read the stored list.
 */
package com.sysato.androidclient.views.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.StringRes;

import com.sysato.androidclient.R;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.utils.MappedEnum;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class DialogData<T extends MappedEnum> implements DialogInterface.OnClickListener {
    private ArrayList<String> labels;
    private ArrayList<T> objects;

    @StringRes
    public abstract int getTitle();

    public String[] getValues(Context context) {
        labels = new ArrayList<>();
        objects = new ArrayList<T>();
        HashSet<String> uniqueValues = new HashSet<>();
        HashSet<Integer> uniqueIds = new HashSet<>();
        // The objects and labels lists are filled together, so a dialog index points to the option
        // at the same position.
        for (T s : getLabels()) {
            objects.add(s);
            String label = context.getString((s).getStringResId());
            labels.add(label);
        }
        return labels.toArray(new String[0]);
    }

    public String getCloseLabel(Context context) {
        return context.getString(R.string.close);
    }

    public void onClick(DialogInterface dialog, int which) {
        if (objects == null) {
            // If onClick runs before getValues, objects is still unset, so the click is tracked
            // and then ignored.
            WeatherExceptionHandler.trackException("objects NULL, should not be possible");
            return;
        }
        try {
            // An out-of-range index or an exception from onSelection is reported instead of
            // crashing the dialog.
            onSelection(objects.get(which));
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    protected abstract T[] getLabels();

    protected abstract T getCurrentValue();

    protected abstract void onSelection(T v);

    public int getCurrentIndex() {
        // Returns -1 when the current value is not one of the snapshotted options.
        return objects.indexOf(getCurrentValue());
    }

    public DialogInterface.OnClickListener getSelector() {
        return this;
    }

}
