/*
 * Shows a prompt offering to switch the temperature unit, but only on a device with a US locale,
 * for a user not flagged as a US user, and only during the first few resumes. initialise stores
 * the preference store, the flag and a visibility callback, then registers a lifecycle observer.
 * On each onResume the observer picks an expanded, collapsed or hidden state from the stored seen
 * count, wires the arrow toggle, and then increments the count. Expand and collapse save the
 * expanded flag first, then change the label and background, with or without a slide animation.
 */
package com.sysato.androidclient.views.units

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.sysato.androidclient.R
import com.sysato.androidclient.databinding.ViewUnitConversionBinding
import com.sysato.androidclient.utils.gone
import com.sysato.androidclient.utils.visible
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.shared.util.SimpleAnimationListener
import com.sysato.shared.util.loadAnimation
import com.sysato.shared.util.locale.isLocaleUS

@StabilityInferred(parameters = 0)
class UnitConversionView constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val binding: ViewUnitConversionBinding =
        ViewUnitConversionBinding.inflate(LayoutInflater.from(context), this, true)
    private val linearLayoutContainer = binding.linearLayoutContainer
    private val imageViewArrows = binding.imageViewArrows
    private val textViewUnitText = binding.textviewChangeUnit
    private val showAnimation: Animation = context.loadAnimation(R.anim.slide_out)
    private val hideAnimation: Animation = context.loadAnimation(R.anim.slide_in)
    /**
     * Null until initialise runs. Every access uses a safe call, so without a store the expanded
     * flag is not saved and defaultView falls through to its hidden branch.
     */
    private var unitTypeSharedPreference: UnitTypeSharedPreference? = null
    private var isUsUser: Boolean = false
    private var onVisibilityChange: (isVisible: Boolean) -> Unit = { }

    companion object {

        /**
         * Seen count at which the prompt shows expanded. Counts up to DISPLAY_LIMIT_SHORT show it
         * collapsed, and higher counts hide it.
         */
        private const val DISPLAY_LIMIT_FULL = 0

        private const val DISPLAY_LIMIT_SHORT = 2
    }

    fun initialise(
        unitTypeSharedPreference: UnitTypeSharedPreference,
        isUsUser: Boolean,
        lifecycle: Lifecycle?,
        onVisibilityChange: (isVisible: Boolean) -> Unit,
    ) {
        this.unitTypeSharedPreference = unitTypeSharedPreference
        this.isUsUser = isUsUser
        this.onVisibilityChange = onVisibilityChange
        // With a null lifecycle no observer is added, so the view never picks its state and never
        // wires the arrow toggle.
        addDefaultLifeCycleObserver(lifecycle)
    }

    fun onTextViewClickListener(onClickListener: () -> Unit) {
        textViewUnitText.setOnClickListener {
            onClickListener()
            // Runs after the caller's callback, so the label shows any unit change the callback
            // made.
            textViewUnitText.text = getDefaultUnitText()
        }
    }

    private fun clickListener() {
        imageViewArrows.setOnClickListener {
            // Reads the saved flag, which is true when nothing is stored yet, so the first tap
            // with no saved state collapses.
            if (unitTypeSharedPreference?.isExpanded == true) {
                collapse(true)
            } else {
                expand(true)
            }
        }
    }


    private fun defaultView() {
        // onResume increments the count only after this runs. So the first resume sees 0 and shows
        // expanded, the second and third see 1 and 2 and show collapsed, and later resumes hide
        // the prompt. A null store fails both conditions and hides it.
        when {
            unitTypeSharedPreference?.unitLabelSeenCount == DISPLAY_LIMIT_FULL
                    && !isUsUser
                    && context.isLocaleUS() -> {
                showView()
                expand(false)
            }

            unitTypeSharedPreference?.let { it.unitLabelSeenCount <= DISPLAY_LIMIT_SHORT } == true
                    && !isUsUser
                    && context.isLocaleUS() -> {
                showView()
                collapse(false)
            }

            else -> {
                hideView()
            }
        }
    }

    private fun expand(isAnimationRequired: Boolean = false) {
        unitTypeSharedPreference?.isExpanded = true
        if (isAnimationRequired) {
            // fillAfter keeps the container at the animation's end position instead of snapping
            // back.
            showAnimation.fillAfter = true
            linearLayoutContainer.startAnimation(showAnimation)
            // The rounded background appears as the slide starts, but the label only shows once it
            // ends.
            showAnimation.setAnimationListener(object : SimpleAnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    textViewUnitText.visible()
                }

                override fun onAnimationStart(animation: Animation?) {
                    linearLayoutContainer.setBackgroundResource(R.drawable.bg_unit_rounded_corner)
                }
            })
        } else {
            textViewUnitText.visible()
            linearLayoutContainer.setBackgroundResource(R.drawable.bg_unit_rounded_corner)
        }
    }

    private fun collapse(isAnimationRequired: Boolean = false) {
        unitTypeSharedPreference?.isExpanded = false
        if (isAnimationRequired) {
            hideAnimation.fillAfter = true
            linearLayoutContainer.startAnimation(hideAnimation)
            hideAnimation.setAnimationListener(object : SimpleAnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    textViewUnitText.gone()
                    // Resource id 0 removes the rounded background.
                    linearLayoutContainer.setBackgroundResource(0)
                }
            })
        } else {
            textViewUnitText.gone()
            linearLayoutContainer.setBackgroundResource(0)
        }
    }

    /**
     * Offers the unit not in use: when Celsius is active the label names Fahrenheit, otherwise it
     * names Celsius.
     */
    private fun getDefaultUnitText(): String {
        return if (WeatherDataUtils.getInstance(context).isUnitCelsius) {
            context.getString(
                R.string.label_change_temperature_unit,
                context.getString(R.string.int_unit_fahrenheit)
            )
        } else {
            context.getString(
                R.string.label_change_temperature_unit,
                context.getString(R.string.int_unit_celsius)
            )
        }
    }

    private fun showView() {
        textViewUnitText.text = getDefaultUnitText()
        textViewUnitText.visible()
        linearLayoutContainer.visible()
        onVisibilityChange(true)
    }

    /**
     * The label is not hidden directly; it disappears with its container.
     */
    private fun hideView() {
        linearLayoutContainer.gone()
        imageViewArrows.gone()
        onVisibilityChange(false)
    }

    private fun addDefaultLifeCycleObserver(lifecycle: Lifecycle?) {
        lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                defaultView()
                clickListener()
                unitTypeSharedPreference?.setUnitLabelSeenCount()
            }
        })

    }

}
