/*
 * Binds the actionbar_location_spinner_item layout, a LinearLayout root with two TextViews under
 * the platform IDs text1 and text2, to typed fields. bind looks each up in turn and throws on the
 * first absent one, and both inflate overloads end in bind.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

@SuppressWarnings("unused")
public final class ActionbarLocationSpinnerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public static ActionbarLocationSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.actionbar_location_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionbarLocationSpinnerItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Both lookups run inside this labeled block; the first null result breaks out with id
        // naming the missing view, so text2 is not searched when text1 is absent.
        missingId: {
            id = android.R.id.text1;
            TextView text1 = rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }

            // Like text1, this is android.R.id.text2, so the layout has to use @android:id/text2.
            id = android.R.id.text2;
            TextView text2 = rootView.findViewById(id);
            if (text2 == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; another root type throws
            // ClassCastException.
            return new ActionbarLocationSpinnerItemBinding((LinearLayout) rootView, text1, text2);
        }
        // getResourceName turns the platform ID into a string such as android:id/text2 for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActionbarLocationSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    private ActionbarLocationSpinnerItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView text1, @NonNull TextView text2) {
        this.rootView = rootView;
        this.text1 = text1;
        this.text2 = text2;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
