/*
 * Shows a promotion image in a list row. A non-null item is an image source loaded through the
 * ImageLoader. A null item hides the image view, and tapping the image calls the supplied
 * callback.
 */
package com.sysato.androidclient.content.ad

import android.view.ViewGroup
import com.sysato.androidclient.utils.gone
import com.sysato.androidclient.utils.visible
import com.sysato.base.viewholder.BaseVBViewHolder
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.imageloader.ImageLoader
import com.sysato.widget.databinding.ItemWidgetPromotionBinding

class WidgetPromotionViewHolder(
    parent: ViewGroup,
    private val onClick: () -> Unit,
    private val imageLoader: ImageLoader
) : BaseVBViewHolder<String?, ItemWidgetPromotionBinding>(parent, ItemWidgetPromotionBinding::inflate) {

    /**
     * The listener is set once when the holder is created, so rebinding it to another item keeps
     * the same callback.
     */
    init {
        binding.widgetAdvertiseContent.setOnClickListener {
            onClick()
        }
    }

    override fun bindItem(item: String?) {
        if (item != null) {
            binding.widgetAdvertiseContent.visible()
            // The drawable arrives in onReady. On failure the error is only tracked, and the view
            // keeps whatever drawable it already had.
            imageLoader.loadImage(
                imageSource = item,
                onError = {
                    WeatherExceptionHandler.trackException("Error loading widget image")
                },
                onReady = { drawable ->
                    binding.widgetAdvertiseContent.setImageDrawable(drawable)
                }
            )
        } else {
            binding.widgetAdvertiseContent.gone()
        }
    }

}
