/*
 * Lays out the portraitHorizontalAnswers subset as fixed-size square cells that show only the
 * number. End-point descriptions go into contentDescription for accessibility. Selection follows
 * the base adapter: each bind compares the item with selectedAnswer, and each click updates the
 * selection before calling the listener. Each label is forced to itemSize by itemSize, in the
 * pixel units that Android layout params use, on every bind.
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

internal class NpsPortraitHorizontalAdapter(
    colorScheme: MicroColorScheme,
    private val itemSize: Int,
    private val pointSettings: SurveyNpsPointSettings,
) : BaseNpsAdapter<NpsPortraitHorizontalAdapter.NpsHorizontalGridVH>(colorScheme) {

    /**
     * Positions and updateSelectedAnswer's indexOf lookups resolve against this subset, not the
     * full enum, so answers outside it have no row here.
     */
    override val items = TalsanoNpsAnswerOption.portraitHorizontalAnswers

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NpsHorizontalGridVH {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_micro_nps_portrait_horizontal, parent, false)
        // requireNonNull throws at once if inflation produced null.
        return NpsHorizontalGridVH(Objects.requireNonNull(view), colorScheme)
    }

    override fun onBindViewHolder(holder: NpsHorizontalGridVH, position: Int) {
        holder.onBind(items[position], onNpsItemClick)
    }

    /**
     * Declared inner so the holder can reach selectedAnswer, pointSettings and itemSize on the
     * adapter.
     */
    inner class NpsHorizontalGridVH(view: View, colorScheme: MicroColorScheme) : RecyclerView.ViewHolder(view) {

        private val labelTextView: TextView = view.findViewById(R.id.item_micro_nps_portrait_horizontal_label)

        init {
            // Colour is item-independent and applied once per holder.
            labelTextView.setTextColor(colorScheme.answer)
        }

        fun onBind(
            item: TalsanoNpsAnswerOption,
            listener: ((TalsanoNpsAnswerOption) -> Unit)?,
        ) {
            val isSelected = selectedAnswer == item
            itemView.isSelected = isSelected
            // The background is recreated on every bind because recycled cells switch between
            // selected and unselected items.
            itemView.background = MicroDrawableFactory.createAnswerItemBackground(
                context = itemView.context,
                colorScheme = colorScheme,
                isSelected = isSelected,
            )

            labelTextView.text = item.value.toString()
            labelTextView.contentDescription = getLabelTextWithDescription(item, pointSettings)

            // The label's existing params are mutated and assigned back; the assignment makes the
            // view request a new layout with the square size.
            val layoutParams = labelTextView.layoutParams
            layoutParams.width = itemSize
            layoutParams.height = itemSize
            labelTextView.layoutParams = layoutParams

            // The selection changes first, then the outside listener receives the tapped answer.
            itemView.setOnClickListener {
                this@NpsPortraitHorizontalAdapter.updateSelectedAnswer(item)
                listener?.invoke(item)
            }
        }
    }
}
