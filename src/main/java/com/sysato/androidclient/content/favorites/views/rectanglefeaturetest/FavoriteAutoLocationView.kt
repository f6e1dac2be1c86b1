/*
 * Shows the auto-location favorite tile and keeps its current-weather readout updated by acting as
 * the remote view of the item's view model. onFinishInflate must run before bind, because bind,
 * setLayout and the result callbacks all use the child views it looks up. bind resets the layout,
 * wires the click handlers and attaches this view to the model, which then reports through
 * onSuccess or onError. The observer field keeps the current attachment so that a later bind can
 * drop it before attaching again.
 */
package com.sysato.androidclient.content.favorites.views.rectanglefeaturetest

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.sysato.androidclient.R
import com.sysato.androidclient.content.favorites.data.impl.ItemAutoLocationImpl
import com.sysato.androidclient.dataservices.Result
import com.sysato.androidclient.dataservices.repository.AttachFlag
import com.sysato.androidclient.dataservices.repository.LifecycleFlag
import com.sysato.androidclient.dataservices.repository.RemoteView
import com.sysato.androidclient.utils.invisible
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.androidclient.views.WeatherImageView
import com.sysato.data.uimodel.CurrentWeather
import com.sysato.data.util.DataFetchingError
import com.sysato.shared.format.TemperatureFormat
import timber.log.Timber

/**
 * Custom View that shows a special favorite which is used for displaying the current auto location.
 * The view shows the auto location title, icon and temperature.
 */
class FavoriteAutoLocationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RemoteView<CurrentWeather> {

    private lateinit var locationContainer: ConstraintLayout
    private lateinit var noLocationContainer: ConstraintLayout

    private lateinit var title: TextView
    private lateinit var temperature: TextView
    private lateinit var warningImage: View
    private lateinit var weatherImageView: WeatherImageView
    private lateinit var popup: View
    /**
     * Null until a bind finds a view model; after that it holds the observer returned by the most
     * recent attachView call.
     */
    private var observer: Observer<Result<CurrentWeather>>? = null
    /**
     * Assigned in bind; onSuccess reads it, so a result delivered before the first bind would hit
     * an uninitialised property.
     */
    private lateinit var weatherDataUtils: WeatherDataUtils

    fun bind(autoLocation: ItemAutoLocationImpl, weatherDataUtils: WeatherDataUtils,
             lifecycleOwner: LifecycleOwner, trackClick: () -> Unit) {
        this.weatherDataUtils = weatherDataUtils

        // Clears the temperature and hides the weather icon, so a reused view shows no old values
        // until the model reports.
        setLayout(autoLocation)

        title.text = autoLocation.title

        setOnClickListener {
            trackClick.invoke()
            autoLocation.onItemClick(context)
        }

        popup.setOnClickListener {
            // Handle the popup by the action given by the autoLocation.
            autoLocation.handlePopupClick(popup)
        }

        // With no model, nothing is detached or attached, and the view stays in the reset state
        // set above.
        val model = autoLocation.getOrCreateViewModel(context)
        if (model != null) {
            // we need to detach the old observer before replacing it
            observer?.let { model.detach(it) }
            observer = model.attachView(this, AttachFlag.AUTO_FETCH, LifecycleFlag.REFRESH_ON_RESUME, lifecycleOwner)
        }

        autoLocation.onBind(context)
    }

    /**
     * Clears the temperature and hides the weather icon. The warning image is shown only for
     * ERROR_404 or ERROR_410 and is hidden for any other error, including null.
     */
    override fun onError(dataFetchingError: DataFetchingError?) {
        Timber.e("onError()")
        temperature.text = ""
        weatherImageView.visibility = View.INVISIBLE

        when (dataFetchingError) {
            DataFetchingError.ERROR_404, DataFetchingError.ERROR_410 -> {
                warningImage.visibility = View.VISIBLE
            }
            else -> {
                warningImage.visibility = View.INVISIBLE
            }
        }
    }

    override fun showLoading() {}

    override fun onFinishInflate() {
        super.onFinishInflate()
        locationContainer = findViewById(R.id.item_favorite_add_location_containerLocation)
        noLocationContainer = findViewById(R.id.item_favorite_add_location_containerNoLocation)
        title = findViewById(R.id.item_favorite_location_titleTextView)
        temperature = findViewById(R.id.item_favorite_location_temperatureTextView)
        weatherImageView = findViewById(R.id.item_favorite_location_weatherImageView)
        warningImage = findViewById(R.id.item_favorite_location_warningImageView)
        popup = findViewById(R.id.item_favorite_popupImageView)
    }

    /**
     * Shows the temperature, or the placeholder that the utils choose when it is missing, plus the
     * weather icon. An unknown night flag is treated as day.
     */
    override fun onSuccess(data: CurrentWeather) {
        temperature.visibility = View.VISIBLE

        weatherDataUtils.setTemperatureOrPlaceholder(temperature, data.weatherNowInfo?.temperature?.toFloat(), TemperatureFormat.TEMPERATURE_WITH_DEGREES, true)

        val weatherState = data.weatherNowInfo?.weather?.state
        val isNight = data.weatherNowInfo?.isNight
        weatherImageView.setWeatherImage(weatherState, isNight ?: false, false)
        invisible(warningImage)

        // This assignment overrides the invisible() call above. The final state is VISIBLE when
        // hasWarnings is true and GONE otherwise, including when weatherNowInfo is null.
        warningImage.visibility =
            if (data.weatherNowInfo?.hasWarnings == true) View.VISIBLE
            else View.GONE
    }

    /**
     * A disabled auto location swaps in the no-location container. INVISIBLE rather than GONE
     * keeps the hidden container's space in the layout.
     */
    fun setLayout(autoLocation: ItemAutoLocationImpl) {
        if (autoLocation.isDisabledAutoLocation) {
            locationContainer.visibility = View.INVISIBLE
            noLocationContainer.visibility = View.VISIBLE
        } else {
            locationContainer.visibility = View.VISIBLE
            noLocationContainer.visibility = View.INVISIBLE
        }

        weatherImageView.visibility = View.INVISIBLE
        temperature.text = ""
    }
}
