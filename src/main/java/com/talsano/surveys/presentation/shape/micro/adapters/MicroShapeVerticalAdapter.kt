/*
 * Shows the shape scale as a vertical list, taking the shape name from pointSettings rather than
 * from a separate argument. Rows are inflated and bound the same way as in the horizontal version,
 * with VerticalVH reading selectedAnswer from the enclosing adapter. Unlike there, the
 * end-of-scale wording appears in the visible label itself.
 */
package com.talsano.surveys.presentation.shape.micro.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.rating.shape.SurveyPointShapeSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.theming.MicroDrawableFactory
import java.util.Objects

class MicroShapeVerticalAdapter(
    items: List<QuestionPointAnswer>,
    colorScheme: MicroColorScheme,
    private val pointSettings: SurveyPointShapeSettings
) :
    MicroShapeAdapter(items, colorScheme, pointSettings.shape) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_micro_shape_vertical, parent, false)
        // requireNonNull fails at once if inflation yields null.
        return VerticalVH(Objects.requireNonNull(view), colorScheme)
    }

    /**
     * The cast holds because onCreateViewHolder only creates VerticalVH.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val answer = items[position]
        (holder as VerticalVH).onBind(answer, listener)
    }

    inner class VerticalVH(view: View, colorScheme: MicroColorScheme) :
        RecyclerView.ViewHolder(view) {
        private val shapeImageview: ImageView =
            view.findViewById<ImageView>(R.id.item_micro_shape_vertical_image)!!
        private val labelTextView: TextView = view.findViewById<TextView>(R.id.item_micro_shape_vertical_label)!!

        /**
         * The answer-item background is built with the false flag and set once when the holder is
         * created, not on each bind.
         */
        init {
            view.background =
                MicroDrawableFactory.createAnswerItemBackground(itemView.context, colorScheme, false)
            labelTextView.setTextColor(colorScheme.answer)
        }

        fun onBind(item: QuestionPointAnswer, listener: Listener?) {
            // Only the chosen row is marked selected, while the fill below covers every index up
            // to it. Selecting the last of five answers fills all five shapes but marks just one
            // row.
            itemView.isSelected = selectedAnswer?.id == item.id
            // Shapes up to and including the selected one are drawn as selected
            val isSelected = items.indexOf(item) <= items.indexOf(selectedAnswer)
            shapeImageview.background = getShapeDrawable(itemView.context, isSelected)
            // The first and last rows show their end text, for example "1 - Poor", and the other
            // rows show only the answer.
            labelTextView.text = getLabelTextWithDescription(item, pointSettings)
            // The setter refreshes all rows first, and then the listener is notified.
            itemView.setOnClickListener {
                selectedAnswer = item
                listener?.onShapeItemClick(item)
            }
        }
    }
}
