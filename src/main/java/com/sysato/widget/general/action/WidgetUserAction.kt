/*
 * Defines the closed set of user actions for widgets as one sealed interface with immutable
 * data-class cases. Each case carries the payload its handler needs, usually a WidgetIdentifier
 * plus the user's choice. Code that receives these actions can branch on the case type.
 */
package com.sysato.widget.general.action

import android.content.Context
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.uimodel.Favorite
import com.sysato.widget.general.configuration.WidgetStyle
import com.sysato.widget.general.configuration.WidgetStyleColors
import com.sysato.widget.update.history.WidgetUpdateInfo

/**
 * Because the interface is sealed, an exhaustive when over it must cover every case listed below.
 */
internal sealed interface WidgetUserAction {
    data class OnSelectLocationClick(
        val widgetIdentifier: WidgetIdentifier,
        val selectedLocation: Favorite,
        val hasLocationBackgroundPermission: Boolean,
    ) : WidgetUserAction

    data class OnChangeStyleClick(val widgetIdentifier: WidgetIdentifier) : WidgetUserAction

    data class OnCreateWidgetClick(val widgetIdentifier: WidgetIdentifier) : WidgetUserAction

    /**
     * The refresh and history actions carry a WidgetUpdateInfo instead of a WidgetIdentifier.
     */
    data class OnRefreshButtonClick(val updateInfo: WidgetUpdateInfo) : WidgetUserAction

    data class OnHistoryButtonClick(val updateInfo: WidgetUpdateInfo) : WidgetUserAction

    /**
     * Only the two apply-style actions carry a Context along with their data.
     */
    data class OnApplyStyleToCurrent(
        val context: Context,
        val widgetIdentifier: WidgetIdentifier,
        val widgetStyle: WidgetStyle
    ) : WidgetUserAction

    /**
     * This case carries a Boolean, copyStyleChecked, rather than a WidgetStyle value.
     */
    data class OnApplyStyleToAll(
        val context: Context,
        val widgetIdentifier: WidgetIdentifier,
        val copyStyleChecked: Boolean
    ) : WidgetUserAction

    data class OnCustomConfigurationClick(val widgetIdentifier: WidgetIdentifier) : WidgetUserAction

    data class OnUpdateCustomColors(val widgetIdentifier: WidgetIdentifier, val colors: WidgetStyleColors) :
        WidgetUserAction

    data class OnShowClockClick(val widgetIdentifier: WidgetIdentifier, val isEnabled: Boolean) : WidgetUserAction

    data class OnLinkToClockClick(val widgetIdentifier: WidgetIdentifier, val isEnabled: Boolean) : WidgetUserAction
}
