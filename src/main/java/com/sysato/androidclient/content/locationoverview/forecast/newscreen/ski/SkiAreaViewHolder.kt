/*
 * A RecyclerView holder for the forecast ski-area card. The base class inflates the view binding
 * against the parent, and bindItem fills its root with Compose content. Each bind sets new content
 * built from the latest state. Card actions go straight to the onAction callback given at
 * construction, so the holder keeps no state of its own beyond that callback.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.ski

import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.LocalConfiguration
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastSkiAreaUiState
import com.sysato.androidclient.content.ski.SkiRegionsNearbyCard
import com.sysato.base.viewholder.BaseVBViewHolder
import com.sysato.shared.theme.WetterComThemeLegacy
import com.sysato.shared.util.isTablet
import com.sysato.widget.databinding.ForecastSkiAreaViewholderBinding

class SkiAreaViewHolder(
    parent: ViewGroup,
    private val onAction: (ForecastSkiAreaCardAction) -> Unit,
) : BaseVBViewHolder<ForecastSkiAreaUiState, ForecastSkiAreaViewholderBinding>(
    parent,
    ForecastSkiAreaViewholderBinding::inflate
) {
    override fun bindItem(item: ForecastSkiAreaUiState) {
        binding.root.setContent {
            WetterComThemeLegacy {
                Surface {
                    // With an empty ski-area list only the empty Surface is composed, so the
                    // holder stays in the list but shows no card.
                    if (item.skiAreas.isNotEmpty()) {
                        // Whether the card uses its wide layout is read from the current
                        // configuration on each composition, so it follows the device's tablet
                        // check at render time.
                        SkiRegionsNearbyCard(
                            state = item,
                            isWide = LocalConfiguration.current.isTablet(),
                            onAction = onAction
                        )
                    }
                }
            }
        }
    }
}
