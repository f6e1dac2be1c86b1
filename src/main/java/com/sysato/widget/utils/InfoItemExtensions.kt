/*
 * Maps an info item's icon url to a drawable bundled with the app, using the url's file name as
 * the resource name. A null url, a url that cannot be cut, or a name with no drawable falls back
 * to the attention drawable.
 */
package com.sysato.widget.utils

import android.content.Context

import androidx.annotation.DrawableRes

import com.sysato.data.uimodel.weather.ncast.NcastInfoItemsCollection
import com.sysato.shared.debug.analysis.QualityMarker
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.widget.R

@DrawableRes
fun NcastInfoItemsCollection.getInfoItemIcon(context: Context): Int {
    // The drawable is looked up by the file name of the icon url (without path and extension)

    var infoItemIconId = 0
    val iconUrl = iconUrl
    if (iconUrl != null) {
        try {
            // For "a/b/rain.png" the text between the last '/' and the last '.' is "rain". A url
            // with no '.' gives an endIndex of -1 and throws, which is tracked below.
            iconUrl
                .substring(startIndex = iconUrl.lastIndexOf('/') + 1, endIndex = iconUrl.lastIndexOf('.'))
                .also { iconName ->
                    val iconId = context.resources.getIdentifier(
                        iconName,
                        "drawable",
                        context.packageName
                    )
                    // getIdentifier returns 0 when no drawable has that name, so the id stays 0
                    // and the name is marked as missing.
                    if (iconId != 0) {
                        infoItemIconId = iconId
                    } else {
                        QualityMarker.MISSING_RESOURCE.mark(iconName)
                    }
                }
        } catch (throwable: StringIndexOutOfBoundsException) {
            val errorMessage = "Something is wrong with the info item icon url.\n" +
                "Title: $title\n" +
                "Url: $iconUrl"
            WeatherExceptionHandler.trackException(errorMessage)
            throwable.printStackTrace()
        }
    } else {
        WeatherExceptionHandler.trackException("The info item icon url is null.\nTitle: $title")
    }
    // Every failure path leaves the id at 0, so callers always receive a usable drawable id.
    if (infoItemIconId == 0) {
        infoItemIconId = R.drawable.attention
    }
    return infoItemIconId
}
