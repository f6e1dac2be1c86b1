/*
 * Base view holder for favorite rows built from the shared item_favorite container. Its bind wires
 * what every row has in common: the drag-handle hint, pin visibility, title and popup click. It
 * then delegates to the subclass's bindCustom and only afterwards sets the row click listener.
 * Subclass factories build their view through inflateView, which nests the row layout inside the
 * container so the ids looked up here resolve.
 */
package com.sysato.androidclient.content.favorites.views

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.sysato.androidclient.R
import com.sysato.androidclient.content.favorites.data.ItemAutoLocation
import com.sysato.androidclient.content.favorites.data.ItemBase
import com.sysato.androidclient.content.favorites.data.impl.rectangletest.OnLocationItemClickedCallback
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.showToast

abstract class BaseLocationViewHolder<ITEM_TYPE : ItemBase>(
    val contentView: View
) : RecyclerView.ViewHolder(contentView) {
    /**
     * The !! makes a layout missing any of these ids fail when the holder is constructed rather
     * than during binding.
     */
    val dragIndicatorImageView: ImageView = contentView.findViewById(R.id.item_favorite_dragIndicatorImageView)!!
    val dragIndicatorImageViewTouchArea: View = contentView.findViewById(R.id.item_favorite_dragIndicatorView)!!

    abstract val titleTextView: TextView

    private val pin: View = contentView.findViewById(R.id.item_favorite_pinImageView)!!
    private val popup: View = contentView.findViewById(R.id.item_favorite_popupImageView)!!

    @SuppressLint("ClickableViewAccessibility")
    fun bind(
        item: ITEM_TYPE?,
        lifecycleOwner: LifecycleOwner,
        callback: OnLocationItemClickedCallback
    ) {
        // Shows the long-press hint on touch down and returns false, so the touch is not consumed
        // and the rest of the gesture is still handled normally.
        dragIndicatorImageViewTouchArea.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.context.showToast(
                    R.string.long_press_hint,
                    false
                )
            }
            return@setOnTouchListener false
        }

        // Visible unless isPinned is exactly false, so a null item also shows the pin.
        pin.isVisible = item?.isPinned != false

        titleTextView.text = item?.title.orEmpty()

        popup.setOnClickListener { view -> item?.handlePopupClick(view) }

        // Exceptions from a subclass's bindCustom are reported and swallowed, so the row click
        // listener below is still set.
        try {
            @Suppress("UNCHECKED_CAST")
            bindCustom(item as ITEM_TYPE, lifecycleOwner)
        } catch (exception: Exception) {
            WeatherExceptionHandler.trackException(exception)
        }

        contentView.setOnClickListener {
            item?.onItemClick(contentView.context)
            // The item handles the click first; the callback then learns whether the clicked row
            // was the automatic location.
            callback.onItemClicked(item is ItemAutoLocation, item?.rawFavorite)
        }
    }

    protected abstract fun bindCustom(type: ITEM_TYPE, lifecycleOwner: LifecycleOwner)

    companion object {

        fun inflateView(
            parent: ViewGroup,
            @LayoutRes layout: Int
        ): View {
            val inflater = LayoutInflater.from(parent.context)
            val containerView = inflater.inflate(R.layout.item_favorite, parent, false)

            val rowContainer = containerView.findViewById<ViewGroup>(R.id.container_row)!!
            val rowView = inflater.inflate(layout, parent, false)

            rowContainer.addView(rowView)
            return containerView
        }
    }
}
