/*
 * Renders a disclaimer row, an icon and a label on a tinted background, and recolors it from a
 * survey color scheme. The layout is inflated into this frame in init, and its three child views
 * are looked up once. applyColorScheme tints all three from the scheme's answer color, and
 * setDisclaimerLabel sets the text.
 */
package com.talsano.surveys.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.talsano.surveys.R
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.theming.ColorHelper

class MicroTalsanoDisclaimerView @JvmOverloads constructor(
    context: Context,
    attrsSet: AttributeSet? = null,
    defStyleAttrs: Int = 0,
) : FrameLayout(context, attrsSet, defStyleAttrs) {
    /**
     * These views are non-null after init; the !! calls throw during construction if the layout
     * lacks one of the ids.
     */
    private val disclaimerContainer: View
    private val disclaimerLabel: TextView
    private val disclaimerImage: ImageView

    init {
        val view = View.inflate(context, R.layout.view_micro_talsano_disclaimer, this)
        disclaimerContainer = view.findViewById<View>(R.id.view_micro_talsano_disclaimer_container)!!
        disclaimerImage = view.findViewById<ImageView>(R.id.view_micro_talsano_disclaimer_icon)!!
        disclaimerLabel = view.findViewById<TextView>(R.id.view_micro_talsano_disclaimer_label)!!
    }

    fun applyColorScheme(colorScheme: MicroColorScheme) {
        // The background is tinted with the answer color at the answer-background opacity, while
        // the icon and label use the full answer color. SRC_IN keeps each drawable's shape and
        // replaces its colors.
        disclaimerContainer.background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            ColorHelper.getArgbValue(colorScheme.answer, MicroColorControlOpacity.AnswerBackground.opacityValue),
            BlendModeCompat.SRC_IN,
        )

        disclaimerImage.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            colorScheme.answer,
            BlendModeCompat.SRC_IN,
        )

        disclaimerLabel.setTextColor(colorScheme.answer)
    }

    fun setDisclaimerLabel(label: String?) {
        // A null label clears the text to an empty string rather than keeping the previous text.
        label?.let {
            disclaimerLabel.text = label
        } ?: run { disclaimerLabel.text = "" }
    }
}
