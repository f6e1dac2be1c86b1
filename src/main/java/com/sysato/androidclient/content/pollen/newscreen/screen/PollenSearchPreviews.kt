/*
 * Previews the Pollen search bar and its parts inside Previewer. These are the placeholder text
 * from string resources styled as bodyLarge.secondary, back and close icons at 24 dp tinted with
 * onSurface, and PollenSearch itself. The PollenSearch entries vary only query and hasUnderline:
 * one has a filled query with an underline, the others have an empty query without one. Every
 * callback is a no-op and the query is a constant, so typing or tapping in an interactive preview
 * changes nothing.
 */
package com.sysato.androidclient.content.pollen.newscreen.screen

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sysato.androidclient.R
import com.sysato.shared.theme.bodyLarge
import com.sysato.shared.theme.secondary

@Preview(group = "Pollen - Search Placeholder", name = "Light Mode")
@Composable
fun PollenSearchPlaceholderPreview() {
    Previewer {
        Text(
            text = stringResource(R.string.pollen_search_placeholder),
            style = bodyLarge.secondary,
        )
    }
}

@Preview(group = "Pollen - Search Back Icon", name = "Light Mode")
@Composable
fun PollenSearchBackIconPreview() {
    Previewer {
        // Icons.AutoMirrored flips the arrow horizontally in right-to-left layouts. The close icon
        // below uses the plain Rounded set.
        Icon(
            modifier = Modifier.size(24.dp),
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = "",
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }
}

@Preview(group = "Pollen - Search Close Icon", name = "Light Mode")
@Composable
fun PollenSearchCloseIconPreview() {
    Previewer {
        Icon(
            modifier = Modifier.size(24.dp),
            imageVector = Icons.Rounded.Close,
            contentDescription = "",
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }
}

@Preview(group = "Pollen - Search", name = "Bottom border; query \"Birch\"")
@Composable
fun PollenSearchBirchPreview() {
    Previewer {
        // This is the only PollenSearch entry with hasUnderline = true. The text stays "Birch"
        // because onChangeQuery discards every edit.
        PollenSearch(
            query = "Birch",
            onChangeQuery = {},
            hasUnderline = true,
            onSourceLabelClick = {},
            onClose = {},
        )
    }
}

@Preview(group = "Pollen - Search", name = "Bottom border; Empty query")
@Composable
fun PollenSearchEmptyQueryPreview() {
    Previewer {
        PollenSearch(
            query = "",
            onChangeQuery = {},
            hasUnderline = false,
            onSourceLabelClick = {},
            onClose = {},
        )
    }
}

@Preview(group = "Pollen - Search", name = "No Results; Empty query")
@Composable
fun PollenSearchEmptyQueryAlternatePreview() {
    Previewer {
        // Uses the same arguments as the empty-query entry above.
        PollenSearch(
            query = "",
            onChangeQuery = {},
            hasUnderline = false,
            onSourceLabelClick = {},
            onClose = {},
        )
    }
}
