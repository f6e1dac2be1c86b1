/*
 * One row of the livecam country/region list: a display name, a view type read by the adapter, and
 * an optional country name that the two-argument constructor leaves null.
 */
package com.sysato.widget.livecam.selection;

public class CountryRegionListModel {
    /**
     * The adapter switches on these two values, and TYPE_COUNTRY also equals RecyclerView's
     * default type 0.
     */
    static final int TYPE_COUNTRY = 0;
    static final int TYPE_REGION = 1;

    private final String name;
    private final int viewType;
    private final String countryName;

    CountryRegionListModel(String name, int viewType) {
        this(name, viewType, null);
    }

    CountryRegionListModel(String name, int viewType, String countryName) {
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
