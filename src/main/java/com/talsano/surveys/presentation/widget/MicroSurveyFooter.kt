/*
 * Shows a "powered by" footer made of a label, a logo and a clickable area. Clicks on the area are
 * passed to the onPoweredByClick callback. inject tints both the label and the logo with one
 * contrast colour, which is computed from the scheme's background.
 */
package com.talsano.surveys.presentation.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.theming.ColorHelper
import com.talsano.surveys.presentation.theming.MicroDrawableFactory

internal class MicroSurveyFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {
    private val poweredByText: TextView
    private val poweredByLogo: ImageView
    private val clickableArea: View

    /**
     * The callback is read at click time, so it can be set or replaced after construction. While
     * it is null, a click does nothing.
     */
    var onPoweredByClick: (() -> Unit)? = null

    init {
        // Inflating with this as the root attaches the layout to this FrameLayout. The !! lookups
        // that follow make construction fail at once if the layout lacks one of the ids.
        val footerView = inflate(context, R.layout.layout_micro_powered_by_talsano, this)

        poweredByText = footerView.findViewById<TextView>(R.id.layout_micro_powered_by_talsano_label)!!
        poweredByLogo = footerView.findViewById<ImageView>(R.id.layout_micro_powered_by_talsano_image)!!

        clickableArea = footerView.findViewById<View>(R.id.layout_micro_powered_by_clickable_area)!!
        clickableArea.background = MicroDrawableFactory.createFocusBorderBackground(context)
        clickableArea.setOnClickListener {
            onPoweredByClick?.invoke()
        }
    }

    fun inject(colorScheme: MicroColorScheme) {
        val contrastColor = ColorHelper.getContrastColor(colorScheme.background)

        poweredByText.setTextColor(contrastColor)
        // SRC_IN keeps the logo's alpha shape but replaces its colours, so the logo matches the
        // label text.
        poweredByLogo.setColorFilter(contrastColor, PorterDuff.Mode.SRC_IN)
    }
}
