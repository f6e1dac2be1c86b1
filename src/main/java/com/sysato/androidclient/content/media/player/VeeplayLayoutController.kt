/*
 * Lays out the video details screen of the player activity and keeps it in step with orientation
 * and scrolling. On creation it subscribes to three flows from VeeplayManager that fill the tips
 * views and the info item list. setDescriptor runs onConfigChange, which binds the views, sizes
 * the video, shows or hides the portrait chrome and sets the background, and then shows either the
 * video or the live set of metadata and tips views. In portrait, handleOnScroll moves the video
 * container with the scroll, fades the bar shadows and shows or hides the action bar. The view
 * fields are lateinit, so findViewsById must run before any flow emits or any scroll or insets
 * callback fires.
 */
package com.sysato.androidclient.content.media.player

import android.content.res.Configuration
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.ActionBar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.sysato.androidclient.R
import com.sysato.androidclient.content.media.MediaDescriptor
import com.sysato.androidclient.content.media.player.views.VeeplayLiveMetadataView
import com.sysato.androidclient.content.media.player.views.VeeplayLiveTipsView
import com.sysato.androidclient.content.media.player.views.VeeplayVideoMetadataView
import com.sysato.androidclient.content.media.player.views.VeeplayVideoTipsView
import com.sysato.androidclient.content.media.video.VeeplayManager
import com.sysato.androidclient.databinding.ActivityVideoDetailsBinding
import com.sysato.androidclient.utils.getNavigationBarHeight
import com.sysato.androidclient.utils.gone
import com.sysato.androidclient.utils.hasNavBar
import com.sysato.androidclient.utils.visible
import com.sysato.androidclient.views.InfoItemView
import com.sysato.androidclient.views.ObservableScrollView
import com.sysato.data.uimodel.weather.ncast.NcastInfoItemsCollection
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.resolveThemeColor
import com.sysato.shared.util.collectLatestInScope
import com.sysato.shared.util.DeviceManager

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

/**
 * Created per activity with its binding; the binding is a var, so views are re-read from it in
 * findViewsById rather than cached once.
 */
