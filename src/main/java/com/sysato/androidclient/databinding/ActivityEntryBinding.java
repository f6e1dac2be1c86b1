/*
 * Binds the activity_entry layout, a ConstraintLayout root whose one required child is an included
 * layout wrapped in its own ItemProgressSunBinding. inflate builds the tree and bind locates the
 * included root and delegates its children to that nested binding.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

@SuppressWarnings("unused")
public final class ActivityEntryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ItemProgressSunBinding hintLoadingContainer;

    @NonNull
    public static ActivityEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEntryBinding bind(@NonNull View rootView) {
        // With a single required view there is no labeled block; the null check and error are
        // written inline.
        View _hintLoadingContainer = rootView.findViewById(R.id.hint_loading_container);
        if (_hintLoadingContainer == null) {
            // Resolves the numeric ID to its resource name so the exception says which view is
            // absent.
            String missingId = rootView.getResources().getResourceName(R.id.hint_loading_container);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The found view is the include's root, so the nested binding's fields come from inside
        // that subtree, reached through hintLoadingContainer.
        ItemProgressSunBinding hintLoadingContainer = ItemProgressSunBinding.bind(_hintLoadingContainer);
        return new ActivityEntryBinding((ConstraintLayout) rootView, hintLoadingContainer);
    }

    @NonNull
    public static ActivityEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    private ActivityEntryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ItemProgressSunBinding hintLoadingContainer) {
        this.rootView = rootView;
        this.hintLoadingContainer = hintLoadingContainer;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
