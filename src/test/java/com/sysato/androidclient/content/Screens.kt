package com.sysato.androidclient.content

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/** Idles the main looper until [done] holds; coroutines may leave the main thread meanwhile. */
fun <T> await(what: String, get: () -> T?): T {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        get()?.let { return it }
        Thread.sleep(25)
    }
    error("timed out waiting for $what")
}

/** The texts of the activity's window once [wanted] are all among them. */
fun Activity.awaitTexts(vararg wanted: String): List<String> =
    await("texts ${wanted.toList()}") { texts(window.decorView).takeIf { it.containsAll(wanted.toList()) } }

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
    while (view != null && !view.isClickable) view = view.parent as? View
    view!!.performClick()
}

fun find(view: View, match: (View) -> Boolean): View? = when {
    match(view) -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
    else -> null
}
