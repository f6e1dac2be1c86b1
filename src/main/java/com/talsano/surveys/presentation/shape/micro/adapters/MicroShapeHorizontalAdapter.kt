/*
 * Shows the shape scale as a horizontal row of items, each a tinted shape above the answer text,
 * using the shape name passed in directly. onCreateViewHolder inflates the item layout, and
 * onBindViewHolder hands each answer to HorizontalVH. HorizontalVH reads the adapter's
 * selectedAnswer and items as an inner class. The visible label is only the answer text, while the
 * end-of-scale wording goes into the label's contentDescription.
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

class MicroShapeHorizontalAdapter(
    items: List<QuestionPointAnswer>,
    colorScheme: MicroColorScheme,
    shape: String?,
    private val pointSettings: SurveyPointShapeSettings
) :
    MicroShapeAdapter(items, colorScheme, shape) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_micro_shape_horizontal, parent, false)
        // requireNonNull fails at once if inflation yields null, instead of later inside the
        // holder.
        return HorizontalVH(Objects.requireNonNull(view), colorScheme)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates HorizontalVH.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val answer = items[position]
        (holder as HorizontalVH).onBind(answer, listener)
    }

    inner class HorizontalVH(view: View, colorScheme: MicroColorScheme) :
        RecyclerView.ViewHolder(view) {
        private val shapeImageview: ImageView =
            view.findViewById<ImageView>(R.id.item_micro_shape_horizontal_image)!!
        private val labelTextView: TextView =
            view.findViewById<TextView>(R.id.item_micro_shape_horizontal_label)!!

        init {
            view.background = MicroDrawableFactory.createFocusBorderBackground(view.context)
            labelTextView.setTextColor(colorScheme.answer)
        }

        fun onBind(item: QuestionPointAnswer, listener: Listener?) {
            // Only the chosen item is marked selected, matched by id. When selectedAnswer is null,
            // indexOf returns -1 and no index is <= -1, so no shape is filled. With the third
            // answer selected, indexes 0, 1 and 2 are filled.
            itemView.isSelected = selectedAnswer?.id == item.id
            // Shapes up to and including the selected one are drawn as selected
            val isSelected = items.indexOf(item) <= items.indexOf(selectedAnswer)
            shapeImageview.background = getShapeDrawable(itemView.context, isSelected)
            labelTextView.text = item.possibleAnswer
            labelTextView.contentDescription =
                getLabelTextWithDescription(item, pointSettings)
            // Assigning selectedAnswer runs the base setter's full refresh before the listener
            // hears of the click.
            itemView.setOnClickListener {
                selectedAnswer = item
                listener?.onShapeItemClick(item)
            }
        }
    }
}
