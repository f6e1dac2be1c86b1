/*
 * Models a country and its optional region codes, read through Gson, and expands them into
 * LiveRegion entries; a category with no country is shown with the title "TOP".
 */
package com.sysato.data.legacy;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class LiveCategory implements Serializable {
    private static final long serialVersionUID = 42L;

    /**
     * Gson fills these fields from the "country" and "regions" keys; both stay null when built
     * through createTopCategory or the no-argument constructor.
     */
    @SerializedName("country")
    @Expose
    public String country;
    @SerializedName("regions")
    @Expose
    private String[] regions;

    @NonNull
    public static LiveCategory createTopCategory() {
        return new LiveCategory();
    }

    @Nullable
    public String getCountry() {
        return country;
    }

    public LiveCategory(String country, String[] regions) {
        this.country = country;
        this.regions = regions;
    }

    public LiveCategory() {
        // default category
    }

    @NonNull
    public List<LiveRegion> getRegionsForApp() {
        // The first entry, with a null region, always stands for the whole country. Per-region
        // entries follow only when there are two or more regions: ["a"] yields one entry,
        // ["a","b"] yields three.
        List<LiveRegion> list = new ArrayList<>();
        list.add(new LiveRegion(null, country, hasMultipleRegions()));
        if (regions != null && hasMultipleRegions()) {
            for (String region : regions) {
                list.add(new LiveRegion(region, country, hasMultipleRegions()));
            }
        }
        return list;
    }

    private boolean hasMultipleRegions() {
        return regions != null && regions.length > 1;
    }

    @NonNull
    public CharSequence getTitle() {

        // Both a null and an empty country give the "TOP" title.
        if (TextUtils.isEmpty(country)) {
            return "TOP";
        }

        return country;
    }
}
