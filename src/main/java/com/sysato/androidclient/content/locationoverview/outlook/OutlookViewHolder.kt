/*
 * Builds the outlook card of a location overview list from a ForecastItem. When the holder is
 * created, it sets up four shortcut buttons. They get labels and icons, with theme-dependent
 * icons, only when the app language is German, and the button row is hidden for any other
 * language. Each bind fills a grid with the item's outlook entries, hides the grid and its header
 * when there are none, and attaches the button click handlers. Every button click goes to the
 * shared OnItemClickListener with its button type and the item's video.
 */
package com.sysato.androidclient.content.locationoverview.outlook

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationoverview.forecast.OnItemClickListener
import com.sysato.androidclient.content.locationoverview.model.ForecastItem
import com.sysato.androidclient.databinding.ButtonOutlookBinding
import com.sysato.androidclient.databinding.ViewOutlookBinding
import com.sysato.base.viewholder.BaseVBViewHolder
import com.sysato.data.uimodel.Video
import com.sysato.shared.content.settings.PreferenceUtils
import com.sysato.shared.util.locale.AppLocaleManager

@StabilityInferred(parameters = 0)
class OutlookViewHolder(
    parent: ViewGroup,
    private val onItemClickListener: OnItemClickListener,
    appLocaleManager: AppLocaleManager
) : BaseVBViewHolder<ForecastItem, ViewOutlookBinding>(parent, ViewOutlookBinding::inflate) {
    /**
     * Runs once per holder, not per bind, so the language check and the theme preference are read
     * only here. A theme change reaches only holders created after it. Non-German holders keep
     * whatever labels and icons the layout supplies, but their container is hidden anyway.
     */
    init {
        val binding = binding
        if (appLocaleManager.isLanguageGerman) {
            binding.outlookVideoButton.setLabel(R.string.outlook_btn_label_video)
            binding.outlookWarningsButton.setLabel(R.string.outlook_btn_label_warn)
            binding.outlookMapsButton.setLabel(R.string.outlook_btn_label_maps)
            binding.outlookNewsButton.setLabel(R.string.outlook_btn_label_news)
            val themeModern: Boolean = PreferenceUtils.isChosenThemeModern(binding.root.context)
            if (themeModern) {
                binding.outlookVideoButton.setIcon(R.drawable.ic_modern_drawer_videos)
                binding.outlookMapsButton.setIcon(R.drawable.ic_modern_drawer_map)
                binding.outlookWarningsButton.setIcon(R.drawable.ic_modern_drawer_warning)
                binding.outlookNewsButton.setIcon(R.drawable.ic_modern_drawer_news)
            } else {
                binding.outlookVideoButton.setIcon(R.drawable.ic_classic_drawer_videos)
                binding.outlookMapsButton.setIcon(R.drawable.ic_classic_drawer_map)
                binding.outlookWarningsButton.setIcon(R.drawable.ic_classic_drawer_warning)
                binding.outlookNewsButton.setIcon(R.drawable.ic_classic_drawer_news)
            }
        }
        // Uses the same language flag as above, so the buttons are set up only when they are
        // shown.
        binding.viewOutlookButtonContainer.visibility =
            if (appLocaleManager.isLanguageGerman) View.VISIBLE else View.GONE
    }

    override fun bindItem(item: ForecastItem) {
        val binding = binding

        // A fresh adapter on every bind means a recycled holder never shows grid entries left over
        // from the item it showed before.
        val adapter = OutlookItemAdapter(onItemClickListener)
        adapter.setData(item.outlookForecastItems)
        binding.outlookGridView.setAdapter(adapter)

        // For example, an empty outlookForecastItems makes adapter.isEmpty true, so both the
        // header and the grid become GONE and take no space.
        binding.outlookHeaderView.visibility = if (adapter.isEmpty) View.GONE else View.VISIBLE
        binding.outlookGridView.visibility = if (adapter.isEmpty) View.GONE else View.VISIBLE

        // All four buttons pass the same item.videoOutlook, and only the type tells them apart for
        // the listener. Rebinding replaces the click handlers, so a click always reports the
        // current item's video.
        binding.outlookVideoButton.setOnClickListener(OutlookButtonType.OUTLOOK, item.videoOutlook)
        binding.outlookWarningsButton.setOnClickListener(OutlookButtonType.WARNINGS, item.videoOutlook)
        binding.outlookMapsButton.setOnClickListener(OutlookButtonType.MAPS, item.videoOutlook)
        binding.outlookNewsButton.setOnClickListener(OutlookButtonType.NEWS, item.videoOutlook)
    }

    private fun ButtonOutlookBinding.setLabel(stringId: Int) {
        buttonOutlookLabel.setText(stringId)
    }

    private fun ButtonOutlookBinding.setIcon(imageId: Int) {
        buttonOutlookImage.setImageResource(imageId)
    }

    /**
     * videoOutlook may be null and is passed to the listener unchanged.
     */
    private fun ButtonOutlookBinding.setOnClickListener(type: OutlookButtonType, videoOutlook: Video?) {
        root.setOnClickListener {
            onItemClickListener.onOutlookButtonClicked(type, videoOutlook)
        }
    }
}
