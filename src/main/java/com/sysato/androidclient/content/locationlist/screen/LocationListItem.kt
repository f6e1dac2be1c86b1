/*
 * Renders one entry of a location list as a fixed-height card, with an optional feedback row
 * beneath it. LocationListItem reads a LocationItemUiState and decides whether a weather
 * background image is drawn. The private composables draw the background, the title block, the
 * weather icon with temperature and the overflow button. All of them switch to a light content
 * colour when the background is showing. Every user interaction leaves through the send extension
 * as a LocationItemAction that pairs an action type with an item state. Menu visibility is a local
 * MutableState shared by the overflow button and LocationActionMenu.
 */
package com.sysato.androidclient.content.locationlist.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationlist.AutoLocationDisplay
import com.sysato.androidclient.content.locationlist.AutoLocationDisplay.SpecialTitleType
import com.sysato.androidclient.content.locationlist.LocationItemType
import com.sysato.androidclient.content.locationlist.screen.util.getSubtitle
import com.sysato.androidclient.content.locationlist.screen.util.getTitle
import com.sysato.androidclient.content.locationlist.uistate.FeedbackItemState
import com.sysato.androidclient.content.locationlist.uistate.LocationItemAction
import com.sysato.androidclient.content.locationlist.uistate.LocationItemActionType
import com.sysato.androidclient.content.locationlist.uistate.LocationItemUiState
import com.sysato.androidclient.content.locationlist.uistate.LocationItemWeatherDataUiState
import com.sysato.androidclient.content.locationoverview.getBackgroundResourceId
import com.sysato.androidclient.views.compose.WeatherStateImage
import com.sysato.data.uimodel.weather.ncast.WeatherState
import com.sysato.shared.theme.WetterComTheme
import com.sysato.shared.theme.light_onPrimaryAndSecondary
import com.sysato.shared.theme.Primary70
import com.sysato.shared.theme.bodyLarge
import com.sysato.shared.theme.bodyMedium
import com.sysato.shared.theme.clickable
import com.sysato.shared.theme.secondary

/**
 * Applied to the background image only, so the Box background colour (surface or primaryContainer)
 * drawn beneath it still partly shows through.
 */
private const val BACKGROUND_IMAGE_ALPHA = 0.8f

/**
 * A composable that displays a single location item in a location list.
 *
 * The item can be in one of two states:
 * - Normal: Displays on the plain surface colour
 * - With background weather: Shows a weather background image when the item has a background
 *   and weather data is available
 *
 * Each item can display:
 * - A pin icon before the title for auto-location items
 * - Title and subtitle of the location
 * - Weather icon and temperature
 * - A feedback item directly underneath the item view, unless it is hidden
 *
 * User interactions supported:
 * - Main item click: Sends an open action for the location
 * - More menu: Provides additional actions for the location
 *
 * @param modifier Optional modifier for customizing the card appearance
 * @param state The UI state containing all necessary data to render the item
 * @param onAction Callback for handling user interactions with the item
 * @param isActive Whether the item is highlighted as active
 */
