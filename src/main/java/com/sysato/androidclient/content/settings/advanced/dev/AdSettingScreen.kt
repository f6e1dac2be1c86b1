/*
 * Builds a developer settings screen for ad options: switches, one per setting the injected
 * service returns, followed by a dropdown of test-demand options. Each switch takes its starting
 * value from the service and sends toggles back to it, while the dropdown shows the service's
 * current selection and passes any pick to it. Switch items hold their own remembered state, so a
 * toggle shows at once without the service being observed.
 */
package com.sysato.androidclient.content.settings.advanced.dev

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sysato.shared.R
import com.sysato.shared.service.remoteconfig.AdSettings
import com.sysato.shared.service.remoteconfig.AdSettingsService
import com.sysato.shared.service.remoteconfig.AdsTestDemand
import com.sysato.shared.theme.WetterComTheme
import com.sysato.shared.ui.DropdownMenuWithTextField
import org.koin.compose.koinInject

@Composable
fun AdSettingsScreen(service: AdSettingsService = koinInject()) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Read again on each recomposition of this column, not cached.
        val settingsList: List<AdSettings> = service.getAdSettings()
        AdSettingsSwitchList(list = settingsList,
            isSettingOn = { setting -> service.getState(setting) },
            onSettingChanged = { setting, isChecked ->
                service.setState(setting, isChecked)
            })
        val testDemandOptions: List<AdsTestDemand> = service.getAdsTestDemandSettings()
        // Positional arguments: options, label, current selection, selection handler, and a mapper
        // from option to its displayed title.
        DropdownMenuWithTextField(
            testDemandOptions,
            stringResource(id = R.string.prefs_advanced_title_dropdown_custom_targ_param),
            service.getSelectedAdsTestDemand(),
            { targetingValue -> service.updateAllAdsTestDemand(targetingValue) },
            { targetingValue -> targetingValue.title })
    }
}

@Composable
private fun AdSettingsSwitchList(
    list: List<AdSettings>, isSettingOn: (AdSettings) -> Boolean,
    onSettingChanged: (AdSettings, Boolean) -> Unit
) {
    LazyColumn(modifier = Modifier.padding(20.dp)) {
        // Items carry no key, so they are identified by position in the list.
        items(list) { setting ->
            AdSettingsSwitchItem(
                title = setting.title,
                checked = isSettingOn(setting),
                onCheckedChange = { isChecked -> onSettingChanged(setting, isChecked) })
        }
    }
}

@Composable
internal fun AdSettingsSwitchItem(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // Taken only on first composition; a later different checked argument for the same item does
    // not reset the switch.
    val state = remember { mutableStateOf(checked) }
    Row(modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {
        Text(text = title)
        // A weighted spacer fills the gap and pushes the switch to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        // The local state changes before the callback runs, so the switch flips even if the
        // handler does nothing visible.
        Switch(checked = state.value, onCheckedChange = { isChecked ->
            state.value = isChecked
            onCheckedChange.invoke(isChecked)
        })
    }
}

@Composable
@Preview(showBackground = true)
private fun AdSettingsPreview() {
    WetterComTheme {
        // Uses the default koinInject argument, so a Koin setup must provide the service.
        AdSettingsScreen()
    }
}
