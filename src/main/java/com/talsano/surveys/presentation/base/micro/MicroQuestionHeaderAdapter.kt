/*
 * Provides a RecyclerView adapter that always shows exactly one header row: each created holder
 * inflates the header layout and receives the view dependencies and colour scheme once, and every
 * bind pushes the same binding data given at construction, so the header content changes only by
 * building a new adapter.
 */
package com.talsano.surveys.presentation.base.micro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.helpers.ViewDependencies
import com.talsano.surveys.presentation.widget.MicroQuestionHeader
import com.talsano.surveys.presentation.widget.QuestionHeaderBindingData

internal class MicroQuestionHeaderAdapter(
    private val bindingData: QuestionHeaderBindingData,
    private val viewDependencies: ViewDependencies,
    private val colorScheme: MicroColorScheme
) : RecyclerView.Adapter<MicroQuestionHeaderViewHolder>() {

    companion object {
        const val ITEM_COUNT = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MicroQuestionHeaderViewHolder {
        // The cast assumes the layout's root is a MicroQuestionHeader; any other root throws
        // ClassCastException here.
        val headerView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_micro_question_header, parent, false) as MicroQuestionHeader
        return MicroQuestionHeaderViewHolder(headerView, viewDependencies, colorScheme)
    }

    override fun onBindViewHolder(holder: MicroQuestionHeaderViewHolder, position: Int) {
        holder.bind(bindingData)
    }

    override fun getItemCount(): Int = ITEM_COUNT

}
