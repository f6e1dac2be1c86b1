package com.sysato.androidclient.content.maply_support

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.sysato.androidclient.R
import com.sysato.androidclient.content.maply.MaplyProduct
import com.sysato.androidclient.content.maply.MaplyProductImpl

/**
 * This is a product layer for use in maps selecting screen.
 * It uses [MaplyProduct] as a core representation of a product layer and adds a title, subtitle and icon
 * to it, which are the UI-representation of the product.
 */

enum class SelectableMapProduct(
    val coreMaplyProduct: MaplyProduct,
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @DrawableRes val icon: Int
) {
    /**
     * Each entry holds a single product instance, created once and shared by every caller.
     */
    Radar(
        MaplyProductImpl.create(MaplyProduct.Type.WCOMMapsProductMapTypeRadarRaw),
        R.string.maps_title_radar_selectable,
        R.string.maps_subtitle_radar,
        R.drawable.ic_radar
    ),
    Precipitation(
        MaplyProductImpl.create(MaplyProduct.Type.WCOMMapsProductMapTypePrecipitation),
        R.string.maps_title_precipitation,
        R.string.maps_subtitle_precipitation,
        R.drawable.ic_precipitation
    );

    companion object {
        @JvmStatic
        fun getSelectableProducts(): List<SelectableMapProduct> {
            // List order follows declaration order: Radar, then Precipitation.
            return SelectableMapProduct.values().asList()
        }

        @JvmStatic
        fun create(mapProduct: MapProduct): SelectableMapProduct {
            // Delegates to the MaplyProduct overload via the core product.
            return mapProduct.coreProduct.let { create(it) }
        }

        @JvmStatic
        fun create(maplyProduct: MaplyProduct): SelectableMapProduct {
            // The when has no else branch, so a new Type value fails to compile until it is mapped
            // here.
            return when (maplyProduct.type) {
                // Test and Germany radar types all map to Radar, so Radar.coreMaplyProduct may
                // differ from the input product.
                MaplyProduct.Type.TestProductMapTypeExample,
                MaplyProduct.Type.TestProductMapTypeFake,
                MaplyProduct.Type.WCOMMapsProductMapTypeRadarRaw,
                MaplyProduct.Type.WCOMMapsProductMapTypeRadarGermanyRaw ->
                    Radar
                MaplyProduct.Type.WCOMMapsProductMapTypePrecipitation ->
                    Precipitation
            }
        }
    }
}
