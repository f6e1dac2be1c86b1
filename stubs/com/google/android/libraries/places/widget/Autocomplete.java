// Stand-in for the classic Places autocomplete widget (widget.Autocomplete), which the served
// places 6.x no longer has. It opens the 6.x PlaceAutocomplete screen and turns the picked
// prediction into a Place with the prediction's id and name; the fields are fetched later by id.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.LocationBias;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        AutocompletePrediction prediction = PlaceAutocomplete.getPredictionFromIntent(intent);
        return Place.builder()
                .setId(prediction.getPlaceId())
                .setDisplayName(prediction.getPrimaryText(null).toString())
                .build();
    }

    public static final class IntentBuilder {
        private final PlaceAutocomplete.IntentBuilder builder = new PlaceAutocomplete.IntentBuilder();

        /**
         * The 6.x screen has one look, so the mode is not used; the fields are those the caller
         * fetches afterwards.
         */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        /**
         * The 6.x screen shows its own hint.
         */
        public IntentBuilder setHint(String hint) {
            return this;
        }

        public IntentBuilder setLocationBias(LocationBias locationBias) {
            if (locationBias != null) {
                builder.setLocationBias(locationBias);
            }
            return this;
        }

        public Intent build(Context context) {
            return builder.build(context);
        }
    }
}
