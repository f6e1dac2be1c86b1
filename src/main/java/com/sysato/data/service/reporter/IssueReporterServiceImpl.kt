/*
 * Gathers issue-report material from the app cache and either zips it into one shareable file or
 * hands it to JiraService to open an issue. Both paths go through createAttachments, which copies
 * the user's picked images into the cache, writes a text file with name, email and description,
 * then adds an optional support file and the .txt logs and .json network responses found in the
 * cache folders. The remaining members read and write IssueReporterPreferences, where per-key
 * override flags decide whether a setting follows the reporter switch.
 */
package com.sysato.data.service.reporter

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.sysato.data.preferences.IssueReporterPreferences
import com.sysato.data.service.reporter.jira.JiraService
import com.sysato.shared.util.zip
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import timber.log.Timber

class IssueReporterServiceImpl(
    context: Context,
    private val issueReporterPreferences: IssueReporterPreferences,
    private val jiraService: JiraService,
) : IssueReporterService {

    /**
     * Logs and responses sit in separate cache folders; getAttachmentFiles takes only .txt files
     * from the first and only .json files from the second.
     */
    private val logFileDir = "${context.cacheDir.absolutePath}/logs"

    private val responseFileDir = "${context.cacheDir.absolutePath}/network"

    override fun getLogFileDir() = logFileDir

    override fun getResponseFileDir() = responseFileDir

    override val shouldObserveDeviceShaking: Boolean
        get() = issueReporterPreferences.enableShakeDetection

    override fun getIssueReporterSettings(key: String): Boolean = issueReporterPreferences.shouldOverridesRemoteConfigIssueReporter(key)

    override fun setIssueReporterSettings(key: String, value: Boolean) {
        issueReporterPreferences.setOverridesRemoteConfigIssueReporter(key, value)
    }

    // Each setting follows the reporter switch unless the user has overridden it.
    override fun setIssueReportingPreferences(isIssueReporterEnabled: Boolean) {
        // Example: with only the network override set and isIssueReporterEnabled false, verbose
        // logging and shake detection become false while network collection keeps its stored
        // value.
        if (!getIssueReporterSettings(ISSUE_REPORTER_VERBOSE_OVERRIDES_REMOTE_CONFIG))
            issueReporterPreferences.isVerboseLoggingEnabled = isIssueReporterEnabled
        if (!getIssueReporterSettings(ISSUE_REPORTER_NETWORK_OVERRIDES_REMOTE_CONFIG))
            issueReporterPreferences.shouldCollectNetworkResponses = isIssueReporterEnabled
        if (!getIssueReporterSettings(ISSUE_REPORTER_SHAKE_OVERRIDES_REMOTE_CONFIG))
            issueReporterPreferences.enableShakeDetection = isIssueReporterEnabled
    }

    override suspend fun createShareableIssueReport(
        context: Context,
        supportAttachment: File?,
        issueReportState: IssueReportState,
    ): File? {
        // The zip name carries the current time in milliseconds, so each call writes a new file in
        // the cache dir; the result comes from the shared zip extension.
        return createAttachments(issueReportState, context, supportAttachment).zip(
            File(
                context.cacheDir,
                java.lang.String.format(ISSUE_REPORT_ZIP_FILE_NAME, System.currentTimeMillis())
            )
        )
    }

    override suspend fun createJiraIssue(
        context: Context,
        environment: String,
        issueReportState: IssueReportState,
    ): String? {
        // No support attachment is passed here, so the Jira issue gets the images, the issue text
        // file and the cached logs and responses.
        val files = createAttachments(issueReportState, context, null)
        val response = jiraService.createIssue(
            issueReportState.name,
            issueReportState.email,
            issueReportState.description,
            environment,
            files
        )
        // A failed result and a successful null both reach the caller as null.
        if (response.isFailure) return null
        return response.getOrNull()
    }

    private fun createAttachments(issueReportState: IssueReportState, context: Context, supportAttachment: File?): MutableList<File> {
        // Attachment order is images, issue text file, support file, logs, then network responses.
        val attachments = storeImages(issueReportState.images, context).toMutableList()
        val issueFile =
            createIssueFile(context, issueReportState.name, issueReportState.email, issueReportState.description)

        issueFile?.let { attachments.add(it) }
        supportAttachment?.let { attachments.add(it) }
        attachments.addAll(getAttachmentFiles())
        return attachments
    }

    private fun getAttachmentFiles(): MutableList<File> =
        getDirFiles(logFileDir, EXTENSION_TXT).toMutableList().apply {
            addAll(getDirFiles(responseFileDir, EXTENSION_JSON))
        }

    /**
     * A missing folder, a plain file or a null listing gives an empty list, and any thrown
     * exception is logged and also gives an empty list; the extension match is case-sensitive, so
     * "a.TXT" is skipped.
     */
    private fun getDirFiles(path: String, extension: String): List<File> =
        runCatching {
            File(path)
                .takeIf {
                    it.exists() && it.isDirectory
                }?.listFiles()
                ?.filter {
                    it.extension == extension
                } ?: emptyList()
        }.onFailure {
            Timber.w(it)
        }.getOrElse {
            emptyList()
        }

    private fun createIssueFile(context: Context, name: String?, email: String?, description: String?): File? =
        runCatching {
            // The name is fixed, so each report overwrites the previous text file; null fields are
            // written as the text "null".
            val reportFile = File(context.cacheDir, ISSUE_ATTACHMENT_FILE_NAME)
            val fileWriter = FileWriter(reportFile)
            fileWriter.use {
                val nameLine = "NAME: ".plus(name).plus(" \n")
                val emailLine = "EMAIL: ".plus(email).plus(" \n")
                val issueLine = "ISSUE: ".plus(description).plus(" \n")
                // Each line already ends in " \n" and another "\n" follows, leaving a blank line
                // between the three entries.
                val content = nameLine.plus("\n").plus(emailLine).plus("\n").plus(issueLine).plus("\n")
                it.append(content)
            }
            reportFile
        }.onFailure {
            Timber.w(it)
        }.getOrNull()

    private fun storeImages(images: List<Uri>, context: Context): MutableList<File> =
        mutableListOf<File>().apply {
            images.forEach { uri ->
                val mimeType = context.contentResolver.getType(uri)
                val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                // An image whose MIME type maps to no known extension is left out.
                val reportFile = extension?.let {
                    // The name is the Uri's last path segment, or "screen" without one, e.g.
                    // "screen.png"; images sharing segment and extension overwrite each other.
                    File(context.cacheDir, "${uri.lastPathSegment ?: SCREENSHOT_FILE_NAME}.$extension")
                        .apply {
                            context.contentResolver.openInputStream(uri)?.use { input ->
                                FileOutputStream(this).use { output ->
                                    val data = ByteArray(BUFFER)
                                    var count: Int
                                    // Copies in BUFFER-sized chunks until read returns -1.
                                    while (input.read(data).also { count = it } >= 0) {
                                        output.write(data, 0, count)
                                    }
                                    output.flush()
                                }
                            }
                        }
                }
                reportFile?.let { add(it) }
            }
        }
}
