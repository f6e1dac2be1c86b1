/*
 * Shows one favourite-location row with its current weather, and implements the RemoteView
 * callbacks for CurrentWeather results. On each bind it writes the subtitle, gets the item's view
 * model and attaches this holder to it with auto-fetch and refresh-on-resume. Because a recycled
 * holder is bound again and again, each bind first detaches what the previous bind attached.
 * onSuccess and onError then update the temperature, the weather icon and the warning marker.
 * Subclasses call the protected helpers to show either the user-location icon or the drag handle.
 */
package com.sysato.androidclient.content.favorites.views

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.sysato.androidclient.R
import com.sysato.androidclient.content.favorites.data.ItemLocation
import com.sysato.androidclient.dataservices.Result
import com.sysato.androidclient.dataservices.repository.AttachFlag
import com.sysato.androidclient.dataservices.repository.LifecycleFlag
import com.sysato.androidclient.dataservices.repository.RemoteView
import com.sysato.androidclient.utils.gone
import com.sysato.androidclient.utils.invisible
import com.sysato.androidclient.utils.visible
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.androidclient.views.WeatherImageView
import com.sysato.data.uimodel.CurrentWeather
import com.sysato.data.util.DataFetchingError
import com.sysato.shared.format.TemperatureFormat

open class LocationViewHolder<T : ItemLocation>(
    contentView: View,
    private val weatherDataUtils: WeatherDataUtils
) : BaseLocationViewHolder<T>(contentView),
    RemoteView<CurrentWeather> {

    /**
     * Observer returned by the latest attachView call; it is kept so that the next bind can detach
     * it.
     */
    private var observer: Observer<Result<CurrentWeather>>? = null
    /**
     * Detaches the previous attachment. It holds that bind's view model but reads the observer
     * field only when invoked.
     */
    private var detachPrevious: (() -> Unit)? = null

    override val titleTextView: TextView = contentView.findViewById(R.id.item_favorite_location_titleTextView)
    val warningImage: View = contentView.findViewById(R.id.item_favorite_location_warningImageView)
    val weatherImageView: WeatherImageView = contentView.findViewById(R.id.item_favorite_location_weatherImageView)
    val temperature: TextView = contentView.findViewById(R.id.item_favorite_location_temperatureTextView)
    protected val subtitle: TextView = contentView.findViewById(R.id.item_favorite_location_subtitleTextView)
    private val userLocationIcon: ImageView = contentView.findViewById(R.id.item_favorite_userLocationImageView)

    @CallSuper
    override fun bindCustom(type: T, lifecycleOwner: LifecycleOwner) {
        updateUi(type)

        val viewModel = type.getOrCreateViewModel(contentView.context)
        if (viewModel != null) {
            // This must run before the observer field is replaced. At that point the field still
            // holds the previous observer, so the previous view model releases the right one.
            detachPrevious?.invoke()

            observer = viewModel.attachView(
                view = this,
                flag = AttachFlag.AUTO_FETCH,
                lifecycleFlag = LifecycleFlag.REFRESH_ON_RESUME,
                lifecycleOwner = lifecycleOwner
            )
            detachPrevious = { observer?.let { viewModel.detach(it) } }
        }
    }

    private fun updateUi(item: T) {
        subtitle.text = item.subTitle
    }

    /**
     * The user-location icon and the drag handle (image plus touch area) share the row and are
     * never shown together. This shows the icon and removes the handle.
     */
    protected fun showUserLocationIcon() {
        userLocationIcon.visible()
        dragIndicatorImageView.gone()
        dragIndicatorImageViewTouchArea.gone()
    }

    protected fun hideUserLocationIcon() {
        userLocationIcon.gone()
        dragIndicatorImageView.visible()
        dragIndicatorImageViewTouchArea.visible()
    }

    override fun onSuccess(data: CurrentWeather) {
        // Undoes the invisible() state that onError may have left on this view.
        temperature.visible()
        val nowInfo = data.weatherNowInfo
        weatherDataUtils.setTemperatureOrPlaceholder(
            view = temperature,
            value = nowInfo?.temperature?.toFloat(),
            format = TemperatureFormat.TEMPERATURE_WITH_DEGREES,
            true
        )
        // A missing isNight counts as daytime.
        weatherImageView.setWeatherImage(data.weatherNowInfo?.weather?.state, data.weatherNowInfo?.isNight ?: false, false)
        // The marker is visible when there is no now-info, or when the now-info reports warnings.
        // For example, with now-info present and hasWarnings() false it becomes INVISIBLE, which
        // keeps its layout space.
        warningImage.visibility = if (nowInfo != null) {
            if (nowInfo.hasWarnings()) View.VISIBLE else View.INVISIBLE
        } else View.VISIBLE
    }

    override fun onError(e: DataFetchingError) {
        // Clears any earlier temperature, so the recycled row does not show stale data.
        temperature.text = ""
        weatherImageView.invisible()
        warningImage.visibility =
            if (e == DataFetchingError.ERROR_404 || e == DataFetchingError.ERROR_410) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
    }

    override fun showLoading(){
        // do nothing
    }
}
