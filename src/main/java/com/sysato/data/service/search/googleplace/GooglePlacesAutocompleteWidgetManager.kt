package com.sysato.data.service.search.googleplace

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.sysato.data.R
import com.sysato.data.uimodel.Location
import com.sysato.data.util.toLocationBias
import com.sysato.shared.di.DispatcherMain
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.content.Intent

/**
 * Manage the google place autocomplete widget.
 * Intended for usage from the activity.
 *
 * @param googlePlaceService [GooglePlaceService]
 * @param dispatcherMain Main (UI) dispatcher to switch the threads.
 */
@Deprecated("Use LocationSearchWidgetManager instead")
class GooglePlacesAutocompleteWidgetManager @Inject constructor(
  private val googlePlaceService: GooglePlaceService,
  @DispatcherMain private val dispatcherMain: CoroutineDispatcher
) {

  private var activity: AppCompatActivity? = null
  private var startForResult: ActivityResultLauncher<Intent>? = null
  private val fields = listOf(Place.Field.DISPLAY_NAME, Place.Field.LOCATION)

  /**
   * Register the widget.
   *
   * @param activity Activity to launch the Widget upon.
   * @param placeCallback Callback called with the converted [Location],
   * it will be null if a problem occurred during conversion.
   */
  fun register(activity: AppCompatActivity, placeCallback: (Location?) -> Unit) {
    this.activity = activity
    // Must run before the activity reaches STARTED, as AndroidX requires for
    // registerForActivityResult, so call register from onCreate.
    this.startForResult =
      activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
          // A cancelled result or missing data never invokes placeCallback.
          result.data?.also {
            val place = Autocomplete.getPlaceFromIntent(it)
            // Bound to the activity's lifecycle: if it is destroyed mid-lookup, the job is
            // cancelled and the callback never runs.
            activity.lifecycleScope.launch {
              // A null conversion is passed on as null; otherwise the city name becomes the place
              // name, or empty if that is null.
              val location = googlePlaceService.getLocationFromPlace(place)?.let {
                it.copy(
                  city = it.city.copy(place.displayName ?: "")
                )
              }
              // placeCallback always runs on the main dispatcher.
              withContext(dispatcherMain) {
                placeCallback(location)
              }
            }
          }
        }
      }
  }

  /**
   * Launch the autocomplete widget.
   * @param currentLocation optional location for search biased around it.
   */
  fun launch(currentLocation: LatLng?) {
    val localActivity = activity
    // Does nothing before register or once the registered activity is destroyed.
    if (localActivity == null || localActivity.isDestroyed) return
    val intent =
      Autocomplete.IntentBuilder(
        AutocompleteActivityMode.OVERLAY,
        fields
      ).setHint(localActivity.getString(R.string.ab_action_search_hint))
        .setLocationBias(currentLocation.toLocationBias())
        .build(localActivity)
    startForResult?.launch(intent)
  }
}
