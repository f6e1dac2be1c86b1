/*
 * Shows one favorite location as a RecyclerView row and fills it with current weather delivered
 * through the RemoteView callbacks. bind wires the click handlers, clears the row, and for an
 * ItemLocation attaches this holder to the item's view model with auto fetch and refresh on
 * resume, tied to the given lifecycle owner. The returned observer is kept so that the next bind
 * of this recycled holder can first detach it. onSuccess fills in the temperature, weather icon
 * and warning marker. onError blanks the row and shows the warning only for two specific errors.
 */
package com.sysato.androidclient.content.favorites.views.rectanglefeaturetest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.sysato.androidclient.R
import com.sysato.androidclient.content.favorites.data.ItemBase
import com.sysato.androidclient.content.favorites.data.ItemLocation
import com.sysato.androidclient.dataservices.Result
import com.sysato.androidclient.dataservices.repository.AttachFlag
import com.sysato.androidclient.dataservices.repository.LifecycleFlag
import com.sysato.androidclient.dataservices.repository.RemoteView
import com.sysato.androidclient.utils.invisible
import com.sysato.androidclient.utils.visible
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.androidclient.views.WeatherImageView
import com.sysato.data.uimodel.CurrentWeather
import com.sysato.data.util.DataFetchingError
import com.sysato.shared.format.TemperatureFormat

import timber.log.Timber

class ItemViewHolder(itemView: View, private val weatherDataUtils: WeatherDataUtils) : RecyclerView.ViewHolder(itemView), RemoteView<CurrentWeather> {

    private val name: TextView = itemView.findViewById(R.id.item_favorite_location_titleTextView)

    private val weatherImageView: WeatherImageView =
            itemView.findViewById(R.id.item_favorite_location_weatherImageView)

    private val temperature: TextView =
            itemView.findViewById(R.id.item_favorite_location_temperatureTextView)

    private val warningImage: ImageView =
            itemView.findViewById(R.id.item_favorite_location_warningImageView)

    private val popup: View = itemView.findViewById(R.id.item_favorite_popupImageView)

    private var observer: Observer<Result<CurrentWeather>>? = null

    private var detachObserver: (() -> Unit)? = null

    fun bind(item: ItemBase, lifecycleOwner: LifecycleOwner) {
        itemView.setOnClickListener { item.onItemClick(itemView.context) }
        popup.setOnClickListener { view -> item.handlePopupClick(view) }

        // Other item types get only the click listeners, so the name, temperature and icon views
        // are left as the previous bind set them.
        if (item is ItemLocation) {
            updateUi(item)
            name.text = item.title
            val viewModel = item.getOrCreateViewModel(itemView.context)
            if (viewModel != null) {
                // Removes the observer kept from the previous bind from the view model it was
                // attached to before attaching again, so repeated binds of a recycled row don't
                // stack observers.
                detachObserver?.invoke()
                observer = viewModel.attachView(this,
                        AttachFlag.AUTO_FETCH,
                        LifecycleFlag.REFRESH_ON_RESUME,
                        lifecycleOwner)
                // The lambda captures this viewModel, so a later bind detaches from the model this
                // observer was attached to, even when the new item brings a different model.
                detachObserver = { observer?.let { viewModel.detach(it) } }
            }

        }
    }

    /**
     * Blanks the weather views before the fetch result arrives, so a recycled row does not show
     * another location's values in the meantime.
     */
    private fun updateUi(item: ItemLocation) {
        weatherImageView.visibility = View.INVISIBLE
        temperature.text = ""
    }

    override fun onError(e: DataFetchingError?) {
        Timber.e("onError()")

        temperature.text = ""

        weatherImageView.visibility = View.INVISIBLE

        // Only ERROR_404 and ERROR_410, compared by identity, show the warning marker; any other
        // error, including null, hides it.
        if (e === DataFetchingError.ERROR_404 || e === DataFetchingError.ERROR_410) {
            warningImage.visibility = View.VISIBLE
        } else {
            warningImage.invisible()
        }
    }

    override fun showLoading() {
    }

    override fun onSuccess(data: CurrentWeather) {

        temperature.visible()

        // A missing weatherNowInfo or temperature is passed on as null rather than handled here.
        weatherDataUtils.setTemperatureOrPlaceholder(
                temperature,
                data.weatherNowInfo?.temperature?.toFloat(),
                TemperatureFormat.TEMPERATURE_WITH_DEGREES, true)

        // A null isNight counts as day, and precipitation is always passed as false for this row.
        weatherImageView.setWeatherImage(data.weatherNowInfo?.weather?.state,
                data.weatherNowInfo?.isNight == true,
                hasPrecipitation = false)

        if (data.weatherNowInfo?.hasWarnings == true) {
            warningImage.visible()
        } else {
            warningImage.invisible()
        }
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
         * is only used for layout params.
         */
        fun createViewHolder(parent: ViewGroup, weatherDataUtils: WeatherDataUtils): ItemViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_favorite_location_b,
                            parent,
                            false)

            return ItemViewHolder(view, weatherDataUtils)
        }
    }
}
