/*
 * Base class for the tabs of a location overview. It holds the raw tab settings and exposes id and
 * title with empty-string fallbacks. It builds the tab's web URL with query parameters. Subclasses
 * decide which fragment a tab shows and which page domain it reports.
 */
package com.sysato.androidclient.content.locationoverview.tabsloader

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.sysato.androidclient.utils.WebviewUtils
import java.util.Locale

/**
 * Subclasses shown here use Parcelize, which writes only the subclass constructor properties.
 * These base fields are therefore rebuilt from the stored RWDSLocationTab whenever a tab is
 * unparcelled.
 */
abstract class LocationTab(
    private val advertisement: Int?,
    private val rawId: String?,
    private val position: Int?,
    private val rawTitle: String?,
    private val type: String?,
    private val adIdOverride: String?,
    private val url: String?,
    val showAdSlot: Boolean,
    val country: String?,
    val regions: ArrayList<String?>?,
    val cities: ArrayList<String?>?
) : Parcelable {
    /**
     * A null raw id becomes "", so two tabs without ids compare equal by id.
     */
    val id: String
        get() = rawId ?: ""

    val title: String
        get() = rawTitle ?: ""

    abstract fun createFragment(): Fragment

    abstract fun getPageDomain(): PageDomain

    /**
     * Returns null when the tab has no url. Otherwise the url and all flags go unchanged to
     * WebviewUtils.buildUrlWithQueryParameters.
     */
    fun getUrlWithParameter(
        isChosenThemeClassic: Boolean,
        isAdFree: Boolean,
        language: String,
        adm2: String?,
        cityCode: String?
    ): String? {
        return url?.let {
            WebviewUtils.buildUrlWithQueryParameters(
                it,
                isChosenThemeClassic,
                isAdFree,
                language,
                adm2,
                cityCode
            )
        }
    }

    /**
     * With a type, the output is short: type "radar", title "Maps" and id "7" give
     * "LocTab.RADAR(Maps/7) " with a trailing space. Locale.ROOT keeps the uppercasing the same on
     * every device locale. Without a type, every field is listed, and nulls print as "null".
     */
    override fun toString(): String {
        return type?.let {
            "LocTab.${it.uppercase(Locale.ROOT)}($rawTitle/$rawId) "
        } ?: "LocationTab{" +
                "advertisement=" + advertisement +
                ", id='" + rawId + '\'' +
                ", country='" + country + '\'' +
                ", regions='" + regions + '\'' +
                ", cities='" + cities + '\'' +
                ", position=" + position +
                ", title='" + rawTitle + '\'' +
                ", url='" + url + '\'' +
                ", adIdOverride='" + adIdOverride + '\'' +
                ", showAdSlot='" + showAdSlot + '\'' +
                '}'
    }
}
