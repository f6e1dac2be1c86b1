/*
 * Registers the IconSet.WETTER set as a feature variant; its constructor only forwards the preview
 * drawable, the title string, the owning feature, that enum value and the context to
 * FeatureVariantIconSet.
 */
package com.sysato.androidclient.features.implementations.weathericons.variants;

import android.content.Context;

import com.sysato.androidclient.R;
import com.sysato.androidclient.features.implementations.weathericons.FeatureVariantIconSet;
import com.sysato.androidclient.features.interfaces.Feature;
import com.sysato.androidclient.views.IconSet;

public class FeatureVariantIconSetWetter extends FeatureVariantIconSet {

    public FeatureVariantIconSetWetter(
        final Feature feature,
        final Context context
    ) {
        super(R.drawable.feature_icon_set_wettercom, R.string.feature_weather_icon_set_wetter, feature, IconSet.WETTER, context);
    }
}
