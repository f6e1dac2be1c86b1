/*
 * Shows one saved location in the favorites list: its name, pin marker, popup menu, current
 * temperature, weather image and warning icon. For an ItemLocation, bind attaches the holder, as a
 * RemoteView, to that item's view model with auto-fetch and refresh on resume. The weather then
 * arrives through onSuccess or onError. The detachObserver closure keeps the previous attachment,
 * so a recycled holder detaches from the old view model before it attaches to the new one.
 * adjustSize widens the row for FILL_MULTIPLE and otherwise puts back the width the row had when
 * it was inflated.
 */
package com.sysato.androidclient.content.favorites.views.rectanglefeaturetest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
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

@StabilityInferred(parameters = 0)
class ItemLocationViewHolder(
    itemView: View,
    private val weatherDataUtils: WeatherDataUtils,
    private val parent: ViewGroup
) : ViewHolderBase(itemView), RemoteView<CurrentWeather> {

    companion object {
        fun createViewHolder(
            parent: ViewGroup,
            weatherDataUtils: WeatherDataUtils
        ): ItemLocationViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val itemView =
                inflater.inflate(R.layout.item_favorite_location_b, parent, false)
            return ItemLocationViewHolder(itemView, weatherDataUtils, parent)
        }
    }

    private var observer: Observer<Result<CurrentWeather>?>? = null

    private val name = itemView.findViewById<TextView>(R.id.item_favorite_location_titleTextView)
    private val weatherImageView =
        itemView.findViewById<WeatherImageView>(R.id.item_favorite_location_weatherImageView)
    private val temperature =
        itemView.findViewById<TextView>(R.id.item_favorite_location_temperatureTextView)
    private val warningImage =
        itemView.findViewById<ImageView>(R.id.item_favorite_location_warningImageView)
    private val popup = itemView.findViewById<View>(R.id.item_favorite_popupImageView)
    private val pin = itemView.findViewById<View>(R.id.item_favorite_pinImageView)
    /**
     * Read once from the inflated layout params; it stays null if the view has none, and then the
     * width is never reset.
     */
    private val defaultWidth = itemView.layoutParams?.width
    private var detachObserver: (() -> Unit)? = null

    private fun adjustSize(itemLayout: FavoriteItemsAdapter.FirstItemLayout) {
        // Example: a 1080px screen, a 300px holder width, padding of 16px on each side and an 8px
        // decoration give 1080 − 300 − 16 − 16 − 8 = 740px.
        if (itemLayout == FavoriteItemsAdapter.FirstItemLayout.FILL_MULTIPLE) {
            (itemView.layoutParams as? RecyclerView.LayoutParams)?.let {
                // Screen width minus the neighbouring item, the parent's padding and the decoration
                it.width = itemView.resources.displayMetrics.widthPixels -
                        itemView.resources.getDimensionPixelSize(R.dimen.favorites_view_holder_width) -
                        parent.paddingStart -
                        parent.paddingEnd -
                        itemView.resources.getDimensionPixelSize(R.dimen.favorites_view_holder_item_decoration)
                itemView.layoutParams = it
                itemView.requestLayout()
            }
        } else {
            (itemView.layoutParams as? RecyclerView.LayoutParams)?.let {
                // Resets only when the width really differs, which avoids extra layout passes on
                // each bind.
                if (defaultWidth != null && it.width != defaultWidth) {
                    it.width = defaultWidth
                    itemView.layoutParams = it
                    itemView.requestLayout()
                }
            }
        }
    }

    private fun hideViewsForEmptyWeather() {
        invisible(weatherImageView)
        invisible(warningImage)
    }

    /**
     * Clears the weather shown for the previous item, so a recycled row shows no stale data before
     * the new result arrives.
     */
    private fun updateUi() {
        invisible(weatherImageView)
        temperature.text = ""
    }

    override fun bind(
        itemBase: ItemBase,
        lifecycleOwner: LifecycleOwner,
        itemLayout: FavoriteItemsAdapter.FirstItemLayout,
        trackItem: () -> Unit
    ) {
        adjustSize(itemLayout)
        itemView.setOnClickListener {
            trackItem()
            itemBase.onItemClick(itemView.context)
        }
        popup.setOnClickListener {
            itemBase.handlePopupClick(it)
        }
        name.text = itemBase.title
        pin.visibility = if (itemBase.isPinned) View.VISIBLE else View.GONE
        (itemBase as? ItemLocation)?.let {
            updateUi()

            it.getOrCreateViewModel(itemView.context)?.let { viewModel ->
                detachObserver?.invoke()
                observer = viewModel.attachView(
                    this,
                    AttachFlag.AUTO_FETCH,
                    LifecycleFlag.REFRESH_ON_RESUME,
                    lifecycleOwner
                )
                // The closure keeps this viewModel, so the next bind detaches from it even if it
                // binds a different item.
                detachObserver = { observer?.let { viewModel.detach(it) } }
            }
        }
    }

    override fun onError(e: DataFetchingError?) {
        Timber.e("onError()")
        temperature.text = ""
        hideViewsForEmptyWeather()
        // Only 404 and 410 show the warning image; every other error, and null, hides it.
        when (e) {
            DataFetchingError.ERROR_404, DataFetchingError.ERROR_410 -> visible(warningImage)
            else -> invisible(warningImage)
        }
    }

    /**
     * Nothing to show while loading; updateUi has already cleared the old values during bind.
     */
    override fun showLoading() {}

    override fun onSuccess(data: CurrentWeather) {
        visible(temperature)
        // The temperature is converted to Float, or passed as null when any part of the chain is
        // missing.
        weatherDataUtils.setTemperatureOrPlaceholder(
            temperature,
            data.weatherNowInfo?.temperature?.toFloat(),
            TemperatureFormat.TEMPERATURE_WITH_DEGREES,
            true
        )
        weatherImageView.setWeatherImage(
            data.weatherNowInfo?.weather?.state,
            data.weatherNowInfo?.isNight ?: false,
            false
        )

        // A null hasWarnings is treated like false and hides the warning image.
        if (data.weatherNowInfo?.hasWarnings == true) {
            visible(warningImage)
        } else {
            invisible(warningImage)
        }
    }
}
