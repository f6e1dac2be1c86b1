/*
 * Shows every NPS answer as a row that displays only its number. End-point descriptions go into
 * the row's contentDescription, so screen readers announce them while they stay hidden on screen.
 * On each bind, the holder compares its item with the base adapter's selectedAnswer to set the
 * selected state and background. A click first updates the selection through the base adapter,
 * then forwards the item to the listener.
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

internal class NpsHorizontalAdapter(
    colorScheme: MicroColorScheme,
    private val pointSettings: SurveyNpsPointSettings,
) : BaseNpsAdapter<NpsHorizontalAdapter.NpsHorizontalVH>(colorScheme) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NpsHorizontalVH {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_micro_nps_horizontal, parent, false)
        // requireNonNull throws at once if inflation produced null rather than failing later
        // inside the holder.
        return NpsHorizontalVH(Objects.requireNonNull(view), colorScheme)
    }

    override fun onBindViewHolder(holder: NpsHorizontalVH, position: Int) {
        holder.onBind(items[position], onNpsItemClick)
    }

    /**
     * Declared inner so the holder can read the adapter's selectedAnswer and pointSettings and
     * call updateSelectedAnswer.
     */
    inner class NpsHorizontalVH(view: View, colorScheme: MicroColorScheme) : RecyclerView.ViewHolder(view) {

        private val labelTextView: TextView = view.findViewById<TextView>(R.id.item_micro_nps_horizontal_label)!!

        init {
            // Text colour does not depend on the item, so it is set once per holder instead of on
            // every bind.
            labelTextView.setTextColor(colorScheme.answer)
        }

        fun onBind(
            item: TalsanoNpsAnswerOption,
            listener: ((TalsanoNpsAnswerOption) -> Unit)?,
        ) {
            val isSelected = selectedAnswer == item
            itemView.isSelected = isSelected
            // The background is rebuilt on every bind because recycled holders move between
            // selected and unselected items.
            itemView.background = MicroDrawableFactory.createAnswerItemBackground(
                context = itemView.context,
                colorScheme = colorScheme,
                isSelected = isSelected,
            )

            labelTextView.text = item.value.toString()
            labelTextView.contentDescription = getLabelTextWithDescription(item, pointSettings)

            // Selection is updated before the listener runs, so the rows are already marked for
            // redraw when outside code reacts.
            itemView.setOnClickListener {
                this@NpsHorizontalAdapter.updateSelectedAnswer(item)
                listener?.invoke(item)
            }
        }
    }
}
