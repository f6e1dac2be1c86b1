/*
 * Shows a live stream's title, its HTML description as expandable plain text, and the current
 * temperature at the stream's location. `onFinishInflate` looks up the child views, and `bind` may
 * only be called after it. `bind` fills in the title and description at once. It starts
 * `fetchCurrentWeather` in the caller's lifecycle scope, which writes the temperature later if the
 * repository call succeeds.
 */
package com.sysato.androidclient.content.media.player.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleCoroutineScope
import com.sysato.androidclient.R
import com.sysato.androidclient.content.media.MediaDescriptor
import com.sysato.androidclient.utils.HtmlUtils
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.androidclient.views.ExpandableTextView
import com.sysato.androidclient.views.utils.ExpandableText
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.data.repository.favorite.WeatherRepository
import com.sysato.data.uimodel.weather.ncast.Ncast
import com.sysato.shared.format.TemperatureFormat
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

@StabilityInferred(parameters = 0)
class VeeplayLiveMetadataView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : LinearLayout(
    context, attrs, defStyle
), KoinComponent {

    /**
     * Koin resolves these lazily, on first access, which happens inside `fetchCurrentWeather`.
     */
    private val weatherDataUtils: WeatherDataUtils by inject()
    private val weatherRepository: WeatherRepository by inject()
    private val premiumRepository: PremiumRepository by inject()

    /**
     * These are assigned in `onFinishInflate`; calling `bind` before inflation finishes throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var title: TextView
    private lateinit var description: ExpandableTextView
    private lateinit var descriptionContainer: FrameLayout
    private lateinit var overlayViewGroup: View

    private lateinit var txtTemperature: TextView

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The `!!` makes a layout that lacks any of these ids fail here at inflation, not later in
        // `bind`.
        title = findViewById<TextView>(R.id.media_metadata_live_titleView)!!
        description = findViewById<ExpandableTextView>(R.id.media_description_ExpandableTextView)!!
        descriptionContainer = findViewById<FrameLayout>(R.id.media_metadata_live_expandableContainer)!!
        overlayViewGroup = findViewById<View>(R.id.media_expandable_overlay_view_group_layout)!!
        txtTemperature = findViewById<TextView>(R.id.media_metadata_live_temperatureView)!!
    }

    fun bind(
        mediaDescriptor: MediaDescriptor,
        lifecycleCoroutineScope: LifecycleCoroutineScope,
    ) {
        // The fetch runs in the lifecycle-bound scope, so it is cancelled when that lifecycle is
        // destroyed, and the title and description below never wait on it.
        lifecycleCoroutineScope.launch {
            fetchCurrentWeather(mediaDescriptor)
        }

        title.text = mediaDescriptor.title

        // A null description hides the whole container, so no empty expandable block is left on
        // screen.
        if (mediaDescriptor.description != null) {
            // The HTML is parsed and then flattened with `toString`, so any styled spans are
            // dropped and only plain text is shown.
            description.text =
                HtmlUtils.fromHtmlLegacy(mediaDescriptor.description).toString()
            ExpandableText.addExpandable(description, overlayViewGroup)
            descriptionContainer.visibility = VISIBLE
        } else {
            // `GONE` also matters on rebinding: it hides a description left over from a previous
            // descriptor that had one.
            descriptionContainer.visibility = GONE
        }
    }

    /**
     * Both premium status and the descriptor's coordinates and city code are sent to the weather
     * lookup.
     */
    private suspend fun fetchCurrentWeather(mediaDescriptor: MediaDescriptor) {
        weatherRepository.getNcastWeatherByCoordinates(
            latitude = mediaDescriptor.latitude.toDouble(),
            longitude = mediaDescriptor.longitude.toDouble(),
            cityCode = mediaDescriptor.cityCode,
            isPremium = premiumRepository.isPremium()
        ).onSuccess { ncast: Ncast ->
            val temperature = ncast.nowcast?.temperature
            // A missing nowcast or temperature leaves `txtTemperature` with whatever text it
            // already had.
            if (temperature != null) {
                // `toInt` drops any fractional part before formatting, so a reading of 12.7 is
                // shown as 12.
                val formattedTemperature = weatherDataUtils.getFormattedTemperature(
                    temperature.toInt(), TemperatureFormat.TEMPERATURE_FULL, false
                )
                txtTemperature.text = formattedTemperature
            }
        }.onFailure {
            // Failures are only logged, and the temperature view is left unchanged.
            Timber.w(it, "Error fetching current weather")
        }
    }
}
