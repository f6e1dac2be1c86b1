/*
 * RecyclerView adapter that shows each matrix row as a collapsible item whose columns are the
 * possible answers. Clicking a header toggles expansion. Choosing a column records it on the row
 * and, when the row has no comment field, collapses that row and expands the next unanswered row
 * below it. Row state lives in the mutable item objects in items, so the adapter refreshes single
 * positions with notifyItemChanged instead of replacing data. The host listens through four
 * nullable callback properties, which do nothing while unset.
 */
package com.talsano.surveys.presentation.matrix.micro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.utils.AccessibilityUtils

internal class MicroSurveyPointMatrixAdapter(
    val items: List<MicroSurveyPointMatrixAnswerItem>,
    private val colorScheme: MicroColorScheme,
) : RecyclerView.Adapter<MicroSurveyPointMatrixViewHolder>() {

    /**
     * Held only between attach and detach, so focus requests made while detached return early.
     */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MicroSurveyPointMatrixViewHolder =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_micro_matrix_answer, parent, false)
            .let { MicroSurveyPointMatrixViewHolder(it, colorScheme) }

    override fun onBindViewHolder(holder: MicroSurveyPointMatrixViewHolder, position: Int) {
        val item = items[position]
        holder.bind(
            answerItem = item,
            onHeaderClick = { onHeaderClick(item) },
            onColumnClick = { column -> onColumnClick(column, item) },
            onCommentChanged = { onCommentChanged?.invoke() },
            onCommentFieldFocus = { onCommentFieldFocus?.invoke(item) }
        )
    }

    private fun onHeaderClick(answerItem: MicroSurveyPointMatrixAnswerItem) {
        // An expanded row is simply collapsed; a collapsed one is expanded and its header is given
        // focus.
        if (answerItem.isExpanded) collapseItem(answerItem)
        else {
            expandItem(answerItem)
            focusHeaderOf(answerItem)
        }
    }

    private fun collapseItem(answerItem: MicroSurveyPointMatrixAnswerItem) {
        // The position comes from indexOf, which uses the item's value-based equals, so the first
        // row equal to this one is the one refreshed.
        val position = items.indexOf(answerItem)
        answerItem.isExpanded = false
        notifyItemChanged(position)
    }

    private fun expandItem(answerItem: MicroSurveyPointMatrixAnswerItem) {
        val position = items.indexOf(answerItem)
        answerItem.isExpanded = true
        notifyItemChanged(position)
        // Reports the position of the newly opened row to the host.
        onItemExpanded?.invoke(position)
    }

    private fun focusHeaderOf(answerItem: MicroSurveyPointMatrixAnswerItem) {
        val recyclerView = recyclerView ?: return
        // Focus is moved only while TalkBack is off. It also only works for a row whose view
        // holder is currently laid out; otherwise the safe cast yields null and nothing happens.
        if (AccessibilityUtils.isTalkbackEnabled(recyclerView.context)) return
        (recyclerView.findViewHolderForAdapterPosition(items.indexOf(answerItem)) as? MicroSurveyPointMatrixViewHolder)
            ?.let { it.itemView.findViewById<View>(R.id.item_micro_matrix_answer_header)!!.requestFocus() }
    }

    private fun onColumnClick(
        columnItem: MicroSurveyPointMatrixColumnItem,
        answerItem: MicroSurveyPointMatrixAnswerItem
    ) {
        // The selection is stored before the callback runs, so the listener already sees the new
        // column.
        answerItem.selectedColumnId = columnItem.id
        onAnswerSelected?.invoke()

        // Rows with a comment field stay open and are only rebound, leaving room to type the
        // comment.
        if (answerItem.isCommentAvailable) {
            notifyItemChanged(
                items.indexOf(answerItem)
            )
        } else {
            // Move on to the next row that has no answer yet
            val itemToExpand = findNextUnansweredItem(answerItem)
            if (itemToExpand != null) {
                collapseItem(answerItem)
                expandItem(itemToExpand)
                // Focus is deferred with post so it runs after the current pass, once the change
                // notifications above have been handled.
                recyclerView?.post { focusHeaderOf(itemToExpand) }
            } else {
                // No unanswered row follows, so this row closes and keeps focus on its own header.
                collapseItem(answerItem)
                focusHeaderOf(answerItem)
            }
        }
    }

    /**
     * Only rows after the current one are scanned. With rows A, B and C where B is answered,
     * answering A returns C, and answering C returns null even if A were still empty.
     */
    private fun findNextUnansweredItem(currentItem: MicroSurveyPointMatrixAnswerItem): MicroSurveyPointMatrixAnswerItem? {
        val currentIndex = items.indexOf(currentItem)
        for (i in currentIndex + 1 until items.size) {
            val item = items[i]
            if (item.selectedColumn == null) {
                return item
            }
        }
        return null
    }

    override fun getItemCount(): Int = items.size

    /**
     * Invoked after any column is chosen, before the rows are collapsed or expanded.
     */
    var onAnswerSelected: (() -> Unit)? = null
    var onItemExpanded: ((position: Int) -> Unit)? = null
    var onCommentChanged: (() -> Unit)? = null
    var onCommentFieldFocus: ((MicroSurveyPointMatrixAnswerItem) -> Unit)? = null
}
