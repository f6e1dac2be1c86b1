/*
 * Shows a padded column holding a single dropdown for choosing a WarningLevel. It reads the
 * model's selected flow as state and sends each pick back to onLevelSelected, which updates that
 * flow so the dropdown recomposes with the new value.
 */
package com.sysato.androidclient.content.settings.advanced.dev.warning

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.sysato.shared.R
import com.sysato.shared.ui.DropdownMenuWithTextField
import com.sysato.shared.warnings.WarningLevel

@Composable
internal fun WarningSettingsScreen(model: WarningSettingsViewModel) {
    Column(
        modifier = Modifier
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val selected by model.selected.collectAsStateWithLifecycle()

        // Every WarningLevel entry is offered, and both the items and the current selection are
        // shown by their enum name.
        DropdownMenuWithTextField(
            allVariants = WarningLevel.entries,
            label = stringResource(R.string.prefs_advanced_title_dropdown_warning_level),
            selected = selected.name,
            onSelect = { model.onLevelSelected(it) },
            itemLabel = { it.name },
        )
    }
}
