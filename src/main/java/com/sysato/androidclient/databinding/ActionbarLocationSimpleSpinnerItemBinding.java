/*
 * Binds the actionbar_location_simple_spinner_item layout, a LinearLayout root with an image and a
 * platform text1 TextView, to typed final fields. inflate builds the view tree and hands it to
 * bind, which fetches each required child in order and throws naming the first one it cannot find.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

@SuppressWarnings("unused")
public final class ActionbarLocationSimpleSpinnerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgUserLocation;

    @NonNull
    public final TextView text1;

    @NonNull
    public static ActionbarLocationSimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; the addView below is the only attach step and needs a non-null
        // parent when requested.
        View root = inflater.inflate(R.layout.actionbar_location_simple_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionbarLocationSimpleSpinnerItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup, so a break out of this block leaves the ID that failed for
        // the message after it.
        missingId: {
            id = R.id.img_user_location;
            ImageView imgUserLocation = rootView.findViewById(id);
            if (imgUserLocation == null) {
                break missingId;
            }

            // Uses the platform ID, so the layout has to declare @android:id/text1 rather than an
            // app ID.
            id = android.R.id.text1;
            TextView text1 = rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }

            return new ActionbarLocationSimpleSpinnerItemBinding((LinearLayout) rootView, imgUserLocation, text1);
        }
        // For example, if the image view is missing, id still holds R.id.img_user_location and the
        // message ends with its full name in package:id/img_user_location form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActionbarLocationSimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    private ActionbarLocationSimpleSpinnerItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgUserLocation, @NonNull TextView text1) {
        this.rootView = rootView;
        this.imgUserLocation = imgUserLocation;
        this.text1 = text1;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
