package com.sysato.androidclient.utils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

/**
 * The possible representation of the precipitation.
 * <p>
 * The icon representing the drops and the text
 * containing the volume of the precipitation.
 */
public class Raindrop {

    @DrawableRes
    public final int drawableId;

    @NonNull
    public final String volumeText;

    /**
     * Both fields are final, so this is a fixed pairing of an icon and its volume text. The text
     * must not be null.
     */
    public Raindrop(@DrawableRes int drawableId, @NonNull String text) {
        this.drawableId = drawableId;
        volumeText = text;
    }
}
