/*
 * Each country value holds a string resource for its path, and getUri turns it into the external
 * ski overview link. The link is https on a fixed host, built from three path segments (language,
 * a shared segment, then the country path) plus a fixed campaign query.
 */
package com.sysato.androidclient.snow.data.overview

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes
import com.sysato.androidclient.R
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

enum class SkiOverviewButton(@StringRes private val urlArg: Int) {
    /**
     * Germany launch button
     */
    DE(R.string.ski_overview_btn_url_path_de),

    /**
     * Austria launch button
     */
    AT(R.string.ski_overview_btn_url_path_at),

    /**
     * Switzerland launch button
     */
    CH(R.string.ski_overview_btn_url_path_ch);

    /**
     * The segments go in the order language, shared segment, country path. appendPath encodes each
     * segment, but encodedQuery inserts the query text exactly as written.
     */
    fun getUri(context: Context): Uri? {
        return try {
            Uri.Builder()
                .scheme("https")
                .authority("www.snowthority.com")
                .appendPath(context.getString(R.string.ski_url_path_lang))
                .appendPath(context.getString(R.string.ski_url_path_multi))
                .appendPath(context.getString(urlArg))
                .encodedQuery("utm_source=android&utm_medium=app&utm_campaign=skiareamodule")
                .build()
        } catch (e: Exception) {
            // Ignore crashes caused by missing resources and
            // report them to the exception handler
            WeatherExceptionHandler.trackException(e)
            // Any exception while building, such as a missing string resource, is reported and
            // turns into null, so every caller must handle a null Uri.
            null
        }
    }
}
