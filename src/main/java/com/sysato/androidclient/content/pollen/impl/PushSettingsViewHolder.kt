/*
 * Shows the pollen detail row that leads to push settings, with one of two alternative buttons
 * chosen by newButtonActive. The other button is hidden, and the chosen one tracks a navigation
 * event and then opens the push settings screen. The row has no item data to bind.
 */
package com.sysato.androidclient.content.pollen.impl

import android.view.View
import android.view.ViewGroup
import com.sysato.androidclient.databinding.PollenDetailPushInfoBinding
import com.sysato.androidclient.utils.gone
import com.sysato.androidclient.utils.visible
import com.sysato.base.viewholder.BaseVBViewHolder
import com.sysato.tracking.TrackingInterface

class PushSettingsViewHolder(
    parent: ViewGroup,
    trackingInterface: TrackingInterface,
    newButtonActive: Boolean
) : BaseVBViewHolder<Any, PollenDetailPushInfoBinding>(
    parent,
    PollenDetailPushInfoBinding::inflate
) {

    init {
        // Both buttons are toggled explicitly, hiding one and showing the other, so exactly one is
        // ever visible.
        val button: View = if (newButtonActive) {
            binding.pollenDetailPushInfoButtonView.gone()
            binding.pollenDetailPushInfoButtonNew
        } else {
            binding.pollenDetailPushInfoButtonNew.gone()
            binding.pollenDetailPushInfoButtonView
        }
        button.visible()
        button.setOnClickListener { v ->
            trackingInterface.trackEvent(
                "navigation",
                "navigation_pollen_push"
            )
            // The view's own context is used to start the activity, since the holder keeps no
            // context reference.
            v.context.startActivity(PollenPushSettingsActivityController.buildIntent(v.context, true))
        }
    }

    override fun bindItem(item: Any) {
        // no-op
    }
}
