/*
 * Abstract holder for hourly forecast rows that binds either data from a forecast list or a
 * placeholder.
 */
package com.sysato.androidclient.content.locationoverview.hourly.views

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysato.androidclient.content.locationoverview.model.HourlyForecast

internal abstract class HourlyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * currentIndex is -1 unless the caller passes an index.
     */
    abstract fun bindItem(hourlyForecastList: List<HourlyForecast>, currentIndex: Int = -1)

    abstract fun bindPlaceholder(isLoading: Boolean, showDay: Boolean)
}
