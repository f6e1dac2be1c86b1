/*
 * Binds one feature variant into a list row showing a rounded image, a title, a lock badge and a
 * select button, and keeps that row current as the variant's availability changes. bindItem stores
 * the item, draws it and registers the holder as an observer of the item's isAvailable LiveData.
 * Its onChanged simply rebinds the stored item. A tap on an unlocked row selects the variant and
 * makes the shared adapter redraw every row, while a tap on a locked row opens the shop screen.
 */
package com.sysato.androidclient.features.ui

import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.sysato.androidclient.R
import com.sysato.androidclient.databinding.ShopFeatureVariantViewBinding
import com.sysato.androidclient.features.interfaces.FeatureVariant
import com.sysato.androidclient.shop.ShopActivityController
import com.sysato.base.viewholder.BaseVBViewHolder
import com.sysato.shared.util.DeviceManager

class FeatureVariantViewHolder(
    parent: ViewGroup,
    private val lifecycleOwner: LifecycleOwner,
    private val adapter: FeatureVariantAdapter
) : BaseVBViewHolder<FeatureVariant, ShopFeatureVariantViewBinding>(
    parent,
    ShopFeatureVariantViewBinding::inflate
), Observer<Boolean> {

    /**
     * Set by bindItem; while it is still null, availability changes and clicks do nothing.
     */
    private var featureVariant: FeatureVariant? = null

    override fun bindItem(item: FeatureVariant) {
        binding.apply {
            featureVariant = item
            val originalBitmap = BitmapFactory.decodeResource(context.resources, item.imageId)
            // create a new RoundedBitmapDrawable
            val roundedBitmapDrawable =
                RoundedBitmapDrawableFactory.create(context.resources, originalBitmap)
            // modify the corner radius of the RoundedBitmapDrawable
            roundedBitmapDrawable.cornerRadius =
                DeviceManager.convertDpToPxStatic(CORNER_RADIUS, root.context).toFloat()
            featureVariantImage.setImageDrawable(roundedBitmapDrawable)
            featureVariantTitle.setText(item.titleId)

            // Lock and selection state are recomputed on every bind, so calling bindItem again
            // after a select or an availability change refreshes the badge and button.
            updateViews(item.isLocked(), item.isActive(context))
            root.setOnClickListener { onItemClick() }
            // The holder itself is the observer, so an availability change rebinds whichever item
            // is stored in featureVariant at that moment, not necessarily the one bound when
            // observing began.
            item.isAvailable().observe(lifecycleOwner, this@FeatureVariantViewHolder)
        }
    }

    override fun onChanged(value: Boolean) {
        featureVariant?.let { item -> bindItem(item) }
    }

    private fun onItemClick() {
        featureVariant?.let { item ->
            /**
             * If the item is already available, clicking it selects it as the
             * current active icon set, else it leads to the shop screen
             */
            if (!item.isLocked()) {
                item.select(context, true)
                // Refresh current item to adapter
                bindItem(item)
                // Notify adapter that some item has changed
                // Update all visible items so that their respectively views and colors can adjust
                adapter.notifyDataSetChanged()
                return
            }
            openShop()
        }
    }

    // Default items and already available items are never locked
    private fun FeatureVariant.isLocked() = isDefault.not() && isAvailable().value != true

    private fun openShop() {
        val intent = ShopActivityController.buildShopIntent(context)
        // Adds a boolean extra under this literal key to the shop intent before starting it from
        // the row's context.
        intent.putExtra("showWeatherIconsKey", true)
        context.startActivity(intent)
    }

    private fun updateViews(locked: Boolean, selected: Boolean) {
        binding.apply {
            root.isSelected = selected
            // INVISIBLE rather than GONE keeps the view's space, so the row layout does not shift
            // when a variant unlocks.
            featureVariantLocked.visibility = if (!locked) View.INVISIBLE else View.VISIBLE

            featureVariantSelectBtn.apply {
                isSelected = selected
                setText(if (selected) R.string.feature_weather_icon_set_selected else R.string.feature_weather_icon_set_select)
                visibility = if (!locked) View.VISIBLE else View.INVISIBLE
            }
            // The select icon shows only for an unlocked variant that is not the active one; with
            // locked false and selected true it is hidden while the button shows the selected
            // text.
            featureVariantSelectIcon.isVisible = !selected && !locked
        }
    }

    companion object {
        /**
         * Corner radius in dp, converted to pixels for the current screen in bindItem.
         */
        private const val CORNER_RADIUS = 10
    }
}
