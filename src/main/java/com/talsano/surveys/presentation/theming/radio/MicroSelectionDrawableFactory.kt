/*
 * Stateless helpers that tint selection-control drawables with the scheme's answer colour.
 * createRipple builds a press ripple in that colour at the pressed opacity, limited to an oval by
 * a mask. createDrawable loads the drawable resource of a given selection type and recolours it
 * with an SRC_ATOP filter. The private mask builder serves only createRipple.
 */
package com.talsano.surveys.presentation.theming.radio

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable

import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat.createBlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.talsano.surveys.entities.attributes.MicroTalsanoSelectionType
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.theming.ColorHelper

internal object MicroSelectionDrawableFactory {

    fun createRipple(colorScheme: MicroColorScheme): RippleDrawable {
        val rippleColor = ColorHelper.getArgbValue(
            colorScheme.answer,
            MicroColorControlOpacity.Pressed.opacityValue
        )
        // Null content means the ripple draws no background of its own; the mask only bounds where
        // the ripple is painted.
        return RippleDrawable(
            ColorStateList.valueOf(rippleColor),
            null,
            createMaskDrawable(rippleColor)
        )
    }

    fun createDrawable(
        context: Context,
        colorScheme: MicroColorScheme,
        selectionType: MicroTalsanoSelectionType
    ): Drawable? {
        // The safe call leaves the result null when no drawable comes back, and then no filter is
        // set.
        return ContextCompat.getDrawable(context, selectionType.drawableRes)
            ?.apply {
                // SRC_ATOP keeps the drawable's own alpha shape and replaces its colours with the
                // answer colour.
                setColorFilter(
                    createBlendModeColorFilterCompat(
                        colorScheme.answer,
                        BlendModeCompat.SRC_ATOP
                    )
                )
            }
    }

    private fun createMaskDrawable(maskColor: Int) = GradientDrawable()
        .apply {
            // The oval shape makes the ripple round instead of filling the whole bounds.
            shape = GradientDrawable.OVAL
            val colorFilter = createBlendModeColorFilterCompat(
                maskColor,
                BlendModeCompat.SRC_ATOP
            )
            setColorFilter(colorFilter)
        }

}
