/*
 * Turns an EventPropertyHolder into view-tracking data for a favorite's page. The constructor
 * derives a page title, city, country name and country code, and only a Favorite holder yields
 * real values. Any other holder gets the title ERROR, reported through WeatherExceptionHandler,
 * and null for the other three. buildTrackingIdentifier chooses the title layout by favorite type
 * and is public so it can also be used on its own.
 */
package com.sysato.androidclient.tracking;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.data.uimodel.Favorite;
import com.sysato.data.uimodel.FavoriteKt;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.tracking.EventPropertyHolder;
import com.sysato.tracking.db.ViewTrackingDataBase;

public class FavoriteViewTrackingData extends ViewTrackingDataBase {

    @NonNull
    private final String pageCity;
    @Nullable
    private final String pageCountry;
    @Nullable
    private final String countryId;

    protected FavoriteViewTrackingData(@NonNull String viewTrackingData, @NonNull EventPropertyHolder eventPropertyHolder) {
        // The title comes from a static method because no instance method can be called before
        // super() has run.
        super(viewTrackingData, buildPageTitle(eventPropertyHolder));
        pageCity = buildPageCity(eventPropertyHolder);
        pageCountry = buildPageCountry(eventPropertyHolder);
        countryId = buildCountryId(eventPropertyHolder);
    }

    private String buildCountryId(EventPropertyHolder eventPropertyHolder) {
        // A favorite without a country yields a null country id rather than failing.
        if (eventPropertyHolder instanceof Favorite && ((Favorite) eventPropertyHolder).getCountry() != null) {
            return ((Favorite) eventPropertyHolder).getCountry().getCode();
        }
        return null;
    }

    @NonNull
    private static String buildPageTitle(EventPropertyHolder eventPropertyHolder) {
        if (eventPropertyHolder instanceof Favorite) {
            return buildTrackingIdentifier((Favorite) eventPropertyHolder);
        }
        WeatherExceptionHandler.trackException("Not a favorite, cant build page title");
        return "ERROR";
    }

    private static String buildPageCity(EventPropertyHolder eventPropertyHolder) {
        if (eventPropertyHolder instanceof Favorite) {
            return FavoriteKt.getName((Favorite) eventPropertyHolder);
        }
        return null;
    }

    private static String buildPageCountry(EventPropertyHolder eventPropertyHolder) {
        if (eventPropertyHolder instanceof Favorite && ((Favorite) eventPropertyHolder).getCountry() != null) {
            return (((Favorite) eventPropertyHolder).getCountry().getName());
        }
        return null;
    }

    /**
     * A null favorite gives the fixed marker MyFavorite_NULL. Otherwise the favorite type picks
     * the format: a location with country code XX, region R, zip code 12345 and name N gives
     * XX/R/12345/N.
     */
    @NonNull
    public static String buildTrackingIdentifier(@Nullable Favorite favorite) {
        if (favorite == null) {
            return "MyFavorite_NULL";
        }

            switch (favorite.getFavoriteType()) {
                case TYPE_LOCATION:
                    return buildForLocation(favorite);
                case TYPE_TOURIST_REGION:
                    return buildForTouristRegion(favorite);
                default:
                    // Any other favorite type yields a marker string that names the type, instead
                    // of throwing.
                    return "ERROR_MissedCase: " + favorite.getFavoriteType();
            }
    }

    @NonNull
    private static String buildForTouristRegion(Favorite favorite) {
        String trackingIdentifier;
        final StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(FavoriteKt.getName(favorite))) {
            stringBuilder.append(FavoriteKt.getName(favorite));
        }
        // The separator is always appended, so a tourist region with an empty name gives " | "
        // followed by its external id.
        stringBuilder.append(" | ").append(favorite.getExternalId());
        trackingIdentifier = stringBuilder.toString();
        return trackingIdentifier;
    }

    @NonNull
    private static String buildForLocation(@NonNull Favorite favorite) {
        // Without a country the string starts with a slash, as in /R/12345/N. String concatenation
        // writes any null region, zip code or name as the text null.
        String favoriteTitle = "";
        if (favorite.getCountry() != null) {
            favoriteTitle = favorite.getCountry().getCode();
        }
        favoriteTitle += "/" + favorite.getRegion() + "/" + favorite.getZipCode() + "/" + FavoriteKt.getName(favorite);
        return favoriteTitle;
    }

    @NonNull
    public String getPageCity() {
        return pageCity;
    }

    @Nullable
    public String getPageCountry() {
        return pageCountry;
    }

    @Nullable
    public String getCountryId() {
        return countryId;
    }
}
