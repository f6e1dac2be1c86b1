package com.sysato.androidclient.content.warning

import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.awaitTexts
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.data.repository.favorite.FavoriteRepository
import com.sysato.data.service.location.LocationApiService
import com.sysato.data.uimodel.Favorite
import com.sysato.shared.session.AppOpenType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric

/** The warnings screen of a saved place shows the server's warnings for it. */
@RunWith(AppTestRunner::class)
class LocationWarningsTest {

    private val app: App get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun savedPlace(code: String): Favorite = runBlocking {
        val repository = GlobalContext.get().get<FavoriteRepository>()
        repository.persistOrUpdateFavorite(GlobalContext.get().get<LocationApiService>().getLocationByCityCode(code).getOrThrow())
        repository.getFavoriteByCityCode(code, false)!!
    }

    private fun open(favorite: Favorite) =
        Robolectric.buildActivity(MainActivity::class.java, IntentUtils.buildWarningIntent(app, favorite, null, AppOpenType.PUSH_WARNING)).setup().get()

    @Test
    fun aSavedPlaceWithAWarningShowsIt() {
        open(savedPlace("DE0001020")).awaitTexts("Strong wind gusts")
    }

    @Test
    fun aPlaceWithoutWarningsSaysSo() {
        val texts = open(savedPlace("DE0006515")).awaitTexts(app.getString(R.string.warnings_none))
        assertFalse(texts.contains("Strong wind gusts"))
    }

    @Test
    fun theWarningHintNamesThePlace() {
        val hint = WarningHintViewLayout.create("Berlin", Intent()).createHintView(FrameLayout(app)).viewGroup
        assertEquals("Weather warning for Berlin", hint.findViewById<TextView>(R.id.bottom_hint_warning_message)!!.text.toString())
    }
}
