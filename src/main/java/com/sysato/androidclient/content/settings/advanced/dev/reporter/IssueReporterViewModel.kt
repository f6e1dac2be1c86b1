/*
 * Gathers an issue report's fields in one state flow that the UI edits one field at a time, then
 * submits it as a shareable file or as a Jira issue through the service. A submission snapshots
 * the state, sets the loading flag, calls the service, clears the flag and then emits one outcome
 * event on a separate flow. The UI reads the state flow for the form and progress, and collects
 * the event flow for results.
 */
package com.sysato.androidclient.content.settings.advanced.dev.reporter

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.androidclient.user.UserPropertyProvider
import com.sysato.androidclient.utils.createUserPropertiesAttachmentFile
import com.sysato.data.service.reporter.IssueReportState
import com.sysato.data.service.reporter.IssueReporterService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class IssueReporterViewModel(
    private val issueReporterService: IssueReporterService
) : ViewModel() {

    /**
     * Holds the form data and the loading flag. Each setter below replaces only its own field
     * through copy.
     */
    private val _dataCollectionState = MutableStateFlow(IssueReportState())
    val dataCollectionUiState: StateFlow<IssueReportState> = _dataCollectionState.asStateFlow()

    /**
     * This flow has no replay and no buffer, so an event emitted while nothing is collecting is
     * lost.
     */
    private val _reporterEvents = MutableSharedFlow<IssueReporterEvents>()
    val reporterEvents: SharedFlow<IssueReporterEvents> = _reporterEvents

    /**
     * update re-runs the copy if the value changed in the meantime, so setters never overwrite
     * each other's fields.
     */
    fun updateImages(images: List<Uri>) = this._dataCollectionState.update { current ->
        current.copy(images = images)
    }

    fun updateName(name: String) = this._dataCollectionState.update { current ->
        current.copy(name = name)
    }

    fun updateEmail(email: String) = this._dataCollectionState.update { current ->
        current.copy(email = email)
    }

    fun updateDescription(description: String) = this._dataCollectionState.update { current ->
        current.copy(description = description)
    }

    /**
     * The default state is emitted from a coroutine, so the form clears after this call returns.
     */
    fun reset() {
        viewModelScope.launch {
            _dataCollectionState.emit(IssueReportState())
        }
    }

    fun submitIssue(
        context: Context,
        issueType: IssueType
    ) {
        viewModelScope.launch {
            // The snapshot is taken before isLoading is set. The service gets the fields as they
            // were at submit time, and later edits are not included.
            val issueState = this@IssueReporterViewModel.dataCollectionUiState.value
            this@IssueReporterViewModel._dataCollectionState.update {
                it.copy(isLoading = true)
            }

            val event = when (issueType) {
                IssueType.SHARE -> {
                    val reportFile = context.createUserPropertiesAttachmentFile()
                    val reportZipFile = issueReporterService.createShareableIssueReport(
                        context = context,
                        supportAttachment = reportFile,
                        issueReportState = issueState
                    )

                    // The service signals failure with a null archive, which becomes ShareError
                    // instead of an exception.
                    if (reportZipFile != null) {
                        IssueReporterEvents.ReadyToShare(
                            issueName = issueState.name,
                            shareableFile = reportZipFile
                        )
                    } else {
                        IssueReporterEvents.ShareError
                    }
                }

                IssueType.JIRA -> {
                    val userPropertyProvider = UserPropertyProvider(context)
                    val mailMap = userPropertyProvider.getPropertiesForSupportMail()
                    val result = issueReporterService.createJiraIssue(
                        context = context,
                        environment = mailMap,
                        issueReportState = issueState
                    )
                    if (result !== null) {
                        IssueReporterEvents.JiraIssueCreated(result)
                    } else IssueReporterEvents.JiraIssueError
                }
            }
            // isLoading is cleared before the event is emitted, so a collector reacting to the
            // event already sees loading as finished.
            this@IssueReporterViewModel._dataCollectionState.update {
                it.copy(isLoading = false)
            }
            _reporterEvents.emit(event)
        }
    }
}
