/*
 * Maps user actions on the map screen to analytics events for TrackingInterface. Control events
 * carry a fixed action name plus properties naming the product that the view model holds at call
 * time. Error events instead carry the error's analytics action and tile error label. View
 * tracking uses the product passed in, with fixed default properties.
 */
package com.sysato.androidclient.content.maply

import com.sysato.androidclient.content.maply.data.MaplyViewModel
import com.sysato.androidclient.content.maplysupport.MapEventProperties
import com.sysato.androidclient.content.maplysupport.MapProduct
import com.sysato.androidclient.tracking.ViewTrackingDataBase
import com.sysato.data.util.DataFetchingError
import com.sysato.tracking.TrackingInterface
import com.sysato.tracking.anonymous.model.EventTrackingData

class MaplyTracking(private val trackingInterface: TrackingInterface, private val maplyViewModel: MaplyViewModel) {

    /**
     * The tracking label comes from the argument and not from the view model, so the view can be
     * tracked before the view model holds that product.
     */
    fun trackView(additionalData: MapProduct) {
        trackingInterface.trackView(
            ViewTrackingDataBase("maps", additionalData.trackingLabelIdentifier, MapEventProperties("default")),
        )
    }

    fun trackRefresh() {
        track(
            MapControlTrackingData("refresh", createMaplyEventProperties()),
        )
    }

    fun trackOverlayOpen() {
        track(
            MapControlTrackingData("product_selection", createMaplyEventProperties()),
        )
    }

    fun trackOverlayCancel() {
        track(
            MapControlTrackingData("product_selection_close", createMaplyEventProperties()),
        )
    }

    /**
     * Both the event name and its properties come from the view model's product when this is
     * called. If the view model still holds the previous selection, both record that product.
     */
    fun trackOverlaySelect() {
        val mapProduct = MapProduct.create(maplyViewModel.getProduct())
        track(
            MapProductTrackingData(mapProduct.trackingLabelIdentifier, createMaplyEventProperties()),
        )
    }

    fun trackLocation() {
        track(
            MapControlTrackingData("location", createMaplyEventProperties()),
        )
    }

    fun trackPlay() {
        track(
            MapControlTrackingData("play", createMaplyEventProperties()),
        )
    }

    fun trackPause() {
        track(
            MapControlTrackingData("pause", createMaplyEventProperties()),
        )
    }

    fun trackSeek() {
        track(
            MapControlTrackingData("seek", createMaplyEventProperties()),
        )
    }

    /**
     * Error events carry only the tile error label, with no map product key.
     */
    fun trackError(error: DataFetchingError) {
        track(
            MapErrorTrackingData(
                error.analyticsAction,
                MaplyEventProperties(statusTileError = error),
            ),
        )
    }

    /**
     * Built fresh for each event so the product label matches the view model's state at that
     * moment.
     */
    private fun createMaplyEventProperties() = MaplyEventProperties(
        mapProduct = MapProduct.create(maplyViewModel.getProduct()),
    )

    private fun track(eventTrackingData: EventTrackingData) = trackingInterface.trackEvent(eventTrackingData)
}
