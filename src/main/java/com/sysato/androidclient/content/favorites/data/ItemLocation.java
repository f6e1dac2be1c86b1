/*
 * Item type for location entries: it supplies a nullable current-weather view model for a Context,
 * plus a non-null subtitle.
 */
package com.sysato.androidclient.content.favorites.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.refactor.models.CurrentWeatherViewModel;

public interface ItemLocation extends ItemBase {
    @Nullable
    CurrentWeatherViewModel getOrCreateViewModel(Context context);

    @NonNull
    String getSubTitle();
}