@Composable
fun LocationListItem(
    modifier: Modifier = Modifier,
    state: LocationItemUiState,
    onAction: (LocationItemAction) -> Unit,
    isActive: () -> Boolean = { false },
) {
    // Each composed item keeps its own menu flag. In this file only MoreMenuButton sets it to
    // true, and LocationActionMenu receives the same instance to read or reset.
    val isMenuOpen = remember { mutableStateOf(false) }
    // Keyed on its own value, so this simply tracks state.hasBackground and changes whenever that
    // input changes.
    val hasBackground = remember(state.hasBackground) { state.hasBackground }
    val weatherState = remember(state.weatherData?.state) { state.weatherData?.state }
    // True only when a background is wanted and a weather state exists. For example, hasBackground
    // = true with weatherData.state = null gives false, so text and icons keep their normal theme
    // colours.
    val isWeatherActive by
        remember(hasBackground, weatherState) {
            derivedStateOf { hasBackground && weatherState != null }
        }
    Column {
        // The fixed 73dp height is the area the cropped background image fills.
        Card(modifier = modifier.height(73.dp)) {
            // The click and ripple cover the whole card. The fill colour is read from isActive()
            // during composition and does not depend on the weather flag.
            Box(
                modifier =
                    Modifier
                        .background(
                            if (isActive()) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surface,
                        )
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(color = MaterialTheme.colorScheme.primary),
                            onClick = {
                                onAction.send(LocationItemActionType.OPEN, state)
                            },
                        ),
                contentAlignment = Alignment.BottomEnd,
            ) {
                // Composed first inside the Box so the Row below is drawn on top of the image.
                WeatherBackground(hasBackground = hasBackground, weatherState = weatherState)
                Row(
                    modifier = Modifier.fillMaxSize().padding(start = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1f gives the title block all the width left over, which pushes the
                    // weather indicator and the overflow button to the right edge.
                    LocationTitleAndSubtitle(
                        modifier = Modifier.weight(1f),
                        state = state,
                        isActive = { isWeatherActive },
                    )

                    // With TAP_TO_ACTIVATE_TITLE neither the weather indicator nor the overflow
                    // button is composed, so the menu flag is not set from this card.
                    when (state.specialTitleType) {
                        SpecialTitleType.TAP_TO_ACTIVATE_TITLE -> Unit // nothing to show to the right
                        else -> {
                            WeatherStateIndicator(
                                state = state.weatherData,
                                isActive = { isWeatherActive },
                            )
                            // Takes the already-read Boolean rather than a lambda, so the tint is
                            // fixed at this recomposition.
                            MoreMenuButton(isMenuOpen = isMenuOpen, isActive = isWeatherActive)
                        }
                    }

                    // Composed whatever the title type, and shown or hidden through the shared
                    // isMenuOpen flag.
                    LocationActionMenu(isMenuOpen, state) { actionType ->
                        onAction.send(
                            actionType,
                            when (actionType) {
                                // A feedback choice from the menu reports a copy of the state with
                                // locationFeedbackState set to SHOW. Every other action type
                                // reports the state unchanged.
                                LocationItemActionType.FEEDBACK_CLICK -> {
                                    val newState =
                                        state.copy(
                                            locationFeedbackState =
                                                FeedbackItemState.SHOW,
                                        )
                                    newState
                                }

                                else -> state
                            },
                        )
                    }
                }
            }
        }

        // The feedback row is composed for every feedback state except HIDE, directly below the
        // card and outside its fixed height.
        if (state.locationFeedbackState != FeedbackItemState.HIDE) {
            AutoLocationFeedback(state.locationFeedbackState) {
                // Unlike the menu path, this click sends FEEDBACK_CLICK with the state as it is,
                // without changing locationFeedbackState.
                onAction.send(LocationItemActionType.FEEDBACK_CLICK, state)
            }
        }
    }
}

/**
 * Only opens the menu and never closes it. The 48dp size gives a full touch target around the
 * smaller icon, and the icon turns light when it sits on the weather image.
 */
@Composable
private fun MoreMenuButton(
    isMenuOpen: MutableState<Boolean>,
    isActive: Boolean,
) {
    IconButton(onClick = { isMenuOpen.value = true }, modifier = Modifier.size(48.dp)) {
        Icon(
            imageVector = Icons.Filled.MoreVert,
            contentDescription = null,
            tint =
                if (isActive) {
                    light_onPrimaryAndSecondary
                } else {
                    MaterialTheme.colorScheme.onSurfaceVariant
                },
        )
    }
}

/**
 * Draws nothing when no background is wanted, or when getBackgroundResourceId returns null for the
 * given weather state, including a null state.
 */
