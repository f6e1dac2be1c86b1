/*
 * Shows the release notes chosen by ReleaseNotesPreference as pages in a RecyclerView with a
 * circle indicator, logs the view, swipes and button taps, and then opens the next entry screen.
 * Both buttons end in closeReleaseNotes, which asks AppEntryNavigationManager for the screen after
 * EntryScreen.ReleaseNotes, starts it and finishes this activity; "do not show again" first turns
 * off the stored flag. Lifecycle calls are passed on to AppSessionManager, onResume hides the
 * system bars, and onStop records the shown version so the same notes are filtered out next time.
 */
package com.sysato.androidclient.content.releasenotes

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.sysato.androidclient.R
import com.sysato.androidclient.databinding.ActivityReleaseNotesBinding
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory
import com.sysato.androidclient.entry.AppEntryNavigationManager
import com.sysato.androidclient.entry.EntryScreen
import com.sysato.androidclient.entry.getEntryScreenIntent
import com.sysato.base.activity.BaseVBActivity
import com.sysato.shared.imageloader.ImageLoader
import com.sysato.shared.session.AppSessionManager
import com.sysato.shared.view.PositionChangedScrollListener
import com.sysato.shared.view.RecyclerViewWithIndicator
import kotlinx.coroutines.launch
import me.relex.circleindicator.Config
import org.koin.android.ext.android.inject

class ReleaseNotesActivity : BaseVBActivity<ActivityReleaseNotesBinding>() {

    /**
     * Each injected field below is resolved lazily by Koin on first access, which happens in
     * onCreate or later rather than at construction.
     */
    private val releaseNotesTracking by inject<ReleaseNotesTracking>()

    private val releaseNotesPreference by inject<ReleaseNotesPreference>()

    private val deepLinkResolverFactory by inject<DeepLinkResolverFactory>()

    private val imageLoader by inject<ImageLoader>()

    private val appSessionManager by inject<AppSessionManager>()

    private val appEntryNavigationManager by inject<AppEntryNavigationManager>()

    override val bindingInflater: (LayoutInflater) -> ActivityReleaseNotesBinding = ActivityReleaseNotesBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logged on every onCreate call, not once per user session.
        releaseNotesTracking.trackView()

        // The list is read only once, here; releaseNotesToShow filters again on each access, so a
        // later change to the stored version does not change the pages already shown.
        val releaseNotesAdapter = ReleaseNoteAdapter(
            context = this,
            releaseNoteList = releaseNotesPreference.releaseNotesToShow,
            imageLoader = imageLoader,
            deepLinkResolverFactory = deepLinkResolverFactory,
            releaseNotesTracking = releaseNotesTracking
        )
        // The same dimension is used for both width and height, so each indicator dot has equal
        // sides.
        val circleIndicatorSizeRes = R.dimen.circle_indicator_size
        val config = Config.Builder()
            .width(resources.getDimensionPixelSize(circleIndicatorSizeRes))
            .height(resources.getDimensionPixelSize(circleIndicatorSizeRes))
            .animator(R.animator.page_indicator_no_animator)
            .drawable(R.drawable.release_notes_page_indicator_selected)
            .drawableUnselected(R.drawable.release_notes_page_indicator_unselected)
            .build()
        // The indicator config is set before the adapter, and the scroll listener is added last.
        with(binding.releaseNotesRecyclerView) {
            isNestedScrollingEnabled = true
            setCircleIndicatorConfig(config)
            setAdapter(releaseNotesAdapter)
            // Each page change reports the new position together with the adapter's item count, so
            // tracking gets both the page index and the total.
            addOnScrollListener(
                PositionChangedScrollListener { position ->
                    releaseNotesTracking.trackSwipeToFeature(position, releaseNotesAdapter.itemCount)
                }
            )
        }

        binding.itemReleaseOkButton.setOnClickListener {
            releaseNotesTracking.trackTapOk()
            closeReleaseNotes()
        }

        binding.itemReleaseNotShowAgainButton.setOnClickListener {
            releaseNotesTracking.trackTapDoNotShowAgain()
            // The stored default is true; once this writes false, shouldShowReleaseNotes returns
            // false until resetPreference clears the file.
            releaseNotesPreference.isShowAgain = false
            closeReleaseNotes()
        }

        // Called last, after the UI is set up; onDestroy calls it back before super.onDestroy.
        appSessionManager.onCreate(this, intent, savedInstanceState)
    }

    private fun closeReleaseNotes() {
        // Runs in lifecycleScope, so if the activity is destroyed before getNextScreen returns,
        // the coroutine is cancelled and no next screen is started.
        lifecycleScope.launch {
            val nextScreen = appEntryNavigationManager.getNextScreen(EntryScreen.ReleaseNotes)
            startActivity(nextScreen.getEntryScreenIntent(this@ReleaseNotesActivity))
            // Finishing after startActivity removes this screen, so Back from the next screen does
            // not return here.
            finish()
        }
    }

    override fun onDestroy() {
        appSessionManager.onDestroy()
        super.onDestroy()
    }

    @Suppress("DEPRECATION")
    @SuppressLint("InlinedApi")
    override fun onResume() {
        super.onResume()
        // The flags are ORed together: HIDE_NAVIGATION and FULLSCREEN hide the bars, the LAYOUT
        // flags let content lay out behind them, and IMMERSIVE_STICKY lets a swipe show the bars
        // only briefly. They are set again on every resume.
        var newUiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        newUiOptions = newUiOptions or View.SYSTEM_UI_FLAG_FULLSCREEN
        newUiOptions = newUiOptions or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        newUiOptions = newUiOptions or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        newUiOptions = newUiOptions or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        newUiOptions = newUiOptions or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        window.decorView.systemUiVisibility = newUiOptions

        appSessionManager.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        appSessionManager.onPause()
    }

    override fun onStop() {
        super.onStop()
        // when we stop showing release notes (because we have finished or we have been in the background)
        // we want that next time the popup appears
        // AND the release notes refers to the current version of the app
        // so, let's change which version is shown
        releaseNotesPreference.editWhichVersionIsShown()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Passes intents delivered to the already running instance on to the session manager, as
        // onCreate does for the first intent.
        appSessionManager.onNewIntent(this, intent)
    }

    companion object {
        @JvmStatic fun createIntent(context: Context): Intent =
            Intent(context, ReleaseNotesActivity::class.java)
    }
}
