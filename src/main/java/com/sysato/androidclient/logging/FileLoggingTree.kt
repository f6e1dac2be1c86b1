package com.sysato.androidclient.logging

import android.util.Log
import com.sysato.data.service.reporter.IssueReporterService
import com.sysato.shared.helper.SimpleDateFormatThreadSafe
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import java.util.Date
import java.util.Locale

/**
 * Writes the app's log lines into a text file in the issue reporter's log directory, which an
 * issue report attaches. Lines are written in order, one after another, off the calling thread.
 */
class FileLoggingTree(
    dispatcherIO: CoroutineDispatcher,
    private val issueReporterService: IssueReporterService,
) : Timber.Tree() {

    // One writer at a time keeps the lines in the order they were logged.
    private val scope = CoroutineScope(SupervisorJob() + dispatcherIO.limitedParallelism(1))
    private val timeFormat = SimpleDateFormatThreadSafe("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val line = buildString {
            append(timeFormat.format(Date())).append(' ').append(PRIORITY_LETTERS.getOrElse(priority) { '?' })
            append(' ').append(tag ?: "-").append(": ").append(message).append('\n')
            if (t != null) append(Log.getStackTraceString(t)).append('\n')
        }
        scope.launch {
            runCatching {
                val dir = File(issueReporterService.getLogFileDir()).apply { mkdirs() }
                File(dir, LOG_FILE_NAME).appendText(line)
            }
        }
    }

    private companion object {
        const val LOG_FILE_NAME = "app_log.txt"
        // Indexed by the android.util.Log priority, VERBOSE (2) to ASSERT (7).
        val PRIORITY_LETTERS = mapOf(2 to 'V', 3 to 'D', 4 to 'I', 5 to 'W', 6 to 'E', 7 to 'A')
    }
}
