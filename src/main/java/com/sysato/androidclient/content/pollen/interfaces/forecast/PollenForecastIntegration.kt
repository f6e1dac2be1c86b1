/*
 * Contract for showing pollen data in a forecast RecyclerView: create and bind view holders, build
 * a row item from health data, evaluate a forecast and react when the forecast resumes.
 */
package com.sysato.androidclient.content.pollen.interfaces.forecast

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysato.androidclient.content.locationoverview.model.ForecastItem
import com.sysato.androidclient.content.pollen.impl.ForecastAdapterDataItem
import com.sysato.androidclient.webservices.model.Health
import com.sysato.data.uimodel.Favorite

interface PollenForecastIntegration {
    fun create(parent: ViewGroup): RecyclerView.ViewHolder
    fun bindDataObject(holder: RecyclerView.ViewHolder, item: Any)
    /**
     * The nullable result lets an implementation skip the row.
     */
    fun buildDataObject(health: Health?, cityName: String, favorite: Favorite): ForecastAdapterDataItem?
    fun evaluateAndNotify(forecast: ForecastItem)
    fun onResumeForecast()
}
