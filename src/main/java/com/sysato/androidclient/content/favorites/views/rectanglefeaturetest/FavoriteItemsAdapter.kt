/*
 * Adapts the rectangle-test favorites list to a RecyclerView and passes view types, holder
 * creation and binding on to the list itself. The adapter also serves as the list's change
 * callback, and every change refreshes the whole data set. Only position 0 gets a layout chosen by
 * list size; every other row is bound as NORMAL.
 */
package com.sysato.androidclient.content.favorites.views.rectanglefeaturetest

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.sysato.androidclient.content.favorites.data.ItemList
import com.sysato.androidclient.content.favorites.data.ItemListRectangleTest

class FavoriteItemsAdapter(private val itemList: ItemListRectangleTest, private val lifecycleOwner: LifecycleOwner) :
    RecyclerView.Adapter<ViewHolderBase>(), ItemList.OnChangeCallback {

    override fun getItemCount(): Int = itemList.size()

    override fun getItemViewType(position: Int): Int = itemList.getItemViewType(position)

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        // Example: with 2 items, position 0 binds FILL_MULTIPLE and position 1 binds NORMAL; with
        // 1 item, position 0 binds FILL.
        if (position == 0) {
            itemList.bindItem(position, holder, lifecycleOwner, FirstItemLayout.getLayoutForSize(itemList.size()))
            return
        }
        itemList.bindItem(position, holder, lifecycleOwner, FirstItemLayout.NORMAL)
    }

    override fun onContentChanged() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolderBase {
        // The cast throws if the list creates a holder that is not a ViewHolderBase.
        return itemList.createViewHolder(parent, type) as ViewHolderBase
    }

    enum class FirstItemLayout {
        /**
         * The item will be aligned normal
         */
        NORMAL,

        /**
         * Used for the first item when the list holds a single item
         */
        FILL,

        /**
         * Used for the first item when the list holds two items
         */
        FILL_MULTIPLE;

        companion object {
            fun getLayoutForSize(size: Int): FirstItemLayout {
                // Sizes 0 and 3 or more fall through to NORMAL.
                return when (size) {
                    1 -> FILL
                    2 -> FILL_MULTIPLE
                    else -> NORMAL
                }
            }
        }
    }
}
