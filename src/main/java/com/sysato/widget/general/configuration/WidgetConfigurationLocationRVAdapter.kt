/*
 * Shows a list of Favorite locations as rows with a check mark on the selected one. The caller
 * fills the list with updateData and marks the chosen entry with updateSelection, and each call
 * rebinds every row. A tap on a row or its check mark looks up the Favorite at that row's layout
 * position and passes it to locationSelectionCallback. The adapter does not change the selection
 * itself. For the user-location row, the title and subtitle depend on whether background location
 * permission is granted when the row is bound.
 */
package com.sysato.widget.general.configuration

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.getLocationTitle
import com.sysato.location.manager.LocationPermissionChecker
import com.sysato.widget.R
import com.sysato.widget.databinding.ItemWidgetConfigurationLocationBinding

internal class WidgetConfigurationLocationRVAdapter(
    private val locationSelectionCallback: ((Favorite) -> Unit),
    private val locationPermissionChecker: LocationPermissionChecker,
) : RecyclerView.Adapter<WidgetConfigurationLocationRVAdapter.WidgetConfigurationLocationViewHolder>() {

    /**
     * The adapter keeps its own list; updateData clears it and copies the given entries in.
     */
    private val locations: MutableList<Favorite> = mutableListOf()
    /**
     * Index into locations, not a Favorite; -1 (NO_POSITION) means no row is checked.
     */
    private var selectedLocationPosition = RecyclerView.NO_POSITION

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(locations: List<Favorite>) {
        this.locations.clear()
        this.locations.addAll(locations)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelection(selectedLocation: Favorite) {
        // indexOf compares with equals and returns the first match, or -1 when the Favorite is
        // absent, which leaves no row checked.
        selectedLocationPosition = locations.indexOf(selectedLocation)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): WidgetConfigurationLocationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return WidgetConfigurationLocationViewHolder(
            ItemWidgetConfigurationLocationBinding.inflate(inflater, parent, false),
        )
    }

    override fun onBindViewHolder(
        holder: WidgetConfigurationLocationViewHolder,
        position: Int,
    ) {
        holder.bind(locations[position])
    }

    override fun getItemCount(): Int = locations.size

    private fun setSelectedLocation(layoutPosition: Int) {
        // getOrNull makes a position outside the list, such as NO_POSITION (-1), report nothing
        // instead of throwing.
        locations.getOrNull(layoutPosition)?.let(locationSelectionCallback)
    }

    inner class WidgetConfigurationLocationViewHolder(
        private val vb: ItemWidgetConfigurationLocationBinding,
    ) : RecyclerView.ViewHolder(vb.root) {

        @SuppressLint("ClickableViewAccessibility")
        fun bind(favorite: Favorite) = with(vb.root.context) {

            vb.autoLocationPin.isVisible = favorite.isUserLocation

            // The check mark is set from the stored index, so a row shows as checked only after
            // updateSelection has rebound it.
            vb.checkMark.isChecked = this@WidgetConfigurationLocationRVAdapter.selectedLocationPosition == layoutPosition

            // Returning false leaves the touch unconsumed, so the check mark still handles it; the
            // selection is reported once, on ACTION_UP.
            vb.checkMark.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    setSelectedLocation(layoutPosition)
                }
                false
            }

            // A tap anywhere on the row reports the same selection as a tap on the check mark.
            vb.root.setOnClickListener {
                setSelectedLocation(layoutPosition)
            }

            if (favorite.isUserLocation) {
                // The permission is read on every bind, so a change shows up once the rows are
                // rebound by updateData or updateSelection.
                val backgroundLocationGranted =
                    locationPermissionChecker.hasGrantedBackgroundLocationPermission()
                if (backgroundLocationGranted) {
                    vb.locationTitle.text = favorite.getLocationTitle()
                    vb.locationSubtitle.text =
                        vb.root.context.getString(R.string.widget_configuration_location_updates_automatically_label)
                    vb.locationSubtitle.setTextColor(
                        ContextCompat.getColor(
                            vb.locationSubtitle.context,
                            R.color.gray_dark,
                        ),
                    )
                } else {
                    // Without background permission the row shows a generic title and a
                    // required-permission notice in the unsuccessful-update color.
                    vb.locationTitle.text =
                        vb.root.context.getString(R.string.widget_configuration_my_location)
                    vb.locationSubtitle.text =
                        vb.root.context.getString(R.string.widget_configuration_background_location_required_label)
                    vb.locationSubtitle.setTextColor(
                        ContextCompat.getColor(
                            vb.locationSubtitle.context,
                            R.color.widget_settings_unsuccessful_update,
                        ),
                    )
                }
            } else {
                // A missing city or country name shows as empty text.
                vb.locationTitle.text = favorite.city?.name ?: ""
                vb.locationSubtitle.text = favorite.country?.name ?: ""
                vb.locationSubtitle.setTextColor(
                    ContextCompat.getColor(
                        vb.locationSubtitle.context,
                        R.color.gray_dark,
                    ),
                )
            }
        }
    }
}
