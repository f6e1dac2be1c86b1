package com.sysato.androidclient.content

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.AbsListView
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Runs the main looper until [get] gives a value; coroutines may leave the main thread meanwhile. */
fun <T> await(what: String, get: () -> T?): T {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
        get()?.let { return it }
        Thread.sleep(25)
    }
    error("timed out waiting for $what")
}

/** The texts of the activity's window once [wanted] are all among them. */
fun Activity.awaitTexts(vararg wanted: String): List<String> =
    runCatching { await("texts") { texts(window.decorView).takeIf { it.containsAll(wanted.toList()) } } }
        .getOrElse { error("no texts ${wanted.toList()} among ${texts(window.decorView)}") }

fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

fun Activity.awaitStarted(): Intent = await("a started activity") { shadowOf(this).nextStartedActivity }

/** The first text of the activity's window that contains [part]. */
fun Activity.awaitTextContaining(part: String): String =
    await("a text with '$part'") { texts(window.decorView).firstOrNull { it.contains(part) } }

/** Clicks the clickable view that holds the text [label]. */
fun Activity.click(label: String) {
    var view: View? = await(label) { find(window.decorView) { it is TextView && it.text.toString() == label } }
    while (view != null && !view.isClickable) {
        val list = view.parent as? AbsListView
        if (list != null) {
            list.performItemClick(view, list.getPositionForView(view), 0)
            return
        }
        view = view.parent as? View
    }
    view!!.performClick()
}

fun find(view: View, match: (View) -> Boolean): View? = when {
    match(view) -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
    else -> null
}

/** The device is offline: its active network has no capabilities. */
fun offline(context: android.content.Context) {
    val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
}

/** The device is online: its active network reaches the internet. */
fun online(context: android.content.Context) {
    val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}
