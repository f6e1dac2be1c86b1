/*
 * Binds each numerical answer into a horizontal row item that shows only the bare answer, while
 * the accessibility description carries the scale-end text from the shared base. A click records
 * the selection in the base adapter, which redraws the affected rows, and then reports the answer
 * to the listener.
 */
package com.talsano.surveys.presentation.numerical.micro.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.rating.numerical.SurveyPointNumericalSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.theming.MicroDrawableFactory

import java.util.Objects

internal class MicroNumericalHorizontalAdapter(
    items: List<QuestionPointAnswer>,
    colorScheme: MicroColorScheme,
    private val pointSettings: SurveyPointNumericalSettings
) : MicroNumericalBaseAdapter<MicroNumericalHorizontalAdapter.HorizontalVH>(items, colorScheme) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalVH {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_micro_numerical_horizontal, parent, false)
        return HorizontalVH(itemView = Objects.requireNonNull(itemView), colorScheme = colorScheme)
    }

    override fun onBindViewHolder(holder: HorizontalVH, position: Int) {
        holder.onBind(item = items[position], listener = listener)
    }

    inner class HorizontalVH(itemView: View, colorScheme: MicroColorScheme) : RecyclerView.ViewHolder(itemView) {

        private val labelTextView: TextView = itemView.findViewById<TextView>(R.id.item_micro_numerical_horizontal_label)!!

        /**
         * Text color depends only on the scheme, so it is set once per holder here rather than on
         * every bind.
         */
        init {
            labelTextView.setTextColor(colorScheme.answer)
        }

        fun onBind(item: QuestionPointAnswer, listener: Listener?) {
            val isSelected = selectedAnswer == item
            itemView.isSelected = isSelected
            // The background is rebuilt on every bind because a recycled holder may have shown a
            // different selection state.
            itemView.background = MicroDrawableFactory.createAnswerItemBackground(
                context = itemView.context,
                colorScheme = colorScheme,
                isSelected = isSelected
            )

            labelTextView.text = item.possibleAnswer
            labelTextView.contentDescription = getLabelTextWithDescription(item, pointSettings)

            // Selection is updated before the listener runs, so a listener reading selectedAnswer
            // sees the clicked answer. The listener passed in at bind time is captured, so rows
            // bound earlier keep the old one until they are rebound.
            itemView.setOnClickListener {
                updateSelectedAnswer(item)

                listener?.onNumericalItemClick(item)
            }
        }
    }
}