@Suppress("TooManyFunctions")
@StabilityInferred(parameters = 0)
class VeeplayLayoutController(
    private val activity: VeeplayActivity,
    private var binding: ActivityVideoDetailsBinding
) : DefaultLifecycleObserver, KoinComponent {

    private val deviceManager: DeviceManager by inject()
    private val veeplayManager: VeeplayManager by inject()

    /**
     * Registering here means onCreate below runs when the activity's lifecycle reaches, or has
     * already reached, the created state.
     */
    init {
        activity.lifecycle.addObserver(this)
    }

    // these views are (re)assigned in findViewsById() since the binding views may be recreated
    private lateinit var veeplayLiveTipsView: VeeplayLiveTipsView
    private lateinit var veeplayVideoTipsView: VeeplayVideoTipsView

    private lateinit var infoItemContainer: LinearLayout

    private lateinit var veeplayLiveMetadataView: VeeplayLiveMetadataView
    private lateinit var veeplayVideoMetadataView: VeeplayVideoMetadataView

    private val actionBarHeight = deviceManager.getActionBarHeight(activity.theme)
    /**
     * Starts from DeviceManager and is overwritten with the status bar inset top each time the
     * insets listener in setLayoutParams runs.
     */
    private var notificationBarHeight = deviceManager.notificationBarHeight

    private lateinit var abShadow: View
    private lateinit var shadow: View
    private lateinit var abOverlay: View

    private lateinit var rootView: View
    private lateinit var videoContainer: View
    private lateinit var scrollView: ObservableScrollView

    private lateinit var scrollableContent: View
    private lateinit var placeholderForContent: View
    private lateinit var placeholderForVideo: View

    private val actionBarView: ActionBar? = activity.supportActionBar

    /**
     * One-shot listener that aligns the layout once after the first global layout; it stays
     * non-null after removing itself, so it is never registered again.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Created once and reattached in portrait, because the landscape branch of setupViews clears
     * the scroll view's listener.
     */
    private var listener: ObservableScrollView.OnScrollListener? = null

    companion object {
        private const val VIDEO_WIDTH_RATIO = 16.0f
        private const val VIDEO_HEIGHT_RATIO = 9.0f

        /**
         * Only used for log messages; an unknown value is also reported through
         * WeatherExceptionHandler before "UNDEFINED" is returned.
         */
        private fun Int.orientationToString(): String {
            return when (this) {
                Configuration.ORIENTATION_LANDSCAPE -> "LANDSCAPE"
                Configuration.ORIENTATION_PORTRAIT -> "PORTRAIT"
                else -> {
                    WeatherExceptionHandler.trackException("Undefined orientation: $this")
                    "UNDEFINED"
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The tips and info item views read here are lateinit fields, so these collectors rely on
        // findViewsById having run before the first emission.
        veeplayManager.livecamTipsPlaylists.collectLatestInScope(activity) {
            veeplayLiveTipsView.updateUiFromEvent(it)
        }
        veeplayManager.videoTipsPlaylists.collectLatestInScope(activity) {
            veeplayVideoTipsView.updateUiFromEvent(it)
        }
        veeplayManager.infoItems.collectLatestInScope(activity) {
            showInfoItems(it.orEmpty())
        }
    }

    /**
     * Falls back to portrait while the activity is finishing or when no configuration is
     * available, so teardown never takes the landscape path.
     */
    val orientation: Int
        get() =
            if (activity.isFinishing) {
                Configuration.ORIENTATION_PORTRAIT
            } else {
                activity.resources.configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT
            }

    fun setDescriptor(descriptor: MediaDescriptor) {
        onConfigChange()
        findViewsById()

        // Any type other than VIDEO takes the live branch, which also requests info items and
        // shows their container.
        if (descriptor.videoType == MediaDescriptor.VideoType.VIDEO) {
            veeplayManager.requestVideoTipsVeeplay()
            veeplayVideoMetadataView.visible()
            veeplayVideoMetadataView.bind(descriptor)
            veeplayVideoTipsView.visible()
            infoItemContainer.gone()
            veeplayLiveMetadataView.gone()
            veeplayLiveTipsView.gone()
        } else {
            veeplayManager.fetchLiveTips()
            veeplayManager.requestInfoItems()
            veeplayLiveMetadataView.visible()
            veeplayLiveMetadataView.bind(descriptor, activity.lifecycleScope)
            infoItemContainer.visible()
            veeplayLiveTipsView.visible()
            veeplayVideoMetadataView.gone()
            veeplayVideoTipsView.gone()
        }
    }

    /**
     * Rebuilds the whole list on every emission: old rows are removed first, so an empty list
     * leaves the container empty.
     */
    private fun showInfoItems(items: List<NcastInfoItemsCollection>) {
        infoItemContainer.removeAllViews()
        items.forEach { item ->
            val infoItem = LayoutInflater.from(activity).inflate(
                R.layout.item_information,
                infoItemContainer,
                false
            ) as InfoItemView

            infoItem.bind(item)
            // The themed text color is resolved again for each row, with black as the default when
            // the attribute is missing; recycle returns the TypedArray after the color is read.
            val textColor = activity.obtainStyledAttributes(intArrayOf(R.attr.mainDescriptionColor))
            infoItem.setTextColor(textColor.getColor(0, Color.BLACK))
            textColor.recycle()
            infoItemContainer.addView(infoItem)
        }
    }

    /**
     * Order matters: views are bound before sizing, and setupViews and setBackgroundColor read the
     * same fields.
     */
    fun onConfigChange() {
        Timber.v("onConfigChange() - %s", orientation.orientationToString())
        findViewsById()
        setVideoViewSize()
        setupViews()
        setBackgroundColor()
    }

    /**
     * If the player container id is not found, neither it nor the scroll view gets a new
     * background.
     */
    private fun setBackgroundColor() {
        val activityView = activity.findViewById<View>(R.id.group_video_player_container)
        activityView?.let { view ->
            when (orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    view.setBackgroundResource(R.color.black)
                    scrollView.setBackgroundColor(ContextCompat.getColor(activity, R.color.black))
                    Timber.i("Setting background color to black")
                }
                else -> {
                    view.setBackgroundColor(activity.resolveThemeColor(R.attr.itemMainBackgroundColor))
                    scrollView.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent_white))
                }
            }
        }
    }

    /**
     * Reassigns every lateinit view from the current binding; it is called again by setDescriptor
     * and setupViews.
     */
    private fun findViewsById() {
        rootView = binding.drawerLayout
        scrollView = binding.scrollview

        infoItemContainer = binding.infoItemContainer

        veeplayLiveTipsView = binding.mediaTipsLiveView.root
        veeplayVideoTipsView = binding.mediaTipsVideoView.root
        veeplayLiveMetadataView = binding.mediaMetadataLiveView.root
        veeplayVideoMetadataView = binding.mediaMetadataVideoView.root

        shadow = binding.shadow
        abShadow = binding.abShadow
        abOverlay = binding.abOverlay
        scrollableContent = binding.tempScrollableContentPlaceholder
        placeholderForContent = binding.placeholderContent
        placeholderForVideo = binding.placeholderVideo
        videoContainer = binding.groupVideoPlayer.videoContainer
    }

    /**
     * On a landscape phone without a permanent menu key, 48dp is added so the video also covers
     * the navigation bar area.
     */
    fun getDisplayWidth(): Int {
        var videoWidth = deviceManager.displayWidth

        if (orientation == Configuration.ORIENTATION_LANDSCAPE && !deviceManager.isTablet && !deviceManager.hasPermanentMenuKey()) {
            // add the navigation bar width in landscape
            videoWidth += deviceManager.convertDpToPx(48)
        }

        return videoWidth
    }

    /**
     * In landscape the video fills the display height; in portrait the height follows 16:9 from
     * the width, e.g. width 1080 gives 1080 / 16 * 9 = 607.5, truncated to 607.
     */
    val displayHeight: Int
        get() {
            return if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                deviceManager.displayHeight
            } else {
                (deviceManager.displayWidth / VIDEO_WIDTH_RATIO * VIDEO_HEIGHT_RATIO).toInt()
            }
        }

    /**
     * distanceY is the scroll offset passed by the scroll listener, or scrollView.scrollY when
     * called after layout or insets changes.
     */
    private fun handleOnScroll(distanceY: Int) {
        val totalBarHeight = (actionBarHeight + notificationBarHeight).toFloat()

        // check if we can adjust shadow & title
        val contentY = (scrollableContent.top - displayHeight).toFloat()
        // In landscape the action bar stays hidden and no translation or fading is applied.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            actionBarView?.hide()
            return
        } else if (distanceY > 0) {
            actionBarView?.hide()
        } else {
            actionBarView?.show()
        }
        // The video and shadow use the larger of contentY and statusBar + distanceY, e.g. contentY
        // 300, status bar 72 and distanceY 100 give 300 > 172, so both move to 300.
        if (contentY > notificationBarHeight + distanceY) {
            videoContainer.translationY = contentY
            shadow.translationY = contentY
        } else { // adjust the top bar
            videoContainer.translationY = (notificationBarHeight + distanceY).toFloat()
            shadow.translationY = (notificationBarHeight + distanceY).toFloat()
        }

        // change the alpha value based on the scrolling of the activity
        var alpha = (notificationBarHeight + distanceY) / totalBarHeight
        // Clamped to 0..1, e.g. status bar 72, action bar 168 and distanceY 48 give 120 / 240 =
        // 0.5, while distanceY 200 gives 272 / 240, clamped to 1.
        if (alpha > 1) {
            alpha = 1f
        } else if (alpha < 0) {
            alpha = 0f
        }
        shadow.alpha = alpha

        // The action bar shadow fades out as the overlay and video shadow fade in, so their alphas
        // always sum to 1.
        abShadow.alpha = 1.0f - alpha
        abOverlay.alpha = alpha
    }

    /**
     * Sizes are only applied when window insets are dispatched; each call replaces the decor
     * view's single insets listener, which captures the latest width and height.
     */
    private fun setLayoutParams(videoWidth: Int, videoHeight: Int) {
        ViewCompat.setOnApplyWindowInsetsListener(activity.window.decorView.rootView) { v, insets ->
            notificationBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            Timber.v("setLayoutParams()")

            // If the container has no layout params yet, nothing is resized and no scroll
            // adjustment runs.
            videoContainer.layoutParams?.run {
                height = videoHeight
                width = videoWidth
                (this as LinearLayout.LayoutParams).also {
                    videoContainer.layoutParams = it
                    videoContainer.invalidate()
                    Timber.v("setLayoutParams() | videoHeight = %d | videoWidth = %d", videoHeight, videoWidth)
                }

                // refresh main scroll view placeholder height
                (placeholderForContent.layoutParams as LinearLayout.LayoutParams).also { layoutParams ->
                    layoutParams.height = (videoHeight + (notificationBarHeight + actionBarHeight))
                    // The placeholder reserves room for the video plus both bars, e.g. 607 + 72 +
                    // 168 = 847 pixels.
                    placeholderForContent.layoutParams = layoutParams
                    placeholderForContent.invalidate()
                    rootView.invalidate()

                    // Re-runs the scroll logic with the current offset so translation and alpha
                    // match the new sizes.
                    handleOnScroll(scrollView.scrollY)
                }
            }
            // Passing the insets on keeps the default inset handling for the decor view and its
            // children.
            return@setOnApplyWindowInsetsListener ViewCompat.onApplyWindowInsets(v, insets)
        }
    }

    private fun setOnScrollListener() {
        // The null check keeps the one-shot layout listener from being added more than once.
        if (layoutListener == null) {
            layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                handleOnScroll(scrollView.scrollY)

                scrollView.viewTreeObserver?.also {
                    it.removeOnGlobalLayoutListener(layoutListener)
                }
            }

            scrollView.viewTreeObserver?.also {
                it.addOnGlobalLayoutListener(layoutListener)
            }
        }

        if (listener == null) {
            listener = ObservableScrollView.OnScrollListener { _, distanceY ->
                if (orientation != Configuration.ORIENTATION_LANDSCAPE) handleOnScroll(distanceY)
            }
        }
        // Set on every portrait setup because switching to landscape detaches it.
        scrollView.setOnScrollListener(listener)
    }

    private fun setVideoViewSize() {
        val videoViewWidth = getDisplayWidth()
        val videoHeight = displayHeight

        // In landscape handleOnScroll returns early, so the translation left over from portrait
        // scrolling is cleared here.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            videoContainer.translationY = 0f
        }

        Timber.v(
            "setVideoViewSize() for %s videoHeigth=%s | videoViewWidth=%s",
            orientation.orientationToString(), videoHeight, videoViewWidth
        )

        setLayoutParams(videoViewWidth, videoHeight)
    }

    private fun setupViews() {
        Timber.v("setupViews() | %s", orientation.orientationToString())

        // Without a navigation bar, the negative bottom margin extends the root view over that
        // area.
        if (!activity.hasNavBar()) {
            (rootView.layoutParams as FrameLayout.LayoutParams).also {
                // extend the layout below the navigation bar area
                it.bottomMargin = -activity.applicationContext.getNavigationBarHeight()
                rootView.layoutParams = it
            }
        }

        findViewsById()
        // Landscape hides all portrait-only chrome and placeholders so the video fills the screen,
        // and stops scroll handling; portrait restores them and attaches the listeners.
        when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                scrollableContent.gone()
                shadow.gone()
                abShadow.gone()
                abOverlay.gone()
                placeholderForContent.gone()
                placeholderForVideo.gone()

                scrollView.setOnScrollListener(null)
                (scrollView.layoutParams as DrawerLayout.LayoutParams).also {
                    // Clears any bottom margin on the scroll view so the landscape video reaches
                    // the bottom edge.
                    it.bottomMargin = 0
                    scrollView.layoutParams = it
                    scrollView.invalidate()
                }
            }
            else -> {
                scrollableContent.visible()
                shadow.visible()
                abShadow.visible()
                abOverlay.visible()
                placeholderForContent.visible()
                placeholderForVideo.visible()

                setOnScrollListener()
            }
        }
    }
}
