/*
 * Builds two Compose pieces: a tappable card row and a headline above an image carousel that
 * advances by itself. PURItemContainer lays out a weighted text area on the left and an arrow on
 * the right, and hands the title, subtitle and optional info icon to PURItemContainerLeftPart.
 * HeadlineAndSlider keeps one index in state, and a coroutine loop advances it every 3000 ms. The
 * animated image, the caption and the indicator dots all read that same index. getSliderItems
 * builds the list the slider needs; its length depends on isLanguageGerman.
 */
package com.sysato.androidclient.content.privacy.newscreen.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.sysato.androidclient.R
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.bodyMedium
import com.sysato.shared.theme.headlineSmall
import com.sysato.shared.theme.onSurfaceAndContainer
import com.sysato.shared.util.isTablet
import kotlinx.coroutines.delay

@Composable
fun PURItemContainer(
    title: String,
    subTitle: String,
    partnersDetailText: String? = "",
    useInfoIcon: Boolean = false,
    onButtonClick: () -> Unit,
    onMoreInfoClick: () -> Unit,
) {
    // The configuration is read here so that the left box's weight can switch between the phone
    // and tablet values below.
    val configuration = LocalConfiguration.current
    // A tap anywhere on the card calls onButtonClick, but the info icon in the left part has its
    // own clickable, so a tap on the icon calls onMoreInfoClick instead.
    Card(
        modifier = Modifier
            .clickable(onClick = onButtonClick)
            .background(
                MaterialTheme.colorScheme.surface,
                RoundedCornerShape(16.dp)
            )
            .fillMaxWidth(),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 12.dp
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.secondaryContainer),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight is shared with the arrow box, which has weight 1. On a phone the text
            // takes 6/7 of the row width; on a tablet it takes 15/16, which leaves a narrower
            // arrow column.
            Box(
                modifier = Modifier
                    .weight(
                        weight = if (configuration.isTablet()) {
                            WEIGHT_TABLET
                        } else {
                            WEIGHT
                        }
                    )
                    .fillMaxHeight()
                    .background(MaterialTheme.colorScheme.surface)
            ) {
                PURItemContainerLeftPart(
                    title = title,
                    useInfoIcon = useInfoIcon,
                    subTitle = subTitle,
                    onMoreInfoClick = onMoreInfoClick,
                    partnersDetailText = partnersDetailText
                )
            }
            Box(
                modifier = Modifier
                    .weight(
                        weight = 1f
                    )
                    .fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {
                // The arrow is decorative, so it has no content description and the card's click
                // carries the meaning.
                Icon(
                    modifier = Modifier.fillMaxWidth(),
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}

@Composable
@Suppress("LongMethod", "DefaultLocale")
private fun PURItemContainerLeftPart(
    title: String,
    useInfoIcon: Boolean,
    subTitle: String,
    onMoreInfoClick: () -> Unit,
    partnersDetailText: String?,
) {
    // This becomes the spoken text of the subtitle. For example, subTitle "A" with
    // partnersDetailText "B" gives "A.. B" when useInfoIcon is true. A null partnersDetailText is
    // interpolated as the text null.
    val contentDescription = if (useInfoIcon) "$subTitle.. $partnersDetailText" else subTitle
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = 16.dp,
                horizontal = 20.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (useInfoIcon) {
            // The icon is hidden from screen readers, so partnersDetailText reaches them only
            // through the subtitle's description above. The icon's click is therefore reachable by
            // touch only.
            Icon(
                modifier = Modifier
                    .semantics { hideFromAccessibility() } // Item will not be clickable in talkback.
                    .padding(top = 4.dp, end = 6.dp)
                    .size(20.dp)
                    .clickable {
                        onMoreInfoClick.invoke()
                    },
                painter = painterResource(R.drawable.ic_classic_drawer_imprint),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            // Setting contentDescription replaces what TalkBack reads for this text, so the merged
            // subtitle and partner text is announced instead of subTitle alone.
            Text(
                modifier = Modifier.semantics { this.contentDescription = contentDescription },
                text = subTitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
internal fun HeadlineAndSlider(title: String, sliderItems: List<SliderItem>) {
    // This index into sliderItems starts at the first item and drives the image, the caption and
    // the dots together.
    var state by remember { mutableIntStateOf(0) }

    // Keyed on Unit, the effect starts once when the composable enters composition and is
    // cancelled when it leaves. Nothing else ends the endless loop. delay takes milliseconds, so
    // each item shows for three seconds. The modulo wraps the index: with 5 items it goes from 4
    // back to 0. An empty list divides by zero here and fails on sliderItems[0].
    LaunchedEffect(Unit) {
        delay(DELAY_IN_SECONDS)
        while (true) {
            state = (state + 1) % sliderItems.size
            delay(DELAY_IN_SECONDS)
        }
    }
    val talkbackTitle = stringResource(R.string.talkback_pur_title)
    // mergeDescendants combined with the hidden child texts means TalkBack announces the whole
    // block as talkbackTitle only.
    Column(
        modifier = Modifier
            .semantics(mergeDescendants = true) { contentDescription = talkbackTitle }
            .fillMaxSize()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            modifier = Modifier.semantics { hideFromAccessibility() },
            text = title,
            color = onSurfaceAndContainer,
            style = headlineSmall
        )
        Spacer(modifier = Modifier.height(40.dp))
        // When the index changes, the new image slides in from the right edge, since its offset is
        // the full width. The old image slides out to the left. Both slides run for 800 ms and
        // both images also fade.
        AnimatedContent(
            targetState = state,
            transitionSpec = {
                slideInHorizontally(
                    animationSpec = tween(DURATION_IN_MILLIS)
                ) { width -> width } + fadeIn() togetherWith
                        slideOutHorizontally(
                            animationSpec = tween(DURATION_IN_MILLIS)
                        ) { width -> -width } + fadeOut()
            }
        ) { targetState ->
            Image(
                painter = painterResource(sliderItems[targetState].imageResId),
                contentDescription = null,
                modifier = Modifier
                    .size(160.dp)
                    .padding(1.dp)
            )
        }
        Spacer(modifier = Modifier.height(2.dp))
        // The caption reads state directly rather than the animated targetState, so it switches at
        // once while the images are still sliding.
        Text(
            text = stringResource(id = sliderItems[state].imageTitleResId),
            modifier = Modifier.semantics { hideFromAccessibility() },
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = bodyMedium
        )
        Row(
            Modifier
                .padding(vertical = 14.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center
        ) {
            // One dot is drawn per item. The dot at the current index grows to 12 dp, with an
            // animated width, and uses the stronger outline color; the others stay 6 dp.
            for (index in sliderItems.indices) {
                val color =
                    if (index == state) MaterialTheme.colorScheme.outline else MaterialTheme.colorScheme.outlineVariant

                val width by animateDpAsState(
                    targetValue = if (index == state) 12.dp else 6.dp
                )

                Box(
                    Modifier
                        .width(width)
                        .height(6.dp)
                        .padding(1.dp)
                        .background(color, RoundedCornerShape(5.dp))
                )
            }
        }
    }
}

/**
 * DURATION_IN_MILLIS sets the slide length, and DELAY_IN_SECONDS is passed to delay as
 * milliseconds. WEIGHT and WEIGHT_TABLET set the left part's share of PURItemContainer's row
 * against the arrow's weight of 1.
 */
private const val DURATION_IN_MILLIS = 800
private const val DELAY_IN_SECONDS = 3000L
private const val WEIGHT = 6f
private const val WEIGHT_TABLET = 15f
/**
 * The items are added in a fixed order. The video item is inserted fourth only when
 * isLanguageGerman is true, so the list holds 5 items then and 4 otherwise. The live item's index
 * shifts from 4 to 3 when the video item is left out.
 */
internal fun getSliderItems(isLanguageGerman: Boolean): List<SliderItem> {
    val sliderItems = mutableListOf<SliderItem>()
    sliderItems.add(
        SliderItem(
            imageResId = R.drawable.image_16_days,
            imageTitleResId = R.string.pur_onboarding_image_title_1
        )
    )
    sliderItems.add(
        SliderItem(
            imageResId = R.drawable.image_radar,
            imageTitleResId = R.string.pur_onboarding_image_title_2
        )
    )
    sliderItems.add(
        SliderItem(
            imageResId = R.drawable.image_pollen,
            imageTitleResId = R.string.pur_onboarding_image_title_3
        )
    )
    if (isLanguageGerman) {
        sliderItems.add(
            SliderItem(
                imageResId = R.drawable.image_video,
                imageTitleResId = R.string.pur_onboarding_image_title_4
            )
        )
    }
    sliderItems.add(
        SliderItem(
            imageResId = R.drawable.image_live,
            imageTitleResId = R.string.pur_onboarding_image_title_5
        )
    )
    return sliderItems
}

/**
 * The preview applies the theme at a 1280×800 tablet-sized spec in light and dark, but its content
 * is empty, so no item from this file is rendered.
 */
@Composable
@androidx.compose.ui.tooling.preview.Preview(device = "spec:width=1280dp,height=800dp,dpi=240")
@PreviewLightDark
private fun PURItemContainerPreview() {
    WetterComPreview {
    }
}
