/*
 * Hands one known location to the location service for a widget's manual update, off the main
 * thread. updateLocation starts a coroutine on the main dispatcher that moves the work to the IO
 * dispatcher. The timeout and its callback are passed through unchanged.
 */
package com.sysato.androidclient.widgets.general

import android.content.Context
import android.location.Location

import com.sysato.androidclient.location.LocationService
import com.sysato.androidclient.location.LocationTimeout
import com.sysato.androidclient.location.LocationTimeoutCallback
import com.sysato.data.database.appdatabase.updateentry.model.LocationQuerySource
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class WidgetLocationUpdateTask(
  internal val context: Context,
  internal val location: Location,
  internal val locationTimeout: LocationTimeout,
  internal val timeoutCallback: LocationTimeoutCallback
) : CoroutineScope {

  /**
   * A new Job is created on every read, so each launch gets its own parent job.
   */
  override val coroutineContext: CoroutineContext
    get() = Job() + Dispatchers.Main

  fun updateLocation() {
    launch(Dispatchers.Main) {
      async(Dispatchers.IO) {
        LocationService().handleLocation(
          context,
          location,
          LocationQuerySource.WIDGET,
          WidgetUpdateSource.MANUAL_UPDATE,
          locationTimeout,
          timeoutCallback
        )
      }
    }
  }
}
