package com.google.android.libraries.places.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.R
import com.google.android.libraries.places.widget.model.AttributionPosition
import com.google.android.libraries.places.widget.model.Orientation

/**
 * Hides the bottom border when the list can't scroll down any further,
 * and shows it otherwise for a vertical layout with bottom attribution.
 */
class zzau internal constructor(private val zza: PlaceSearchFragment) :
        RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // False means the list cannot move further down, either because it is at the end or
        // because all items fit.
        val canScrollDown = recyclerView.canScrollVertically(1)

        if (!canScrollDown) {
            // A missing border view is ignored. requireView throws if the fragment has no view.
            zza.requireView().findViewById<View?>(R.id.place_search_border_bottom)?.visibility = View.GONE
            return
        }

        // While still scrollable, the border is shown only for vertical layouts with bottom
        // attribution. Otherwise its visibility is left as it was.
        val orientation = PlaceSearchFragment.zzc(zza)
        if (orientation == Orientation.VERTICAL &&
                zza.zza() == AttributionPosition.BOTTOM) {
            zza.requireView().findViewById<View?>(R.id.place_search_border_bottom)?.visibility = View.VISIBLE
        }
    }
}
