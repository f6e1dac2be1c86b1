/*
 * Binds one favorites row from a LocationItemUiState and turns the user's taps into
 * LocationItemAction callbacks. bindItem fills the title, the subtitle, the pin icons and the
 * weather views, and it installs click listeners that capture the item being bound. The
 * context-menu button builds a themed PopupMenu. Its entries are shown, hidden and retitled by
 * item type, and the chosen entry is mapped to an action type. Every action reaches the adapter's
 * onAction lambda through setAction.
 */
package com.sysato.androidclient.content.favorites.newlist

import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.sysato.androidclient.R
import com.sysato.androidclient.content.favorites.data.impl.ItemAutoLocationImpl
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationItemAction
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationItemActionType
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationItemDataUiState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationItemUiState
import com.sysato.androidclient.databinding.ItemLocationBinding
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.base.viewholder.BaseVBViewHolder
import com.sysato.shared.format.TemperatureFormat

internal class LocationItemViewHolder(
    parent: ViewGroup,
    private val onAction: (LocationItemAction) -> Unit,
) : BaseVBViewHolder<LocationItemUiState, ItemLocationBinding>(parent, ItemLocationBinding::inflate) {

    private val weatherDataUtils = WeatherDataUtils(context)

    override fun bindItem(item: LocationItemUiState) {
        // The listeners are set again on every bind, so a recycled view reports the item it shows
        // now rather than one it showed before.
        binding.root.setOnClickListener { setAction(item, LocationItemActionType.OPEN) }
        binding.itemTitleTextview.text = item.getTitle()
        binding.itemSubtitleTextview.text = item.getSubtitle()
        // The drop pin appears only for AUTO items, while the position pin follows isPinned for
        // any item type.
        binding.itemDropPinView.isVisible = item.type == LocationItemType.AUTO
        binding.itemPositionPinView.isVisible = item.isPinned
        binding.itemContextMenuButton.setOnClickListener { handlePopupClick(item, it) }
        setWeatherData(item.data)
    }

    /**
     * A null specialTitleType shows the stored title unchanged. The other cases take their text
     * from string resources, except DATA_ERROR, which uses a fixed literal.
     */
    private fun LocationItemUiState.getTitle(): String =
        when (specialTitleType) {
            null -> title
            ItemAutoLocationImpl.SpecialTitleType.LOOKING_FOR_LOCATION -> context.getString(R.string.automatic_location_fetching)
            ItemAutoLocationImpl.SpecialTitleType.NO_LOCATION_FOUND -> context.getString(R.string.automatic_location_no_data)
            ItemAutoLocationImpl.SpecialTitleType.TAP_TO_ACTIVATE_TITLE -> context.getString(R.string.automatic_location)
            ItemAutoLocationImpl.SpecialTitleType.DATA_ERROR -> "ERROR"
        }

    /**
     * A null specialSubtitleType keeps the stored subtitle, and every other case is resolved from
     * a string resource.
     */
    private fun LocationItemUiState.getSubtitle(): String =
        when (specialSubtitleType) {
            null -> subtitle
            ItemAutoLocationImpl.SpecialSubtitleType.AUTO_LOCATION -> context.getString(R.string.automatic_location)
            ItemAutoLocationImpl.SpecialSubtitleType.TAP_TO_ENABLE -> context.getString(R.string.automatic_location_tap_to_activate)
            ItemAutoLocationImpl.SpecialSubtitleType.LOCATION_SETTINGS -> context.getString(R.string.automatic_location_location_settings)
        }

    /** @param state [LocationItemDataUiState] weather data that is associated with this item. */
    private fun setWeatherData(state: LocationItemDataUiState?) {
        // Invisible rather than gone, so a row without weather data keeps the same layout as a row
        // that has it.
        binding.itemTemperatureTextview.isInvisible = state == null
        binding.itemWeatherView.isInvisible = state == null
        // The warning needs both present data and isWarningOn, so null data always hides it.
        binding.itemWarningView.isInvisible = state == null || !state.isWarningOn
        // The views have already been hidden above, so returning here leaves a null state with
        // nothing else to bind.
        state ?: return

        weatherDataUtils.setTemperatureOrPlaceholder(
            binding.itemTemperatureTextview,
            state.temperature,
            TemperatureFormat.TEMPERATURE_WITH_DEGREES,
            true,
        )
        binding.itemWeatherView.setWeatherImage(
            state.state,
            state.isNight,
            false,
        )
    }

    private fun handlePopupClick(state: LocationItemUiState, anchorView: View) {
        // The wrapper applies the popup theme only to the menu and leaves the anchor's own context
        // unchanged.
        val wrapper = ContextThemeWrapper(anchorView.context, R.style.Theme_Wetter_PopupMenu)
        val popupMenu = PopupMenu(wrapper, anchorView)
        popupMenu.menuInflater.inflate(R.menu.location_action_menu, popupMenu.menu)
        // This must run after inflate, because organize finds the entries by their ids in the
        // inflated menu.
        popupMenu.menu.organize(state)
        popupMenu.setOnMenuItemClickListener { onPopupClicked(state, it.itemId) }
        popupMenu.show()
    }

    /**
     * Example: an AUTO item with a null specialTitleType shows hide, and turn_on is titled with
     * the turn-off string, while delete and pin are hidden. A pinned non-AUTO item shows delete
     * and pin, with pin titled unpin, while hide and turn_on are hidden. The order entry is never
     * changed here.
     */
    private fun Menu.organize(state: LocationItemUiState) {
        val actionOn = findItem(R.id.turn_on)
        val actionHide = findItem(R.id.hide)
        val actionDelete = findItem(R.id.delete)
        val actionPin = findItem(R.id.pin)

        actionHide.isVisible = state.type == LocationItemType.AUTO
        actionDelete.isVisible = state.type != LocationItemType.AUTO
        actionPin.isVisible = state.type != LocationItemType.AUTO

        if (state.type == LocationItemType.AUTO) {
            actionOn.title = if (state.specialTitleType != null) {
                context.getString(R.string.automatic_location_turn_on)
            } else {
                context.getString(R.string.automatic_location_turn_off)
            }
        } else {
            actionOn.isVisible = false
        }
        if (state.type == LocationItemType.AUTO) {
            actionPin.isVisible = false
        } else {
            // The pin entry offers the opposite of the item's current pinned state.
            actionPin.title = if (state.isPinned) {
                context.getString(R.string.popup_region_unpin)
            } else {
                context.getString(R.string.popup_region_pin)
            }
        }
    }

    /**
     * Unknown menu ids return false, so the popup treats the click as not handled.
     */
    private fun onPopupClicked(state: LocationItemUiState, @IdRes menuId: Int) =
        when (menuId) {
            R.id.turn_on -> setAction(state, LocationItemActionType.ACTIVATE)
            R.id.hide -> setAction(state, LocationItemActionType.HIDE)
            R.id.delete -> setAction(state, LocationItemActionType.DELETE)
            R.id.order -> setAction(state, LocationItemActionType.ORDER)
            R.id.pin -> setAction(state, LocationItemActionType.PIN)
            else -> false
        }

    /**
     * The result is always true, so this can be the menu listener's return value. The root click
     * listener ignores it.
     */
    private fun setAction(state: LocationItemUiState, actionType: LocationItemActionType): Boolean {
        onAction(LocationItemAction(state, actionType))
        return true
    }
}
