package com.sysato.androidclient.content.maply

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.sysato.androidclient.R
import com.sysato.androidclient.content.maply.helper.JavaPoint3d

/**
 * Animation periods per product kind; each specific one is shorter than the default.
 */
private const val ANIMATION_PERIOD_DEFAULT = 30.0
private const val ANIMATION_PERIOD_RAW = 15.0
private const val ANIMATION_PERIOD_PRECIPITATION = 25.0
private const val ANIMATION_PERIOD_GERMANY_RAW = 25.0

/**
 * The map product of one [MaplyProduct.Type]. The radar products come for Germany and Europe (variants of
 * each other) and draw rain and snow mixed; precipitation draws rain only.
 */
class MaplyProductImpl private constructor(private val productType: MaplyProduct.Type) : MaplyProduct {

    override fun getProduct(): String = when (productType) {
        MaplyProduct.Type.WCOMMapsProductMapTypeRadarGermanyRaw -> "combined.pg_composit"
        MaplyProduct.Type.WCOMMapsProductMapTypeRadarRaw -> "combined.me_composit"
        MaplyProduct.Type.WCOMMapsProductMapTypePrecipitation -> "iconeu.prec"
        MaplyProduct.Type.TestProductMapTypeExample -> "test.example"
        MaplyProduct.Type.TestProductMapTypeFake -> "test.fake"
    }

    override fun getGroup(): String = when (productType) {
        MaplyProduct.Type.WCOMMapsProductMapTypeRadarGermanyRaw,
        MaplyProduct.Type.WCOMMapsProductMapTypeRadarRaw -> "stacked.radar"
        MaplyProduct.Type.WCOMMapsProductMapTypePrecipitation -> "stacked.models"
        else -> "unknown"
    }

    override fun getTileDataType(): MaplyProduct.TileDataType = when (productType) {
        MaplyProduct.Type.WCOMMapsProductMapTypeRadarGermanyRaw,
        MaplyProduct.Type.WCOMMapsProductMapTypeRadarRaw,
        MaplyProduct.Type.WCOMMapsProductMapTypePrecipitation -> MaplyProduct.TileDataType.StackedRaw
        else -> MaplyProduct.TileDataType.Index
    }

    override fun hasVariants(): Boolean = isRadar()

    /**
     * The Germany radar while the view lies inside [MaplyProduct.EXTENDS_Germany], else the Europe radar.
     */
    override fun getProductForBounds(newViewExtends: ViewExtends): MaplyProduct = when {
        !hasVariants() -> this
        MaplyProduct.EXTENDS_Germany.isInside(newViewExtends) -> create(MaplyProduct.Type.WCOMMapsProductMapTypeRadarGermanyRaw)
        else -> create(MaplyProduct.Type.WCOMMapsProductMapTypeRadarRaw)
    }

    /** Rain and snow drawn with their own ramps: every product but precipitation. */
    override fun isMixed(): Boolean = productType != MaplyProduct.Type.WCOMMapsProductMapTypePrecipitation

    override fun isComposite(): Boolean = isRadar()

    /** Levels of the stacked radar data (as the mixed value shader reads them); 0 skips the cut-off. */
    override fun getNumLevels(): Int = if (isRadar()) RADAR_NUM_LEVELS else 0

    /** No-data pixels stay transparent. */
    override fun getNoDataBitmap(context: Context): Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    /** The rain ramp for precipitation; a mixed product's own ramp is the snow ramp. */
    override fun getDefaultColorRampBitmap(context: Context): Bitmap? = BitmapFactory.decodeResource(
        context.resources,
        if (isMixed()) R.drawable.color_ramp_snow else R.drawable.color_ramp_radar,
    )

    override fun getDefaultPosition(): JavaPoint3d = when (productType) {
        MaplyProduct.Type.WCOMMapsProductMapTypeRadarRaw -> JavaPoint3d(10.1815459632, 54.022643517, 0.6)
        else -> MaplyProduct.CENTER_Germany
    }

    override fun getAnimationPeriod(): Double = when (productType) {
        MaplyProduct.Type.WCOMMapsProductMapTypeRadarGermanyRaw -> ANIMATION_PERIOD_GERMANY_RAW
        MaplyProduct.Type.WCOMMapsProductMapTypeRadarRaw -> ANIMATION_PERIOD_RAW
        MaplyProduct.Type.WCOMMapsProductMapTypePrecipitation -> ANIMATION_PERIOD_PRECIPITATION
        else -> ANIMATION_PERIOD_DEFAULT
    }

    /** The animation tick repeats once per animation period. */
    override fun getMillisecPerFrame(): Int = (animationPeriod * 1000).toInt()

    @Deprecated("The product's type")
    override fun getType(): MaplyProduct.Type = productType

    private fun isRadar() = productType == MaplyProduct.Type.WCOMMapsProductMapTypeRadarGermanyRaw ||
        productType == MaplyProduct.Type.WCOMMapsProductMapTypeRadarRaw

    override fun equals(other: Any?): Boolean = other is MaplyProductImpl && other.productType == productType

    override fun hashCode(): Int = productType.hashCode()

    override fun toString(): String = productType.name

    companion object {
        private const val RADAR_NUM_LEVELS = 17

        /** A new product of the given type. */
        @JvmStatic
        fun create(type: MaplyProduct.Type): MaplyProduct = MaplyProductImpl(type)
    }
}
