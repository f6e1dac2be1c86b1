/*
 * Abstract page fragment for a location tab that builds the tab's ad request. It returns null and
 * logs a warning when the activity, tab or favorite is missing.
 */
package com.sysato.androidclient.content.locationoverview

import com.sysato.androidclient.ads.WeatherAdRequest
import com.sysato.androidclient.content.PageFragment
import com.sysato.androidclient.content.locationoverview.tabsloader.LocationTab
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite
import com.sysato.androidclient.webservices.model.CurrentWeather
import com.sysato.log.Timber

abstract class LocationPageFragment : PageFragment() {

    /**
     * JvmOverloads gives Java callers an overload without currentWeather, which then passes null.
     */
    @JvmOverloads
    protected open fun tryBuildAdRequest(locationTab: LocationTab?, myFavorite: MyFavorite?, currentWeather: CurrentWeather? = null): WeatherAdRequest? {
        if (activity == null) {
            Timber.w("tryBuildAdRequest() | getActivity() == null")
            return null
        }
        if (locationTab == null) {
            Timber.w("tryBuildAdRequest() | locationTab == null")
            return null
        }
        if (myFavorite == null) {
            Timber.w("tryBuildAdRequest() | myFavorite == null")
            return null
        }

        // The context check keeps requireContext() from throwing, and a tab whose showAdSlot is
        // false gets no request.
        return if (locationTab.showAdSlot && context != null) {
            WeatherAdRequest.build(requireContext(), locationTab.pageDomain, myFavorite, currentWeather)
        } else {
            null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
