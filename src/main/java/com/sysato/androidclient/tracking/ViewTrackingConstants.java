/*
 * Shared view-tracking records for the help, search, search-locate and search-permissions screens.
 * Each record is built once from its page name when the class is initialized.
 */
package com.sysato.androidclient.tracking;

import com.sysato.analytics.data.ViewTrackingData;
import com.sysato.tracking.db.ViewTrackingDataBase;

public class ViewTrackingConstants {

    public static ViewTrackingData VIEW_FAQ = new ViewTrackingDataBase("help");
    public static ViewTrackingData VIEW_SEARCH = new ViewTrackingDataBase("search");
    public static ViewTrackingData VIEW_SEARCH_LOCATE = new ViewTrackingDataBase("search-locate");
    public static ViewTrackingData VIEW_SEARCH_PERMISSIONS = new ViewTrackingDataBase("search-permissions");

}
