package com.sysato.data.mapper

import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite
import com.sysato.data.uimodel.WeatherLocation

/**
 * An extension function to map a  [WeatherLocation] to a [MyFavorite] database model
 * @param defaultFavorite optional [defaultFavorite]. If provided it will be updated in place
 * with the new data and returned, otherwise a new [MyFavorite] is created
 */
fun WeatherLocation.toMyFavorite(defaultFavorite: MyFavorite? = null): MyFavorite {
    // A supplied favorite is mutated in place and returned, so the caller's instance changes too.
    return (defaultFavorite ?: MyFavorite()).apply {
        id = this@toMyFavorite.id
        latitude = coordinates.latitude
        longitude = coordinates.longitude
        zipCode = this@toMyFavorite.zipCode
        name = city.name
        cityCode = city.code
        // Region and pollen region are optional, so their name and code fields become null when
        // absent.
        region = this@toMyFavorite.region?.name
        administrativeArea2 = this@toMyFavorite.region?.code
        country = this@toMyFavorite.country.name
        countryCode = this@toMyFavorite.country.code
        timezoneId = this@toMyFavorite.timezone
        pollenRegionId = this@toMyFavorite.pollenRegion?.id
        pollenRegionName = this@toMyFavorite.pollenRegion?.name
        slug = this@toMyFavorite.slug
        pinned = this@toMyFavorite.isPinned
        userLocation = this@toMyFavorite.isUserLocation
        warnPushEnabled = this@toMyFavorite.isWarnPushEnabled
    }
}
