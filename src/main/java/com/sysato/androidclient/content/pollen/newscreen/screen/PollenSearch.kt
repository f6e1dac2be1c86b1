package com.sysato.androidclient.content.pollen.newscreen.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sysato.androidclient.R

/**
 * Search field above the pollen cards. While the search is primary a back arrow leads out of it;
 * a query shows a close icon that clears it.
 */
@Composable
fun PollenSearch(
    query: String,
    onSearchValueChanged: (String) -> Unit,
    isMobileSearchPrimary: Boolean,
    onSearchCleared: () -> Unit,
    onSearchFocusChange: (Boolean) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    OutlinedTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .onFocusChanged { onSearchFocusChange(it.isFocused) },
        value = query,
        onValueChange = onSearchValueChanged,
        singleLine = true,
        placeholder = { Text(stringResource(R.string.pollen_search_placeholder)) },
        leadingIcon = if (isMobileSearchPrimary) {
            {
                IconButton(onClick = {
                    focusManager.clearFocus()
                    onSearchCleared()
                }) {
                    Icon(
                        modifier = Modifier.size(24.dp),
                        imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                        contentDescription = "",
                        tint = MaterialTheme.colorScheme.onSurface,
                    )
                }
            }
        } else {
            null
        },
        trailingIcon = if (query.isNotEmpty()) {
            {
                IconButton(onClick = { onSearchValueChanged("") }) {
                    Icon(
                        modifier = Modifier.size(24.dp),
                        imageVector = Icons.Rounded.Close,
                        contentDescription = "",
                        tint = MaterialTheme.colorScheme.onSurface,
                    )
                }
            }
        } else {
            null
        },
    )
}
