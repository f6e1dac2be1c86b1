/*
 * Hosts three developer screens in one activity: a launcher puts a screen tag into the intent
 * extras, onCreate reads it back, and BasicScreenContainer picks the feature-toggle,
 * issue-reporter or warning-settings composable for it. Before content is set, onCreate collects
 * the issue reporter view model's events, turning a ready report file into a file share, a created
 * issue into a dialog offering a link share, and anything else into an error toast. Services and
 * view models are injected lazily by Koin, so each is resolved only on first use.
 */
package com.sysato.androidclient.content.settings.advanced.dev

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.content.FileProvider
import com.sysato.androidclient.content.settings.advanced.dev.reporter.IssueReporterEvents
import com.sysato.androidclient.content.settings.advanced.dev.reporter.IssueReporterScreen
import com.sysato.androidclient.content.settings.advanced.dev.reporter.IssueReporterViewModel
import com.sysato.androidclient.content.settings.advanced.dev.warning.WarningSettingsScreen
import com.sysato.androidclient.content.settings.advanced.dev.warning.WarningSettingsViewModel
import com.sysato.base.activity.BaseActivity
import com.sysato.data.service.reporter.IssueReporterService
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.shared.theme.WetterComTheme
import com.sysato.shared.util.collectInScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class DevOptionsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before setContent, so the handler is already in place when the reporter
        // screen is composed.
        issueReporterViewModel.reporterEvents.collectInScope(this) {
            when (it) {
                is IssueReporterEvents.ReadyToShare -> {
                    shareFile(it.issueName, it.shareableFile)
                }
                is IssueReporterEvents.JiraIssueCreated -> {
                    AlertDialog.Builder(this).apply {
                        setTitle("Issue Reported")
                        setMessage(it.url)
                        setPositiveButton("Share") { dialog, _ ->
                            shareLink(it.url)
                            dialog.dismiss()
                        }
                        setNegativeButton("Cancel") { dialog, _ ->
                            dialog.dismiss()
                        }
                    }.create().show()
                }
                else -> {
                    // Any event besides the two above lands here, so a new event type shows this
                    // error toast until it gets its own branch.
                    Toast.makeText(this, "Unable to finalize issue report", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Without extras there is no tag, so the activity closes at once; with extras but a
        // missing or unknown tag, BasicScreenContainer closes it instead.
        val extras = intent.extras
        if (extras != null) {
            setContent {
                BasicScreenContainer(
                    it = extras.get(SCREEN_TAG),
                )
            }
        } else {
            finish()
        }
    }

    companion object {

        /**
         * Public and mutable on the companion, so it is shared across instances; this class only
         * ever resets it to false, in onPause.
         */
        var isIssueReporterScreenVisible = false
        /**
         * Extras key under which launchScreen stores the tag and onCreate reads it back.
         */
        private const val SCREEN_TAG = "feature_toggle_screen"
        private const val FEATURE_TOGGLE_TAG = "feature_toggle_screen"
        private const val ISSUE_REPORTER_TAG = "issue_reporter_screen"
        private const val WARNING_SETTINGS_TAG = "warning_settings_screen"

        fun launchFeatureToggleScreen(activity: Activity) {
            launchScreen(activity, FEATURE_TOGGLE_TAG)
        }

        fun launchIssueReporterScreen(context: Context) {
            launchScreen(context, ISSUE_REPORTER_TAG)
        }

        fun launchWarningSettingsScreen(context: Context) {
            launchScreen(context, WARNING_SETTINGS_TAG)
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK is needed because callers may pass a non-Activity Context, and
         * Android refuses to start an activity from one without it.
         */
        private fun launchScreen(context: Context, tag: String) {
            Bundle().apply {
                putString(SCREEN_TAG, tag)
            }.let {
                Intent(context, DevOptionsActivity::class.java).apply {
                    putExtras(it)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }.also {
                context.startActivity(it)
            }
        }
    }

    private fun shareLink(url: String) {
        Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, url)
            putExtra(Intent.EXTRA_TITLE, "Share Jira Issue")
            type = "text/plain"
        }.also {
            val shareIntent = Intent.createChooser(it, null)
            startActivity(shareIntent)
        }
    }

    /**
     * The authority must match a FileProvider declared for this package, and the zip must lie
     * under a path that provider exposes, or getUriForFile throws IllegalArgumentException.
     */
    private fun shareFile(issueName: String, zip: File) {
        FileProvider.getUriForFile(
            this,
            "$packageName.fileprovider",
            zip,
        ).let {
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_SUBJECT, "Sharing issue report")
                putExtra(Intent.EXTRA_TEXT, issueName)
                putExtra(Intent.EXTRA_STREAM, it)
                type = "*/*"
                // Assigning flags replaces any earlier ones; the read grant lets the chosen app
                // open the content URI without file access of its own.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }.also {
                val shareIntent = Intent.createChooser(it, null)
                startActivity(shareIntent)
            }
        }
    }

    @Composable
    private fun BasicScreenContainer(it: Any?) {
        WetterComTheme {
            Surface(
                modifier = Modifier.fillMaxSize(),
            ) {
                // A missing or unrecognised value calls finish() during composition, leaving an
                // empty surface until the activity closes.
                when (it) {
                    FEATURE_TOGGLE_TAG -> FeatureToggleScreen(service = featureToggleService)
                    ISSUE_REPORTER_TAG -> {
                        // Only the reporter and warning screens set the window title; the
                        // feature-toggle screen keeps the activity's default.
                        title = "Issue Reporter"
                        IssueReporterScreen(
                            viewModel = issueReporterViewModel,
                            issueReporterService = issueReporterService,
                        )
                    }
                    WARNING_SETTINGS_TAG -> {
                        title = "Warning Settings"
                        WarningSettingsScreen(warningSettingsViewModel)
                    }
                    else -> finish()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Reset on every pause, so after any pause it reads false until other code sets it again.
        isIssueReporterScreenVisible = false
    }

    private val featureToggleService: FeatureToggleService by inject()
    private val issueReporterService: IssueReporterService by inject()

    /**
     * Activity-scoped through Koin, so one instance survives rotation and is shared by the event
     * collector and IssueReporterScreen.
     */
    private val issueReporterViewModel: IssueReporterViewModel by viewModel()

    private val warningSettingsViewModel: WarningSettingsViewModel by viewModel()
}
