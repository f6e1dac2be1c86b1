package com.sysato.androidclient.content.locationlist

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.Screen
import com.sysato.androidclient.content.Screen.await
import com.sysato.androidclient.content.Screen.serverTemperature
import com.sysato.androidclient.content.Screen.viewModel
import com.sysato.androidclient.content.locationlist.screen.LocationTeasersList
import com.sysato.androidclient.content.locationlist.uistate.LocationItemAction
import com.sysato.androidclient.content.locationlist.uistate.LocationItemActionType
import com.sysato.androidclient.content.locationlist.uistate.LocationItemMoveAction
import com.sysato.androidclient.content.locationlist.uistate.LocationItemUiState
import com.sysato.androidclient.content.locationlist.uistate.LocationLivecamTeasersItemUiState
import com.sysato.androidclient.content.locationlist.uistate.LocationTeaserHeaderState
import com.sysato.androidclient.content.locationlist.uistate.LocationTeaserItemState
import com.sysato.androidclient.content.locationlist.uistate.LocationVideoTeasersItemUiState
import com.sysato.androidclient.content.locationlist.video.LocationTeaserPlaylistCategory
import com.sysato.androidclient.navigation.NavigationItemBuilder
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.data.repository.favorite.FavoriteRepository
import com.sysato.data.service.location.LocationApiService
import com.sysato.data.uimodel.name
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** The main screen's default content, the saved places with their current weather. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "de-rDE")
class LocationListTest {

    private val koin get() = GlobalContext.get()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theMainScreenShowsTheSavedPlacesWithTheServersTemperatures() {
        save("DE0001020", "AT0010001")
        val rows = loadedRows(startList(), 2)

        // A new place goes in front of the others.
        assertEquals(listOf("Wien", "Berlin"), rows.map { it.title })
        assertEquals("${serverTemperature(52.52, 13.405)}°", rows[1].weatherData?.temperature)
    }

    @Test
    fun reorderAndDeleteAreStored() {
        save("DE0001020", "AT0010001")
        val model = checkNotNull(listModel(startList()))
        val rows = loadedRows(model, 2)
        val items = model.uiStateFlow.value.items
        val wien = items.indexOfFirst { (it as? LocationItemUiState)?.title == "Wien" }

        model.onUserAction(LocationItemMoveAction(wien, wien + 1))
        await { stored().takeIf { it == listOf("Berlin", "Wien") } }

        model.onUserAction(LocationItemAction(rows.first { it.title == "Wien" }, LocationItemActionType.DELETE))
        await { stored().takeIf { it == listOf("Berlin") } }
    }

    @Test
    fun aLongListShowsTheRestUnderTheLabelledShowMoreButton() {
        save("DE0001020", "DE0004130", "DE0006515", "AT0010001")
        val activity = startList()
        val label = activity.getString(R.string.button_show_more_location)

        // The list shows three places at first; the button under them carries its label.
        await { Screen.texts(activity).takeIf { label in it } }
        Screen.click(activity, label)
        loadedRows(activity, 4)
    }

    @Test
    fun eachTeaserHeaderStandsAtTheFirstItemOfItsGroup() {
        koin.get<AppSessionPreferences>().incrementForecastFragmentViews()
        save("DE0001020")
        val items = listModel(startList()).uiStateFlow
        // Videos: Berlin's two outlook videos, then the "locations" playlist's one.
        val videos = await { items.value.items.filterIsInstance<LocationVideoTeasersItemUiState>().firstOrNull()?.listState?.headerIndexMap?.takeIf { it.size == 2 } }
        assertEquals(listOf(0, 2), videos.keys.sorted())
        // Livecams: Berlin's one, then the countries' playlists without it: Germany 2, Austria 2, Switzerland 1.
        val livecams = await { items.value.items.filterIsInstance<LocationLivecamTeasersItemUiState>().firstOrNull()?.listState?.headerIndexMap?.takeIf { it.size == 4 } }
        assertEquals(listOf(0, 1, 3, 5), livecams.keys.sorted())
    }

    @Test
    fun theModifierGivenToATeaserListIsTheWholeRowsNotItsHeaders() {
        // A test tag given to the list marks the row with its header and its teasers, not the header alone.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            LocationTeasersList(
                modifier = Modifier.testTag("teasers"),
                items = listOf(LocationTeaserItemState("1", "Zugspitze", "")),
                headerIndexMap = mapOf(0 to LocationTeaserHeaderState(LocationTeaserPlaylistCategory("Alpen"))),
                fixCategoryTitle = "",
                isVideo = false,
                onClick = {},
            )
        }
        val row = await {
            Screen.roots(activity.window.decorView).onEach { it.measureAndLayoutForTest() }
                .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
                .singleOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "teasers" }
        }
        assertEquals(listOf("Alpen", "Zugspitze"), texts(row))
    }

    /** The texts of [node] and of all the nodes within it, in order. */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun stored() = runBlocking { koin.get<FavoriteDataSource>().getSortedFavorites().map { it.name } }

    private fun save(vararg codes: String) = Screen.saveFavorites(*codes)

    private fun startList() = Screen.startWith(ContentConstants.Type.FAVORITES)

    private fun listModel(activity: MainActivity) = await { viewModel<LocationListViewModel>(activity) }

    private fun loadedRows(activity: MainActivity, count: Int) = loadedRows(listModel(activity), count)

    private fun loadedRows(model: LocationListViewModel, count: Int) = await {
        model.uiStateFlow.value.items.filterIsInstance<LocationItemUiState>()
            .filter { it.weatherData != null }.takeIf { it.size == count }
    }
}
