/*
 * Binds one day of the weekly forecast to a list row. bindItem writes temperatures, rain, sun
 * duration and description into the binding through the injected WeatherDataUtils, then calls
 * private helpers for the icon, date, wind and background. For today's row it can also host a
 * Compose UV index card. Taps on the row and on the card go to the OnItemClickListener. Rows are
 * recycled, so several steps reset what a previous item left behind, such as the icon tint and the
 * card visibility.
 */
package com.sysato.androidclient.content.locationoverview.forecast

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.background
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.core.content.ContextCompat

import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.UVIndexUiState
import com.sysato.androidclient.content.locationoverview.forecast.uvindex.UVIndexCard
import com.sysato.androidclient.content.locationoverview.forecast.uvindex.getUVIndexState
import com.sysato.androidclient.content.locationoverview.forecast.uvindex.isSunny
import com.sysato.androidclient.content.locationoverview.forecast.uvindex.isSunsetPassed
import com.sysato.androidclient.content.locationoverview.forecast.uvindex.toUVIndexSubtitle
import com.sysato.androidclient.content.locationoverview.forecast.uvindex.toUVIndexTitle
import com.sysato.androidclient.content.locationoverview.model.WeekForecastItem
import com.sysato.androidclient.databinding.ItemForecastBinding
import com.sysato.androidclient.utils.gone
import com.sysato.androidclient.utils.visible
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.androidclient.utils.WindUtils
import com.sysato.androidclient.webservices.model.WeatherDateFormat
import com.sysato.base.viewholder.BaseVBViewHolder
import com.sysato.shared.content.settings.PreferenceUtils
import com.sysato.shared.format.TemperatureFormat
import com.sysato.shared.imageloader.ImageLoader
import com.sysato.shared.theme.WetterComTheme
import com.sysato.shared.util.DeviceManager

/**
 * isUVIndexEnabled defaults to false, so the UV card appears only when the creator passes true.
 */
