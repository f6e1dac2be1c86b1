/*
 * Shows the app's license report: a list in which a title entry gives an intro message and report
 * date, and each library entry gives its name, version, group and licenses. LicenseReportScreen
 * collects the list from a Koin-provided view model and passes it to LicenseReportScreenState,
 * which picks a renderer per entry by its type. Library and license clicks both go through
 * callbacks that the screen wires to the platform URI handler. The screen also supplies its top
 * bar title.
 */
package com.sysato.androidclient.content.license.screen

import android.content.res.Configuration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jakewharton.threetenabp.AndroidThreeTen
import com.sysato.androidclient.R
import com.sysato.androidclient.content.license.LicenseReportViewModel
import com.sysato.androidclient.content.license.uistate.LicenseItemState
import com.sysato.androidclient.content.license.uistate.LicenseLibraryState
import com.sysato.androidclient.content.license.uistate.LicenseTitleState
import com.sysato.androidclient.content.topbar.TopBarParams
import com.sysato.androidclient.content.topbar.ProvideTopBarParams
import com.sysato.shared.component.LinkText
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.util.toDateTimeString

import org.koin.compose.viewmodel.koinViewModel

@Composable
fun LicenseReportScreen() {
    val licenseReportViewModel = koinViewModel<LicenseReportViewModel>()
    // Collecting the flow as state makes the screen recompose whenever the view model emits a new
    // list.
    val licenseListState = licenseReportViewModel.licenseListStateFlow.collectAsState()
    val uriHandler = LocalUriHandler.current
    // Both callbacks are the same uriHandler::openUri, so library and license links open the same
    // way.
    LicenseReportScreenState(
        licenseListState = licenseListState.value,
        onLibraryClicked = uriHandler::openUri,
        onLicenseClicked = uriHandler::openUri,
    )

    // Without a back button the top bar shows the drawer icon.
    ProvideTopBarParams(
        params = TopBarParams(
            title = stringResource(id = R.string.ab_title_licences),
        )
    )
}

/**
 * Stateless and takes its callbacks as parameters, so it can be driven without the view model.
 */
@Composable
fun LicenseReportScreenState(
    licenseListState: List<LicenseItemState>,
    onLibraryClicked: (String) -> Unit,
    onLicenseClicked: (String) -> Unit,
) {
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // The list position is remembered across recompositions, so scrolling is kept when a new
        // list arrives.
        val scrollState = rememberLazyListState()
        LazyColumn(
            modifier = Modifier.padding(8.dp),
            state = scrollState,
        ) {
            items(licenseListState) {
                // Only LicenseLibraryState and LicenseTitleState have renderers; an entry of any
                // other type adds nothing to the list.
                when (it) {
                    is LicenseLibraryState -> LicenseReportItem(
                        item = it,
                        onLibraryClicked = onLibraryClicked,
                        onLicenseClicked = onLicenseClicked,
                    )

                    is LicenseTitleState -> LicenseReportTitle(item = it)
                }
            }
        }
    }
}

@Composable
private fun LicenseReportItem(
    item: LicenseLibraryState,
    onLibraryClicked: (String) -> Unit,
    onLicenseClicked: (String) -> Unit,
) {
    // The spacer and divider come before each library entry, so every library is separated from
    // the entry above it, including the title.
    Spacer(Modifier.size(8.dp))
    HorizontalDivider()
    Column {

        Row(
            modifier = Modifier.padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The name is upper-cased with the current locale and shown as a link; the version
            // follows on the same line.
            LinkText(
                message = item.name.toUpperCase(Locale.current),
                url = item.url,
                style = MaterialTheme.typography.titleMedium,
                onClick = onLibraryClicked,
            )
            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = item.version,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        Row(
            modifier = Modifier.padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null group leaves this row empty, but its top padding still adds space.
            item.group?.let {
                Text(
                    text = it,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

        }
    }

    // This row is outside the Column above and holds all of the library's licenses on one line.
    Row(
        modifier = Modifier.padding(top = 8.dp),
        verticalAlignment = Alignment.Top,
    ) {

        item.licenses.forEachIndexed { index, (name, url) ->
            LinkText(
                message = name,
                url = url,
                style = MaterialTheme.typography.bodySmall,
                onClick = onLicenseClicked,
            )
            // A comma goes after every license except the last; for three licenses, indices 0 and
            // 1 get ", " and index 2 does not. An empty license list leaves the row empty.
            if (index != item.licenses.size - 1) {
                Text(
                    text = ", ",
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }

    }
}

@Composable
private fun LicenseReportTitle(item: LicenseTitleState) {
    Spacer(Modifier.size(8.dp))
    Text(
        text = stringResource(id = R.string.license_report_message),
        style = MaterialTheme.typography.bodyMedium,
    )

    Spacer(Modifier.size(8.dp))
    // With no date, "-" is inserted into the date string instead of a formatted date.
    val date = item.date?.toDateTimeString() ?: "-"
    Text(
        text = stringResource(R.string.license_report_date, date),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant
    )
}

@Suppress("UndocumentedPublicFunction")
@Preview
@Preview(name = "Dark Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun LicenseReportScreenPreview() {
    // ThreeTen is set up with the preview's context before the full screen is composed, and that
    // screen still gets its view model from Koin.
    AndroidThreeTen.init(LocalContext.current)
    WetterComPreview {
        LicenseReportScreen()
    }
}
