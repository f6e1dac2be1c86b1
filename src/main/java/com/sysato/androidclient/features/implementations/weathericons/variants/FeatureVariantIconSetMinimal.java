/*
 * Describes the minimal icon set as one variant of a feature by handing its preview drawable,
 * title string, owning feature, IconSet.MINIMAL and context to FeatureVariantIconSet; the subclass
 * adds nothing else.
 */
package com.sysato.androidclient.features.implementations.weathericons.variants;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.androidclient.R;
import com.sysato.androidclient.features.implementations.weathericons.FeatureVariantIconSet;
import com.sysato.androidclient.features.interfaces.Feature;
import com.sysato.androidclient.views.IconSet;

public class FeatureVariantIconSetMinimal extends FeatureVariantIconSet {

    public FeatureVariantIconSetMinimal(
        @NonNull final Feature feature,
        final Context context
    ) {
        super(R.drawable.feature_icon_set_minimal, R.string.feature_weather_icon_set_minimal, feature, IconSet.MINIMAL, context);
    }
}