@Composable
private fun WeatherBackground(
    hasBackground: Boolean,
    weatherState: WeatherState?,
) {
    if (hasBackground) {
        // The resource lookup reruns only when the weather state changes, not on every
        // recomposition.
        val backgroundResId = remember(weatherState) { getBackgroundResourceId(weatherState) }

        if (backgroundResId != null) {
            Image(
                painter = painterResource(backgroundResId),
                contentDescription = null,
                modifier = Modifier.fillMaxSize().alpha(BACKGROUND_IMAGE_ALPHA),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/**
 * Lays out an optional location pin, then a column holding the title (with an optional pinned
 * marker) and the subtitle. Every text and icon colour switches to light_onPrimaryAndSecondary
 * while isActive() is true.
 */
@Composable
private fun LocationTitleAndSubtitle(
    modifier: Modifier = Modifier,
    state: LocationItemUiState,
    isActive: () -> Boolean = { false },
) {
    // The context is needed because getTitle and getSubtitle build text from it.
    val context = LocalContext.current
    // The title is recomputed only when title or specialTitleType changes, and the subtitle only
    // when subtitle or specialSubtitleType changes. A change to the context alone does not refresh
    // them.
    val titleText by remember(state.title, state.specialTitleType) { mutableStateOf(state.getTitle(context)) }
    val subtitleText by
        remember(state.subtitle, state.specialSubtitleType) { mutableStateOf(state.getSubtitle(context)) }

    // Only AUTO items get the drop pin, placed in the parent Row before the column so it sits left
    // of the text block.
    if (state.type == LocationItemType.AUTO) {
        Icon(
            painter = painterResource(R.drawable.ic_drop_pin_24),
            contentDescription = null,
            modifier = Modifier,
            tint = if (isActive()) light_onPrimaryAndSecondary else Primary70,
        )
    }
    Column(
        modifier = modifier.padding(start = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Takes the shared clickable body style and replaces only its colour, so size and weight
        // stay as the theme defines them.
        val clickable = bodyLarge.clickable
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

            // The pinned marker is independent of the AUTO drop pin, so an item can show both.
            if (state.isPinned) {
                Image(
                    painter = painterResource(R.drawable.ic_location_item_pin),
                    contentDescription = null,
                )
            }
            // Clipped to one line with an ellipsis, so long names cannot push the row past the
            // card's fixed height.
            Text(
                text = titleText,
                style = clickable.copy(color = if (isActive()) light_onPrimaryAndSecondary else clickable.color),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // NO_SUBTITLE leaves out the subtitle Text entirely rather than showing an empty line.
        // Because the column is top-arranged, the title then sits alone at the top.
        when (state.specialSubtitleType) {
            AutoLocationDisplay.SpecialSubtitleType.NO_SUBTITLE -> Unit
            else -> {
                val secondaryText = bodyMedium.secondary
                Text(
                    text = subtitleText,
                    style = secondaryText.copy(color = if (isActive()) light_onPrimaryAndSecondary else secondaryText.color),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Visibility depends only on whether a weather state exists. For example, state = null with
 * temperature "10°" still lays out both the icon box and the text, but draws neither, so the row
 * width stays the same while data loads.
 */
@Composable
private fun WeatherStateIndicator(
    state: LocationItemWeatherDataUiState?,
    isActive: () -> Boolean,
) {
    val isVisible = remember(state) { state?.state != null }
    // A null weatherData or temperature becomes an empty string, and the Text is still composed
    // with it.
    val temperature = remember(state?.temperature) { state?.temperature ?: "" }

    // The icon is driven by visibility alone, while the temperature also takes the caller's
    // isActive for its colour.
    WeatherIcon(state = state?.state, isActive = { isVisible })
    Temperature(temperature, isActive) { isVisible }
}

/**
 * Uses alpha 0 rather than leaving out the Text, so the 35dp minimum width stays reserved and the
 * icon does not shift when the temperature appears or disappears.
 */
@Composable
private fun Temperature(
    temperature: String,
    isActive: () -> Boolean,
    isVisible: () -> Boolean,
) {
    val clickable = bodyLarge.clickable
    Text(
        text = temperature,
        modifier = Modifier.defaultMinSize(minWidth = 35.dp).alpha(if (isVisible.invoke()) 1f else 0f),
        textAlign = TextAlign.End,
        style =
            clickable.copy(
                color = if (isActive()) light_onPrimaryAndSecondary else clickable.color,
                fontSize = 22.sp,
            ),
    )
}

/**
 * The 40dp Box is always composed, so its space is held even when no image is drawn. Here isActive
 * means the weather state is present, not the highlight state.
 */
@Composable
private fun WeatherIcon(
    state: WeatherState?,
    isActive: () -> Boolean,
) {
    Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.Center) {
        if (isActive()) {
            // The image is decorative beside the temperature text, so it is hidden from
            // accessibility services.
            WeatherStateImage(
                Modifier.size(40.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .semantics { hideFromAccessibility() },
                state,
            )
        }
    }
}

/**
 * All actions in this file pass through here, wrapping the item state and action type into one
 * LocationItemAction before invoking the callback.
 */
private fun ((LocationItemAction) -> Unit).send(
    actionType: LocationItemActionType,
    itemState: LocationItemUiState,
) {
    invoke(LocationItemAction(itemState, actionType))
}

/** A clear-sky day state for the previews. */
private val PREVIEW_WEATHER_STATE =
    WeatherState(code = 1, codeAggregated = 1, description = "clear", iconUrl = null, isNight = false)

/**
 * Renders in light and dark themes. The cases cover a negative temperature, an AUTO item with its
 * drop pin, an item without a background, and a background with no weather state, where the texts
 * keep their theme colours.
 */
@PreviewLightDark
@Composable
private fun LocationItemPreview() {
    WetterComTheme {
        Column {
            LocationListItem(
                state =
                    LocationItemUiState(
                        1L,
                        null,
                        title = "Hamburg",
                        subtitle = "Lorem Ipsum",
                        type = LocationItemType.MANUAL,
                        hasBackground = true,
                        weatherData =
                            LocationItemWeatherDataUiState(
                                state = PREVIEW_WEATHER_STATE,
                                temperature = "-10°",
                            ),
                    ),
                onAction = {},
            )
            LocationListItem(
                state =
                    LocationItemUiState(
                        1L,
                        null,
                        title = "Hamburg",
                        subtitle = "Lorem Ipsum",
                        type = LocationItemType.MANUAL,
                        hasBackground = true,
                        weatherData =
                            LocationItemWeatherDataUiState(
                                state = PREVIEW_WEATHER_STATE,
                                temperature = "10°",
                            ),
                    ),
                onAction = {},
            )
            LocationListItem(
                state =
                    LocationItemUiState(
                        1L,
                        null,
                        title = "Hamburg",
                        subtitle = "Lorem Ipsum",
                        type = LocationItemType.AUTO,
                        hasBackground = true,
                        weatherData =
                            LocationItemWeatherDataUiState(
                                state = PREVIEW_WEATHER_STATE,
                                temperature = "10°",
                            ),
                    ),
                onAction = {},
            )
            LocationListItem(
                state =
                    LocationItemUiState(
                        1L,
                        null,
                        title = "Hamburg",
                        subtitle = "Lorem Ipsum",
                        type = LocationItemType.MANUAL,
                        hasBackground = false,
                        weatherData =
                            LocationItemWeatherDataUiState(
                                state = PREVIEW_WEATHER_STATE,
                                temperature = "10°",
                            ),
                    ),
                onAction = {},
            )
            LocationListItem(
                state =
                    LocationItemUiState(
                        1L,
                        null,
                        title = "Hamburg",
                        subtitle = "Lorem Ipsum",
                        type = LocationItemType.MANUAL,
                        hasBackground = true,
                        weatherData =
                            LocationItemWeatherDataUiState(
                                state = null,
                                temperature = "",
                            ),
                    ),
                onAction = {},
            )
        }
    }
}

/**
 * Loading cases: with no weather state the temperature stays invisible even when a value such as
 * "10°" is present, and the weather-active flag stays false.
 */
@Preview
@Composable
private fun LocationItemPreviewLoading() {
    WetterComTheme {
        Column {
            LocationListItem(
                state =
                    LocationItemUiState(
                        1L,
                        null,
                        title = "Hamburg",
                        subtitle = "Lorem Ipsum",
                        type = LocationItemType.MANUAL,
                        hasBackground = true,
                        weatherData =
                            LocationItemWeatherDataUiState(
                                state = null,
                                temperature = "10°",
                            ),
                    ),
                onAction = {},
            )
            LocationListItem(
                state =
                    LocationItemUiState(
                        1L,
                        null,
                        title = "Hamburg",
                        subtitle = "Lorem Ipsum",
                        type = LocationItemType.MANUAL,
                        hasBackground = true,
                        weatherData =
                            LocationItemWeatherDataUiState(
                                state = null,
                                temperature = "",
                            ),
                    ),
                onAction = {},
            )
        }
    }
}

/**
 * Renders at several font scales. Both items use TAP_TO_ACTIVATE_TITLE with no weather data, so
 * only the drop pin and title block are composed on the right, with and without a background
 * request.
 */
@PreviewFontScale
@Composable
private fun LocationItemPreviewAutoLocationDeactivated() {
    WetterComTheme {
        Column {
            LocationListItem(
                state =
                    LocationItemUiState(
                        1L,
                        null,
                        title = "Hamburg",
                        subtitle = "Lorem Ipsum",
                        specialTitleType = SpecialTitleType.TAP_TO_ACTIVATE_TITLE,
                        type = LocationItemType.AUTO,
                        hasBackground = true,
                        weatherData = null,
                    ),
                onAction = {},
            )
            LocationListItem(
                state =
                    LocationItemUiState(
                        1L,
                        null,
                        title = "Hamburg",
                        subtitle = "Lorem Ipsum",
                        specialTitleType = SpecialTitleType.TAP_TO_ACTIVATE_TITLE,
                        type = LocationItemType.AUTO,
                        hasBackground = false,
                        weatherData = null,
                    ),
                onAction = {},
            )
        }
    }
}
