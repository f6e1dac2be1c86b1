/*
 * Builds the backgrounds and text colors for themed buttons from a MicroColorScheme. Filled and
 * outlined backgrounds both pass through withFocusOffsetBorder, which stacks a focus-only ring
 * layer over the base shape and pushes that ring outward by the focus offset dimension. The ring
 * comes from createFocusedButtonDrawable, which uses MicroDrawableFactory and shows a border only
 * in the focused state. The close button uses that ring alone with its own radius. Disabled states
 * reuse scheme colors at opacities taken from MicroColorControlOpacity.
 */
package com.talsano.surveys.presentation.theming

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable

import com.talsano.surveys.R
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

internal object MicroButtonDrawableFactory {

    fun createFilledButtonBackground(
        context: Context,
        colorScheme: MicroColorScheme
    ): Drawable {
        return withFocusOffsetBorder(
            context = context,
            baseDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = context.resources.getDimension(R.dimen.talsano_micro_button_radius)
                // The disabled fill keeps the button's RGB but takes the ButtonDisabled opacity as
                // its alpha, so enabled and disabled buttons differ only in transparency.
                setColor(
                    ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_enabled),
                            intArrayOf(-android.R.attr.state_enabled)
                        ),
                        intArrayOf(
                            colorScheme.button,
                            ColorHelper.getArgbValue(colorScheme.button, MicroColorControlOpacity.ButtonDisabled.opacityValue)
                        )
                    )
                )
            }
        )
    }

    fun createOutlinedButtonBackground(
        context: Context,
        colorScheme: MicroColorScheme
    ): Drawable {
        val defaultBorderWidth = context
            .resources
            .getDimensionPixelSize(R.dimen.talsano_micro_border_width_default)
        return withFocusOffsetBorder(
            context = context,
            baseDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = context.resources.getDimension(R.dimen.talsano_micro_button_radius)
                // The enabled stroke is the button color forced fully opaque (opacity 1f gives
                // alpha 255). The disabled stroke switches to the answer color at the
                // OutlinedButtonBorderDisabled opacity.
                setStroke(
                    defaultBorderWidth,
                    ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_enabled),
                            intArrayOf(-android.R.attr.state_enabled)
                        ),
                        intArrayOf(
                            ColorHelper.getArgbValue(colorScheme.button, 1f),
                            ColorHelper.getArgbValue(colorScheme.answer, MicroColorControlOpacity.OutlinedButtonBorderDisabled.opacityValue)
                        )
                    )
                )
            }
        )
    }

    /**
     * The close button gets only the focus ring, with no fill of its own, drawn at the
     * close-button focus radius.
     */
    fun createCloseButtonBackground(context: Context): Drawable {
        return createFocusedButtonDrawable(
            context,
            context.resources.getDimension(R.dimen.talsano_micro_close_button_focus_border_radius)
        )
    }

    fun createButtonTextColorStateList(colorScheme: MicroColorScheme): ColorStateList {
        val enabledTextColorSet = intArrayOf(android.R.attr.state_enabled)
        val disabledTextColorSet = intArrayOf(-android.R.attr.state_enabled)
        // Text is black or white depending on the button color's brightness, so disabled text is
        // that same black or white with reduced alpha rather than a scheme color.
        val enabledTextColor = ColorHelper.getContrastColor(colorScheme.button)

        return ColorStateList(
            arrayOf(enabledTextColorSet, disabledTextColorSet),
            intArrayOf(
                enabledTextColor,
                ColorHelper.getArgbValue(enabledTextColor, MicroColorControlOpacity.ButtonTextDisabled.opacityValue)
            )
        )
    }

    private fun withFocusOffsetBorder(
        context: Context,
        baseDrawable: Drawable
    ): Drawable {
        val focusedDrawable = createFocusedButtonDrawable(
            context,
            context.resources.getDimension(R.dimen.talsano_micro_button_radius)
        )
        val focusOffSet = context
            .resources
            .getDimensionPixelSize(R.dimen.talsano_micro_button_focus_offset)
        // Layer 1 is the focus ring. Negative insets on all four sides draw it focusOffSet pixels
        // outside the base shape's bounds; for example, an offset of 4 px grows each edge by 4 px.
        return LayerDrawable(arrayOf(baseDrawable, focusedDrawable)).apply {
            setLayerInset(1, -focusOffSet, -focusOffSet, -focusOffSet, -focusOffSet)
        }
    }

    /**
     * Wraps the StateListDrawable from createFocusBorderBackground in a second list that shows it
     * only when focused. In every other state a transparent drawable fills the slot.
     */
    private fun createFocusedButtonDrawable(
        context: Context,
        cornerRadius: Float
    ): Drawable {
        val focusDrawable =
            MicroDrawableFactory.createFocusBorderBackground(context, cornerRadius)
        val defaultDrawable = MicroDrawableFactory.createTransparentBackground()
        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_focused), focusDrawable)
            // An empty state set matches every state, so it has to follow the focused entry; added
            // first, it would always win.
            addState(intArrayOf(), defaultDrawable)
        }
    }
}
