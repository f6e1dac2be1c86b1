/*
 * Builds the touch ripple and the tinted selection indicator for answer controls, both colored
 * from the scheme's answer color. createRipple uses the answer color at the Pressed opacity for
 * both the ripple and its oval mask. createDrawable loads the drawable resource named by the
 * selection type and recolors it.
 */
package com.talsano.surveys.presentation.theming

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable

import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.talsano.surveys.entities.attributes.MicroTalsanoSelectionType
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

internal object MicroSelectionDrawableFactory {
    private fun createMaskDrawable(maskColor: Int): Drawable =
        GradientDrawable()
            .apply {
                shape = GradientDrawable.OVAL
                // The mask limits where the ripple draws, so the ripple is clipped to an oval.
                colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        maskColor,
                        BlendModeCompat.SRC_ATOP
                    )
            }

    fun createRipple(colorScheme: MicroColorScheme): RippleDrawable {
        val pressedRippleColor = ColorHelper.getArgbValue(
            fromColor = colorScheme.answer,
            opacity = MicroColorControlOpacity.Pressed.opacityValue
        )
        // With a null content layer, the ripple has no background of its own and draws only the
        // pressed effect.
        return RippleDrawable(
            ColorStateList.valueOf(pressedRippleColor), null, createMaskDrawable(pressedRippleColor)
        )
    }

    fun createDrawable(
        context: Context,
        colorScheme: MicroColorScheme,
        selectionType: MicroTalsanoSelectionType
    ): Drawable? {
        var drawable = ContextCompat.getDrawable(context, selectionType.drawableRes)
        // SRC_ATOP recolors only the drawable's existing opaque pixels in the answer color. If the
        // resource cannot be loaded, null is returned with no tint applied.
        drawable?.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                colorScheme.answer,
                BlendModeCompat.SRC_ATOP
            )

        return drawable
    }
}
