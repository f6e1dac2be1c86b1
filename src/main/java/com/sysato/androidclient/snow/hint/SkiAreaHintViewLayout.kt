/*
 * This hint card is created through the companion creator, which inflates it from its layout.
 * After inflation it injects its dependencies, fills in its images and texts, and records in the
 * session manager that a hint was displayed. Tapping the card posts a scroll request on the event
 * bus, tracks the tap and then closes the card. Tapping the close icon only closes it. Closing
 * marks the ski area hint as seen in the ski preferences and hides the view, which the evaluator
 * checks before it raises the hint again.
 */
package com.sysato.androidclient.snow.hint

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sysato.androidclient.Injector
import com.sysato.androidclient.R
import com.sysato.androidclient.events.EventBusHelper
import com.sysato.androidclient.session.AppSessionManager
import com.sysato.androidclient.snow.data.SkiPreferences
import com.sysato.androidclient.tracking.TrackingInterface
import com.sysato.androidclient.views.HintViewCreator
import com.sysato.androidclient.views.HintViewLayout
import javax.inject.Inject

/**
 * The `SkiAreaHintViewLayout` is a [HintViewLayout] that shows information about the ski resort
 * module and allows the user to scroll there.
 *
 * It fires a [RequestScrollToSkiAreaEvent] when the user wants to jump to the ski area.
 */
class SkiAreaHintViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), HintViewLayout {

    @Inject
    lateinit var skiPreferences: SkiPreferences

    @Inject
    lateinit var appSessionManager: AppSessionManager

    @Inject
    lateinit var trackingInterface: TrackingInterface

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Injection happens here rather than in the constructor, so the injected fields are only
        // usable after inflation has finished; close, showSkiArea and the session call below all
        // depend on this.
        Injector.getComponent().inject(this)

        findViewById<ImageView>(R.id.iv_hint_background).setImageResource(R.drawable.ski_area_hint)

        findViewById<ImageView>(R.id.iv_hint_close).apply {
            setImageResource(R.drawable.ic_close_white)
            setOnClickListener { close() }
        }

        findViewById<TextView>(R.id.tv_hint_message).apply {
            setText(R.string.hint_ski_area_message)
        }

        findViewById<TextView>(R.id.tv_hint_button).apply {
            setText(R.string.hint_ski_area_button)
        }

        setOnClickListener { showSkiArea() }

        // The display is recorded as soon as the view finishes inflating, before the user has
        // touched it.
        appSessionManager.setWasHintDisplayed()
    }

    override fun getViewGroup(): ViewGroup {
        return this
    }

    override fun close() {
        skiPreferences.setSeenSkiAreaHint()
        visibility = View.GONE
    }

    private fun showSkiArea() {
        EventBusHelper.post(RequestScrollToSkiAreaEvent())
        trackingInterface.trackEvent("function", "function_snowthority_hint_tapped")
        // Closing last marks the hint as seen, so tapping the card counts the same as dismissing
        // it.
        close()
    }

    /**
     * create returns a creator that inflates the layout without attaching it to the parent; the
     * cast requires the layout's root element to be this class.
     */
    companion object {
        /** Creates a `HintViewCreator` for `SkiAreaHintViewLayout` */
        fun create() = HintViewCreator { parent ->
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_ski_area_hint, parent, false) as SkiAreaHintViewLayout
        }
    }
}
