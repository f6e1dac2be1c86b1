/*
 * One row of the country/region list: a display name, a view type that tells the adapter which
 * layout to use, and, for region rows, the name of the owning country.
 */
package com.sysato.androidclient.widgets.livecam.selection;

public class CountryRegionListModel {

    static final int TYPE_COUNTRY = 0;
    static final int TYPE_REGION  = 1;

    private final String name;
    private final String countryName;

    private final int viewType;


    /**
     * Used for country rows, whose countryName stays null.
     */
    CountryRegionListModel(final String name, int viewType) {
        this(name, viewType, null);
    }


    CountryRegionListModel(final String name, int viewType, final String countryName) {
        this.name = name;
        this.viewType = viewType;
        this.countryName = countryName;
    }


    String getCountryName() {
        return countryName;
    }


    public String getName() {
        return name;
    }


    public int getViewType() {
        return viewType;
    }
}
