/*
 * Holds the shared state of a purchasable feature: its resource ids, its key, an availability
 * LiveData and a FeatureHistoryImpl that stores whether the feature was last active. At
 * construction the stored flag seeds availability. onEnable and onDisable update the LiveData and
 * the stored flag together. maybeEnable and maybeDisable check the stored flag first, so repeated
 * calls do nothing. Subclasses supply the remaining Feature methods, such as variants and purchase
 * and details handling.
 */
package com.sysato.androidclient.features;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.sysato.androidclient.features.interfaces.Feature;
import com.sysato.androidclient.features.interfaces.FeatureHistory;

public abstract class FeatureBase implements Feature {

    @NonNull
    private final String key;
    @DrawableRes
    private final int imageId;
    @StringRes
    private final int titleId;
    @StringRes
    private final int descriptionId;
    @StringRes
    private final int descriptionPurchasedId;
    @StringRes
    private final int buttonTextId;

    /**
     * Starts with no value; the constructor fills it with postValue, which delivers asynchronously
     * on the main thread, so a getValue call right after construction can still return null.
     */
    private final MediatorLiveData<Boolean> isAvailable = new MediatorLiveData<>();

    @NonNull
    private final FeatureHistory history;

    public FeatureBase(@DrawableRes int imageId, @StringRes int titleId, @StringRes int descriptionId, @StringRes int descriptionPurchasedId, @StringRes int buttonTextId, @NonNull String key, Context context) {
        this.key = key;
        this.imageId = imageId;
        this.titleId = titleId;
        this.descriptionId = descriptionId;
        this.descriptionPurchasedId = descriptionPurchasedId;
        this.buttonTextId = buttonTextId;
        // Must come after key is assigned, because FeatureHistoryImpl calls getKey() on this
        // during its own construction.
        this.history = new FeatureHistoryImpl(context, this);

        if(history.wasActive()) {
            isAvailable.postValue(true);
        } else {
            isAvailable.postValue(false);
        }
    }

    public FeatureBase(@DrawableRes int imageId, @StringRes int titleId, @StringRes int descriptionId, @StringRes int descriptionPurchasedId, String key, Context context) {
        // Passes 0 as buttonTextId, so features built through this constructor report 0 from
        // getButtonTextId.
        this(imageId, titleId, descriptionId, descriptionPurchasedId, 0, key, context);

    }

    @Override
    public LiveData<Boolean> isAvailable() {
        return this.isAvailable;
    }

    @Override
    public void clearAllStoredStates() {
        // Only the stored flags are cleared; isAvailable keeps its current value until onEnable or
        // onDisable posts a new one.
        history.clearAllStoredStates();
    }

    @Override
    @NonNull
    public String getKey() {
        return key;
    }

    @Override
    public void onDisable() {
        // Called directly, this ignores the stored flag, unlike maybeDisable.
        isAvailable.postValue(false);
        history.clearWasActive();
    }

    @Override
    public void onEnable() {
        isAvailable.postValue(true);
        history.setWasActive();
    }

    @Override
    public void maybeEnable() {

        if(history.wasActive()) {
            return;
        }

        onEnable();
    }

    @Override
    public void maybeDisable() {

        if(history.wasActive()) {
            onDisable();
        }

    }

    @Override
    @NonNull
    public FeatureHistory getHistory() {
        return history;
    }

    @Override
    @StringRes
    public int getTitleId() {
        return titleId;
    }

    @Override
    @StringRes
    public int getDescriptionId() {
        return descriptionId;
    }

    @Override
    @StringRes
    public int getDescriptionPurchasedId() {
        return descriptionPurchasedId;
    }

    @Override
    @StringRes
    public int getButtonTextId() {
        return buttonTextId;
    }

    @Override
    @DrawableRes
    public int getImageId() {
        return imageId;
    }

}
