/*
 * Reads the navigation drawer icon resource IDs from the activity's theme once and maps menu item
 * IDs to them. The constructor fills one int field per NavigationMenuIcon attribute; getResourceId
 * later only compares strings and returns a stored field. The theme is therefore not read again,
 * and an existing instance does not see a later theme change.
 */
package com.sysato.androidclient.navigation.rwds;

import android.app.Activity;
import android.content.res.TypedArray;
import android.text.TextUtils;

import com.sysato.androidclient.R;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

class TypedArrayWrapper {
    /**
     * 0 is never a valid Android resource ID; it is the fallback both for attributes the theme
     * does not set and for IDs getResourceId does not know.
     */
    private static final int DEFAULT_RESOURCE_ID = 0;

    private int ic_drawer_map;

    private int ic_drawer_livecams;

    private int ic_drawer_videos;

    private int ic_drawer_warning;

    private int ic_drawer_news;

    private int ic_drawer_report;

    private int ic_drawer_settings;

    private int ic_drawer_shop;

    private int ic_drawer_netatmo;

    private int ic_drawer_imprint;

    private int ic_drawer_privacy;

    private int ic_drawer_license;

    private int ic_drawer_help;

    private int ic_drawer_faq;

    private int ic_drawer_radar;

    TypedArrayWrapper(Activity activity) {
        initResourceIds(activity);
    }

    /**
     * Each getResourceId call on the TypedArray falls back to 0 when the theme does not set that
     * attribute to a resource.
     */
    private void initResourceIds(Activity activity) {
        // search icons based on rwds response
        TypedArray typedArray = activity.getTheme().obtainStyledAttributes(R.styleable.NavigationMenuIcon);
        this.ic_drawer_radar = typedArray.getResourceId(
                R.styleable.NavigationMenuIcon_navigation_menu_radar, DEFAULT_RESOURCE_ID);
        this.ic_drawer_map = typedArray.getResourceId(
                R.styleable.NavigationMenuIcon_navigation_menu_map, DEFAULT_RESOURCE_ID);
        this.ic_drawer_livecams = typedArray.getResourceId(
                R.styleable.NavigationMenuIcon_navigation_menu_livecams, DEFAULT_RESOURCE_ID);
        this.ic_drawer_videos = typedArray.getResourceId(
                R.styleable.NavigationMenuIcon_navigation_menu_videos, DEFAULT_RESOURCE_ID);
        this.ic_drawer_warning = typedArray.getResourceId(
                R.styleable.NavigationMenuIcon_navigation_menu_warning, DEFAULT_RESOURCE_ID);
        this.ic_drawer_news = typedArray.getResourceId(
                R.styleable.NavigationMenuIcon_navigation_menu_news, DEFAULT_RESOURCE_ID);
        this.ic_drawer_report = typedArray.getResourceId(
                R.styleable.NavigationMenuIcon_navigation_menu_report, DEFAULT_RESOURCE_ID);
        this.ic_drawer_settings = typedArray.getResourceId(
                R.styleable.NavigationMenuIcon_navigation_menu_settings, DEFAULT_RESOURCE_ID);
        this.ic_drawer_shop = typedArray.getResourceId(
                R.styleable.NavigationMenuIcon_navigation_menu_shop, DEFAULT_RESOURCE_ID);
        this.ic_drawer_netatmo = typedArray.getResourceId(
                R.styleable.NavigationMenuIcon_navigation_menu_netatmo, DEFAULT_RESOURCE_ID);
        this.ic_drawer_imprint = typedArray.getResourceId(
                R.styleable.NavigationMenuIcon_navigation_menu_imprint, DEFAULT_RESOURCE_ID);
        this.ic_drawer_privacy = typedArray.getResourceId(
                R.styleable.NavigationMenuIcon_navigation_menu_privacy, DEFAULT_RESOURCE_ID);
        this.ic_drawer_license = typedArray.getResourceId(
                R.styleable.NavigationMenuIcon_navigation_menu_licenses, DEFAULT_RESOURCE_ID);
        this.ic_drawer_help = typedArray.getResourceId(
                R.styleable.NavigationMenuIcon_navigation_menu_help, DEFAULT_RESOURCE_ID);
        this.ic_drawer_faq = typedArray.getResourceId(
                R.styleable.NavigationMenuIcon_navigation_menu_faq, DEFAULT_RESOURCE_ID);
        // Recycling hands the array back to the system; every value is copied into a field first,
        // because the array must not be read after this.
        typedArray.recycle();
    }

    /**
     * Maps the same twelve IDs getBuilder knows to their stored icon IDs; matching is exact and
     * case-sensitive, and null matches none.
     */
    int getResourceId(String id) {
        int resourceImage;

        if (TextUtils.equals(id, "maps")) {
            resourceImage = ic_drawer_map;
        } else if (TextUtils.equals(id, "live")) {
            resourceImage = ic_drawer_livecams;
        } else if (TextUtils.equals(id, "videos")) {
            resourceImage = ic_drawer_videos;
        } else if (TextUtils.equals(id, "report")) {
            resourceImage = ic_drawer_report;
        } else if (TextUtils.equals(id, "settings")) {
            resourceImage = ic_drawer_settings;
        } else if (TextUtils.equals(id, "shop")) {
            resourceImage = ic_drawer_shop;
        } else if (TextUtils.equals(id, "netatmo")) {
            resourceImage = ic_drawer_netatmo;
        } else if (TextUtils.equals(id, "imprint")) {
            resourceImage = ic_drawer_imprint;
        } else if (TextUtils.equals(id, "privacy")) {
            resourceImage = ic_drawer_privacy;
        } else if (TextUtils.equals(id, "licenses")) {
            resourceImage = ic_drawer_license;
        } else if (TextUtils.equals(id, "help")) {
            resourceImage = ic_drawer_help;
        } else if (TextUtils.equals(id, "faq")) {
            resourceImage = ic_drawer_faq;
        } else {
            // Any other ID, null included, is reported to the exception tracker and yields 0
            // instead of throwing, so building the menu can go on.
            WeatherExceptionHandler.trackException("unkown resource id, return 0 | id == " + id);
            resourceImage = DEFAULT_RESOURCE_ID;
        }

        return resourceImage;
    }
}
