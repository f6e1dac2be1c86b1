/*
 * Represents one icon set choice under a parent feature. Availability comes from the parent
 * through FeatureVariantBase. Whether the variant is active is read from the currently stored icon
 * set. Selecting it records the time in its own history, then makes its set the current one.
 */
package com.sysato.androidclient.features.implementations.weathericons;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.sysato.androidclient.features.FeatureVariantBase;
import com.sysato.androidclient.features.FeatureVariantHistoryImpl;
import com.sysato.androidclient.features.interfaces.Feature;
import com.sysato.androidclient.features.interfaces.FeatureVariant;
import com.sysato.androidclient.features.interfaces.FeatureVariantHistory;
import com.sysato.androidclient.views.IconSet;
import com.sysato.androidclient.views.WeatherImageUtilsKt;

public abstract class FeatureVariantIconSet extends FeatureVariantBase implements FeatureVariant {

    @DrawableRes
    private final int imageId;
    @StringRes
    private final int titleId;
    @NonNull
    private final IconSet iconSet;

    /**
     * Stored under "FeatureVariant_" plus the icon set's key, so each icon set keeps its own
     * selection times.
     */
    private final FeatureVariantHistoryImpl history;

    public FeatureVariantIconSet(@DrawableRes int imageId,
                                 @StringRes int titleId,
                                 Feature feature,
                                 @NonNull IconSet iconSet,
                                 Context context
    ) {
        super(feature);

        this.imageId = imageId;
        this.titleId = titleId;
        this.iconSet = iconSet;
        this.history = new FeatureVariantHistoryImpl(context, "FeatureVariant_" + iconSet.getKey());
    }

    @Override
    public FeatureVariantHistory getHistory() {
        return history;
    }

    @Override
    @DrawableRes
    public int getImageId() {
        return imageId;
    }

    @Override
    @StringRes
    public int getTitleId() {
        return titleId;
    }

    @Override
    public boolean isActive(Context context) {
        // Compares with equals against the current set on every call, so nothing is cached; two
        // variants holding equal icon sets would both report active.
        return iconSet.equals(WeatherImageUtilsKt.getCurrentIconSet(context));
    }

    @Override
    public boolean isDefault() {
        // Delegates to the icon set, so IconSet decides which variant is the default, not the
        // parent feature.
        return iconSet.isDefault();
    }

    @Override
    public void select(Context context, boolean byUser) {
        // History is written before the icon set changes, and byUser picks which of the two
        // timestamps is updated.
        history.onSelect(byUser);
        WeatherImageUtilsKt.setCurrentIconSet(context, iconSet);
    }

}
