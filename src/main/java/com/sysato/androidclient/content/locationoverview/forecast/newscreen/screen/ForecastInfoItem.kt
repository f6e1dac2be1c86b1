/*
 * Renders one tappable forecast row: an icon, a title of at most two lines and, when the
 * collection enables it, a trailing arrow. The icon URL is passed through toSizeUrl, which inserts
 * a density folder read from a string resource, and only this rewritten URL reaches the image
 * loader. Taps go straight to the caller's onClick.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.sysato.androidclient.R
import com.sysato.data.uimodel.weather.ncast.NcastInfoItemsCollection
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.light_onPrimaryAndSecondary
import com.sysato.shared.util.previewPlaceholder

@Composable
fun ForecastInfoItem(
    modifier: Modifier = Modifier,
    collection: NcastInfoItemsCollection,
    onClick: () -> Unit,
) {
    // Because it is read from resources, the folder name is whatever value the current
    // configuration resolves for this string.
    val densityString = stringResource(id = R.string.density_string)

    val darkMode = isSystemInDarkTheme()
    // Recomputed only when the system theme or the icon URL changes; a null or empty icon URL
    // leaves the image model null.
    val sizeUrl = remember(darkMode, collection.iconUrl) {
        collection.iconUrl?.toSizeUrl(densityString)
    }
    // The whole row is one accessibility heading and one click target.
    Row(modifier = modifier
        .semantics {
            this.heading()
        }
        .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = sizeUrl,
            contentDescription = "",
            modifier = Modifier.height(28.dp),
            placeholder = previewPlaceholder(R.drawable.rain),
        )
        Text(text = collection.title,
            modifier = Modifier.padding(horizontal = 8.dp),
            style = MaterialTheme.typography.bodySmall.copy(
                shadow = textShadow
            ),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            color = light_onPrimaryAndSecondary,)
        // The arrow is drawn only when ctaRainInfoItemEnabled is true, but the row stays clickable
        // either way.
        if (collection.ctaRainInfoItemEnabled) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = "",
                tint = light_onPrimaryAndSecondary
            )
        }
    }
}

@Composable
@PreviewLightDark
private fun ForecastInfoItemPreview() {
    WetterComPreview {}
}

// Inserts the density segment in front of the file name of the URL.
private fun String.toSizeUrl(densityString: String): String? = ifEmpty { null }?.let {
    // The slice taken from the last slash keeps the slash itself. For "a/b/rain.png" and "hdpi",
    // the parts are "a/b" and "/rain.png", which gives "a/b/hdpi/rain.png".
    val urlWithoutFileNameEndingIndex = it.lastIndexOf("/")
    val firstPart = it.substring(startIndex = 0, endIndex = urlWithoutFileNameEndingIndex)
    "${firstPart}/${densityString}${it.substring(urlWithoutFileNameEndingIndex)}"
}
