/*
 * Draws a full-width row of four fixed quick-link buttons (video, warnings, radar, news) for the
 * forecast screen. Each button shows a tinted drawable and a one-line localized label. A tap wraps
 * the whole ui state and that button's link type in a ForecastQuickLinkButtonClicked action and
 * hands it to the caller's onAction. Icons, labels and button order come from resources and code,
 * not from the state's entries, so the state only rides along inside the action and no state is
 * kept here.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastQuickLinkButtonClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastUserAction
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastQuickLinkButtonsUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastQuickLinkType
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastQuickLinkTypeInfo
import com.sysato.shared.theme.WetterComPreview

/**
 * The four buttons appear even if the state's list lacks an entry for a type, and the handler gets
 * the unchanged state with each click.
 */
@Composable
fun ForecastQuickLinkItem(
    state: ForecastQuickLinkButtonsUiState,
    onAction: (ForecastUserAction) -> Unit,
) {
    // Background comes before padding, so the surface colour also fills the padded margins.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colorScheme.surface)
                .padding(horizontal = 16.dp)
                .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 20.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        ForecastQuickLinkButton(
            icon = R.drawable.ic_play,
            label = stringResource(R.string.title_video),
            onClick = {
                onAction(
                    ForecastQuickLinkButtonClicked(state, ForecastQuickLinkType.VIDEO),
                )
            },
        )

        // Spacers keep at least 4dp between buttons when SpaceEvenly has no width left. For
        // example, four buttons at 79dp plus three 4dp gaps need 328dp, exactly a 360dp row minus
        // its 32dp of side padding.
        Spacer(modifier = Modifier.width(4.dp))

        ForecastQuickLinkButton(
            icon = R.drawable.ic_warning,
            label = stringResource(R.string.outlook_btn_label_warn),
            onClick = { onAction(ForecastQuickLinkButtonClicked(state, ForecastQuickLinkType.WARNINGS)) },
        )
        Spacer(modifier = Modifier.width(4.dp))
        ForecastQuickLinkButton(
            icon = R.drawable.ic_umbrella_outline,
            label = stringResource(R.string.title_radar),
            onClick = { onAction(ForecastQuickLinkButtonClicked(state, ForecastQuickLinkType.RADAR)) },
        )
        Spacer(modifier = Modifier.width(4.dp))
        ForecastQuickLinkButton(
            icon = R.drawable.ic_news,
            label = stringResource(R.string.outlook_btn_label_news),
            onClick = { onAction(ForecastQuickLinkButtonClicked(state, ForecastQuickLinkType.NEWS)) },
        )
    }
}

/**
 * Modifier order matters here. The rounded background is drawn around the 4dp padding, so the
 * visible pill is at least 87 by 76dp. The click target is only the inner 79-by-68dp area.
 */
@Composable
private fun ForecastQuickLinkButton(
    @DrawableRes icon: Int,
    label: String,
    onClick: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .background(
                    color = MaterialTheme.colorScheme.surfaceVariant,
                    shape = RoundedCornerShape(16.dp),
                )
                .padding(4.dp)
                .widthIn(min = 79.dp)
                .height(68.dp)
                .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Label text sits beside the icon, so the image has no description of its own. The tint
        // recolours the whole drawable to the theme's primary colour. ContentScale.Inside only
        // shrinks a drawable larger than the 24dp box and never enlarges a smaller one.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
            modifier =
                Modifier
                    .size(24.dp),
        )

        // Text is limited to one line. A longer label is cut off rather than wrapping, though the
        // button can still grow wider than its 79dp minimum.
        Text(
            text = label,
            maxLines = 1,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

/**
 * This preview uses a 1280-by-800dp screen at 240dpi with German resources, so the strings come
 * out in that locale.
 */
@Preview(
    device = "spec:width=1280dp,height=800dp,dpi=240",
    locale = "de",
)
/**
 * Light and dark theme variants are added to the preview set.
 */
@PreviewLightDark()
@Composable
private fun ForecastQuickLinkItemPreview() {
    WetterComPreview {
        // The sample labels and urls are never drawn, because the strip takes its text from
        // resources. They would only reach an action, and onAction here ignores it.
        ForecastQuickLinkItem(
            state =
                ForecastQuickLinkButtonsUiState(
                    listOf(
                        ForecastQuickLinkType.VIDEO to
                            ForecastQuickLinkTypeInfo(
                                label = "Bildbeispiel",
                                url = "www.forecast.example",
                                iconUrl = "",
                            ),
                        ForecastQuickLinkType.WARNINGS to
                            ForecastQuickLinkTypeInfo(
                                label = "Warnungen",
                                url = "www.forecast.example",
                                iconUrl = "",
                            ),
                        ForecastQuickLinkType.RADAR to
                            ForecastQuickLinkTypeInfo(
                                label = "Radarbild",
                                url = "www.forecast.example",
                                iconUrl = "",
                            ),
                        ForecastQuickLinkType.NEWS to
                            ForecastQuickLinkTypeInfo(
                                label = "News",
                                url = "https://www.forecast.example/aktuelles/",
                                iconUrl = "",
                            ),
                    ),
                ),
            onAction = {},
        )
    }
}
