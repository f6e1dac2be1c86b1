package com.sysato.androidclient.example

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.content.releasenotes.ReleaseNotesPreference
import com.sysato.androidclient.onboarding.legacy.OnboardingPreferences
import com.sysato.privacy.manager.ConsentManager
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Not a test: the host's part of a start, for the README. Android (Robolectric) creates the App
 * from the manifest; the launcher is found through its intent filter and started, then the screen
 * it opens; each screen's visible texts are printed. The first start opens onboarding. The second
 * start is made after what onboarding and consent leave behind (onboarding complete, consent
 * given) and reaches the main screen.
 */
@RunWith(AppTestRunner::class)
class StartExample {

    @Test
    fun start() {
        // Frames follow the clock that the example advances, so an endless animation doesn't hold the main looper.
        ShadowChoreographer.setPaused(true)
        println("== first start")
        startFromLauncher()
        GlobalContext.get().get<OnboardingPreferences>().setOnboardingComplete()
        GlobalContext.get().get<ReleaseNotesPreference>().editWhichVersionIsShown()
        runBlocking { GlobalContext.get().get<ConsentManager>().acceptAll() }
        println("== second start")
        startFromLauncher()
    }

    private fun startFromLauncher() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val query = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = Intent(query).setClassName(app, app.packageManager.queryIntentActivities(query, 0).single().activityInfo.name)
        val entry = show(launcher)
        for (attempt in 1..200) {
            shadowOf(Looper.getMainLooper()).idleFor(FRAME)
            shadowOf(entry).nextStartedActivity?.let { show(it); return }
            Thread.sleep(25)
        }
        println("(no screen followed)")
    }

    @Suppress("UNCHECKED_CAST")
    private fun show(intent: Intent): Activity {
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(FRAME) }
        val texts = mutableListOf<String>()
        collect(activity.window.decorView, texts)
        println("${activity.javaClass.simpleName}: ${texts.joinToString(" | ")}")
        return activity
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && !view.text.isNullOrBlank()) texts += view.text.toString()
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, texts)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }

    private fun collect(node: SemanticsNode, texts: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
        node.children.forEach { collect(it, texts) }
    }

    private companion object {
        val FRAME: Duration = Duration.ofMillis(16)
    }
}
