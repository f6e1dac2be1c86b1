/*
 * Wraps a MicroQuestionHeader for RecyclerView: the view is injected with dependencies and colours
 * once in init, while bind can run repeatedly as the holder is reused, each time only pushing new
 * data.
 */
package com.talsano.surveys.presentation.base.micro

import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.helpers.ViewDependencies
import com.talsano.surveys.presentation.widget.MicroQuestionHeader
import com.talsano.surveys.presentation.widget.QuestionHeaderBindingData

internal class MicroQuestionHeaderViewHolder(
    private val headerView: MicroQuestionHeader,
    viewDependencies: ViewDependencies,
    colorScheme: MicroColorScheme
) : RecyclerView.ViewHolder(headerView) {

    init {
        headerView.inject(viewDependencies, colorScheme)
    }

    fun bind(data: QuestionHeaderBindingData) {
        headerView.bindData(data)
    }

}
