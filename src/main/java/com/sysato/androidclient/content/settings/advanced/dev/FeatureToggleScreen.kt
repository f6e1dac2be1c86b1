/*
 * Shows a developer list of feature toggles, each drawn as either a group header (a grey title
 * centred between two divider lines) or a labelled switch. FeatureToggleScreen reads the toggle
 * list and each toggle's current state from FeatureToggleService, and sends switch changes back
 * through setState. FeatureToggleList lays the toggles out lazily by index, and FeatureToggleItem
 * draws one row. Each switch keeps its own remembered checked state, so a tap updates the row at
 * once and then reports the new value upward.
 */
package com.sysato.androidclient.content.settings.advanced.dev

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.shared.theme.WetterComTheme

/**
 * The toggle list is fetched from the service on each composition, while a toggle's state is read
 * only when its row is composed, through the toggleState lambda.
 */
@Composable
fun FeatureToggleScreen(service: FeatureToggleService) {
    FeatureToggleList(
        toggles = service.getFeatureToggles(),
        toggleState = { service.getState(it) },
        onCheckedChange = { toggle, isChecked ->
            service.setState(toggle, isChecked)
        }
    )
}

/**
 * Takes lambdas instead of the service, so the preview can pass a fixed list with every switch off
 * and changes ignored.
 */
@Composable
internal fun FeatureToggleList(
    toggles: List<FeatureToggle>,
    toggleState: (FeatureToggle) -> Boolean,
    onCheckedChange: (FeatureToggle, Boolean) -> Unit,
) {
    // Items are built by position: a list of three toggles gives indices 0 to 2, one row each, and
    // an empty list draws no rows.
    LazyColumn(
        modifier = Modifier.padding(10.dp),
        state = rememberLazyListState(),
        contentPadding = PaddingValues(10.dp),
        content = {
            items(
                count = toggles.size,
                itemContent = { index ->
                    toggles[index].let { toggle ->
                        FeatureToggleItem(
                            isGroupHeader = toggle.groupHeader,
                            description = toggle.description,
                            isChecked = toggleState(toggle),
                            onCheckedChange = { onCheckedChange(toggle, it) },
                        )
                    }
                }
            )
        })
}

@Composable
internal fun FeatureToggleItem(
    isGroupHeader: Boolean,
    description: String,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Seeded from isChecked on first composition only; later isChecked values passed in do not
    // replace it, and only the switch changes it.
    val isCheckedState = remember { mutableStateOf(isChecked) }

    // Header rows show no switch, so isChecked and onCheckedChange go unused for them.
    if (isGroupHeader) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Both dividers take weight 1f, so they split the width left after the title equally,
            // which keeps the title centred.
            HorizontalDivider(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
            )

            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(10.dp),
                text = description,
                style = TextStyle(color = Color.Gray, fontSize = 15.sp)
            )

            HorizontalDivider(
                modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
            )
        }

    } else {
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = description)

            // The local state is set before the callback runs, so the switch redraws with the new
            // value even though isChecked is not read again.
            Switch(
                checked = isCheckedState.value,
                onCheckedChange = {
                    isCheckedState.value = it
                    onCheckedChange.invoke(it)
                }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun FeatureToggleScreenPreview() {
    WetterComTheme {
        // Renders every FeatureToggle value, so header and switch rows can both be checked in the
        // preview.
        FeatureToggleList(
            toggles = FeatureToggle.values().toList(),
            toggleState = { false },
            onCheckedChange = { _, _ -> }
        )
    }
}
