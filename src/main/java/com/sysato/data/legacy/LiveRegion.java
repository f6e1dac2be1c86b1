/*
 * A serializable value naming a live region by region and country. Null or empty values mean the
 * "top" entry. Equality and hashing use only region and country. getTitle replaces a top region
 * with a localized string resource.
 */
package com.sysato.data.legacy;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.data.R;

import java.io.Serializable;

@Deprecated
public class LiveRegion implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 42L;

    @Nullable
    private final String country;
    @Nullable
    private final String region;

    /**
     * Stored and printed by toString but left out of equals and hashCode. Two regions that differ
     * only in this flag are therefore equal.
     */
    private final boolean hasOtherRegions;

    public LiveRegion(@Nullable final String region, @Nullable final String country, final boolean hasOtherRegions) {
        this.region = region;
        this.country = country;
        this.hasOtherRegions = hasOtherRegions;
    }

    /**
     * Null and "" both count as top.
     */
    public boolean isTopCountry() {
        return TextUtils.isEmpty(country);
    }

    public boolean isTopRegion() {
        return TextUtils.isEmpty(region);
    }

    @NonNull
    public String getTitle(final Context context) {
        // The region is returned only when it is non-empty, so the NonNull result holds for any
        // region value.
        return isTopRegion() ? context.getResources().getString(R.string.txt_top_region) : region;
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
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final LiveRegion that = (LiveRegion) o;
        // Both fields must match under the null-aware helpers below.
        return isRegionEquals(that) && isCountryEquals(that);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects always get equal
        // hashes.
        int result = region != null ? region.hashCode() : 0;
        result = 31 * result + (country != null ? country.hashCode() : 0);
        return result;
    }

    /**
     * True when both regions are non-null and equal, or when both are null. A null region and an
     * empty region are unequal, even though isTopRegion treats both as top.
     */
    private boolean isRegionEquals(final LiveRegion that) {
        if (this.region != null && that.getRegion() != null) {
            return this.region.equals(that.getRegion());
        }
        return this.region == null && that.getRegion() == null;
    }

    private boolean isCountryEquals(final LiveRegion that) {
        if (this.country != null && that.getCountry() != null) {
            return this.country.equals(that.getCountry());
        }
        return this.country == null && that.getCountry() == null;
    }

    @Override
    public String toString() {
        return "LiveRegion{" +
                "region='" + region + '\'' +
                ", country='" + country + '\'' +
                ", hasOtherRegions=" + hasOtherRegions +
                '}';
    }
}
