/*
 * Binds the fragment_videos layout, which holds an error text, a VideoItemList and an included
 * spinner layout, to typed fields. inflate creates the views and passes the root to bind. bind
 * checks each id in turn and wraps the spinner view in its own LayoutSpinnerBinding.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.media.video.VideoItemList;

public final class FragmentVideosBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final VideoItemList listview;

    /**
     * A nested binding, built in bind from the view with id spinner_layout.
     */
    @NonNull
    public final LayoutSpinnerBinding spinnerLayout;

    private FragmentVideosBinding(@NonNull FrameLayout rootView, @NonNull TextView errorText,
            @NonNull VideoItemList listview, @NonNull LayoutSpinnerBinding spinnerLayout) {
        this.rootView = rootView;
        this.errorText = errorText;
        this.listview = listview;
        this.spinnerLayout = spinnerLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout root, not the parent, is returned; a non-null
        // parent is still needed when attachToParent is true, because addView runs on it.
        View root = inflater.inflate(R.layout.fragment_videos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideosBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.listview;
            VideoItemList listview = ViewBindings.findChildViewById(rootView, id);
            if (listview == null) {
                break missingId;
            }

            id = R.id.spinner_layout;
            View spinnerLayout = ViewBindings.findChildViewById(rootView, id);
            if (spinnerLayout == null) {
                break missingId;
            }
            // Built only after the spinner view is known to exist; anything this call throws
            // propagates unchanged out of bind.
            LayoutSpinnerBinding binding_spinnerLayout = LayoutSpinnerBinding.bind(spinnerLayout);

            // The root must be a FrameLayout for this cast to succeed.
            return new FragmentVideosBinding((FrameLayout) rootView, errorText, listview,
                    binding_spinnerLayout);
        }
        // For example, with listview absent, id is R.id.listview here and its resource name is put
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
