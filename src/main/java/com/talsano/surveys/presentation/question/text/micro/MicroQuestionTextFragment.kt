/*
 * Text-entry screen for the micro design. It inflates its layout, finds the input widget, colours
 * it with the scheme, and binds it to a string field. A callback keeps that field up to date on
 * each edit, and the fragment reports it as a single answer. Because the widget is lateinit,
 * findViews must run before applyColorScheme or bindData touch it.
 */
package com.talsano.surveys.presentation.question.text.micro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.question.text.QuestionTextFragment
import com.talsano.surveys.widgets.MicroTalsanoTextInput

internal class MicroQuestionTextFragment : QuestionTextFragment<MicroColorScheme>() {

    private lateinit var inputTextView: MicroTalsanoTextInput

    /**
     * Starts empty, so getAnswer returns an empty string if the user never typed.
     */
    private var inputText = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_micro_question_text, container, false)

    override fun findViews(view: View) {
        inputTextView = view.findViewById(R.id.fragment_micro_question_text_input)
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        inputTextView.applyColorScheme(colorScheme)
    }

    override fun bindData(savedInstanceState: Bundle?) {
        // The callback writes each change back into inputText, which bindData also passes in as
        // the starting text.
        inputTextView.bindTextInput(inputText, false) { input -> inputText = input }
    }

    /**
     * Always a one-element list; both the content and answer fields carry the same typed text.
     */
    override fun getAnswer() = listOf(SurveyAnswer().apply {
        content = inputText
        // Inside apply, content is the answer's own field, just set to inputText.
        answer = content
    })

    object Factory {
        @JvmStatic
        fun newInstance(surveyPoint: SurveyQuestionSurveyPoint): MicroQuestionTextFragment {
            return MicroQuestionTextFragment().apply {
                // The survey point travels in the fragment arguments as a Parcelable under the
                // SURVEY_POINT key.
                arguments = Bundle().apply { putParcelable(SURVEY_POINT, surveyPoint) }
            }
        }
    }

    companion object {
        private const val SURVEY_POINT = "SURVEY_POINT"
    }
}
