/*
 * Declares Badge as a Parcelable value type with six nullable string properties. It also has a
 * static factory for the Gson adapter that reads and writes Badge as JSON.
 */
package com.sysato.data.api.corelegacy.badge;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Badge implements Parcelable {

    public static final String TEMPORARY = "temporary";

    @Nullable
    public abstract String id();

    @Nullable
    public abstract String type();

    @Nullable
    public abstract String message();

    @Nullable
    public abstract String bgColor();

    @Nullable
    public abstract String textColor();

    @Nullable
    public abstract String menuId();

    /**
     * Each call builds a new adapter bound to the given Gson, with its own empty String-adapter
     * cache.
     */
    public static TypeAdapter<Badge> typeAdapter(Gson gson) {
        return new $AutoValue_Badge.GsonTypeAdapter(gson);
    }
}
