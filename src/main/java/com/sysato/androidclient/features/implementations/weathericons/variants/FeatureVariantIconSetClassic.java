/*
 * Binds the classic icon set to one selectable variant of a feature: the constructor passes a
 * preview drawable, a title string, the owning feature, IconSet.CLASSIC and the context to
 * FeatureVariantIconSet, which holds the rest of the behaviour.
 */
package com.sysato.androidclient.features.implementations.weathericons.variants;

import android.content.Context;

import com.sysato.androidclient.R;
import com.sysato.androidclient.features.implementations.weathericons.FeatureVariantIconSet;
import com.sysato.androidclient.features.interfaces.Feature;
import com.sysato.androidclient.views.IconSet;

public class FeatureVariantIconSetClassic extends FeatureVariantIconSet {

    public FeatureVariantIconSetClassic(
        final Feature feature,
        final Context context
    ) {
        super(R.drawable.feature_icon_set_klassisch, R.string.feature_weather_icon_set_classic, feature, IconSet.CLASSIC, context);
    }
}
