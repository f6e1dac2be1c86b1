/*
 * Draws one switch row of a lazy ad-settings list: the index picks the setting, the state function
 * gives its checked value, and toggles are reported back together with that setting.
 */
package com.sysato.androidclient.content.settings.advanced.dev

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.sysato.shared.service.remoteconfig.AdSettings

class AdSettingsItemContent(
    private val items: List<AdSettings>,
    private val adState: (AdSettings) -> Boolean,
    private val onCheckedChange: (AdSettings, Boolean) -> Unit,
) {

    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // The index must be within the items list, or this lookup throws.
        val item = items[index]
        val adisEnabled = adState(item)
        // Keyed on the ordinal so each row keeps the same listener across recompositions until the
        // setting or callback changes.
        val changeListener = remember(onCheckedChange, item.ordinal) {
            { isChecked: Boolean -> onCheckedChange(item, isChecked) }
        }
        AdSettingsSwitchItem(item.title, adisEnabled, changeListener)
    }
}
