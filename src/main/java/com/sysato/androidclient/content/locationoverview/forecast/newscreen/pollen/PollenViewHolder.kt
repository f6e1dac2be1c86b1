/*
 * Renders the pollen forecast card inside a view holder: the holder is built with
 * ForecastPollenViewholderBinding's inflate, and each bind draws the Compose card into the binding
 * root.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.pollen

import android.view.ViewGroup
import androidx.compose.material3.Surface
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastPollenCardAction
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.pollen.screen.ForecastPollenCard
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastPollenCardUiState
import com.sysato.androidclient.databinding.ForecastPollenViewholderBinding
import com.sysato.base.viewholder.BaseVBViewHolder
import com.sysato.shared.theme.WetterComThemeLegacy

/**
 * Every action the card raises goes unchanged to onAction, which whoever creates this holder
 * supplies.
 */
internal class PollenViewHolder(
    parent: ViewGroup,
    private val onAction: (ForecastPollenCardAction) -> Unit,
) :
    BaseVBViewHolder<ForecastPollenCardUiState, ForecastPollenViewholderBinding>(
        parent = parent,
        inflater = ForecastPollenViewholderBinding::inflate,
    ) {

    override fun bindItem(item: ForecastPollenCardUiState) {
        // Each bind calls setContent again, which replaces the earlier composition, so a reused
        // holder shows only the latest item.
        binding.root.setContent {
            WetterComThemeLegacy {
                // Surface gives the card the theme's background and content colors.
                Surface {
                    ForecastPollenCard(
                        state = item,
                        onAction = onAction
                    )
                }
            }
        }
    }
}
