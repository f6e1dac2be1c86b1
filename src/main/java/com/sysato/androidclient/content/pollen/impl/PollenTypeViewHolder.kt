/*
 * Shows one pollen type as a row that expands and collapses. bindItem fills in the icon, name,
 * today and tomorrow levels and info text, collapses the row and rebuilds the season calendar
 * strip. A click switches between open and close, using isOpen as the only state. Both hide or
 * show the detail views and turn the arrow, and only user clicks send tracking events.
 */
package com.sysato.androidclient.content.pollen.impl

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.core.content.ContextCompat
import com.sysato.androidclient.databinding.PollenDetailTypeItemBinding
import com.sysato.androidclient.utils.gone
import com.sysato.androidclient.utils.visible
import com.sysato.base.viewholder.BaseVBViewHolder
import com.sysato.tracking.TrackingInterface

class PollenTypeViewHolder(
    parent: ViewGroup,
    private val trackingInterface: TrackingInterface
) : BaseVBViewHolder<AdapterItemPollenType, PollenDetailTypeItemBinding>(
    parent,
    PollenDetailTypeItemBinding::inflate
) {

    /**
     * Read by the click listener to pick the direction; only open and close write it.
     */
    private var isOpen = false

    init {
        binding.root.setOnClickListener {
            when (isOpen) {
                true -> close(userInitialized = true)
                false -> open()
            }
        }
    }

    /**
     * Hides the detail views and points the arrow down; userInitialized decides whether a collapse
     * event is tracked, so the reset done in bindItem stays untracked.
     */
    private fun close(userInitialized: Boolean) = with(binding) {
        isOpen = false
        pollenDetailTypeItemArrow.rotation = ARROW_DOWN
        pollenDetailTypeItemInfoHeader.gone()
        pollenDetailTypeItemInfoContent.gone()
        // The season views are nullable in the binding, so safe calls skip them when they are
        // absent.
        pollenDetailTypeItemSeasonHeader?.gone()
        pollenDetailTypeItemSeasonCalendar?.root?.gone()
        if (userInitialized) {
            trackingInterface.trackEvent(
                category = "function",
                action = "function_pollen_expand",
                label = "collapse"
            )
        }
    }

    private fun open() = with(binding) {
        isOpen = true
        pollenDetailTypeItemArrow.rotation = ARROW_UP
        pollenDetailTypeItemInfoHeader.visible()
        pollenDetailTypeItemInfoContent.visible()
        pollenDetailTypeItemSeasonHeader?.visible()
        pollenDetailTypeItemSeasonCalendar?.root?.visible()
        trackingInterface.trackEvent(
            category = "function",
            action = "function_pollen_expand",
            label = "expand"
        )
    }

    override fun bindItem(item: AdapterItemPollenType) = with(binding) {
        // Collapsing first stops a reused holder from keeping the previous item's expanded state;
        // passing false keeps this reset out of tracking.
        close(userInitialized = false)
        item.pollenItem.let {
            pollenDetailTypeItemTypeName.setCompoundDrawablesWithIntrinsicBounds(
                it.imageMedium, 0, 0, 0
            )
            pollenDetailTypeItemTypeName.text = it.typeName
            pollenDetailTypeItemLevelToday.bind(it.pollenValueToday)
            pollenDetailTypeItemLevelTomorrow.bind(it.pollenValueTomorrow)
            pollenDetailTypeItemInfoContent.text = it.infoText
            makePollenSeasonCalendar(it)
        }
    }

    private fun makePollenSeasonCalendar(pollenItem: PollenItem) {
        val displayMetrics = context.resources.displayMetrics
        // Converts the 5dp cell height and 1dp gap to whole pixels, so at density 2.0 this gives
        // 10px and 2px.
        val calendarHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, CALENDAR_HEIGHT, displayMetrics
        ).toInt()
        val spaceWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 1f, displayMetrics
        ).toInt()

        // Clearing first keeps a rebind from adding new cells after the old ones.
        binding.pollenDetailTypeItemSeasonCalendar
            ?.pollenSeasonCalendarValuesContainer
            ?.removeAllViews()

        // Width 0 with weight 1 gives every cell an equal share of the row, and the space has the
        // 1dp width and no height.
        addMonth(
            pollenItem,
            params = LinearLayout.LayoutParams(
                0,
                calendarHeight,
                1.0f
            ),
            paramsSpace = LinearLayout.LayoutParams(
                spaceWidth, 0
            )
        )
    }

    private fun addMonth(
        pollenItem: PollenItem,
        params: LinearLayout.LayoutParams,
        paramsSpace: LinearLayout.LayoutParams,
    ) {
        binding.pollenDetailTypeItemSeasonCalendar.let { binding ->
            val calendarValues = pollenItem.pollenLevelCalendar.iterator()
            // An explicit iterator lets hasNext decide whether a gap follows. Three values give
            // cell, gap, cell, gap, cell, and an empty calendar adds nothing.
            while (calendarValues.hasNext()) {
                val calendarValue = calendarValues.next()

                //Add color view
                View(context).apply {
                    layoutParams = params
                    // Each cell takes the color resource chosen by getPollenLevelColor for its
                    // value.
                    setBackgroundColor(
                        ContextCompat.getColor(context, calendarValue.getPollenLevelColor())
                    )
                    binding?.pollenSeasonCalendarValuesContainer?.addView(this)
                }

                //but not after the last value
                if (calendarValues.hasNext()) {
                    Space(context).also {
                        it.layoutParams = paramsSpace
                        binding?.pollenSeasonCalendarValuesContainer?.addView(it)
                    }
                }
            }
        }
    }

    companion object {
        private const val CALENDAR_HEIGHT = 5f
        /**
         * Arrow rotations in degrees: a half turn when open, none when closed.
         */
        internal const val ARROW_UP = 180f
        internal const val ARROW_DOWN = 0f
    }
}
