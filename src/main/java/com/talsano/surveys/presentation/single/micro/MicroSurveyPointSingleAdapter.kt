/*
 * Shows a fixed list of single-choice answer items as RecyclerView rows, each inflated from
 * item_micro_single and styled with the shared color scheme. Clicks, comment edits and
 * comment-field focus in a row are forwarded through three callbacks that the owner assigns after
 * construction. While a callback is still null, its events are silently dropped.
 */
package com.talsano.surveys.presentation.single.micro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

internal class MicroSurveyPointSingleAdapter(
    private val items: List<MicroSurveyPointSingleAnswerItem>,
    private val colorScheme: MicroColorScheme,
) : RecyclerView.Adapter<MicroSurveyPointSingleViewHolder>() {

    var onAnswerItemClick: ((answerItem: MicroSurveyPointSingleAnswerItem) -> Unit)? = null
    var onCommentChanged: (() -> Unit)? = null
    var onCommentFieldFocus: ((answerItem: MicroSurveyPointSingleAnswerItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MicroSurveyPointSingleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_micro_single, parent, false)
        return MicroSurveyPointSingleViewHolder(view, colorScheme)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MicroSurveyPointSingleViewHolder, position: Int) {
        val item = items[position]
        // Each lambda captures the item bound at this position, so a recycled holder reports the
        // item it was most recently bound to.
        holder.bind(
            item,
            { onAnswerItemClick?.invoke(item) },
            { onCommentChanged?.invoke() },
            { onCommentFieldFocus?.invoke(item) },
        )
    }
}
