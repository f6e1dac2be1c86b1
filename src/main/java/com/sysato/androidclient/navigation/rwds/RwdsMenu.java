/*
 * Represents the dynamic menu as two ordered lists of MenuItem, the weather section and the more
 * section. The lists are parsed from JSON by Gson or assembled from database rows, and the class
 * also holds the ids of known menu entries.
 */
package com.sysato.androidclient.navigation.rwds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents the dynamic menu.
 */
public class RwdsMenu {
    /**
     * Known MenuItem id values.
     */
    static final String ID_SETTINGS = "settings";
    static final String ID_HELP = "help";
    static final String ID_FAQ = "faq";
    static final String ID_MAPS = "maps";
    static final String ID_LIVE = "live";
    static final String ID_VIDEOS = "videos";
    static final String ID_SHOP = "shop";
    static final String ID_NETATMO = "netatmo";
    static final String ID_IMPRINT = "imprint";
    static final String ID_PRIVACY = "privacy";
    static final String ID_LICENSES = "licenses";
    static final String ID_REPORT = "report";
    /**
     * if not initialized here moreSection will be null if server response has no moreSection
     * at all
     */
    @Expose
    @SerializedName("moreSection")
    private List<MenuItem> moreSection = new ArrayList<>();
    /**
     * Initialized for the same reason as moreSection, so a response without weatherSection yields
     * an empty list.
     */
    @Expose
    @SerializedName("weatherSection")
    private List<MenuItem> weatherSection = new ArrayList<>();

    List<MenuItem> getMoreSection() {
        return moreSection;
    }

    /**
     * The setters accept null, for example when LoadMenuOrderAsyncTask builds a section from a
     * null row list, so the empty-list default no longer holds after such a call.
     */
    public void setMoreSection(final List<MenuItem> moreSection) {
        this.moreSection = moreSection;
    }

    List<MenuItem> getWeatherSection() {
        return weatherSection;
    }

    public void setWeatherSection(final List<MenuItem> weatherSection) {
        this.weatherSection = weatherSection;
    }
}
