/*
 * Binds a fixed list of answer items to rows inflated from item_micro_multiple, each styled with
 * the shared colour scheme. The owner assigns the three nullable callbacks after construction.
 * Each row's handlers read them only when an event fires, so a later assignment still takes
 * effect, and an event with no callback set is ignored.
 */
package com.talsano.surveys.presentation.multiple.micro

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

class MicroSurveyPointMultipleAdapter(
    private val items: List<MicroSurveyPointMultipleAnswerItem>,
    private val colorScheme: MicroColorScheme,
) : RecyclerView.Adapter<MicroSurveyPointMultipleViewHolder>() {

    var onAnswerItemClick: ((MicroSurveyPointMultipleAnswerItem) -> Unit)? = null
    var onCommentFieldFocus: ((MicroSurveyPointMultipleAnswerItem) -> Unit)? = null
    var onCommentChanged: (() -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MicroSurveyPointMultipleViewHolder = MicroSurveyPointMultipleViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_micro_multiple, parent, false),
        colorScheme
    )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: MicroSurveyPointMultipleViewHolder,
        position: Int,
    ) {
        // The item is captured per bind, so a click or focus reports the item currently bound to
        // that position.
        val item = items[position]
        holder.bind(
            item,
            { onAnswerItemClick?.invoke(item) },
            { onCommentChanged?.invoke() },
            { onCommentFieldFocus?.invoke(item) }
        )
    }
}
