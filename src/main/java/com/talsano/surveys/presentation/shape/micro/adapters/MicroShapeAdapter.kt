/*
 * Provides the shared base for RecyclerView adapters that show a rating scale of shapes, one row
 * per QuestionPointAnswer. Subclasses create and bind the rows. They call getShapeDrawable for the
 * tinted icon and getLabelTextWithDescription for the end-of-scale text. A row click in a subclass
 * sets selectedAnswer, which rebinds every row, and then notifies listener.
 */
package com.talsano.surveys.presentation.shape.micro.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.R
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.rating.shape.SurveyPointShapeSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.theming.ColorHelper

abstract class MicroShapeAdapter(
    protected val items: List<QuestionPointAnswer>,
    protected val colorScheme: MicroColorScheme,
    protected val shape: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: Listener? = null
    /**
     * Every row is refreshed, not just the old and new one, because each row's fill depends on
     * where the selected index sits.
     */
    var selectedAnswer: QuestionPointAnswer? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyItemRangeChanged(0, itemCount)
        }

    /**
     * Each is built lazily once per adapter and then handed to every row in the matching state.
     * While the shape is unrecognized, these stay null and loading is retried on each call.
     */
    private var selectedDrawableCached: Drawable? = null
    private var unselectedDrawableCached: Drawable? = null

    override fun getItemCount() = items.size

    protected fun getShapeDrawable(context: Context, isSelected: Boolean): Drawable? {
        return if (isSelected) {
            getSelectedShapeDrawable(context)
        } else {
            getUnselectedShapeDrawable(context)
        }
    }

    private fun getSelectedShapeDrawable(context: Context): Drawable? {
        if (selectedDrawableCached == null) {
            selectedDrawableCached = loadShapeDrawable(context, true)
        }

        return selectedDrawableCached
    }

    private fun getUnselectedShapeDrawable(context: Context): Drawable? {
        if (unselectedDrawableCached == null) {
            unselectedDrawableCached = loadShapeDrawable(context, false)
        }

        return unselectedDrawableCached
    }

    /**
     * Picks the icon from the shape string, so null or any other value yields null. The icon is
     * tinted with colorScheme.answer at the selected or unselected opacity. SRC_IN keeps the
     * icon's alpha outline but replaces its colour, and mutate() keeps this tint away from other
     * drawables loaded from the same resource.
     */
    private fun loadShapeDrawable(context: Context, isSelected: Boolean): Drawable? {
        val drawable: Drawable? = when (shape) {
            "hearts" -> ContextCompat.getDrawable(
                context,
                R.drawable.ic_micro_heart
            )
            "thumbs" -> ContextCompat.getDrawable(
                context,
                R.drawable.ic_micro_thumb
            )
            "stars" -> ContextCompat.getDrawable(
                context,
                R.drawable.ic_micro_star
            )
            else -> null
        }

        if (drawable == null) return null
        val opacityValue =
            if (isSelected) MicroColorControlOpacity.ShapeSelected.opacityValue else MicroColorControlOpacity.ShapeNotSelected.opacityValue
        val colorFilter: ColorFilter? =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ColorHelper.getArgbValue(colorScheme.answer, opacityValue),
                BlendModeCompat.SRC_IN
            )
        return drawable.mutate().also { it.colorFilter = colorFilter }
    }

    /**
     * Appends leftText to the first answer and rightText to the last, matched by id. A null or
     * blank text leaves only possibleAnswer. For example, with answers 1 to 5 and leftText "Poor",
     * the first gives "1 - Poor" and the middle ones give "2", "3" and "4". With a single answer
     * only leftText applies, since the first check returns.
     */
    protected fun getLabelTextWithDescription(
        item: QuestionPointAnswer,
        settings: SurveyPointShapeSettings
    ): String {
        val itemId = item.id
        val possibleAnswer = item.possibleAnswer

        val firstItemId = items.firstOrNull()?.id
        if (itemId == firstItemId) {
            return settings.leftText?.takeIf { it.isNotBlank() }?.let {
                "$possibleAnswer - $it"
            } ?: possibleAnswer
        }

        val lastItemId = items.lastOrNull()?.id
        if (itemId == lastItemId) {
            return settings.rightText?.takeIf { it.isNotBlank() }?.let {
                "$possibleAnswer - $it"
            } ?: possibleAnswer
        }

        return possibleAnswer
    }

    /**
     * Both subclasses call this after a row click has already set selectedAnswer.
     */
    interface Listener {
        fun onShapeItemClick(answer: QuestionPointAnswer)
    }
}
