package com.sysato.androidclient.content.settings.advanced.dev

import androidx.test.core.app.ApplicationProvider
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.background.awaitWork
import com.sysato.androidclient.content.settings.advanced.dev.reporter.IssueReporterEvents
import com.sysato.androidclient.content.settings.advanced.dev.reporter.IssueReporterViewModel
import com.sysato.androidclient.content.settings.advanced.dev.reporter.IssueType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection

/** The issue reporter the shake opens sends the report to the configured issue tracker. */
@RunWith(AppTestRunner::class)
class IssueReporterTest {

    private val app: App get() = ApplicationProvider.getApplicationContext()
    private val collector = AppTestRunner.collector

    @After
    fun tearDown() {
        collector.status = HttpURLConnection.HTTP_OK
        stopKoin()
    }

    @Test
    fun aReportGoesToTheIssueTrackerAndItsLinkComesBack() {
        // What the shake does; the screen's Compose content is not run here (its progress indicator never idles).
        DevOptionsActivity.launchIssueReporterScreen(app)
        assertEquals(DevOptionsActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        collector.answer = """{"id":"10001","key":"APP-1","self":"${collector.url}rest/api/2/issue/10001"}"""

        val event = report("The radar shows no rain")
        val issue = collector.requests.last { it.line == "POST /rest/api/2/issue" }
        assertTrue(issue.body, "The radar shows no rain" in issue.body)
        assertEquals(IssueReporterEvents.JiraIssueCreated("${collector.url}browse/APP-1"), event)
    }

    @Test
    fun whenTheTrackerRefusesTheReportTheScreenIsToldItFailed() {
        collector.status = HttpURLConnection.HTTP_INTERNAL_ERROR
        assertEquals(IssueReporterEvents.JiraIssueError, report("Widgets stay empty"))
    }

    @Test
    fun beforeAnyPushRegistrationTheReportNamesNoPushDeviceId() {
        report("No push yet")
        val issue = collector.requests.last { it.line == "POST /rest/api/2/issue" }
        assertTrue(issue.body, "PushEnabled" in issue.body)
        assertFalse(issue.body, "PushDeviceId" in issue.body)
    }

    /** Fills in and sends a report as the reporter screen does; returns the screen's event. */
    private fun report(description: String): IssueReporterEvents? {
        val viewModel = GlobalContext.get().get<IssueReporterViewModel>()
        val event = CoroutineScope(Dispatchers.Unconfined).async { viewModel.reporterEvents.first() }
        viewModel.updateName("Tester")
        viewModel.updateEmail("tester@example.invalid")
        viewModel.updateDescription(description)
        viewModel.submitIssue(app, IssueType.JIRA)
        awaitWork { event.isCompleted }
        return if (event.isCompleted) event.getCompleted() else null
    }
}
