/*
 * Binds each numerical answer into a vertical row item whose visible label includes the scale-end
 * text, such as "10 - Excellent" on the last row. Clicks follow the same flow as the horizontal
 * adapter: the base adapter records the selection and redraws the old and new rows, then the
 * listener gets the answer.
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

internal class MicroNumericalVerticalAdapter(
    items: List<QuestionPointAnswer>,
    colorScheme: MicroColorScheme,
    private val pointSettings: SurveyPointNumericalSettings
) : MicroNumericalBaseAdapter<MicroNumericalVerticalAdapter.VerticalVH>(items, colorScheme) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerticalVH {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_micro_numerical_vertical, parent, false)
        return VerticalVH(itemView = Objects.requireNonNull(itemView), colorScheme = colorScheme)
    }

    override fun onBindViewHolder(holder: VerticalVH, position: Int) {
        holder.onBind(item = items[position], onItemClick = listener)
    }

    inner class VerticalVH(itemView: View, colorScheme: MicroColorScheme) : RecyclerView.ViewHolder(itemView) {
        private val labelTextView: TextView = itemView.findViewById<TextView>(R.id.item_micro_numerical_vertical_label)!!

        init {
            labelTextView.setTextColor(colorScheme.answer)
        }

        fun onBind(item: QuestionPointAnswer, onItemClick: Listener?) {
            // Compared by equality with the base adapter's selection, this flag drives both the
            // selected state and the drawn background.
            val isSelected = selectedAnswer == item
            itemView.isSelected = isSelected
            itemView.background = MicroDrawableFactory.createAnswerItemBackground(
                context = itemView.context,
                colorScheme = colorScheme,
                isSelected = isSelected
            )
            // Unlike the horizontal row, the scale-end text is shown directly in the label instead
            // of only in contentDescription.
            labelTextView.text = getLabelTextWithDescription(item, pointSettings)

            // The clicked answer is stored first, so a listener reading selectedAnswer already
            // sees it.
            itemView.setOnClickListener {
                updateSelectedAnswer(item)
                onItemClick?.onNumericalItemClick(item)
            }
        }
    }
}
