package com.sysato.androidclient.content.metrics

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.background.awaitWork
import com.sysato.androidclient.background.startWorkManager
import com.sysato.androidclient.background.stopWorkManager
import com.sysato.data.mapper.metrics.AutosuggestBodyWcomdb
import com.sysato.data.mapper.metrics.MetricsAutosuggestSelection
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/**
 * A finished search's journey is handed to SearchJourneyWorker, which posts it to the API's
 * metrics/autosuggest/, when log_search is on, and not at its default.
 */
@RunWith(AppTestRunner::class)
class SearchJourneyTest {

    private val app: App get() = ApplicationProvider.getApplicationContext()
    private val koin get() = GlobalContext.get()
    private val queued get() = WorkManager.getInstance(app).getWorkInfosByTag("SearchJourneyWorker").get()

    @After
    fun tearDown() {
        stopWorkManager()
        stopKoin()
    }

    @Test
    fun withLogSearchOnTheWorkerPostsTheJourneyToTheMetricsApi() {
        app.startWorkManager()
        // The manager reads the toggle when it is built, as on the next start after the override.
        koin.get<FeatureToggleService>().setState(FeatureToggle.LOG_USER_SEARCH_JOURNEY, true)
        search(SearchJourneyManager(app, koin.get(), koin.get()), "Hambur")
        assertTrue(awaitWork { AppTestRunner.server.received.any { "\"term\":\"Hambur\"" in it } })
    }

    @Test
    fun withLogSearchAtItsDefaultNothingIsQueued() {
        val before = queued.size
        search(koin.get(), "Zuer")
        assertEquals(before, queued.size)
    }

    /** What LocationSearchViewModel tells the manager while the user searches and picks a place. */
    private fun search(manager: SearchJourneyManager, term: String) {
        manager.onSearchStart()
        manager.onSearchQueryEntry(term, System.currentTimeMillis())
        val result = AutosuggestBodyWcomdb("Hamburg", 53.55f, 9.99f)
        manager.onLocationSearchCompleted(MetricsAutosuggestSelection("Hamburg", 53.55f, 9.99f, 1200, 0), listOf(result), SearchType.SEARCH, term, null)
    }
}
