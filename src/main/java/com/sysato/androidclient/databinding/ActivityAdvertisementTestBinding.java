/*
 * Binds the activity_advertisement_test layout, a ScrollView root with two buttons, to typed
 * fields. inflate builds the tree, bind checks that both buttons exist and wraps them with the
 * root, and getRoot returns the ScrollView type itself.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

@SuppressWarnings("unused")
public final class ActivityAdvertisementTestBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button advertisementTestClearAppConfig;

    @NonNull
    public final Button advertisementTestFetchAdConfigButton;

    @NonNull
    public static ActivityAdvertisementTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching lets XML layout params resolve against it;
        // attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_advertisement_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdvertisementTestBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in order, clear-config button first; if it is missing the fetch button is
        // never searched and id still names the clear-config ID.
        missingId: {
            id = R.id.advertisement_test_clear_app_config;
            Button advertisementTestClearAppConfig = rootView.findViewById(id);
            if (advertisementTestClearAppConfig == null) {
                break missingId;
            }

            id = R.id.advertisement_test_fetchAdConfigButton;
            Button advertisementTestFetchAdConfigButton = rootView.findViewById(id);
            if (advertisementTestFetchAdConfigButton == null) {
                break missingId;
            }

            // The ScrollView cast throws ClassCastException if the layout's root is some other
            // view type.
            return new ActivityAdvertisementTestBinding((ScrollView) rootView, advertisementTestClearAppConfig, advertisementTestFetchAdConfigButton);
        }
        // Turns the failing numeric ID into its resource name, e.g. a missing fetch button yields
        // a message ending in id/advertisement_test_fetchAdConfigButton after the package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityAdvertisementTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach, so the caller must add getRoot to a view
        // tree itself.
        return inflate(inflater, null, false);
    }

    private ActivityAdvertisementTestBinding(@NonNull ScrollView rootView,
            @NonNull Button advertisementTestClearAppConfig,
            @NonNull Button advertisementTestFetchAdConfigButton) {
        this.rootView = rootView;
        this.advertisementTestClearAppConfig = advertisementTestClearAppConfig;
        this.advertisementTestFetchAdConfigButton = advertisementTestFetchAdConfigButton;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
