/*
 * Lists every NPS answer as a row whose visible text is the number plus, for the end points, the
 * configured description. On each bind, the holder compares its item with the base adapter's
 * selectedAnswer to set the selected state and background. A click updates the selection and then
 * notifies the listener.
 */
package com.talsano.surveys.presentation.nps.micro.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.R
import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsPointSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.theming.MicroDrawableFactory
import java.util.Objects

internal class NpsVerticalAdapter(
    colorScheme: MicroColorScheme,
    private val pointSettings: SurveyNpsPointSettings,
) : BaseNpsAdapter<NpsVerticalAdapter.NpsVerticalVH>(colorScheme) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NpsVerticalVH {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_micro_nps_vertical, parent, false)
        // requireNonNull throws at once if inflation produced null.
        return NpsVerticalVH(Objects.requireNonNull(view), colorScheme)
    }

    override fun onBindViewHolder(holder: NpsVerticalVH, position: Int) {
        holder.onBind(items[position], onNpsItemClick)
    }

    inner class NpsVerticalVH(view: View, colorScheme: MicroColorScheme) : RecyclerView.ViewHolder(view) {

        /**
         * The colour is applied while the field is initialised, once per holder.
         */
        private val labelTextView: TextView = view.findViewById<TextView>(R.id.item_micro_nps_vertical_label)!!.apply {
            setTextColor(colorScheme.answer)
        }

        fun onBind(
            item: TalsanoNpsAnswerOption,
            onItemClick: ((TalsanoNpsAnswerOption) -> Unit)?,
        ) {
            val isSelected = selectedAnswer == item

            itemView.isSelected = isSelected
            // The background is rebuilt on each bind because recycled rows alternate between
            // selected and unselected items.
            itemView.background = MicroDrawableFactory.createAnswerItemBackground(
                context = itemView.context,
                colorScheme = colorScheme,
                isSelected = isSelected,
            )

            // Unlike the other adapters, the description is shown on screen here; for example, the
            // Ten row with a right text shows its value, a dash and that text.
            labelTextView.text = getLabelTextWithDescription(item, pointSettings)
            itemView.setOnClickListener {
                // The holder is inner, so this call reaches the enclosing adapter and rebinds the
                // old and new rows before the callback runs.
                updateSelectedAnswer(item)
                onItemClick?.invoke(item)
            }
        }
    }
}
