package com.sysato.androidclient.content.warning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.ContentConstants.Type
import com.sysato.androidclient.content.DeeplinkActivityController
import com.sysato.androidclient.content.locationoverview.LocationForecastActivityController
import com.sysato.data.util.DataFetchingError
import com.sysato.androidclient.dataservices.repository.SimpleViewModelObserver
import com.sysato.data.repository.favorite.FavoriteRepository
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.InnerWarnings
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.viewmodel.resolveViewModel

/**
 * Content LOCATION_WARNING: the current weather warnings of one place, one report view each,
 * filled by [WarningItemController]. The place comes from the intent's city code
 * ([com.sysato.androidclient.utils.IntentUtils.buildWarningIntent]).
 */
class LocationWarningsActivityController : DeeplinkActivityController(), KoinComponent {

    private val favoriteRepository: FavoriteRepository by inject()

    private val viewModel: LocationWarningViewModel by lazy {
        resolveViewModel(
            LocationWarningViewModel::class,
            activity.viewModelStore,
            extras = activity.defaultViewModelCreationExtras,
            scope = activity.getKoinScope()
        )
    }

    override fun getContentType(): Type = Type.LOCATION_WARNING

    override fun getContentView(): Int = R.layout.view_location_warnings

    override fun hasChildren(): Boolean = false

    override fun getTitle(): String = getString(R.string.title_location_warnings)

    override fun onCreate(savedInstance: Bundle?, activity: MainActivity) {
        super.onCreate(savedInstance, activity)
        val cityCode = requestParamString
        val isUserLocation = activity.intent.getBooleanExtra(LocationForecastActivityController.EXTRA_USER_LOCATION, false)
        activity.lifecycleScope.launch {
            val favorite = cityCode?.let { favoriteRepository.getFavoriteByCityCode(it, isUserLocation) }
            if (favorite == null) {
                showMessage(R.string.warnings_unavailable)
            } else {
                viewModel.fetchNetwork(WarningsObserver(favorite), favorite)
            }
        }
    }

    private fun showWarnings(favorite: Favorite, innerWarnings: InnerWarnings) {
        val activity = activity ?: return
        val warnings = innerWarnings.warnings.orEmpty()
        activity.findViewById<View>(R.id.loading)?.visibility = View.GONE
        val container = activity.findViewById<LinearLayout>(R.id.warnings_container) ?: return
        container.removeAllViews()
        if (warnings.isEmpty()) {
            showMessage(R.string.warnings_none)
            return
        }
        activity.findViewById<View>(R.id.warnings_message)?.visibility = View.GONE
        warnings.forEach { warning ->
            val reportView = LayoutInflater.from(activity).inflate(R.layout.fragment_warning_report, container, false)
            container.addView(reportView)
            WarningItemController(
                activity,
                reportView,
                WarningReport(warning.groupNameTranslated, warning, favorite, innerWarnings.radarImageUrl)
            )
        }
    }

    private fun showMessage(messageRes: Int) {
        val activity = activity ?: return
        activity.findViewById<View>(R.id.loading)?.visibility = View.GONE
        activity.findViewById<android.widget.TextView>(R.id.warnings_message)?.apply {
            setText(messageRes)
            visibility = View.VISIBLE
        }
    }

    private inner class WarningsObserver(private val favorite: Favorite) : SimpleViewModelObserver<InnerWarnings> {
        override fun onData(data: InnerWarnings) = showWarnings(favorite, data)

        override fun onError(dataFetchingError: DataFetchingError) = showMessage(R.string.warnings_unavailable)
    }
}
