/*
 * Maps API location data to UI models, rounding latitude and longitude through
 * truncateDecimalPlacesWithRound at the given precision, and converts a UI location into the
 * forecast collection shape.
 */
package com.sysato.data.mapper.weather

import com.sysato.data.api.matlocq.model.FcastForecastLocationCoordinates
import com.sysato.data.api.matlocq.model.NcastLocation
import com.sysato.data.uimodel.forecast.ForecastCollectionLocation
import com.sysato.data.uimodel.forecast.ForecastCollectionLocationCoordinates
import com.sysato.data.uimodel.weather.ncast.FcastForecastLocationCoordinates as FcastForecastLocationCoordinatesUiModel
import com.sysato.data.uimodel.weather.ncast.NcastLocation as NcastLocationUiModel
import com.sysato.shared.util.truncateDecimalPlacesWithRound

/**
 * Null coordinates stay null.
 */
fun NcastLocation.toUiModel(
    precision: Int
) = NcastLocationUiModel(
    coordinates = coordinates?.toUiModel(precision),
    timezone = timezone
)

/**
 * Elevation skips the precision step.
 */
fun FcastForecastLocationCoordinates.toUiModel(
    precision: Int
) = FcastForecastLocationCoordinatesUiModel(
    latitude = latitude?.truncateDecimalPlacesWithRound(precision),
    longitude = longitude?.truncateDecimalPlacesWithRound(precision),
    elevation = elevation
)

/**
 * Always creates a coordinates object, even when the UI coordinates are null, and its fields are
 * then null.
 */
fun NcastLocationUiModel.toForecastCollectionLocation() = ForecastCollectionLocation(
    coordinates = ForecastCollectionLocationCoordinates(
        latitude = coordinates?.latitude?.toFloat(),
        longitude = coordinates?.longitude?.toFloat()
    ),
    timezone = timezone
)