class ForecastItemViewHolder(
    parent: ViewGroup,
    private val weatherDataUtils: WeatherDataUtils,
    private val itemClickListener: OnItemClickListener,
    private val imageLoader: ImageLoader,
    private val isUVIndexEnabled: Boolean = false

) : BaseVBViewHolder<WeekForecastItem, ItemForecastBinding>(
    parent,
    ItemForecastBinding::inflate
) {

    public override fun bindItem(item: WeekForecastItem) {
        val context = binding.root.context
        // adapterPosition is read inside the lambda, so the listener gets the row's position at
        // click time, not at bind time.
        binding.itemForecastDataContainer.setOnClickListener { itemClickListener.onForecastItemClicked(item, adapterPosition) }

        weatherDataUtils.setTemperatureOrPlaceholder(
            binding.groupTemperatures.txtMinTemperature,
            item.temperatureMin,
            TemperatureFormat.TEMPERATURE_WITH_DEGREES,
            true,
        )
        weatherDataUtils.setTemperatureOrPlaceholder(
            binding.groupTemperatures.txtMaxTemperature,
            item.temperatureMax,
            TemperatureFormat.TEMPERATURE_WITH_DEGREES,
            true,
        )
        weatherDataUtils.setOrHideRainVolume(
            binding.itemForecastRainVolumeTextView,
            item.rainVolume,
            LocationDetailType.TYPE_7_DAYS,
        )
        weatherDataUtils.setRainProbabilityOrPlaceholder(
            binding.itemForecastRainProbabilityTextView,
            item.rainProbability,
        )
        weatherDataUtils.setSunDurationOrPlaceholder(
            binding.itemForecastSunDurationTextView,
            item.sunDuration,
            true,
        )
        // A null weatherState sets the text to null, which also clears any description left from a
        // recycled item.
        binding.itemForecastDescriptionTextView.text = item.weatherState?.description

        setIcon(item, context)
        setDay(context, item)
        setWind(item, weatherDataUtils)
        setBackground(context, item)

        // The card shows only when the feature is on and the item is today. Every other row sets
        // it to gone, so a row reused from today's item drops the card.
        if (isUVIndexEnabled && item.isToday()) {
            binding.uvIndexComposeLayout.visible()
            // setContent runs on every bind and replaces the previous composition with one for the
            // current item.
            binding.uvIndexComposeLayout.setContent {
                WetterComTheme {
                    Surface {
                        UXIndexCard(item = item)
                    }
                }
            }
        } else {
            binding.uvIndexComposeLayout.gone()
        }
    }

    @Composable
    private fun UXIndexCard(item: WeekForecastItem) {
        // remember is keyed on item, so the UI state is rebuilt only when a different item is
        // bound. It is never written afterwards, so it keeps the values computed at that moment.
        val state = remember(item) {
            mutableStateOf(
                UVIndexUiState(
                    visible = true,
                    sunny = isSunny(item.sunDuration),
                    afterSunset = isSunsetPassed(item.sunSet),
                    state = getUVIndexState(
                        item.sunDuration,
                        item.tomorrowSunDuration,
                        item.sunSet,
                    )
                )
            )
        }

        UVIndexCard(
            modifier = Modifier.background(colorResource(R.color.forecast_list_item_background)),
            isSunny = state.value.sunny,
            title = state.value.state.toUVIndexTitle(),
            subtitle = state.value.state.toUVIndexSubtitle()) {
            // afterSunset comes from the remembered state, so the click reports whether sunset had
            // passed when the state was built, not when the card is tapped.
            itemClickListener.onUVIndexItemClicked(state.value.afterSunset)
        }
    }

    private fun setIcon(item: WeekForecastItem, context: Context) {
        val weatherImageView = binding.itemForecastWeatherImageView
        weatherImageView.setWeatherImage(
            item.weatherState?.code,
            isNight = false,
            hasColoredBackground = false,
            iconUrl = item.weatherState?.iconUrl,
            imageLoader = imageLoader,
        )

        // Without a weather code, the icon is tinted with the theme's itemDetailTextColor, falling
        // back to blue_dark when the theme leaves it undefined. The TypedArray must be recycled
        // after the color is read.
        if (item.weatherState?.code == null) {
            val styledAttributes = context.obtainStyledAttributes(intArrayOf(R.attr.itemDetailTextColor))
            val color = styledAttributes.getColor(0, ContextCompat.getColor(context, R.color.blue_dark))
            styledAttributes.recycle()
            weatherImageView.setColorFilter(color)
        } else {
            // Clearing the filter stops a tint set for a code-less item from carrying over to a
            // recycled row.
            weatherImageView.clearColorFilter()
        }
    }

    private fun setBackground(context: Context, item: WeekForecastItem) {
        // The item that ends the forecast week gets its own selector drawable.
        val backgroundId = if (item.isLastItemOfForecastWeek) {
            R.drawable.selector_last_forecast_list_item
        } else {
            R.drawable.selector_forecast_list_item
        }
        binding.itemForecastDataContainer.background = AppCompatResources.getDrawable(context, backgroundId)
    }

    private fun setWind(item: WeekForecastItem, weatherDataUtils: WeatherDataUtils) {
        val displayMetrics = binding.root.resources.displayMetrics
        // For example, 1080 px at density 2.0 gives 540 dp, which is at least 480, so wind is
        // shown. At density 3.0 it gives 360 dp, so this method does nothing.
        val screenWidthInDp = displayMetrics.widthPixels / displayMetrics.density
        if (screenWidthInDp >= MIN_WIDTH_DP_FOR_WIND) {
            // The wind views are nullable in the binding, so layouts without them skip this block.
            // Nothing is hidden or reset when either check fails.
            binding.txtWindDirection?.let { txtWindDirection ->
                txtWindDirection.text = item.windDirectionText
                binding.imgNeedle?.visibility = View.VISIBLE
                // A null windDirection is passed on to animateNeedle as null.
                WindUtils.animateNeedle(binding.imgNeedle, item.windDirection?.toFloat())
                binding.txtWindSpeed?.let { weatherDataUtils.setOrHideWindspeed(it, item.windSpeed?.toFloat(), false) }
            }
        }
    }

    private fun setDay(context: Context, item: WeekForecastItem) {
        val dayTextView = binding.itemForecastDayTextView
        // Devices whose country is the US get the US_Day date format.
        val dateFormat = if (DeviceManager(context).isDeviceCountryUS) {
            WeatherDateFormat.US_Day
        } else {
            WeatherDateFormat.Day
        }
        dayTextView.text = item.getDateAs(context, dateFormat)
        dayTextView.contentDescription = item.getDateAs(context, dateFormat)

        val weekdayTextView = binding.itemForecastWeekdayTextView
        weekdayTextView.text = item.getDateAs(context, WeatherDateFormat.Weekday)
        // The visible text is the short weekday, while accessibility services read the long form.
        weekdayTextView.contentDescription = item.getDateAs(context, WeatherDateFormat.WeekdayLong)

        // Weekends use a color state list. Other days use blue_dark under the modern theme and
        // white otherwise.
        if (item.isWeekend) {
            weekdayTextView.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_classic_weekend))
        } else {
            val textColorId = if (PreferenceUtils.isChosenThemeModern(context)) {
                R.color.blue_dark
            } else {
                android.R.color.white
            }

            weekdayTextView.setTextColor(ContextCompat.getColor(context, textColorId))
        }
    }

    companion object {
        // Wind data is only shown on screens at least this wide (in dp)
        private const val MIN_WIDTH_DP_FOR_WIND = 480
    }
}
