/*
 * Shows the "add location" row of the favorites list: it inflates the row, sets its title and
 * forwards clicks to the item and to tracking. Each bind first calls adjustSize, which either
 * stretches the row and re-anchors the title and icon or, for a recycled holder, puts back the
 * inflated layout. The constraints are saved when the holder is built, the width on the first
 * fill, and isFilled records which layout is on screen, so the restore runs only after a fill.
 */
package com.sysato.androidclient.content.favorites.views.rectanglefeaturetest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.sysato.androidclient.R
import com.sysato.androidclient.content.favorites.data.ItemBase

@StabilityInferred(parameters = 0)
class ItemAddLocationViewHolder(itemView: View) : ViewHolderBase(itemView) {

    companion object {
        fun createViewHolder(parent: ViewGroup): ItemAddLocationViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val itemView =
                inflater.inflate(R.layout.item_favorite_add_location_b, parent, false)
            return ItemAddLocationViewHolder(itemView)
        }
    }

    private val constraintLayout = itemView.findViewById<ConstraintLayout>(
        R.id.item_favorite_add_location_constraintLayout
    )
    private val title =
        itemView.findViewById<TextView>(R.id.item_favorite_add_location_titleTextView)
    private val icon = itemView.findViewById<ImageView>(
        R.id.item_favorite_add_location_addImageView
    )
    /**
     * Copied from the constraint layout while it is still in its inflated state, before any fill
     * changes it; the restore branch applies this copy, so it must not be taken later.
     */
    private val xmlConstraints = ConstraintSet().apply { clone(constraintLayout) }
    /**
     * Set only on the first fill, because every later fill finds the width already replaced by
     * MATCH_PARENT and would save that instead.
     */
    private var xmlWidth: Int? = null
    /**
     * Lets a non-FILL bind of a recycled holder skip the restore when the row was never filled.
     */
    private var isFilled = false

    private fun adjustSize(itemLayout: FavoriteItemsAdapter.FirstItemLayout) {
        if (itemLayout == FavoriteItemsAdapter.FirstItemLayout.FILL) {
            (itemView.layoutParams as? RecyclerView.LayoutParams)?.let {
                if (xmlWidth == null) xmlWidth = it.width
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                itemView.layoutParams = it
                // Built fresh from the current constraints, so the saved xmlConstraints stays
                // untouched for the restore.
                val constraintSet = ConstraintSet()
                constraintSet.clone(constraintLayout)
                constraintSet.clear(R.id.item_favorite_add_location_titleTextView)
                // The start margin leaves room for the icon, which sits to the title's left: with
                // a 48px icon and an 8px margin the title starts at least 56px in. Before the icon
                // has been measured its width is 0, so only the margin is left.
                constraintSet.connect(
                    title.id,
                    ConstraintSet.START,
                    constraintLayout.id,
                    ConstraintSet.START,
                    icon.width + itemView.resources.getDimensionPixelSize(
                        R.dimen.favorites_add_location_icon_margin
                    )
                )
                constraintSet.connect(
                    title.id,
                    ConstraintSet.END,
                    constraintLayout.id,
                    ConstraintSet.END,
                    0
                )
                // With both the start and end connected and a wrap-content width, the title is
                // centred in the space between them; the top and bottom connections below centre
                // it vertically the same way.
                constraintSet.constrainWidth(title.id, ConstraintSet.WRAP_CONTENT)
                constraintSet.connect(
                    title.id,
                    ConstraintSet.TOP,
                    constraintLayout.id,
                    ConstraintSet.TOP,
                    0
                )
                constraintSet.connect(
                    title.id,
                    ConstraintSet.BOTTOM,
                    constraintLayout.id,
                    ConstraintSet.BOTTOM,
                    0
                )
                constraintSet.constrainHeight(title.id, ConstraintSet.WRAP_CONTENT)

                // The icon's inflated constraints are dropped and it is anchored to the title
                // instead, matching its top and bottom and ending one margin before the title's
                // start, so it moves with the centred title.
                constraintSet.clear(icon.id)
                constraintSet.connect(
                    icon.id,
                    ConstraintSet.TOP,
                    title.id,
                    ConstraintSet.TOP,
                    0
                )
                constraintSet.connect(
                    icon.id,
                    ConstraintSet.BOTTOM,
                    title.id,
                    ConstraintSet.BOTTOM,
                    0
                )
                constraintSet.connect(
                    icon.id,
                    ConstraintSet.END,
                    title.id,
                    ConstraintSet.START,
                    itemView.resources.getDimensionPixelSize(
                        R.dimen.favorites_add_location_icon_margin
                    )
                )
                constraintSet.constrainHeight(
                    icon.id,
                    ConstraintSet.WRAP_CONTENT
                )

                // The constraints and the new width only show on screen after the layout pass that
                // requestLayout asks for.
                constraintSet.applyTo(constraintLayout)
                itemView.requestLayout()
                isFilled = true
            }
        } else if (isFilled) {
            (itemView.layoutParams as? RecyclerView.LayoutParams)?.let { params ->
                xmlWidth?.let { params.width = it }
                itemView.layoutParams = params
            }
            // Applies the inflated constraint snapshot, which undoes every connection made in the
            // fill branch.
            xmlConstraints.applyTo(constraintLayout)
            itemView.requestLayout()
            isFilled = false
        }
    }

    override fun bind(
        itemBase: ItemBase,
        lifecycleOwner: LifecycleOwner,
        itemLayout: FavoriteItemsAdapter.FirstItemLayout,
        trackItem: () -> Unit
    ) {
        // Runs before the text is set, so a recycled holder first drops or gains the filled
        // layout.
        adjustSize(itemLayout)
        // Replaced on every bind, so the click always reaches the item that is currently bound.
        itemView.setOnClickListener {
            itemBase.onItemClick(itemView.context)
            trackItem()
        }
        title.text = itemBase.title
    }
}
