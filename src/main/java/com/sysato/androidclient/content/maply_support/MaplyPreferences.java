/*
 * Typed boolean settings for the map screen, kept in a preference store named "MaplyPrefs" and
 * read and written through the inherited getBool and putBool. Each setting has its own key
 * constant and a getter that supplies a default when nothing has been stored yet. As a singleton,
 * one instance is shared by everyone who injects it. getDebugFields turns three of the settings
 * into toggle buttons based on their values when it is called.
 */
package com.sysato.androidclient.content.maply_support;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.androidclient.utils.AndroidPreferenceWrapper;
import com.sysato.androidclient.utils.display.DebugCallback;
import com.sysato.androidclient.utils.display.DebugFields;
import com.sysato.androidclient.utils.display.SimpleButtonField;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MaplyPreferences extends AndroidPreferenceWrapper {

    /**
     * These strings are the keys used in storage, so renaming one leaves values saved under the
     * old key unreadable.
     */
    private static final String HIGH_RES_BASEMAPS = "HIGH_RES_BASEMAPS";
    private static final String ITERATE_PRODUCTS = "ITERATE_PRODUCTS";
    private static final String SET_POSITION_ONCE_PER_SESSION = "SET_POSITION_ONCE_PER_SESSION";

    private static final String LOCAL_NAME_LAYER = "LOCAL_NAME_LAYER";
    private static final String COMBINED_BASEMAP = "COMBINED_BASEMAP";

    @Inject
    public MaplyPreferences(@NonNull Context con) {
        // The fixed store name keeps these keys apart from stores opened under other names.
        super(con, "MaplyPrefs");
    }

    public void enableProductIteration() {
        putBool(ITERATE_PRODUCTS, true);
    }

    public void disableProductIteration() {
        putBool(ITERATE_PRODUCTS, false);
    }

    public boolean isIterationEnabled() {
        return getBool(ITERATE_PRODUCTS, false);
    }

    /**
     * Unlike the other flags, this one defaults to true, so the limit is active until it is
     * explicitly switched off.
     */
    public boolean isPositionLimitOncePerSessionActive() {
        return getBool(SET_POSITION_ONCE_PER_SESSION, true);
    }

    public void switchPositionLimitPerSession(boolean setPositionOnce) {
        putBool(SET_POSITION_ONCE_PER_SESSION, setPositionOnce);
    }

    /**
     * Labels are chosen from the current values when the fields are built and are not changed
     * afterwards; each button writes its new value first and then calls callback.onChange, so the
     * caller can build a fresh set that shows the new state.
     */
    public DebugFields getDebugFields(@NonNull DebugCallback callback) {
        DebugFields fields = new DebugFields();

        // When combined basemaps are on, the button offers to switch to single ones (writes
        // false); otherwise it writes true.
        if(isUseCombinedBasemap()) {
            fields.add(new SimpleButtonField("Basemaps -> Single",
                    () -> {
                        setUseCombinedBasemap(false);
                        callback.onChange();
                    }));
        } else {
            fields.add(new SimpleButtonField("Basemaps -> Combined",
                    () -> {
                        setUseCombinedBasemap(true);
                        callback.onChange();
                    }));
        }

        // Toggles the name layer in the same way: enabled shows a button that disables it,
        // disabled shows one that enables it.
        if (isLocalLabelsLayerEnabled()) {
            fields.add(new SimpleButtonField("NameLayer -> Disable",
                    () -> {
                        setLocaleNameLayer(false);
                        callback.onChange();
                    }));
        } else {
            fields.add(new SimpleButtonField("NameLayer -> Enable",
                    () -> {
                        setLocaleNameLayer(true);
                        callback.onChange();
                    }));
        }

        if (isHighResBaselayer()) {
            fields.add(new SimpleButtonField("Basemaps -> HighRes",
                    () -> {
                        setHighResBaselayer(true);
                        callback.onChange();
                    }));
        } else {
            fields.add(new SimpleButtonField("Basemaps -> LowRes",
                    () -> {
                        setHighResBaselayer(false);
                        callback.onChange();
                    }));
        }
        return fields;
    }

    public boolean isHighResBaselayer() {
        return getBool(HIGH_RES_BASEMAPS, false);
    }

    public void setHighResBaselayer(boolean highRes) {
        putBool(HIGH_RES_BASEMAPS, highRes);
    }

    public boolean isLocalLabelsLayerEnabled() {
        return getBool(LOCAL_NAME_LAYER, false);
    }

    /**
     * Writes the same LOCAL_NAME_LAYER key that isLocalLabelsLayerEnabled reads.
     */
    public void setLocaleNameLayer(boolean use) {
        putBool(LOCAL_NAME_LAYER, use);
    }

    public boolean isUseCombinedBasemap() {
        return getBool(COMBINED_BASEMAP, false);
    }

    public void setUseCombinedBasemap(boolean useCombinedBasemap) {
        putBool(COMBINED_BASEMAP, useCombinedBasemap);
    }
}
