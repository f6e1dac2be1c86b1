/*
 * Resolves which question to show next from the suggestions and the answers given so far.
 */
package com.talsano.surveys.core.logic.display

import com.talsano.surveys.core.logic.display.models.QuestionAnswered
import com.talsano.surveys.core.logic.display.models.QuestionSuggestion
import com.talsano.surveys.core.logic.display.models.isSatisfiedBy

object DisplayLogicController {

    fun resolveNextPointId(
        answers: List<QuestionAnswered>,
        suggestedQuestions: List<QuestionSuggestion>
    ): Long? {
        // List order sets priority, so the earliest matching suggestion wins; the result is null
        // when none matches or the list is empty.
        return suggestedQuestions
            .firstOrNull { it.isSatisfiedBy(answers) }
            ?.questionId
    }
}
