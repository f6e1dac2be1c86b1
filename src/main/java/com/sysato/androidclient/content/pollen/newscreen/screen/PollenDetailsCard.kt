/*
 * Shows one pollen type's details in a modal bottom sheet: an image with a fallback, a bookmark
 * button, the name, a description and a strip of monthly severity bars. PollenDetailsCard shows
 * nothing while its state is null. Otherwise it picks the bookmark icon from the saved flag and
 * hands the type string to onSave when the button is tapped. MonthlyActivityStrip can add a season
 * label, then lays out one equal-width bar per list entry, each colored by severity and labeled
 * with a short month name.
 */
package com.sysato.androidclient.content.pollen.newscreen.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter
import com.jakewharton.threetenabp.AndroidThreeTen
import com.sysato.androidclient.R
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenDetailsUiState
import com.sysato.androidclient.content.pollen.newscreen.util.getSeverityColor
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.bodyMedium
import com.sysato.shared.theme.bodySmall
import com.sysato.shared.theme.labelLarge
import com.sysato.shared.theme.titleMedium
import com.sysato.shared.util.previewPlaceholder
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

@Composable
internal fun PollenDetailsCard(
    state: PollenDetailsUiState?,
    onDismiss: () -> Unit,
    onSave: (String) -> Unit,
) {
    // Remembered before the null check, so the same sheet state is kept across recompositions in
    // which state switches between null and non-null.
    val sheetState = rememberModalBottomSheetState()

    // A null state means no sheet is composed at all.
    if (state == null) return

    // Keyed on the saved flag, so the icon is only re-chosen when that flag changes.
    val iconRes = remember(state.saved) {
        if (state.saved) R.drawable.ic_bookmark_checked else R.drawable.ic_bookmark
    }

    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 32.dp, bottom = 42.dp),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This painter loads fallbackImageUrl and is only drawn as the error image
                    // when imageUrl fails to load.
                    val painter = rememberAsyncImagePainter(state.fallbackImageUrl)
                    AsyncImage(
                        model = state.imageUrl,
                        contentDescription = "image description",
                        placeholder = previewPlaceholder(R.drawable.background_weather_day_61_1),
                        error = painter,
                        contentScale = ContentScale.FillBounds,
                        modifier = Modifier
                            .width(80.dp)
                            .height(80.dp)
                            .clip(RoundedCornerShape(28.dp)),
                    )

                    // The button reports state.type, not the display name, to onSave.
                    SaveToFavoritesButton(onSave, state.type, iconRes)

                    Text(
                        text = state.name,
                        style = titleMedium,
                    )
                }
                Text(
                    text = state.description,
                    modifier = Modifier.padding(top = 17.dp),
                    style = bodyMedium,
                )

                // The season label is always shown here; the strip renders nothing if
                // monthlySeverityList is null.
                MonthlyActivityStrip(state.monthlySeverityList, true)
            }
        }
    }
}

@Composable
fun MonthlyActivityStrip(
    list: List<Int>?,
    showSeasonLabel: Boolean,
) {
    // A null list yields neither the label nor the row.
    list ?: return

    if (showSeasonLabel) {
        Text(
            text = stringResource(R.string.pollen_season),
            modifier = Modifier.padding(top = 17.dp),
            style = labelLarge,
        )
    }
    // One cell is drawn per list entry, so the strip's length follows the list rather than being
    // fixed at twelve.
    SeverityRow(list)
}


@Composable
private fun SaveToFavoritesButton(
    onSave: (String) -> Unit,
    type: String,
    iconRes: Int,
) {
    // Keyed on onSave and type, so IconButton gets the same lambda instance until either of them
    // changes.
    val onClick = remember(onSave, type) { { onSave(type) } }
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .height(48.dp)
            .width(48.dp)
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = "close",
            tint = MaterialTheme.colorScheme.secondary,
            modifier = Modifier.padding(12.dp),
        )
    }
}

@Composable
private fun SeverityRow(list: List<Int>) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .padding(top = 17.dp),
    verticalAlignment = Alignment.Top
) {
    // The zero-based index becomes a one-based month, so index 0 is January. The list must hold at
    // most twelve entries, since a month of 13 is rejected by LocalDate.of.
    list.forEachIndexed { index, severity ->
        SeverityItem(
            modifier = Modifier.weight(1f),
            severity = severity,
            month = index + 1,
        )
    }
}

@Composable
private fun SeverityItem(
    modifier: Modifier = Modifier,
    severity: Int,
    month: Int
) {
    // The bar color comes from the severity value; the 1f weight from SeverityRow keeps every bar
    // the same width.
    val market = getSeverityColor(severity)
    Column(
        modifier = modifier.padding(2.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(market, RoundedCornerShape(2.dp))
        )

        // The date only exists to be formatted. Its year is the current one and its day is fixed
        // at 1. For example, month 4 gives April 1, which "MMM" turns into the abbreviated month
        // name in the device's default locale.
        val date = LocalDate.of(LocalDate.now().year, month, 1)
        val formatter = DateTimeFormatter.ofPattern("MMM")

        Text(
            text = formatter.format(date),
            style = bodySmall,
            maxLines = 1,
        )
    }
}


@Preview
@Composable
private fun PollenTypeCardPreview() {
    // ThreeTen must be initialized before SeverityItem calls LocalDate.now, because preview
    // rendering has no app startup to do it.
    AndroidThreeTen.init(LocalContext.current)
    WetterComPreview {
        // The sample data has saved left at its default. Its severity list peaks at 4 in May, has
        // 2 in April and June, and is 0 in every other month.
        PollenDetailsCard(
            state = PollenDetailsUiState(
                name = "Birke",
                type = "birke",
                imageUrl = "https://assets.example/pollen/type/birke.jpg",
                description =
                "Pollenarten," +
                    " die zur Gruppe der Gefäßpflanzen gehören, entsenden ihre Pollen" +
                    " über den Wind, um sich auf natürliche Weise zu vermehren.",
                monthlySeverityList = listOf(0, 0, 0, 2, 4, 2, 0, 0, 0, 0, 0, 0),
            ),
            onDismiss = {},
            onSave = {},
        )
    }
}
