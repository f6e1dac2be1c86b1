package com.sysato.androidclient.content.search

import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.Screen
import com.sysato.androidclient.content.search.widget.CombinedSearchResultState
import com.sysato.androidclient.content.search.widget.LocationSearchActivity
import com.sysato.androidclient.content.search.widget.LocationSearchUiState
import com.sysato.androidclient.content.search.widget.LocationSearchViewModel
import com.sysato.androidclient.content.search.widget.action.LocationSearchUserAction
import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.uimodel.name
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The search that the list opens in the first sessions finds a place through the app's API and saves it. */
@RunWith(AppTestRunner::class)
class LocationSearchTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aFoundPlaceIsSavedAndAnUnknownNameFindsNothing() {
        val list = Screen.startWith(ContentConstants.Type.FAVORITES)
        val intent = Screen.awaitStarted(list, LocationSearchActivity::class.java)
        val search = Robolectric.buildActivity(LocationSearchActivity::class.java, intent).setup().get()
        val model = Screen.await { Screen.viewModel<LocationSearchViewModel>(search) }

        model.setQuery("xyzzy")
        Screen.await { model.resultStateFlow.value.takeIf { it.uiState == LocationSearchUiState.NO_LOCATIONS } }

        model.setQuery("ham")
        val found = Screen.await { model.resultStateFlow.value.items.takeIf { it.isNotEmpty() } }
        assertEquals("Hamburg", found.first().location?.city?.name)

        model.userAction(LocationSearchUserAction.SearchItemSelected(CombinedSearchResultState(location = found.first())))
        Screen.await { search.isFinishing.takeIf { it } }
        shadowOf(list).receiveResult(intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        Screen.await {
            runBlocking { GlobalContext.get().get<FavoriteDataSource>().getSortedFavorites() }.map { it.name }.takeIf { it == listOf("Hamburg") }
        }
    }
}
