/*
 * Fills a warning detail screen from a WarningReport. The constructor looks up the fragment's
 * child views and synchronously writes the warning's headline, icon, description,
 * onset/effective/expiry times, severity box and timeline. It then starts loading extra info items
 * for the report's location. Those items come from InfoItemsService in coroutines on the
 * activity's lifecycleScope and are inflated as rows into a container that is cleared before each
 * fill. A user-location favorite waits on LocationManager's shared flow, any other favorite uses
 * its stored coordinates, and without a favorite no request is made.
 */
package com.sysato.androidclient.content.warning

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.lifecycleScope
import com.sysato.androidclient.R
import com.sysato.androidclient.views.InfoItemView
import com.sysato.androidclient.views.WarningTimelineView
import com.sysato.data.service.infoitems.InfoItemsService
import com.sysato.data.uimodel.Warning
import com.sysato.data.uimodel.weather.ncast.NcastInfoItemsCollection
import com.sysato.location.manager.LocationManager
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.resolveStyledBoolean
import com.sysato.shared.util.toDateString
import com.sysato.shared.util.toTimeString
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import java.util.Locale

/**
 * The activity supplies both the context for resources and the coroutine scope, so pending
 * requests and flow collection end with the activity's lifecycle.
 */
class WarningItemController(
    private val activity: AppCompatActivity,
    fragmentView: View,
    warningReport: WarningReport
) : DefaultLifecycleObserver, KoinComponent {
    private val context: Context = activity
    private val infoItemsService by inject<InfoItemsService>()
    private val locationManager by inject<LocationManager>()

    /**
     * Each lookup uses !!, so constructing the controller throws a NullPointerException if the
     * fragment view lacks any of these ids.
     */
    private val headline: TextView = fragmentView.findViewById<TextView>(R.id.txt_warning_headline)!!
    private val onsetDate: TextView = fragmentView.findViewById<TextView>(R.id.txt_onset_date)!!
    private val onsetTime: TextView = fragmentView.findViewById<TextView>(R.id.txt_onset_time)!!
    private val expirationDate: TextView = fragmentView.findViewById<TextView>(R.id.txt_expiration_date)!!
    private val expirationTime: TextView = fragmentView.findViewById<TextView>(R.id.txt_expiration_time)!!
    private val effectiveDate: TextView = fragmentView.findViewById<TextView>(R.id.txt_effective_date)!!
    private val effectiveTime: TextView = fragmentView.findViewById<TextView>(R.id.txt_effective_time)!!
    private val warningDescription: TextView = fragmentView.findViewById<TextView>(R.id.txt_warning_description)!!
    private val warningLevelBoxForegroundView: TextView =
        fragmentView.findViewById<TextView>(R.id.warning_level_box_foreground_view)!!
    private val headlineIcon: ImageView = fragmentView.findViewById<ImageView>(R.id.img_warning_headline)!!
    private val warningLevelColorView: ImageView = fragmentView.findViewById<ImageView>(R.id.warning_level_color_view)!!
    private val infoItemContainer: LinearLayout = fragmentView.findViewById<LinearLayout>(R.id.info_item_container)!!
    private val warningTimeline: WarningTimelineView = fragmentView.findViewById<WarningTimelineView>(R.id.warning_timeline)!!

    /**
     * Views are filled before info items are requested, so the warning shows even if the request
     * fails or never happens.
     */
    init {
        // observe activity lifecycle
        activity.lifecycle.addObserver(this)

        setWarningBoxForReport(fragmentView)
        setWarningFragmentForReport(warningReport.warning)

        checkLocationInfo(warningReport)
    }

    private fun checkLocationInfo(report: WarningReport) {
        val favorite = report.favorite

        // A user-location favorite has no fixed coordinates to read, so the request waits for the
        // location manager; a null favorite matches neither branch and shows no info items.
        if (favorite != null && favorite.isUserLocation) {
            // request infoItems only when location info is available
            locationManager.locationSharedFlow
                .onEach { event ->
                    if (!event.isRunning) {
                        // Only events with isRunning false get here, and each one launches a new
                        // request whose result replaces the previous rows; the manager's current
                        // location wins over the event's, and if both are null the event is
                        // ignored.
                        val location = locationManager.location ?: event.location
                        if (location != null) {
                            requestInfoItems(
                                latitude = location.latitude,
                                longitude = location.longitude
                            )
                        }
                    }
                }
                .launchIn(activity.lifecycleScope)
        } else if (favorite != null) {
            // request information items
            requestInfoItems(favorite.getLatitude(), favorite.getLongitude())
        }
    }

    private fun requestInfoItems(latitude: Double?, longitude: Double?) {
        // If either coordinate is null, this is reported to the exception handler and nothing is
        // fetched.
        if (latitude == null || longitude == null) {
            WeatherExceptionHandler.trackException("WarningItemController city code should not be empty or null")
        } else {
            activity.lifecycleScope.launch {
                // The call returns a Result: on success the rows are replaced, and on failure a
                // warning is only logged, leaving any earlier rows in place.
                infoItemsService.getWarningInfoItems(latitude, longitude)
                    .onSuccess { data ->
                        showInfoItems(infoItems = data)
                    }
                    .onFailure { throwable ->
                        Timber.w("fetch InfoItems failed: %s", throwable.message)
                    }
            }
        }
    }

    private fun showInfoItems(infoItems: List<NcastInfoItemsCollection>) {
        // replace rows from any earlier request
        infoItemContainer.removeAllViews()
        // Each collection gets its own row inflated from item_information. The cast throws a
        // ClassCastException if that layout's root is not an InfoItemView. Passing attachToRoot
        // false leaves the attaching to addView below.
        infoItems.forEach { item ->
            // inflate new info view item
            val infoView = LayoutInflater.from(context)
                .inflate(R.layout.item_information, infoItemContainer, false) as InfoItemView

            infoView.bind(item)

            // The text color comes from the theme attribute itemMainTextColor, or black if the
            // theme does not define it. The TypedArray is recycled right away because it is
            // pooled.
            context.obtainStyledAttributes(intArrayOf(R.attr.itemMainTextColor)).run {
                infoView.setTextColor(getColor(0, Color.BLACK))
                recycle()
            }

            // add view row to the container
            infoItemContainer.addView(infoView)
        }
    }

    private fun fillViews(data: Warning) {
        headline.text = data.headline

        @DrawableRes val iconId = getWarnIcon(data.group)
        headlineIcon.setImageResource(iconId)
        warningDescription.text = data.description
        setDateInformation(data)
        setWarningLevelContentBox(data)
    }

    @DrawableRes
    private fun getWarnIcon(warnGroup: Int): Int {
        // Maps the warning's group number to an icon resource through LocationWarning.
        return LocationWarning.getIconId(warnGroup)
    }

    private fun setDateInformation(data: Warning) {
        // This is read once, so all three times follow the same 12/24-hour device setting.
        val is24 = DateFormat.is24HourFormat(context)
        // A null calendar leaves its date and time views untouched, so they keep whatever text the
        // layout had.
        data.onset?.let { calendar ->
            // set date of issue
            onsetDate.text = calendar.toDateString(true)
            onsetTime.text = calendar.toTimeString(is24, true)
        }

        data.effective?.let { calendar ->
            // set date of effective
            effectiveDate.text = calendar.toDateString(true)
            effectiveTime.text = calendar.toTimeString(is24, true)
        }

        data.expires?.let { calendar ->
            // set date of expires
            expirationDate.text = calendar.toDateString(true)
            expirationTime.text = calendar.toTimeString(is24, true)
        }
    }

    private fun setWarningBoxForReport(fragmentView: View) {
        val background = GradientDrawable()
        val rounded = fragmentView.context.resolveStyledBoolean(R.attr.warningsRoundCorners)

        if (rounded) {
            background.cornerRadius = context.resources.getDimension(R.dimen.corner_radius)
        }

        background.setColor(Color.BLACK)
    }

    private fun setWarningFragmentForReport(data: Warning) {
        fillViews(data)
    }

    /**
     * The warning_level string takes the numeric severity and its name as format arguments; the
     * color and timeline also depend on the severity.
     */
    private fun setWarningLevelContentBox(data: Warning) {
        // set severity level box texts
        warningLevelBoxForegroundView.text = context.getString(
            R.string.warning_level,
            data.severity,
            getTranslatedSeverityName(context, data.severityName, data.severity)
        )

        // set severity level box color
        warningLevelColorView.setColorFilter(WarningLevel.getColor(context, data.severity))

        // set warning timeline
        warningTimeline.setWarning(data)
    }

    private fun getTranslatedSeverityName(
        context: Context,
        severityName: String,
        severity: Int
    ): String {
        // Under a German default locale, the name comes from a string resource chosen by the
        // severity number. Any other locale shows the severityName from the Warning data as is.
        return if (Locale.getDefault().language == "de") {
            context.getString(
                WarningLevel.getSeverityName(severity)
            )
        } else {
            severityName
        }
    }
}
