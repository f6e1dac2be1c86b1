/*
 * Checks map points against the bounding box of MaplyController and shows a dismissible dialog
 * when a location lies outside the supported area.
 */
package com.sysato.androidclient.content.maply

import android.app.AlertDialog
import android.content.Context
import com.sysato.androidclient.R
import com.sysato.androidclient.content.maply.helper.JavaPoint2d
import com.sysato.androidclient.content.maply.helper.JavaPoint3d

class MaplyLocationValidator {
    companion object {
        @JvmStatic
        fun isValidLocation(point: JavaPoint3d): Boolean {
            // Altitude is dropped, so only latitude and longitude decide validity.
            return isValidLocation(JavaPoint2d(point.lat, point.lon))
        }

        @JvmStatic
        fun isValidLocation(point: JavaPoint2d): Boolean {
            return MaplyController.MAPLY_BOUNDING_BOX.isPointInside(point)
        }

        @JvmStatic
        fun showDialog(context: Context) {
            AlertDialog.Builder(context).apply {
                setMessage(R.string.maps_location_out_of_bounds_dialog_text)
                setPositiveButton(R.string.maps_location_out_of_bounds_dialog_button) { dialog, _ -> dialog.cancel() }
            }
                .create()
                .show()
        }
    }
}
