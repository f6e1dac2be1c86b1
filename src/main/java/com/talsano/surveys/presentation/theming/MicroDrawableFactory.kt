/*
 * Builds GradientDrawable backgrounds for answer items, text inputs and focus rings. Each one is
 * wrapped by createStateListDrawable, so one variant shows when focused and another otherwise.
 * Fills use the scheme's answer color at the AnswerBackground opacity. Borders share a default
 * pixel width and take the focus, error or answer color. MicroButtonDrawableFactory reuses the
 * focus ring and the transparent background built here.
 */
package com.talsano.surveys.presentation.theming

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable

import androidx.core.content.ContextCompat

import com.talsano.surveys.R
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

internal object MicroDrawableFactory {

    fun createAnswerItemBackground(
        context: Context,
        colorScheme: MicroColorScheme,
        isSelected: Boolean
    ): Drawable {
        val backgroundColor = ColorHelper.getArgbValue(
            fromColor = colorScheme.answer,
            opacity = MicroColorControlOpacity.AnswerBackground.opacityValue
        )
        val radiusDimen = context.resources.getDimension(R.dimen.talsano_micro_question_border_radius)
        // Focused answer items always show the focus-colored border, whether or not they are
        // selected.
        val focusDrawable = GradientDrawable().apply {
            setColor(backgroundColor)
            setStroke(getDefaultBorderWidth(context), getFocusColor(context))
            cornerRadius = radiusDimen
        }

        val defaultDrawable = GradientDrawable().apply {
            cornerRadius = radiusDimen
            // setColor returns Unit, so takeIf tests isSelected against that Unit. The
            // answer-colored stroke is added only for selected items, and unselected, unfocused
            // items have no border.
            setColor(backgroundColor)
                .takeIf { isSelected }
                ?.run {
                    setStroke(getDefaultBorderWidth(context), colorScheme.answer)
                }
        }

        return createStateListDrawable(focusDrawable, defaultDrawable)
    }

    fun createInputTextBackground(
        context: Context,
        colorScheme: MicroColorScheme,
        isError: Boolean = false
    ): Drawable {
        val backgroundColor = ColorHelper.getArgbValue(
            fromColor = colorScheme.answer,
            opacity = MicroColorControlOpacity.AnswerBackground.opacityValue
        )
        val radiusDimen = context.resources.getDimension(R.dimen.talsano_micro_input_border_radius)
        val defaultBorderWidth = getDefaultBorderWidth(context)
        val fillDrawable = GradientDrawable().apply {
            setColor(backgroundColor)
            // When focused, the input border is the answer color, or the error color when isError
            // is true; the focus color is never used here.
            setStroke(defaultBorderWidth, colorScheme.answer.takeUnless { isError } ?: getErrorColor(context))
            cornerRadius = radiusDimen
        }

        val defaultDrawable = GradientDrawable().apply {
            setColor(backgroundColor)
            cornerRadius = radiusDimen
            // Here takeIf runs on the drawable itself, so the unfocused input gets an
            // error-colored border only when isError is true and no border otherwise.
            takeIf { isError }
                ?.run {
                    setStroke(defaultBorderWidth, getErrorColor(context))
                }
        }

        return createStateListDrawable(fillDrawable, defaultDrawable)
    }

    fun createFocusBorderBackground(
        context: Context,
        cornerRadius: Float = 0f
    ): Drawable {
        val focusBorder = GradientDrawable().apply {
            setColor(Color.TRANSPARENT)
            setStroke(getDefaultBorderWidth(context), getFocusColor(context))
            this.cornerRadius = cornerRadius
        }

        // The ring is a state list itself: border when focused, transparent otherwise.
        return createStateListDrawable(focusBorder, createTransparentBackground())
    }

    fun createTransparentBackground(): Drawable =
        GradientDrawable().apply { setColor(Color.TRANSPARENT) }

    private fun createStateListDrawable(
        focusedDrawable: Drawable,
        defaultDrawable: Drawable
    ) = StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_focused), focusedDrawable)
        // The empty state set is the catch-all and must come after the focused entry, because a
        // StateListDrawable uses the first match.
        addState(intArrayOf(), defaultDrawable)
    }

    private fun getFocusColor(context: Context) =
        ContextCompat.getColor(context, R.color.talsano_focus_border)

    private fun getErrorColor(context: Context) =
        ContextCompat.getColor(context, R.color.talsano_micro_error)

    /**
     * setStroke takes whole pixels, so the dimension is converted with getDimensionPixelSize
     * rather than getDimension.
     */
    private fun getDefaultBorderWidth(context: Context) =
        context.resources.getDimensionPixelSize(R.dimen.talsano_micro_border_width_default)
}
