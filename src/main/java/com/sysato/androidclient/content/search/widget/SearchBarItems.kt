package com.sysato.androidclient.content.search.widget

import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sysato.androidclient.R
import com.sysato.shared.theme.bodyLarge
import com.sysato.shared.theme.bodyMedium
import com.sysato.shared.theme.secondary
import com.sysato.shared.theme.labelLarge
import com.sysato.shared.theme.titleMedium
import com.sysato.shared.util.isTablet

val HORIZONTAL_PARENT_PADDING = 20.dp
val HORIZONTAL_CONTENT_PADDING = 14.dp
val ICON_SIZE = 24.dp
val ICON_SMALL_SIZE = 20.dp

/**
 * Horizontal start of the title text from the item's outer edge: 20.dp parent padding + 24.dp flag
 * box + 14.dp title padding = 58.dp.
 */
val HORIZONTAL_OVERALL_PADDING = HORIZONTAL_PARENT_PADDING + HORIZONTAL_CONTENT_PADDING + ICON_SIZE

val HORIZONTAL_PADDING = 5.dp
val BOTTOM_PADDING = HORIZONTAL_PADDING
val VERTICAL_PADDING = 8.dp
val DEFAULT_PADDING = 12.dp
val VIEW_TOP_PADDING = 4.dp
/**
 * 5.dp * 2 = 10.dp.
 */
val VIEW_BOTTOM_PADDING = BOTTOM_PADDING * 2
val DIVIDER_TOP_PADDING = 20.dp
private val FILTER_BUTTON_HORIZONTAL_PADDING = 16.dp
/**
 * Equals ICON_SIZE + HORIZONTAL_CONTENT_PADDING (24.dp + 14.dp), so the subtitle lines up under
 * the title rather than under the flag. Keep it in step if either value changes.
 */
private val ITEM_TEXT_PADDING = 38.dp

private val shape = RoundedCornerShape(DEFAULT_PADDING)

private const val TITLE_MAX_CHARACTERS = 45
const val FADE_IN_DURATION_MILLIS = 400

private val SEARCH_ITEM_HEIGHT = 64.dp

/***
 * This function is used to display the combined search results in a search bar.
 * It is used to display the title, subtitle, and country flag of the search results.
 *
 * @param modifier The modifier to be applied to the search bar item.
 * @param state The state of the search result item.
 * @param onItemClick The action to be performed when an item is clicked.
 */
@Composable
fun SearchBarItems(
    modifier: Modifier = Modifier,
    state: CombinedSearchResultState,
    onItemClick: (CombinedSearchResultState) -> Unit
) {
    // Turns off the overscroll effect for everything composed inside this item.
    CompositionLocalProvider(LocalOverscrollFactory provides null) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .defaultMinSize(
                    minHeight = SEARCH_ITEM_HEIGHT
                ) // Minimum we use 64.dp for the height. However it can increase in case of longer city names and translations.
                .clickable { onItemClick(state) }
                .padding(horizontal = HORIZONTAL_PARENT_PADDING, vertical = VERTICAL_PADDING),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Empty when the state matching the type is null. It also serves as the row's content
            // description.
            val title: String = getTitle(state.type, state)
            Row(
                modifier = Modifier
                    .semantics(mergeDescendants = false) {
                        contentDescription = title
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Empty when no flag is known. The minimum size below then still reserves the
                // 24.dp slot.
                val countryFlag = getCountryFlag(state.type, state)
                Text(
                    text = countryFlag,
                    modifier = Modifier
                        .semantics(mergeDescendants = true) {
                            contentDescription = countryFlag
                        }
                        .defaultMinSize(
                            minWidth = ICON_SIZE,
                            minHeight = ICON_SIZE
                        )
                        /* If the ski area has no flag, we display an empty string.
                           As a result, we want to have at least the same size as icon sets.
                         */
                        .wrapContentSize(Alignment.Center),
                    style = titleMedium.copy(fontSize = 12.sp)
                )
                val titleHighlights = getTitleHighlights(state.type, state)
                Text(
                    text = highlightedString(
                        text = title,
                        style = titleMedium.copy(fontWeight = FontWeight.SemiBold),
                        list = titleHighlights
                    ),
                    modifier = Modifier
                        .padding(start = HORIZONTAL_CONTENT_PADDING),
                    style = bodyLarge
                )
            }

            val location = state.location
            val subTitle = location?.subtitle

            // The subtitle is read from state.location whatever the type, so it shows only when a
            // location with a non-empty subtitle is present.
            if (location != null && subTitle != null && subTitle.isNotEmpty()) {
                Text(
                    text = highlightedString(
                        text = subTitle,
                        style = labelLarge.copy(fontWeight = FontWeight.SemiBold),
                        list = location.subTitleHighlights
                    ),
                    modifier = Modifier
                        .padding(start = ITEM_TEXT_PADDING),
                    style = bodyMedium.secondary
                )
            } else {
                // With no subtitle, titles under 45 characters get an extra 8.dp of bottom space
                // from the padded Spacer. Titles of 45 characters or more get none.
                if (title.length < TITLE_MAX_CHARACTERS) {
                    Spacer(
                        modifier = Modifier
                            .padding(
                                bottom = VERTICAL_PADDING
                            )
                    )
                }
            }
        }
    }
}

