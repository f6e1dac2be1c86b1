/*
 * Maps the chosen presentation (list or diagram) and forecast range to a fixed tracking name, and
 * wraps that name with the favorite's attributes as view tracking data. The boolean overload
 * translates its flag to ListOrDiagram and delegates. A combination that neither nested switch
 * covers is reported to WeatherExceptionHandler and yields a base tracking object named "ERROR"
 * instead of throwing.
 */
package com.sysato.androidclient.content.locationdetail.tracking;

import androidx.annotation.NonNull;

import com.sysato.analytics.data.ViewTrackingData;
import com.sysato.androidclient.content.locationdetail.ListOrDiagram;
import com.sysato.androidclient.content.locationdetail.LocationDetailType;
import com.sysato.data.uimodel.Favorite;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.tracking.FavoriteViewTrackingData;
import com.sysato.tracking.db.ViewTrackingDataBase;

public class LocationDetailViewTrackingData extends FavoriteViewTrackingData {

    /**
     * Private, so instances only come from resolveFor, which limits tracking names to the six
     * listed values.
     */
    private LocationDetailViewTrackingData(@NonNull final String trackingName,
                                           @NonNull final Favorite trackingAttributes) {
        super(trackingName, trackingAttributes);
    }

    @NonNull
    public static ViewTrackingData resolveFor(@NonNull ListOrDiagram selectedType,
                                              @NonNull final LocationDetailType detailType,
                                              @NonNull final Favorite trackingAttributes) {

        // Each known pair returns directly; any other combination reaches the fallback after the
        // switch.
        switch (selectedType) {
            case LIST: {
                switch (detailType) {
                    case TYPE_48_HOURS:
                        return new LocationDetailViewTrackingData("forecast-day-hourly", trackingAttributes);
                    case TYPE_7_DAYS:
                        return new LocationDetailViewTrackingData("forecast-day-detail", trackingAttributes);
                    case TYPE_16_DAYS:
                        return new LocationDetailViewTrackingData("forecast-day-outlook", trackingAttributes);
                }
            }

            case DIAGRAM: {
                switch (detailType) {
                    case TYPE_48_HOURS:
                        return new LocationDetailViewTrackingData("forecast-day-graph-hourly", trackingAttributes);
                    case TYPE_7_DAYS:
                        return new LocationDetailViewTrackingData("forecast-day-graph-detail", trackingAttributes);
                    case TYPE_16_DAYS:
                        return new LocationDetailViewTrackingData("forecast-day-graph-outlook", trackingAttributes);
                }
            }
        }

        // Reports the gap but still returns a usable object, so callers never receive null.
        WeatherExceptionHandler.trackException("Missed case for tracking");
        return new ViewTrackingDataBase("ERROR");
    }


    public static ViewTrackingData resolveFor(boolean isDiagram,
                                              @NonNull final LocationDetailType detailType,
                                              @NonNull final Favorite trackingAttributes) {
        // true selects DIAGRAM, false selects LIST.
        return resolveFor(isDiagram ? ListOrDiagram.DIAGRAM : ListOrDiagram.LIST, detailType, trackingAttributes);
    }

}
