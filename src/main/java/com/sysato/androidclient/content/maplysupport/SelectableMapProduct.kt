/*
 * Ties each map product the user can pick to a core maply product and to the string and drawable
 * resources used to show it. The companion lists the choices and maps a MapProduct or MaplyProduct
 * back to one entry by its type. Several radar-like types all map to Radar, and only the
 * precipitation type maps to Precipitation.
 */
package com.sysato.androidclient.content.maplysupport

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.sysato.androidclient.R
import com.sysato.androidclient.content.maply.MaplyProduct
import com.sysato.androidclient.content.maply.MaplyProductImpl

import kotlin.jvm.JvmStatic

/**
 * The map products the user is able to select.
 *
 * @see MaplyProduct
 */
enum class SelectableMapProduct(
    val coreMaplyProduct: MaplyProduct,
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @DrawableRes val icon: Int,
) {
    Radar(
        coreMaplyProduct = MaplyProductImpl.create(MaplyProduct.Type.WCOMMapsProductMapTypeRadarRaw),
        title = R.string.maps_title_radar_selectable,
        subtitle = R.string.maps_subtitle_radar,
        icon = R.drawable.ic_radar,
    ),
    Precipitation(
        coreMaplyProduct = MaplyProductImpl.create(MaplyProduct.Type.WCOMMapsProductMapTypePrecipitation),
        title = R.string.maps_title_precipitation,
        subtitle = R.string.maps_subtitle_precipitation,
        icon = R.drawable.ic_precipitation,
    ),
    ;

    companion object {

        @JvmStatic
        fun getSelectableProducts(): List<SelectableMapProduct> {
            // Entries come back in declaration order, so Radar is always first and Precipitation
            // second.
            return SelectableMapProduct.values().asList()
        }

        /**
         * Finds the matching [SelectableMapProduct] for the given map product.
         */
        @JvmStatic
        fun create(mapProduct: MapProduct): SelectableMapProduct {
            // This overload passes the wrapped core product on to the MaplyProduct overload, so
            // both paths share one mapping.
            val coreProduct = mapProduct.coreProduct
            return create(coreProduct)
        }

        /**
         * Finds the matching [SelectableMapProduct] for the given core maply product.
         */
        @JvmStatic
        fun create(maplyProduct: MaplyProduct): SelectableMapProduct {
            // This when is an expression with no else branch, so it must cover every type, and a
            // new type will not compile until it is mapped here.
            return when (maplyProduct.type) {
                // The raw, Germany, fake and example types all give Radar, whose own core product
                // is the raw radar type, so a Germany product does not keep its type through this
                // mapping.
                MaplyProduct.Type.WCOMMapsProductMapTypeRadarRaw,
                MaplyProduct.Type.TestProductMapTypeFake,
                MaplyProduct.Type.WCOMMapsProductMapTypeRadarGermanyRaw,
                MaplyProduct.Type.TestProductMapTypeExample,
                -> Radar
                MaplyProduct.Type.WCOMMapsProductMapTypePrecipitation -> Precipitation
            }
        }
    }
}
