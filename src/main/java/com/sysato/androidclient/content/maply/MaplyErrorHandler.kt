/*
 * Turns map loading failures into user feedback: repeated base map failures lead to a single
 * toast, while layer failures and missing network each lead to a modal dialog. The two dialogs are
 * built once in the constructor and reused, and neither is shown while the other is on screen.
 * Base map failures are counted until a success resets the count. Layer failures are also logged
 * and sent to tracking.
 */
package com.sysato.androidclient.content.maply

import android.app.AlertDialog
import android.content.Context
import com.sysato.androidclient.R
import com.sysato.androidclient.utils.hasDataConnection
import com.sysato.androidclient.utils.showToast
import com.sysato.data.util.DataFetchingError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class MaplyErrorHandler(private val context: Context, private val maplyTracking: MaplyTracking) {
    /**
     * Consecutive base map failures, capped at ERROR_THRESHOLD. With a threshold of 2, the first
     * two failures only count (0 to 1, then 1 to 2), and the third and every later one reaches
     * showToast.
     */
    private var baseMapErrorCounter = 0
    private var hasShownToast = false
    private val dialogLoadingError: AlertDialog
    private val dialogConnectionError: AlertDialog

    init {
        AlertDialog.Builder(context).apply {
            setMessage(R.string.maps_loading_error_dialog)
            setPositiveButton(R.string.maps_loading_error_dialog_ok) {
                dialog,
                _,
                ->
                dialog.cancel()
            }
        }.create().also {
            dialogLoadingError = it
        }

        AlertDialog.Builder(context).apply {
            setMessage(R.string.error_no_internet_connection_toast)
            setPositiveButton(R.string.maps_loading_error_dialog_ok) {
                dialog,
                _,
                ->
                dialog.cancel()
            }
        }.create().also {
            dialogConnectionError = it
        }
    }

    fun basemapFailure() {
        if (baseMapErrorCounter < ERROR_THRESHOLD) {
            baseMapErrorCounter++
        } else {
            // basemapSuccess resets the counter but not hasShownToast, so a later streak of
            // failures does not bring the toast back.
            showToast()
        }
    }

    fun basemapSuccess() {
        baseMapErrorCounter = 0
    }

    fun layerFailure(error: DataFetchingError) {
        Timber.e(error.name)
        maplyTracking.trackError(error)
        if (!dialogLoadingError.isShowing && !dialogConnectionError.isShowing) {
            showDialog(dialogLoadingError)
        }
    }

    fun showNoNetworkDialog() {
        if (!dialogLoadingError.isShowing && !dialogConnectionError.isShowing) {
            showDialog(dialogConnectionError)
        }
    }

    private fun showToast() {
        // The toast appears at most once per handler. It is skipped while the loading dialog is
        // visible or there is no data connection. The flag is set before the launched toast runs.
        if (!hasShownToast && !dialogLoadingError.isShowing && context.hasDataConnection()) {
            CoroutineScope(Job() + Dispatchers.Main).launch {
                context.showToast(R.string.maps_loading_error_taost)
            }
            hasShownToast = true
        }
    }

    /**
     * Each call starts a new scope on the main dispatcher, so callers on any thread can request
     * the dialog.
     */
    private fun showDialog(dialog: AlertDialog): Job {
        return CoroutineScope(Job() + Dispatchers.Main).launch {
            dialog.show()
        }
    }

    companion object {
        private const val ERROR_THRESHOLD = 2
    }
}
