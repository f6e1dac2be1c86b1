package com.sysato.androidclient.content.metrics

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.data.mapper.metrics.AutosuggestBodyWcomdb
import com.sysato.data.mapper.metrics.MetricsAutosuggestSelection
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/**
 * A finished search's journey is handed to SearchJourneyWorker (which posts it to the API's
 * metrics/autosuggest/) when log_search is on, and not at its default.
 */
@RunWith(AppTestRunner::class)
class SearchJourneyTest {

    private val app: App get() = ApplicationProvider.getApplicationContext()
    private val koin get() = GlobalContext.get()
    private val queued get() = WorkManager.getInstance(app).getWorkInfosByTag("SearchJourneyWorker").get()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun withLogSearchOnTheJourneyIsQueuedForTheWorker() {
        // The manager reads the toggle when it is built, as on the next start after the override.
        koin.get<FeatureToggleService>().setState(FeatureToggle.LOG_USER_SEARCH_JOURNEY, true)
        val before = queued.size
        search(SearchJourneyManager(app, koin.get(), koin.get()), "Hambur")
        assertEquals(listOf(WorkInfo.State.ENQUEUED), queued.drop(before).map { it.state })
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
