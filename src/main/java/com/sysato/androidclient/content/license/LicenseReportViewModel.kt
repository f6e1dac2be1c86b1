package com.sysato.androidclient.content.license

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.androidclient.content.license.model.LicenseReport
import com.sysato.androidclient.content.license.uistate.LicenseItemState
import com.sysato.androidclient.content.license.uistate.LicenseLibraryState
import com.sysato.androidclient.content.license.uistate.LicenseTitleState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The licence report as a list: its date first, then one entry a library.
 */
class LicenseReportViewModel(
    private val licenseReportRepository: LicenseReportRepository,
    private val dispatcherIO: CoroutineDispatcher,
) : ViewModel() {

    private val _licenseListStateFlow = MutableStateFlow<List<LicenseItemState>>(emptyList())
    val licenseListStateFlow: StateFlow<List<LicenseItemState>> = _licenseListStateFlow.asStateFlow()

    init {
        viewModelScope.launch {
            val report = withContext(dispatcherIO) { licenseReportRepository.getLicenseReport() }
            _licenseListStateFlow.value = report?.toItemStates().orEmpty()
        }
    }

    private fun LicenseReport.toItemStates(): List<LicenseItemState> =
        listOf(LicenseTitleState(metadata.date)) + libraries.map { library ->
            // The id is "group:artifact"; an id without group is the name itself.
            val group = library.id.substringBefore(':', missingDelimiterValue = "").ifEmpty { null }
            LicenseLibraryState(
                name = library.id.substringAfter(':'),
                version = library.version,
                group = group,
                url = library.url,
                licenses = library.licenses.map { key ->
                    val license = licenses[key]
                    (license?.name ?: key) to license?.url
                },
            )
        }
}
