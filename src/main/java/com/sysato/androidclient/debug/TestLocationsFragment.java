/*
 * Debug page whose rows are three headers, each followed by a button that adds a test favorite
 * through MyFavoriteBO. Two buttons add locations by id and name, and one adds a tourist region by
 * name alone. The rows are built in getData. The page supplies no refresh runnable, does no extra
 * setup and shows no banner ad.
 */
package com.sysato.androidclient.debug;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.utils.display.DebugFields;
import com.sysato.androidclient.utils.display.DisplayFragment;
import com.sysato.androidclient.utils.display.SimpleButtonField;
import com.sysato.androidclient.utils.display.SimpleInfoHeader;

import javax.inject.Inject;

/**
 * For testing favorites with 404, 410 and 404 touristic regions
 */
public class TestLocationsFragment extends DisplayFragment {
    /**
     * The button lambdas read this field when clicked, not when the rows are built, so injection
     * only has to be done before a click.
     */
    @Inject
    MyFavoriteBO myFavoriteBO;

    @Override
    protected DebugFields getData() {
        // Each header is added just before its button, so the order of the add calls below pairs
        // each label with its action.
        DebugFields data = new DebugFields();

        data.add(new SimpleInfoHeader("404 Location"));
        data.add(new SimpleButtonField("Add deleted location", () ->
                myFavoriteBO.addTestLocation("XXXXX", "Deleted Location")));

        data.add(new SimpleInfoHeader("410 Location"));
        data.add(new SimpleButtonField("Add replaced location", () ->
                myFavoriteBO.addTestLocation("DE0003033014", "Replaced Location")));

        data.add(new SimpleInfoHeader("404 Tourist Region"));
        // A tourist region takes only a name; no id is passed.
        data.add(new SimpleButtonField("Add deleted tourist region", () ->
                myFavoriteBO.addTestTouristRegion("Deleted Region")));

        return data;
    }

    @Nullable
    @Override
    protected Runnable getRefreshRunnable(@NonNull Context context) {
        return null;
    }

    /**
     * Left empty because all content comes from getData.
     */
    @Override
    protected void onCreateCustom(Bundle savedInstanceState) {

    }

    @Override
    public boolean hasBannerAd() {
        return false;
    }
}
