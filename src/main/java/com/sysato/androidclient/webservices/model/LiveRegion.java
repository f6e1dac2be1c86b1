/*
 * Immutable choice of a live region within a country. A null or empty region means the top region,
 * and an empty country means the top country. getTitle turns this into display text, using a
 * string resource for the top region. equals and hashCode consider region and country but ignore
 * hasOtherRegions.
 */
package com.sysato.androidclient.webservices.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.R;

import java.io.Serializable;

public class LiveRegion implements Serializable {
    private static final long serialVersionUID = 42L;

    /* Optional. If null or empty, the top region is active. */
    @Nullable
    private final String region;

    @Nullable
    private final String country;

    private final boolean hasOtherRegions;

    public LiveRegion(@Nullable final String region, @Nullable final String country, final boolean hasOtherRegions) {
        this.region = region;
        this.country = country;
        this.hasOtherRegions = hasOtherRegions;
    }

    public boolean hasOtherRegions() {
        return hasOtherRegions;
    }

    public boolean isTopCountry() {
        // TextUtils.isEmpty treats null and "" the same way, so both mean the top country.
        return TextUtils.isEmpty(country);
    }

    public boolean isTopRegion() {
        return TextUtils.isEmpty(region);
    }

    @NonNull
    public String getTitle(final Context context) {
        if (isTopRegion()) {
            // For the top region, the title comes from resources, so a null region is never
            // returned as the title.
            return context.getResources().getString(R.string.txt_top_region);
        } else {
            return region;
        }
    }

    @Nullable
    public String getCountry() {
        return country;
    }

    @Nullable
    public String getRegion() {
        return region;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final LiveRegion liveRegion = (LiveRegion) obj;
        // The exact class check means a subclass instance is never equal to a LiveRegion.
        return isRegionEquals(liveRegion) && isCountryEquals(liveRegion);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals; hasOtherRegions is left out so that equal objects
        // hash alike.
        int result = region != null ? region.hashCode() : 0;
        result = 31 * result + (country != null ? country.hashCode() : 0);
        return result;
    }

    private boolean isRegionEquals(LiveRegion liveRegion) {
        // Null and "" count as different here, even though isTopRegion treats both as the top
        // region. For example, a region of "" is not equal to a null region with the same country.
        if (region != null && liveRegion.getRegion() != null) {
            return region.equals(liveRegion.getRegion());
        } else {
            return region == null && liveRegion.getRegion() == null;
        }
    }

    private boolean isCountryEquals(LiveRegion liveRegion) {
        if (country != null && liveRegion.getCountry() != null) {
            return country.equals(liveRegion.getCountry());
        } else {
            return country == null && liveRegion.getCountry() == null;
        }
    }

    @Override
    public String toString() {
        // Includes hasOtherRegions, even though equality ignores it.
        return "LiveRegion{" +
                "region='" + region + '\'' +
                ", country='" + country + '\'' +
                ", hasOtherRegions=" + hasOtherRegions +
                '}';
    }
}
