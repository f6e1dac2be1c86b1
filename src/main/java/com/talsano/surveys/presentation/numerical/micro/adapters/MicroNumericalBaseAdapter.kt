/*
 * Shared base for the micro numerical answer lists: it keeps the answers, color scheme, click
 * listener and the one selected answer, which subclasses read when binding rows and change through
 * updateSelectedAnswer on a click.
 */
package com.talsano.surveys.presentation.numerical.micro.adapters

import androidx.recyclerview.widget.RecyclerView

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.rating.numerical.SurveyPointNumericalSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

internal abstract class MicroNumericalBaseAdapter<T : RecyclerView.ViewHolder>(
    protected val items: List<QuestionPointAnswer>,
    protected val colorScheme: MicroColorScheme
) : RecyclerView.Adapter<T>() {

    var listener: Listener? = null

    override fun getItemCount() = items.size

    var selectedAnswer: QuestionPointAnswer? = null
        private set

    /**
     * Finds the old row by equality before overwriting the selection, then refreshes only the old
     * and new rows, so the whole list is not rebound.
     */
    fun updateSelectedAnswer(answer: QuestionPointAnswer) {
        val oldSelectedPos = selectedAnswer
            ?.let {
                items.indexOf(it)
            }
        selectedAnswer = answer

        if (oldSelectedPos != null) {
            notifyItemChanged(oldSelectedPos)
        }
        notifyItemChanged(items.indexOf(answer))
    }

    protected fun getLabelTextWithDescription(
        item: QuestionPointAnswer,
        settings: SurveyPointNumericalSettings
    ): String {
        var text = item.possibleAnswer

        // Ends are matched by id, so with a single answer only the left text applies. Blank or
        // null text is skipped; otherwise answer "1" with leftText "Poor" becomes "1 - Poor".
        if (item.id == items.firstOrNull()?.id) {
            settings.leftText?.takeIf { it.isNotBlank() }?.let {
                text += " - $it"
            }
        } else if (item.id == items.lastOrNull()?.id) {
            settings.rightText?.takeIf { it.isNotBlank() }?.let {
                text += " - $it"
            }
        }
        return text
    }

    interface Listener {
        fun onNumericalItemClick(answer: QuestionPointAnswer)
    }
}
