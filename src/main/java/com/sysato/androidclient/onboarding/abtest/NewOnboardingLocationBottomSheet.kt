/*
 * Shows an onboarding bottom sheet that asks whether weather should be shown for the current
 * location or for a searched one, with an illustration chosen by country and by day or night
 * theme. NewOnboardingLocationBottomSheet places the content in a ModalBottomSheet and reports a
 * dismissal through its onAction callback. The two button taps in NewOnboardingLocationState are
 * wrapped as GeoSheetUserAction and sent straight to the view model. The illustration's resource
 * ID is looked up by name at runtime, with a themed default drawable when no country-specific one
 * exists.
 */
package com.sysato.androidclient.onboarding.abtest

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.newonboarding.NewOnboardingViewModel
import com.sysato.androidclient.content.privacy.newscreen.screen.ConsentSubTitle
import com.sysato.androidclient.onboarding.abtest.action.GeoSheetActionType
import com.sysato.androidclient.onboarding.abtest.action.OnSheetUserAction
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.PrimaryButton
import com.sysato.shared.theme.TertiaryButton

/**
 * A dismissal, such as swiping down or tapping outside, reaches onAction as SHEET_DISMISS. Button
 * clicks skip onAction and go to model.onUserSheetsAction, so a caller that handles onAction sees
 * only dismissals.
 */
@Composable
internal fun NewOnboardingLocationBottomSheet(
    country: String? = null,
    model: NewOnboardingViewModel,
    onAction: (OnSheetUserAction) -> Unit,
) {
    // Skipping partial expansion leaves the sheet with only hidden and fully expanded states, so
    // it opens at full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    ModalBottomSheet(
        onDismissRequest = {
            onAction(
                OnSheetUserAction.GeoSheetUserAction(
                    GeoSheetActionType.SHEET_DISMISS,
                ),
            )
        },
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        containerColor = MaterialTheme.colorScheme.surface,
    ) {
        // Each GeoSheetActionType from the content is wrapped in a GeoSheetUserAction before the
        // view model receives it.
        NewOnboardingLocationState(country) { type ->
            model.onUserSheetsAction(OnSheetUserAction.GeoSheetUserAction(type))
        }
    }
}

@Composable
fun NewOnboardingLocationState(country: String? = null, onAction: (GeoSheetActionType) -> Unit) {
    val context = LocalContext.current
    val isNightMode = isSystemInDarkTheme()

    // Because country and night mode are the keys, the name lookup reruns only when one of them
    // changes, not on every recomposition. Context is read here but is not a key.
    val imageResId = remember(country, isNightMode) {
        getOnboardingLocationImageResId(country, isNightMode, context)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .padding(top = 12.dp),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(id = imageResId),
                contentDescription = null,
                modifier = Modifier.size(126.dp),
            )
        }

        Text(
            text = stringResource(R.string.bottom_sheet_onboarding_show_weather_for),
            modifier = Modifier.padding(top = 12.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(16.dp))

        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.bottom_sheet_onboarding_my_current_location),
            icon = R.drawable.ic_current_location,
        ) {
            // Both buttons report only an action type; deciding what happens next is left to the
            // receiver of the callback.
            onAction(GeoSheetActionType.FOR_MY_LOCATION_CLICKED)
        }

        Spacer(Modifier.height(4.dp))

        ConsentSubTitle(
            modifier = Modifier
                .padding(bottom = 20.dp),
            text = stringResource(R.string.bottom_sheet_onboarding_description),
        )

        TertiaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.bottom_sheet_onboarding_search_location),
        ) {
            onAction(GeoSheetActionType.FOR_ANOTHER_LOCATION_CLICKED)
        }
    }
}

/**
 * Builds a drawable name from the theme and the country and resolves it at runtime. For example,
 * country "DE" at night gives "onboarding_location_night_de". A null country by day gives
 * "onboarding_location_day_default".
 */
private fun getOnboardingLocationImageResId(
    country: String?,
    isNightMode: Boolean,
    context: Context,
): Int {
    val theme = if (isNightMode) "night" else "day"
    // Lowercasing runs before the blank check, so an empty or whitespace-only country such as "  "
    // also becomes "default". Kotlin's lowercase() uses the invariant locale, so the result does
    // not depend on the device language.
    val normalizedCountry = country?.lowercase()?.takeIf { it.isNotBlank() } ?: "default"
    val imageName = "onboarding_location_${theme}_${normalizedCountry}"

    // Looks up a country specific drawable by name; falls back to the default image if none exists
    val resId = context.resources.getIdentifier(
        imageName,
        "drawable",
        context.packageName,
    )

    // getIdentifier returns 0 when no drawable has that name. In that case the compile-time
    // default for the current theme is used, so any unknown country still gets an image.
    return if (resId != 0) {
        resId
    } else {
        if (isNightMode) {
            R.drawable.onboarding_location_night_default
        } else {
            R.drawable.onboarding_location_day_default
        }
    }
}

@Preview
@Composable
private fun OnboardingLocationBottomSheetPreview() {
    WetterComPreview {
    }
}

/**
 * Renders on a 680 by 400 dp canvas at 240 dpi, wider than it is tall, with a background drawn
 * behind the content.
 */
@Preview(
    showBackground = true,
    device = "spec:width=680dp,height=400dp,dpi=240",
)
@Composable
private fun OnboardingLocationBottomSheetPreviewTablet() {
    WetterComPreview {
    }
}
