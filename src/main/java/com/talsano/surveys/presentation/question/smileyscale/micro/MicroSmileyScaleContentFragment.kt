/*
 * Shows a micro-theme smiley scale of five image views with left and right caption texts, built
 * from a survey point passed through fragment arguments. The Factory stores the point under
 * SURVEY_POINT, and bindData reads it back. bindData then fills the captions from the smiley scale
 * settings, hides the two extreme smileys when the answer count marks a three-option scale, and
 * wires click listeners. Each listener looks up its answer in a map keyed by a fixed label and
 * hands it, with submitListener, to SmileyScaleUtils.onSmileyClicked. The views are lateinit
 * fields set by findViews and used by every later step.
 */
package com.talsano.surveys.presentation.question.smileyscale.micro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.smileyScale.SurveyPointSmileyScaleSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.DebouncingOnClickListener
import com.talsano.surveys.presentation.question.smileyscale.SmileyScaleContentFragment
import com.talsano.surveys.presentation.question.smileyscale.SmileyScaleUtils

class MicroSmileyScaleContentFragment : SmileyScaleContentFragment<MicroColorScheme>() {
    /**
     * Builds the fragment with its survey point in the arguments bundle, which Android restores
     * when it recreates the fragment.
     */
    object Factory {
        @JvmStatic
        fun newInstance(smileyScalePoint: SurveyQuestionSurveyPoint): MicroSmileyScaleContentFragment {
            val fragment = MicroSmileyScaleContentFragment()
            val bundle = Bundle().apply { putParcelable(SURVEY_POINT, smileyScalePoint) }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in findViews; reading any of these before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var extremelyUnhappyImageView: ImageView
    private lateinit var unhappyImageView: ImageView
    private lateinit var neutralImageView: ImageView
    private lateinit var happyImageView: ImageView
    private lateinit var extremelyHappyImageView: ImageView

    private lateinit var leftDescriptionTextView: TextView
    private lateinit var rightDescriptionTextView: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment's host attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_micro_smiley_scale, container, false)
    }

    override fun findViews(view: View) {
        extremelyUnhappyImageView = view.findViewById(R.id.fragment_micro_smiley_scale_extremely_unhappy)
        unhappyImageView = view.findViewById(R.id.fragment_micro_smiley_scale_unhappy)
        neutralImageView = view.findViewById(R.id.fragment_micro_smiley_scale_neutral)
        happyImageView = view.findViewById(R.id.fragment_micro_smiley_scale_happy)
        extremelyHappyImageView = view.findViewById(R.id.fragment_micro_smiley_scale_extremely_happy)

        leftDescriptionTextView= view.findViewById(R.id.fragment_micro_smiley_scale_left_text)
        rightDescriptionTextView= view.findViewById(R.id.fragment_micro_smiley_scale_right_text)
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        // Only the two captions take the answer color; the smiley images keep their own drawables.
        leftDescriptionTextView.setTextColor(colorScheme.answer)
        rightDescriptionTextView.setTextColor(colorScheme.answer)
    }

    override fun bindData(savedInstanceState: Bundle?) {
        // If the arguments or the parcelable are missing, the whole block is skipped, leaving the
        // captions empty and no listeners set.
        arguments?.getParcelable<SurveyQuestionSurveyPoint>(SURVEY_POINT)?.also { surveyPoint ->
            val answerList = surveyPoint.answers
            val questionPointMap = SmileyScaleUtils.convertAnswersToMap(answerList)

            setDescriptionTexts(surveyPoint)

            // When this returns true, the extreme smileys are hidden and only the middle three
            // remain visible.
            val isThreeOptionsSmileyScale =
                SmileyScaleUtils.isThreeOptionsSmileyScale(questionPointMap.size)
            setExtremeOptionsVisibility(
                isThreeOptionsSmileyScale
            )

            setListeners(questionPointMap)
        }
    }
    private fun setDescriptionTexts(surveyPoint: SurveyQuestionSurveyPoint) {
        // A safe cast: settings of another type give null, so both captions become empty strings.
        val settings: SurveyPointSmileyScaleSettings? = surveyPoint.settings as? SurveyPointSmileyScaleSettings
        val leftText = settings?.leftText.orEmpty()
        leftDescriptionTextView.text = leftText

        val rightText = settings?.rightText.orEmpty()
        rightDescriptionTextView.text = rightText
    }

    private fun setExtremeOptionsVisibility(hideExtremeOptions: Boolean) {
        // GONE removes the views from layout instead of only hiding them, so the remaining smileys
        // close up.
        val visibility = if (hideExtremeOptions) View.GONE else View.VISIBLE
        extremelyUnhappyImageView.visibility = visibility
        extremelyHappyImageView.visibility = visibility
    }

    private fun setListeners(questionPointMap: Map<String, QuestionPointAnswer>) {
        // These labels are the lookup keys into questionPointMap and must match the keys that
        // convertAnswersToMap produces.
        val extremelyUnhappy = "Extremely unsatisfied"
        val unhappy = "Unsatisfied"
        val neutral = "Neutral"
        val happy = "Happy"
        val extremelyHappy = "Extremely happy"

        // Pairs each view with its label so that one loop wires all five listeners.
        listOf(
            extremelyUnhappyImageView to extremelyUnhappy,
            unhappyImageView to unhappy,
            neutralImageView to neutral,
            happyImageView to happy,
            extremelyHappyImageView to extremelyHappy
        ).forEach { (imageView, answer) ->
            imageView.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View?) {
                    // The !! throws NullPointerException if the map has no entry for the label;
                    // extreme smileys hidden with GONE receive no clicks, so their labels are not
                    // looked up.
                    val surveyPointAnswer: QuestionPointAnswer = questionPointMap[answer]!!
                    SmileyScaleUtils.onSmileyClicked(
                        surveyPointAnswer,
                        submitListener
                    )
                }
            })
        }
    }

    companion object {
        /**
         * Key shared by Factory.newInstance and bindData for the parcelable survey point.
         */
        private const val SURVEY_POINT = "SURVEY_POINT"
    }
}
