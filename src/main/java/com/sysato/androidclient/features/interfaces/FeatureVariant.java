/*
 * Describes one selectable option of a feature: select takes a context and a fromUser flag,
 * isActive is checked against a context, and the variant exposes a default flag, its history,
 * image and title ids and live availability.
 */
package com.sysato.androidclient.features.interfaces;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;

public interface FeatureVariant {

    void select(Context context, boolean fromUser);
    boolean isActive(final Context context);
    boolean isDefault();
    FeatureVariantHistory getHistory();
    @DrawableRes
    int getImageId();
    @StringRes
    int getTitleId();

    LiveData<Boolean> isAvailable();
}
