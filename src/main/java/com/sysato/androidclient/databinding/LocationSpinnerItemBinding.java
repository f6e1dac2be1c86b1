/*
 * Binds a location spinner row: a LinearLayout root holding a pin image and two text views for
 * city and district. inflate creates the row and passes it to bind, which looks up each child by
 * id and either returns a binding holding all three or throws. The fields are final and set once
 * in the private constructor, so a binding keeps referring to the views found at bind time.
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
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

/**
 * This {@code ViewBinding} LocationSpinnerItemBinding can be used to perform view lookups.
 */
@SuppressWarnings("ConstantConditions")
public final class LocationSpinnerItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView currentLocationPin;

    @NonNull
    public final TextView locationCity;

    @NonNull
    public final TextView locationDistrict;

    private LocationSpinnerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView currentLocationPin,
                                       @NonNull TextView locationCity, @NonNull TextView locationDistrict) {
        this.rootView = rootView;
        this.currentLocationPin = currentLocationPin;
        this.locationCity = locationCity;
        this.locationDistrict = locationDistrict;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.location_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationSpinnerItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so that, when a view is absent and control falls out of
        // this block, the exception below names the id that failed.
        missingId:
        {
            id = R.id.current_location_pin;
            // findChildViewById searches beneath rootView, not the root itself; lookups run in the
            // order pin, city, district, and the first null stops the chain.
            ImageView currentLocationPin = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (currentLocationPin != null) {
                id = R.id.location_city;
                TextView locationCity = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (locationCity != null) {
                    id = R.id.location_district;
                    TextView locationDistrict = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (locationDistrict != null) {
                        // Reached only when all three children were found; the root must be a
                        // LinearLayout or the cast throws ClassCastException.
                        return new LocationSpinnerItemBinding((LinearLayout) rootView, currentLocationPin, locationCity,
                                locationDistrict);
                    }
                }
            }
        }
        // Example: if current_location_pin exists but location_city does not, id still holds
        // R.id.location_city here, so the message ends with that id's full resource name as
        // getResourceName reports it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
