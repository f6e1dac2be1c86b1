package com.sysato.androidclient.content

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.navigation.NavigationItemBuilder
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.data.repository.favorite.FavoriteRepository
import com.sysato.data.service.location.LocationApiService
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/** What a Compose screen of an activity shows, read through its semantics as a user sees it. */
object Screen {

    /** The Compose roots in [view]'s tree. */
    fun roots(view: View): List<RootForTest> =
        (if (view is RootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())

    private fun nodes(activity: Activity): List<SemanticsNode> =
        roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { it.texts() }

    /** Clicks the nearest clickable around the first text that contains [text]. */
    fun click(activity: Activity, text: String) {
        var node: SemanticsNode? = nodes(activity).first { node -> node.texts().any { it.contains(text) } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        checkNotNull(node) { "nothing clickable around \"$text\"" }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The view model a Compose screen of [activity] got from Koin's view model store. */
    inline fun <reified T : ViewModel> viewModel(activity: ComponentActivity): T? =
        activity.viewModelStore.let { store -> store.keys().mapNotNull { store[it] }.filterIsInstance<T>().firstOrNull() }

    /** Idles the main looper until [block] gives a value; coroutines may leave the main thread. */
    fun <T> await(block: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            block()?.let { return it }
            Thread.sleep(25)
        }
        error("nothing came within 10 s")
    }

    /** The next screen of [type] that [activity] starts; others started before it are passed over. */
    fun awaitStarted(activity: Activity, type: Class<out Activity> = MainActivity::class.java): Intent =
        await { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == type.name } }

    /** Saves places as the search does, from the local API's answer for their codes. */
    fun saveFavorites(vararg codes: String) = runBlocking {
        val koin = GlobalContext.get()
        codes.forEach {
            val location = koin.get<LocationApiService>().getLocationByCityCode(it).getOrThrow()
            koin.get<FavoriteRepository>().persistOrUpdateFavorite(location)
        }
    }

    fun start(intent: Intent): MainActivity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    fun startWith(type: ContentConstants.Type): MainActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        return start(IntentUtils.buildNavigationItemIntent(app, NavigationItemBuilder().setRefType(type).build()))
    }

    /** The current temperature that the local API gives for a place. */
    fun serverTemperature(lat: Double, lon: Double): Int {
        val connection = URL("${AppTestRunner.server.baseUrl()}ncast/$lat/$lon").openConnection() as HttpURLConnection
        listOf("token", "x-application-id").forEach { connection.setRequestProperty(it, "test") }
        connection.setRequestProperty("accept-language", "de-DE")
        return JSONObject(connection.inputStream.reader().readText()).getJSONObject("nowcast").getInt("temperature")
    }
}
