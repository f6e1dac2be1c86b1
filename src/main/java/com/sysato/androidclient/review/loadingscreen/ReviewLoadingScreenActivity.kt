/*
 * Shows a review for a set time and then opens the favorites screen. The layout resource and the
 * duration arrive as intent extras built by createIntent. onCreate wires up the views, the text
 * and a touch listener. onAttachedToWindow starts a background thread that advances progress once
 * per second and posts the view updates, and finally the close, to the main-thread handler.
 * Holding a finger on the screen stops that thread, and releasing it starts a new one that
 * continues from the shared progressStatus. Leaving the screen early sets hasUserAborted, so the
 * later close only finishes and does not open favorites.
 */
package com.sysato.androidclient.review.loadingscreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.view.OneShotPreDrawListener

import com.sysato.androidclient.R
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl
import com.sysato.androidclient.optimizely.featuretests.ReviewLoadingScreenFeatureTest
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.androidclient.views.CircularAnimationView
import com.sysato.base.activity.BaseActivity
import com.sysato.shared.session.AppSessionManager
import com.sysato.shared.util.DeviceManager

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class ReviewLoadingScreenActivity : BaseActivity() {

    @Inject
    internal lateinit var tracking: ReviewLoadingScreenEventTracking

    @Inject
    internal lateinit var helper: ReviewDisplayHelper

    @Inject
    internal lateinit var appSessionManager: AppSessionManager

    var review: TextView? = null
    private var layoutReviewLoadingScreen: View? = null
    private var progressBar: ProgressBar? = null
    private var progressSun: CircularAnimationView? = null
    private var descriptionTop: TextView? = null
    private var descriptionBottom: TextView? = null
    private var imageSpeechBubble: ImageView? = null

    /**
     * Created with the looper of the constructing thread, the main thread, so runnables posted
     * from the timer thread touch views there.
     */
    private val handler = Handler()
    /**
     * A new thread is assigned each time the timer starts; it is lateinit because the first start
     * waits for the window to attach.
     */
    private lateinit var loadingExecutor: Thread

    /**
     * Elapsed display time in milliseconds, written by the timer thread and read on the main
     * thread in onPause; it is never reset, so a restarted timer continues where the last one
     * stopped.
     */
    @Volatile
    private var progressStatus = 0

    /**
     * Set by a touch-down on the main thread and read by the timer loop, so counting stops while
     * the screen is held.
     */
    @Volatile
    private var isPressed: Boolean = false

    /**
     * True from an early onPause until the next onResume; while set,
     * closeReviewLoadingScreenAndStartFavorites does not start favorites.
     */
    @Volatile
    private var hasUserAborted: Boolean = false

    /**
     * setContent overwrites this with the intent extra when there is one; it also becomes the
     * progress bar's max.
     */
    private var displayDuration: Int = ReviewLoadingScreenFeatureTest.getDefaultDisplayDurationInMS()

    companion object {
        const val KEY_LAYOUT_RESOURCE = "key_layout_resource"
        const val KEY_DISPLAY_DURATION = "key_display_duration"
        // Each step matches the sleep in milliseconds, so progressStatus counts elapsed time; with
        // a duration of 5000 the loop runs five times, about five seconds, before closing.
        private const val PROGRESS_STEP = 1000
        private const val ITERATION_DELAY = 1000L // ms
        // Added in dp to the review text height to size the speech bubble.
        private const val IMAGE_SPEECH_BUBBLE_HEIGHT_DELTA = 170

        /**
         * Creates an intent that contains extra information about the displayDuration and variant.
         *
         * @param context       to create an intent for
         * @param optimizelyCore for fetching the config variant and display duration
         * @return the created intent
         */
        @JvmStatic
        fun createIntent(context: Context, optimizelyCore: OptimizelyCoreImpl): Intent {
            // The variant is stored under KEY_LAYOUT_RESOURCE, and setContent reads it back as the
            // layout id; a value of 0 there skips the screen.
            val ldsVariant = optimizelyCore.getOptimizelyTestVariant(ReviewLoadingScreenFeatureTest)
            val displayDuration = ReviewLoadingScreenFeatureTest.getDisplayDurationInMS(optimizelyCore)

            return Intent(context, ReviewLoadingScreenActivity::class.java).apply {
                putExtra(KEY_LAYOUT_RESOURCE, ldsVariant)
                putExtra(KEY_DISPLAY_DURATION, displayDuration)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent()
        setBubbleHeight()
        setProgress()
        setReview()
        setPausing()

        appSessionManager.onCreate(this, intent, savedInstanceState)
    }

    private fun setContent() {
        val intent = intent ?: return
        val layout = intent.getIntExtra(KEY_LAYOUT_RESOURCE, ReviewLoadingScreenFeatureTest.default)
        // With no extra, the feature-test default set at construction is kept.
        displayDuration = intent.getIntExtra(KEY_DISPLAY_DURATION, displayDuration)

        // The view is tracked before the layout check, so it is counted even when the screen is
        // skipped.
        tracking.trackView()

        try {
            // A layout of 0 means this variant shows no loading screen, so the user goes straight
            // to favorites.
            if (layout != 0) {
                setContentView(layout)
                helper.incrementDisplayedReviews()

                Timber.v("onCreate() - Display Review Loading Screen")

                // An id missing from the chosen layout leaves its field null; every later use of
                // these fields is null-safe.
                layoutReviewLoadingScreen = findViewById(R.id.layout_review_loading_screen)
                progressBar = findViewById(R.id.progress_bar)
                progressSun = findViewById(R.id.progress_sun)
                review = findViewById(R.id.review)
                descriptionTop = findViewById(R.id.description_top)
                descriptionBottom = findViewById(R.id.description_bottom)
                imageSpeechBubble = findViewById(R.id.image_speech_bubble)
            } else {
                closeReviewLoadingScreenAndStartFavorites()
            }
        } catch (e: Exception) {
            // Layout could not be set up, continue straight to the favorites screen
            closeReviewLoadingScreenAndStartFavorites()
        }
    }

    private fun setPausing() {
        // Returning true consumes the whole gesture, so this listener also receives the ACTION_UP
        // that restarts the timer.
        layoutReviewLoadingScreen?.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isPressed = true
                    // Stops the current timer thread. isPressed and the interrupt each end its
                    // loop, also when the interrupt lands during sleep, because the interrupt
                    // flag is restored after InterruptedException.
                    loadingExecutor.interrupt()
                    stopReloadAnimation()
                    tracking.trackReviewTap()
                }
                // The isPressed check stops an up or cancel without a prior down from starting a
                // second timer thread.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (isPressed) {
                        isPressed = false
                        startTimerToCloseReviewLoadingScreen()
                    }
                    // performClick keeps click handling and accessibility events working for a
                    // view whose touches are consumed here.
                    view.performClick()
                }
            }
            true
        }
    }

    private fun setProgress() {
        // Progress and max share one unit, milliseconds, so the bar is full once progressStatus
        // reaches displayDuration.
        progressBar?.max = displayDuration
        progressSun?.setFullRotationMin(true)
    }

    private fun setReview() {
        // A null review leaves the review text empty and the top description blank; the bottom
        // line still shows the count.
        val review = helper.getReview()
        this.review?.text = review?.text
        descriptionTop?.text = getTopDescription(review)
        descriptionBottom?.text = getString(R.string.review_description_bottom, helper.getReviewCount())
    }

    private fun getTopDescription(lastReview: Review?): String {
        if (lastReview == null) {
            return ""
        }

        // Each review carries its own input pattern, which has to match its date string.
        val format = SimpleDateFormat(lastReview.pattern, Locale.GERMAN)
        val outputDateFormat = SimpleDateFormat("MMM yyyy", Locale.GERMAN)
        val date = format.parse(lastReview.date)!!
        // Drop the dot of the abbreviated month name
        val dateFormatted = outputDateFormat.format(date).replace(".", "")

        return getString(R.string.review_description_top, lastReview.user, dateFormatted)
    }

    private fun startReloadAnimation() {
        // The timer posts this every second, so the animation is started only when it is idle.
        progressSun?.let { sun ->
            if (!sun.isAnimating) {
                sun.startAnimation()
            }
        }
    }

    private fun stopReloadAnimation() {
        progressSun?.stopAnimation()
    }

    override fun onPause() {
        super.onPause()
        appSessionManager.onPause()
        tracking.trackReviewClosed()

        // finish from the timer's close also leads here, but by then progress has reached the
        // duration, so the flag stays false.
        if (progressStatus < displayDuration) {
            // The screen is left before the display duration has run out
            hasUserAborted = true
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The timer starts only after the views were set up in onCreate.
        startTimerToCloseReviewLoadingScreen()
    }

    private fun startTimerToCloseReviewLoadingScreen() {
        loadingExecutor = Thread {
            // A press, the end of the duration or an interrupt from a touch or from onDestroy ends
            // the loop.
            while (!isPressed && progressStatus < displayDuration && !Thread.currentThread().isInterrupted) {
                progressStatus += PROGRESS_STEP

                // The views are changed only through handler posts because this loop runs off the
                // main thread.
                progressBar?.let { handler.post { it.progress = progressStatus } }
                progressSun?.let { handler.post { startReloadAnimation() } }

                try {
                    Thread.sleep(ITERATION_DELAY)
                } catch (e: InterruptedException) {
                    Timber.v("startTimerToCloseReviewLoadingScreen() - $e")
                    Thread.currentThread().interrupt()
                }
            }

            // The loop also ends on a press or an interrupt while progress is still below the
            // duration. Those exits must not close the screen. The interrupt at destroy can still
            // post after the handler was cleared, so a destroyed screen is left alone.
            if (progressStatus >= displayDuration) {
                handler.post { if (!isDestroyed) closeReviewLoadingScreenAndStartFavorites() }
            }
        }
        loadingExecutor.start()
    }

    override fun onDestroy() {
        // The thread exists only once the window has attached, and a screen that finished in
        // setContent may be destroyed before that.
        if (::loadingExecutor.isInitialized) {
            loadingExecutor.interrupt()
        }
        // Drops pending progress, animation and close posts so none of them run on the destroyed
        // screen.
        handler.removeCallbacksAndMessages(null)
        appSessionManager.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Hides the status bar and lays content out beneath it; with sticky immersive mode a swipe
        // shows the bars only for a moment.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        appSessionManager.onResume(this)
        // Coming back clears an earlier early exit, so the timer's close can again open favorites.
        hasUserAborted = false
    }

    private fun closeReviewLoadingScreenAndStartFavorites() {
        // finish always runs; only starting favorites depends on the screen not having been left
        // early.
        if (!hasUserAborted) {
            startActivity(IntentUtils.buildFavoritesIntent(this))
        }
        finish()
    }

    private fun setBubbleHeight() {
        imageSpeechBubble?.let { bubble ->
            OneShotPreDrawListener.add(bubble) {
                // The review's listener is added only after the bubble's first pre-draw, and the
                // height is read in the review's own pre-draw, once its text is measured. For
                // example, a review 300 px high gets a bubble of 300 px plus 170 dp in pixels.
                review?.let { currentReview ->
                    OneShotPreDrawListener.add(currentReview) {
                        val params = bubble.layoutParams
                        params.height =
                            currentReview.height + DeviceManager.convertDpToPxStatic(IMAGE_SPEECH_BUBBLE_HEIGHT_DELTA, bubble.context)
                        // Changing the params alone does not resize the view, so a new layout pass
                        // is requested.
                        bubble.requestLayout()
                    }
                }
            }
        }
    }
}
