/*
 * Row holding a load-more button. When the button should not show, the row is collapsed to zero
 * height instead of being removed from the list.
 */
package com.sysato.androidclient.content.favorites.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysato.androidclient.content.favorites.data.impl.rectangletest.OnLoadMoreItemCallback
import com.sysato.androidclient.databinding.ItemLoadMoreBinding

class ViewHolderLoadMore(private val binding: ItemLoadMoreBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(callback: OnLoadMoreItemCallback, shouldShowLoadMoreButton: Boolean) {
        val itemView = binding.root
        val layoutParams = itemView.layoutParams

        // Collapsing the height keeps the item in the adapter while taking up no space.
        layoutParams.height = if (shouldShowLoadMoreButton) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            0
        }
        // Setting the params again makes the view request a new layout with the new height.
        itemView.layoutParams = layoutParams
        // The listener is set on every bind, so a recycled holder always calls the callback from
        // its latest bind.
        binding.itemLoadMoreButton.setOnClickListener {
            callback.onLoadMoreItemClicked()
        }
    }

    companion object {
        @JvmStatic
        fun createViewHolder(parent: ViewGroup): ViewHolderLoadMore {
            return ViewHolderLoadMore(
                ItemLoadMoreBinding.inflate(
                    /* inflater = */ LayoutInflater.from(parent.context),
                    /* parent = */ parent,
                    /* attachToParent = */ false
                )
            )
        }
    }
}