/***
 * This function is used to highlight the search term in the search result text.
 * It is used to display the search term in a different color than the rest of the text.
 *
 * @param text The text to be displayed.
 * @param style The text style to be applied.
 * @param list The list of pairs containing the start and end index of the highlighted term.
 */
@Composable
private fun highlightedString(
    text: String,
    style: TextStyle = LocalTextStyle.current,
    list: List<Pair<Int, Int>>?
): AnnotatedString {
    val buildSpannedString = AnnotatedString.Builder()
    buildSpannedString.append(text)
    // Each pair is passed to addStyle as (start, end), so end is exclusive and both must lie
    // within the text. A null list leaves the text unstyled.
    list?.forEach { startingIndex ->
        buildSpannedString.addStyle(
            SpanStyle(
                color = MaterialTheme.colorScheme.primary,
                fontSize = style.fontSize,
                fontWeight = style.fontWeight,
                fontFamily = style.fontFamily
            ),
            start = startingIndex.first,
            end = startingIndex.second
        )
    }
    return buildSpannedString.toAnnotatedString()
}

/***
 *
 * This function is used to display the filter button in the search screen.
 * It is used to display the filter button with the selected and unselected state.
 *
 * @param selected The state of the filter button.
 * @param type The type of the filter button. It can be location or ski-area.
 * @param text The text to be displayed in the filter button.
 */
@Composable
fun FilterButton(
    selected: Boolean,
    type: ListType,
    text: String,
    onClick: () -> Unit
) {
    // Unselected buttons use the same container color at 10% alpha.
    val backgroundColor = if (selected) MaterialTheme.colorScheme.primaryContainer else
        MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.1f)
    val primaryIconColor = if (selected) MaterialTheme.colorScheme.primary else
        MaterialTheme.colorScheme.outline

    val configuration = LocalConfiguration.current
    // Icons are 24.dp on tablets and 20.dp otherwise.
    val iconSize = if (configuration.isTablet()) {
        ICON_SIZE
    } else {
        ICON_SMALL_SIZE
    }
    // Modifier order matters. Padding comes first so it sits outside the border. Border and
    // background share the rounded shape, and clip comes before clickable so the ripple stays
    // inside the rounded corners.
    Box(
        modifier = Modifier
            .padding(start = 4.dp, top = DEFAULT_PADDING, end = 5.dp, bottom = 5.dp)
            .border(
                1.dp,
                color = primaryIconColor,
                shape = shape
            )
            .background(
                color = backgroundColor,
                shape = shape
            )
            .clip(shape = shape)
            .clickable {
                onClick()
            },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = FILTER_BUTTON_HORIZONTAL_PADDING,
                vertical = VERTICAL_PADDING
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The check icon shows only on a selected location button, and it is always tinted
            // primary.
            if (selected && type == ListType.LOCATION) {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = stringResource(R.string.search_filter_all),
                    modifier = Modifier.size(iconSize),
                    tint = getTintColor(true)
                )
            }
            // The ski-area icon shows in both states. Only its tint follows selection.
            if (type == ListType.SKI_AREA) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_ski_area),
                    contentDescription = stringResource(R.string.search_filter_ski_resorts),
                    modifier = Modifier.size(iconSize),
                    tint = getTintColor(selected)
                )
            }
            Text(
                modifier = Modifier.padding(
                    start = VERTICAL_PADDING,
                    end = VERTICAL_PADDING
                ),
                text = text,
                style = labelLarge
            )
            // The close icon shows only on a selected ski-area button. The whole button handles
            // the click, not the icon alone.
            if (selected && type == ListType.SKI_AREA) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = stringResource(R.string.talkback_close),
                    modifier = Modifier
                        .padding(start = 5.dp, end = 10.dp)
                        .size(iconSize),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }
}

/**
 * Gets the current tint color while selected or unselected.
 */
@Composable
private fun getTintColor(selected: Boolean): Color {
    // These match the border colors FilterButton uses for the same state.
    return if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
}

/**
 * Gets the country flag emoji string of this search result. For location type, if
 * location is null or no country is given, an empty string will be returned.
 * Same for ski area in case there is no respective country assigned.
 */
private fun getCountryFlag(type: ListType, combinedSearchState: CombinedSearchResultState): String {
    // The type decides which state is read, and the other one is ignored. The result is an empty
    // string if any link in the chain is null.
    return if (type == ListType.LOCATION) {
        combinedSearchState.location?.location?.country?.flag ?: ""
    } else {
        combinedSearchState.skiAreaState?.skiArea?.country?.flag ?: ""
    }
}

/**
 * Gets the title text to be displayed.
 */
private fun getTitle(
    type: ListType,
    combinedSearchState: CombinedSearchResultState
): String {
    return if (type == ListType.LOCATION) {
        // The result is an empty string when the state for this type is null.
        combinedSearchState.location?.title ?: ""
    } else {
        combinedSearchState.skiAreaState?.title ?: ""
    }
}

/**
 * Gets the list of characters within the title which need to be highlighted as
 * a pair of each start and last index.
 */
private fun getTitleHighlights(
    type: ListType,
    combinedSearchState: CombinedSearchResultState
): List<Pair<Int, Int>> {
    return if (type == ListType.LOCATION) {
        // The result is an empty list, meaning no highlight, when the state for this type is null.
        combinedSearchState.location?.titleHighlights ?: emptyList()
    } else {
        combinedSearchState.skiAreaState?.titleHighlights ?: emptyList()
    }
}
