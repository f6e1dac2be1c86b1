/*
 * Shows a closeable ski-area hint card: once inflated, it injects its preferences and tracking
 * dependencies, fills in the image, texts and close icon, and wires two click paths. Tapping the
 * close icon only dismisses the hint. Tapping anywhere else on the card posts a SnowthorityEvent,
 * records a tracking event and then dismisses the hint the same way.
 */
package com.sysato.androidclient.snow.hint

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sysato.androidclient.AppComponentProvider
import com.sysato.androidclient.R
import com.sysato.androidclient.eventbus.EventBusHelper
import com.sysato.androidclient.injection.AppComponent
import com.sysato.androidclient.snow.data.SkiPreferences
import com.sysato.androidclient.tracking.TrackingInterface
import com.sysato.androidclient.views.CloseableHintView
import javax.inject.Inject

class SkiAreaHintView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), CloseableHintView {

    @Inject
    lateinit var skiPreferences: SkiPreferences

    @Inject
    lateinit var trackingInterface: TrackingInterface

    override val viewGroup: ViewGroup
        get() = this


    override fun onFinishInflate() {
        super.onFinishInflate()

        // The !! throws if the provider returns null, and the lateinit fields throw if read before
        // inject runs, so close() must not be called before inflation finishes.
        val component: AppComponent = AppComponentProvider.getAppComponent(context)!!
        component.inject(this)

        findViewById<ImageView>(R.id.hint_image).setImageResource(R.drawable.ski_area_hint)

        findViewById<ImageView>(R.id.hint_close).apply {
            setImageResource(R.drawable.ic_close_white)
            setOnClickListener {
                close()
            }
        }

        findViewById<TextView>(R.id.hint_text).setText(R.string.hint_ski_area_message)
        findViewById<TextView>(R.id.hint_btn).setText(R.string.hint_ski_area_button)

        // The close icon has its own click listener, so a tap on it is consumed there and does not
        // also reach onHintTapped.
        setOnClickListener { onHintTapped() }
    }

    override fun close() {
        // Dismissal is stored in preferences before the card is hidden, and GONE also removes the
        // card's space from the layout.
        skiPreferences.dismissHint()
        visibility = View.GONE
    }

    private fun onHintTapped() {
        EventBusHelper.post(SnowthorityEvent())
        trackingInterface.track("function", "function_snowthority_hint_tapped")
        close()
    }
}
