/*
 * Exposes Android resource ids rather than values: one drawable id and four string ids, checked by
 * the DrawableRes and StringRes annotations, from which the UI renders a feature.
 */
package com.sysato.androidclient.features.interfaces;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * UI related representation data for features.
 */
public interface FeatureUiRepresentationData {

    @DrawableRes
    int getImageId();

    @StringRes
    int getTitleId();

    @StringRes
    int getDescriptionId();

    @StringRes
    int getDescriptionPurchasedId();

    @StringRes
    int getButtonTextId();
}
