// Stand-in for the classic Places autocomplete widget (widget.Autocomplete). Places is not served
// here, so there is no autocomplete screen: the intent it builds is answered by no activity, and
// the place read from a result holds only the id and name in its extras.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.api.model.LocationBias;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {

    static final String EXTRA_PLACE_ID = "place_id";
    static final String EXTRA_PLACE_NAME = "place_name";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return Place.builder()
                .setId(intent.getStringExtra(EXTRA_PLACE_ID))
                .setDisplayName(intent.getStringExtra(EXTRA_PLACE_NAME))
                .build();
    }

    public static final class IntentBuilder {

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        public IntentBuilder setHint(String hint) {
            return this;
        }

        public IntentBuilder setLocationBias(LocationBias locationBias) {
            return this;
        }

        public Intent build(Context context) {
            return new Intent("com.google.android.libraries.places.widget.AUTOCOMPLETE").setPackage(context.getPackageName());
        }
    }
}
