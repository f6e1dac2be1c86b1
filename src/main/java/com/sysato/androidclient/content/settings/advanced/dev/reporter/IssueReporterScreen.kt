package com.sysato.androidclient.content.settings.advanced.dev.reporter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.sysato.data.service.reporter.ISSUE_REPORTER_NETWORK_OVERRIDES_REMOTE_CONFIG
import com.sysato.data.service.reporter.ISSUE_REPORTER_SHAKE_OVERRIDES_REMOTE_CONFIG
import com.sysato.data.service.reporter.ISSUE_REPORTER_VERBOSE_OVERRIDES_REMOTE_CONFIG
import com.sysato.data.service.reporter.IssueReporterService

/**
 * The issue reporter of the developer options: the reporter's settings (stored by
 * [issueReporterService]), the report's fields, and the two ways to send it (issue tracker or
 * share sheet).
 */
@Composable
fun IssueReporterScreen(
    viewModel: IssueReporterViewModel,
    issueReporterService: IssueReporterService,
) {
    val context = LocalContext.current
    val state by viewModel.dataCollectionUiState.collectAsState()
    val settings = listOf(
        ISSUE_REPORTER_VERBOSE_OVERRIDES_REMOTE_CONFIG to { on: Boolean, change: (Boolean) -> Unit -> IssueReportSetting.VerboseLogging(on, change) },
        ISSUE_REPORTER_NETWORK_OVERRIDES_REMOTE_CONFIG to { on: Boolean, change: (Boolean) -> Unit -> IssueReportSetting.NetworkCollection(on, change) },
        ISSUE_REPORTER_SHAKE_OVERRIDES_REMOTE_CONFIG to { on: Boolean, change: (Boolean) -> Unit -> IssueReportSetting.ShakeDetection(on, change) },
    ).map { (key, create) ->
        val checked = remember(key) { mutableStateOf(issueReporterService.getIssueReporterSettings(key)) }
        create(checked.value) { value ->
            issueReporterService.setIssueReporterSettings(key, value)
            checked.value = value
        }
    }
    val submissions = listOf(
        IssueReporterSubmission("Submit Issue", "Will collect logs and upload them to our server") {
            viewModel.submitIssue(context, IssueType.JIRA)
        },
        IssueReporterSubmission("Share Report", "Will collect logs and allow you to share them") {
            viewModel.submitIssue(context, IssueType.SHARE)
        },
    )
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item { if (state.isLoading) LinearProgressIndicator(modifier = Modifier.fillMaxWidth()) }
        item { IssueReporterHeader("Report") }
        item { ReportField("Name", state.name, viewModel::updateName) }
        item { ReportField("E-mail", state.email, viewModel::updateEmail) }
        item { ReportField("Description", state.description, viewModel::updateDescription) }
        item { IssueReporterHeader("Settings") }
        item { IssueReporterSettingsList(settings, submissions) }
    }
}

@Composable
internal fun IssueReporterHeader(header: String) {
    Text(
        text = header,
        style = MaterialTheme.typography.titleMedium,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
    )
}

/**
 * One switch row per setting, then one clickable row per way of sending the report.
 */
@Composable
internal fun IssueReporterSettingsList(
    settings: List<IssueReportSetting>,
    submissions: List<IssueReporterSubmission>,
) {
    Column {
        settings.forEach { setting ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(setting.title, style = MaterialTheme.typography.bodyLarge)
                    setting.subtitle?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                }
                Switch(checked = setting.isEnabled, onCheckedChange = setting.onCheckedChange)
            }
        }
        submissions.forEach { submission ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = submission.onClick)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            ) {
                Text(submission.title, style = MaterialTheme.typography.bodyLarge)
                Text(submission.subtitle, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

@Composable
private fun ReportField(label: String, value: String, onValueChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
    )
}
