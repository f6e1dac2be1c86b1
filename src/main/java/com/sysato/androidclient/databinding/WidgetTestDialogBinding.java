/*
 * Binds the two text fields of the widget_test_dialog layout, whose root must be a LinearLayout.
 * inflate builds the tree, and bind looks up both fields by id before the constructor stores them.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class WidgetTestDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText columns;

    @NonNull
    public final EditText rows;

    private WidgetTestDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText columns,
            @NonNull EditText rows) {
        this.rootView = rootView;
        this.columns = columns;
        this.rows = rows;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetTestDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetTestDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but attaching separately means the returned root is always the
        // inflated LinearLayout, never the parent, whatever the flag is.
        View root = inflater.inflate(R.layout.widget_test_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetTestDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Example: when columns exists but rows does not, id ends as R.id.rows and the message
            // names that resource. If both are absent, only columns is reported.
            id = R.id.columns;
            EditText columns = rootView.findViewById(id);
            if (columns == null) {
                break missingId;
            }

            id = R.id.rows;
            EditText rows = rootView.findViewById(id);
            if (rows == null) {
                break missingId;
            }

            // Both lookups succeeded here, but the cast still throws ClassCastException if the
            // root is not a LinearLayout.
            return new WidgetTestDialogBinding((LinearLayout) rootView, columns, rows);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
