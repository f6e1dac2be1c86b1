/*
 * Holds one ski area's data, built once in the constructor from a SkiAreaDataExtractor into
 * immutable parts for title, slopes, elevation, snow height, snow quality and weather. It supplies
 * its list view type, a web URI built from the title and id, debug fields gathered from each part,
 * and image loading through its own picture loader. A missing id is reported and replaced, so the
 * object can always be built.
 */
package com.sysato.androidclient.snow.data.area

import android.content.Context
import android.net.Uri
import android.widget.ImageView

import com.sysato.androidclient.R
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.androidclient.snow.SkiUtils.URL
import com.sysato.androidclient.snow.SkiUtils.URL_POSTFIX
import com.sysato.androidclient.snow.data.SkiAreaDataExtractor
import com.sysato.androidclient.snow.data.SkiData
import com.sysato.androidclient.snow.utils.SkiPictureLoader
import com.sysato.androidclient.utils.display.DebugFields
import com.sysato.androidclient.utils.display.SimpleInfoField
import com.sysato.androidclient.utils.display.SimpleInfoHeader

import java.util.Locale

class SkiArea(skiAreaParser: SkiAreaDataExtractor) : SkiData {
    /**
     * Constant view type that marks this SkiData as a ski area.
     */
    override val itemViewType: Int
        get() = 1

    /**
     * True for every instance.
     */
    val isValid: Boolean
        get() = true

    val id: String
    val titleData: TitleData
    val slopeData: SlopeData
    val elevationData: ElevationData
    val snowHeight: SnowHeight
    val snowQuality: SnowQuality
    val weatherData: WeatherData
    /**
     * Each area creates its own loader; loadImageInto is its only user here.
     */
    private val pictureLoader: SkiPictureLoader = SkiPictureLoader()

    init {
        // A null id is tracked and replaced by the literal "ERROR", so the non-null id field is
        // always set. The message concatenates this, which calls toString before the other parts
        // are assigned.
        this.id = if(skiAreaParser.id == null) {
            WeatherExceptionHandler.trackException("id NULL for " + this);
            "ERROR"
        } else {
            // The extractor property is read again after the null check, and !! asserts that it is
            // still non-null.
            skiAreaParser.id!!
        }
        this.titleData = TitleData(skiAreaParser.title, skiAreaParser.distance)
        this.slopeData = SlopeData(skiAreaParser.open, skiAreaParser.total, skiAreaParser.slopeType)
        this.elevationData = ElevationData(skiAreaParser.elevation)
        this.snowHeight = SnowHeight(skiAreaParser.snowHeight)
        val quality = SnowQuality.fromInt(skiAreaParser.snowQuality)
        this.snowQuality = quality
        this.weatherData = WeatherData(skiAreaParser.weatherImage, skiAreaParser.minTemp, skiAreaParser.maxTemp,
             skiAreaParser.sunHours, skiAreaParser.snowForecast)
    }

    /**
     * Depends only on the slope data; the other parts are not checked.
     */
    val isIncomplete: Boolean
        get() = slopeData.isIncomplete

    fun getUri(context: Context): Uri? {
        return try {
            // Slug: spaces become hyphens, the title is lowercased in the root locale, and runs
            // of hyphens are collapsed before the id is appended, e.g. "Val  Gardena" with id "12"
            // gives "val-gardena-12".
            Uri.Builder().scheme("https").authority(URL)
                .appendPath(context.getString(R.string.ski_url_path_lang))
                .appendPath(context.getString(R.string.ski_url_path_single)).appendPath(
                    titleData.title.replace(" ", "-").lowercase(Locale.ROOT)
                        .replace("-{2,}".toRegex(), "-") + "-" + id
                )
                .query(URL_POSTFIX).build()
        } catch (ex: Exception) {
            WeatherExceptionHandler.trackException(ex)

            null
        }
    }

    /**
     * Lists a header with the id, then label and value pairs in a fixed order. The slope and
     * weather parts add their own field lists in their positions.
     */
    override fun getDebugFields(context: Context): DebugFields {
        val fields = DebugFields()
        val header = SimpleInfoHeader("SkiArea (ID = $id)", SimpleInfoHeader.Level.H2)
        fields.add(header)
        fields.add(SimpleInfoField("titleData.getFullTitle()", titleData.fullTitle))
        fields.addAll(slopeData.getDebugFields(context))
        fields.add(SimpleInfoField("elevationData.getValue()", elevationData.getValue(context)))
        fields.add(SimpleInfoField("snowHeight.getValue()", snowHeight.getValue(context)))
        // Shows the snow quality as its string resource, resolved with the given context.
        fields.add(SimpleInfoField("snowQuality.androidString", context.resources.getString(snowQuality.stringResId)))
        fields.addAll(weatherData.getDebugFields(context))
        return fields
    }

    /**
     * Passes the view and this area to the area's own loader.
     */
    fun loadImageInto(headerImage: ImageView) {
        pictureLoader.loadImageInto(headerImage, this)
    }

    /**
     * Includes the id and every part; this is also the text used in the missing-id message in the
     * constructor.
     */
    override fun toString(): String {
        return "SkiArea{" +
                "id=" + id +
                ", titleData=" + titleData +
                ", slopeData=" + slopeData +
                ", elevationData=" + elevationData +
                ", snowHeight=" + snowHeight +
                ", snowQuality=" + snowQuality +
                ", weatherData=" + weatherData +
                '}'
    }
}
