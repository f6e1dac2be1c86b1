/*
 * Recycler view holder for a forecast section header that shows a string-resource title and hosts
 * an ad view in its own container. Ad code hands a view to setAdView, then calls showAdView to
 * reveal it. removeAdView empties the container and hides it again.
 */
package com.sysato.androidclient.content.locationoverview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationdetail.list.RectangleAdContainerListItem

class ForecastHeaderItemViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view), RectangleAdContainerListItem {

    private val headerTextView: TextView = view.findViewById(R.id.item_forecast_headerTextView)
    private val adContainer: LinearLayout = view.findViewById(R.id.item_forecast_adContainer)

    override fun setAdView(adView: View): Boolean {
        adContainer.apply {
            // Clearing first means the container never holds more than the one ad view added here.
            removeAllViews()
            // Detach the ad view from any previous parent before adding it here
            (adView.parent as? ViewGroup)?.removeView(adView)
            addView(adView)
        }
        // Always reports success, because the view is attached unconditionally.
        return true
    }

    override fun showAdView() {
        adContainer.visibility = View.VISIBLE
    }

    override fun removeAdView() {
        adContainer.apply {
            removeAllViews()
            // INVISIBLE rather than GONE keeps the container's space in the layout.
            visibility = View.INVISIBLE
        }
    }

    fun setHeaderText(@StringRes resId: Int) {
        headerTextView.setText(resId)
    }

    companion object {
        @JvmStatic
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): ForecastHeaderItemViewHolder {
            // attachToRoot is false because the RecyclerView attaches item views itself.
            val view = layoutInflater.inflate(R.layout.item_forecast_header, parent, false)
            return ForecastHeaderItemViewHolder(view)
        }
    }
}
