/*
 * Holds a tourist region suggestion (name, origin id, slug) that moves to and from JSON through
 * Gson and can be copied into a Favorite. persistAndStartActivity injects its own collaborator,
 * saves the suggestion through it, and then replaces the calling activity with the detail screen
 * for originId.
 */
package com.sysato.androidclient.content.tourist;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sysato.androidclient.App;
import com.sysato.data.database.favorite.model.Favorite;
import com.sysato.data.database.favorite.model.FavoriteType;

import javax.inject.Inject;

import timber.log.Timber;

public class TouristRegionSuggestion {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("originId")
    private String originId;

    @Expose
    @SerializedName("slug")
    private String slug;

    @Inject
    TouristRegionFavoriteBO touristRegionFavoriteBO;

    public static TouristRegionSuggestion fromJson(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, TouristRegionSuggestion.class);
    }

    /**
     * Overwrites the favorite's type, external id, name and slug; the external id comes from
     * originId, and any of the three strings may be null if the JSON lacked it.
     */
    public void copyIntoFavorite(@NonNull Favorite favorite) {
        favorite.setFavoriteType(FavoriteType.TYPE_TOURIST_REGION);
        favorite.setExternalId(originId);
        favorite.setName(name);
        favorite.setSlug(slug);
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public String getOriginId() {
        return originId;
    }

    @Nullable
    public String getSlug() {
        return slug;
    }

    /**
     * Persists the touristregion suggestion and starts the activity.
     *
     * @param activity for context and to finish the activity finally
     */
    void persistAndStartActivity(Activity activity) {
        Timber.v("persistAndStart() | %s", activity);

        // This must run before persist, because the collaborator field stays null until the app
        // injector fills it.
        App.getInjector().inject(this);

        // persist
        touristRegionFavoriteBO.persist(this);

        Timber.i("TouristRegionSuggestion persistAndStartActivity persist");
        // start activity
        final Intent intent = TouristRegionDetailActivityController.buildTouristRegionDetailIntent(activity.getApplicationContext(), originId);
        // The detail screen is started before finish, so it takes the place of the current screen.
        activity.startActivity(intent);
        // finish the activity
        activity.finish();
    }

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

}
