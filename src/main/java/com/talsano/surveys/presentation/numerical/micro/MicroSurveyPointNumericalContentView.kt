/*
 * Shows one numeric rating question as a header, a RecyclerView of score items, optional left and
 * right labels, and an optional comment field. Callers must call inject before bindData, because
 * both colorScheme and bindingData are lateinit and bindData reads them while it builds the list,
 * labels and comment field. A tap on an item goes from the adapter listener to the private
 * onAnswerSelected, which reveals the comment field, fires the validation callback and passes a
 * SurveyAnswer outward. getCurrentUiState writes the selected answer id and the comment text into
 * a Bundle, and bindData can later restore both from it.
 */
package com.talsano.surveys.presentation.numerical.micro

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.rating.numerical.SurveyPointNumericalSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.helpers.ViewDependencies
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.base.micro.HorizontalSpaceItemDecoration
import com.talsano.surveys.presentation.numerical.micro.adapters.MicroNumericalBaseAdapter
import com.talsano.surveys.presentation.numerical.micro.adapters.MicroNumericalHorizontalAdapter
import com.talsano.surveys.presentation.numerical.micro.adapters.MicroNumericalVerticalAdapter
import com.talsano.surveys.presentation.widget.MicroQuestionHeader
import com.talsano.surveys.presentation.widget.MicroTalsanoCommentField
import com.talsano.surveys.presentation.widget.QuestionHeaderBindingData
import com.talsano.surveys.utils.AccessibilityUtils
import com.talsano.surveys.utils.ScreenUtils
import com.talsano.surveys.utils.extensions.getDimensionPx
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MicroSurveyPointNumericalContentView @JvmOverloads constructor(
    context: Context,
    attrsSet: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrsSet, defStyleAttrs) {

    /**
     * Receives a SurveyAnswer built at tap time, so it carries whatever comment text existed at
     * that moment.
     */
    var onAnswerSelected: ((SurveyAnswer) -> Unit)? = null
    /**
     * Carries no data and fires on every selection and every comment edit, so listeners must read
     * the current state themselves, for example through getAnswer.
     */
    var onValidationStateUpdate: (() -> Unit)? = null

    /**
     * Delegates to the lateinit adapter, so reading this before bindData throws
     * UninitializedPropertyAccessException.
     */
    val selectedAnswer
        get() = adapter.selectedAnswer

    private val questionHeaderView: MicroQuestionHeader

    private val recyclerView: RecyclerView
    private val leftDescriptionTextView: TextView
    private val rightDescriptionTextView: TextView
    private lateinit var adapter: MicroNumericalBaseAdapter<*>

    private val commentField: MicroTalsanoCommentField

    /**
     * Only restoreComment (through bindCommentField) and onCommentChanged assign this, so it holds
     * the last text the field reported.
     */
    var commentFieldText = ""
        private set

    private lateinit var bindingData: BindingData

    private lateinit var colorScheme: MicroColorScheme

    private val surveyPoint
        get() = bindingData.surveyPoint

    /**
     * The cast throws ClassCastException if the point's settings are of any other type.
     */
    private val surveyPointSettings
        get() = surveyPoint.settings as SurveyPointNumericalSettings

    /**
     * Inflates the layout into this FrameLayout and keeps references to its child views.
     */
    init {
        View.inflate(context, R.layout.view_micro_survey_point_numerical_content, this).apply {
            questionHeaderView = findViewById(R.id.view_micro_survey_point_numerical_content_header)
            recyclerView = findViewById(R.id.view_micro_survey_point_numerical_content_recycler)
            leftDescriptionTextView = findViewById(R.id.view_micro_question_legend_label_left)
            rightDescriptionTextView = findViewById(R.id.view_micro_question_legend_label_right)
            commentField = findViewById(R.id.view_micro_survey_point_numerical_content_comment_field)
        }
    }

    /**
     * Must run before bindData, because setupAdapter passes colorScheme to the adapter
     * constructors.
     */
    fun inject(viewDependencies: ViewDependencies, colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
        questionHeaderView.inject(viewDependencies, colorScheme)
        leftDescriptionTextView.setTextColor(colorScheme.answer)
        rightDescriptionTextView.setTextColor(colorScheme.answer)

        commentField.inject(colorScheme)
    }

    fun bindData(
        bindingData: BindingData,
        savedState: Bundle?,
    ) {
        // Must be assigned first, because every helper below reaches surveyPoint and its settings
        // through bindingData.
        this.bindingData = bindingData
        bindHeader()
        setupList(savedState)
        bindDescriptionTexts()
        bindCommentField(savedState)
    }

    private fun bindHeader() {
        questionHeaderView.bindData(bindingData.questionHeaderBindingData)
    }

    private fun setupList(savedState: Bundle?) {
        setupRecyclerView()
        setupAdapter(savedState = savedState)
    }

    private fun setupRecyclerView() {
        setupRecyclerConstraints()
        setupLayoutManager()

        // With no item animator, selection changes redraw at once without change animations.
        recyclerView.itemAnimator = null
    }

    /**
     * In vertical mode a width of 0 lets the constraints stretch the list. In horizontal mode the
     * list wraps its content, but constrainedWidth keeps it inside its constraints.
     */
    private fun setupRecyclerConstraints() {
        val params = recyclerView.layoutParams as ConstraintLayout.LayoutParams

        val shouldLayoutVertically = shouldLayoutVertically()

        params.constrainedWidth = !shouldLayoutVertically
        params.width = if (shouldLayoutVertically) 0 else ViewGroup.LayoutParams.WRAP_CONTENT

        recyclerView.layoutParams = params
    }

    /**
     * The third argument is reverseLayout, so only vertical lists run in reverse and place the
     * first answer at the bottom.
     */
    private fun setupLayoutManager() {
        val shouldLayoutVertically = shouldLayoutVertically()
        recyclerView.layoutManager = LinearLayoutManager(
            context,
            if (shouldLayoutVertically) {
                LinearLayoutManager.VERTICAL
            } else {
                LinearLayoutManager.HORIZONTAL
            },
            shouldLayoutVertically
        )
    }

    /**
     * The horizontal adapter also gets item spacing and has overscroll turned off, and both
     * adapters report taps to the private onAnswerSelected.
     */
    private fun setupAdapter(savedState: Bundle?) {
        adapter = if (shouldLayoutVertically()) {
            MicroNumericalVerticalAdapter(surveyPoint.answers, colorScheme, surveyPointSettings)
        } else {
            MicroNumericalHorizontalAdapter(

                possibleAnswers = surveyPoint.answers,
                colorScheme = colorScheme,
                surveyPointSettings = surveyPointSettings
            ).also {
                val dimensionPx = getDimensionPx(
                    R.dimen.talsano_micro_question_numerical_horizontal_item_spacing
                )
                recyclerView.addItemDecoration(
                    HorizontalSpaceItemDecoration(spaceSize = dimensionPx),
                )
                recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            }
        }.apply {
            setListener {
                onAnswerSelected(it)
            }
        }

        // restore current adapter item
        restoreSelectedAnswer(savedState)?.also { selectedAnswer ->
            adapter.updateSelectedAnswer(selectedAnswer)
        }

        // The restored selection is applied before the adapter is attached, so the first layout
        // already shows it.
        recyclerView.adapter = adapter
    }

    /**
     * A worked case: 6 answers on a narrow screen give a vertical list, while 6 on a wide screen
     * stay horizontal. Exactly 5 answers stay horizontal on any screen, because the test is
     * strictly greater than the threshold.
     */
    private fun shouldLayoutVertically(): Boolean {
        return if (surveyPoint.answers.size > HORIZONTAL_ITEM_COUNT_THRESHOLD) {
            ScreenUtils.isWideScreen(resources).not()
        } else false
    }

    /**
     * Returns null when there is no bundle, when the key is missing, or when the saved id no
     * longer matches any answer, so a stale id restores nothing.
     */
    private fun restoreSelectedAnswer(savedState: Bundle?): QuestionPointAnswer? {
        if (savedState != null && savedState.containsKey(SELECTED_ANSWER_ID)) {
            val answerId = savedState.getLong(SELECTED_ANSWER_ID)
            return surveyPoint.answers.firstOrNull { it.id == answerId }
        }
        return null
    }

    /**
     * Each label shows only in horizontal mode and only with non-blank text. A null or
     * whitespace-only leftText, for example, hides the left label.
     */
    private fun bindDescriptionTexts() {
        val leftDescriptionLabel = surveyPointSettings.leftText ?: ""
        leftDescriptionTextView.text = leftDescriptionLabel
        val shouldLayoutVertically = shouldLayoutVertically()
        leftDescriptionTextView.isVisible = shouldLayoutVertically.not() && leftDescriptionLabel.isNotBlank()

        val rightDescriptionLabel = surveyPointSettings.rightText ?: ""
        rightDescriptionTextView.text = rightDescriptionLabel
        rightDescriptionTextView.isVisible = shouldLayoutVertically().not() && rightDescriptionLabel.isNotBlank()
    }

    /**
     * On a fresh bind with no saved state the field stays hidden until a selection is made. After
     * a restore it is shown again when comments are available and a saved selection still matches
     * an answer.
     */
    private fun bindCommentField(savedState: Bundle?) {
        commentFieldText = restoreComment(savedState)
        commentField.setLabel(surveyPointSettings.commentLabel ?: "")
        // Falls back to the placeholder string resource when commentHint is empty.
        commentField.setInputHint(bindingData.commentHint.ifEmpty { resources.getString(R.string.talsano_input_text_placeholder) })

        val shouldLayoutCommentField = isCommentAvailable() && restoreSelectedAnswer(savedState) != null
        commentField.isVisible = shouldLayoutCommentField

        commentField.bindTextInput(text = commentFieldText, ::onCommentChanged)
    }

    private fun restoreComment(savedState: Bundle?): String {
        return savedState?.getString(COMMENT_FIELD_TEXT) ?: ""
    }

    /**
     * The field is shown and validation is signalled before the answer goes out, so listeners see
     * the updated state.
     */
    private fun onAnswerSelected(answer: QuestionPointAnswer) {
        if (isCommentAvailable()) {
            showCommentField()
        }
        updateValidationState()

        val surveyAnswer = buildSurveyAnswer(answer)
        onAnswerSelected?.invoke(surveyAnswer)
    }

    private fun isCommentAvailable(): Boolean {
        return bindingData.isCommentAvailable()
    }

    /**
     * Runs in the lifecycle scope of the view tree's owner. If no owner is attached, nothing
     * launches, the field stays hidden and the method returns null.
     */
    private fun showCommentField(): Job? {
        return ViewTreeLifecycleOwner.get(this)?.lifecycleScope?.launch {
            commentField.isVisible = true
            commentField.clearInputFocus()
            scrollToCommentField()
        }
    }

    /**
     * Scrolls to the comment field after a short delay, unless TalkBack is enabled.
     */
    private suspend fun scrollToCommentField() {
        if (AccessibilityUtils.isTalkbackEnabled(context)) {
            return
        }
        // Waits 250 ms before scrolling.
        delay(SHOW_COMMENT_DELAY)

        commentField.apply {

            // Scrolls at once only when a settled layout exists; otherwise it waits for the next
            // layout pass so the scroll uses final positions.
            if (isLaidOut && !isLayoutRequested) {
                scrollTo()
            } else {
                doOnLayout {
                    scrollTo()
                }
            }
        }
    }

    /**
     * Passed to the comment field as a function reference in bindCommentField, so every edit
     * updates the stored text and signals validation.
     */
    internal fun onCommentChanged(text: String) {
        commentFieldText = text

        updateValidationState()
    }

    private fun updateValidationState() {
        onValidationStateUpdate?.invoke()
    }

    /**
     * Returns an empty list when nothing is selected, otherwise a single answer that includes the
     * current comment.
     */
    fun getAnswer(): List<SurveyAnswer> {
        val answer = selectedAnswer ?: return emptyList()
        return listOf(buildSurveyAnswer(questionPointAnswer = answer))
    }

    private fun buildSurveyAnswer(questionPointAnswer: QuestionPointAnswer): SurveyAnswer {
        // The comment is attached only if it is non-blank and at least one answer on the point
        // allows comments, whichever answer was chosen. Otherwise it is null.
        val comment = if (commentFieldText.isNotBlank() && isCommentAvailable()) {
            commentFieldText
        } else null

        return SurveyAnswer().apply {
            questionAnswerId = questionPointAnswer.id
            answer = questionPointAnswer.possibleAnswer
            this.comment = comment
        }
    }

    /**
     * The id is written only when a selection exists, while the comment is always stored, even
     * when it is empty.
     */
    fun getCurrentUiState(): Bundle {
        return Bundle().apply {
            selectedAnswer?.let { putLong(SELECTED_ANSWER_ID, it.id) }
            putString(COMMENT_FIELD_TEXT, commentFieldText)
        }
    }

    data class BindingData(
        val surveyPoint: SurveyQuestionSurveyPoint,
        val questionHeaderBindingData: QuestionHeaderBindingData,
        val commentHint: String,
        val screenWidth: Int
    ) {
        /**
         * True when any answer allows comments, and false for an empty answer list.
         */
        fun isCommentAvailable(): Boolean {
            return surveyPoint.answers.any { it.addingCommentAvailable }
        }
    }

    companion object {
        /**
         * Answer counts above this value may switch to a vertical list on screens that are not
         * wide.
         */
        private const val HORIZONTAL_ITEM_COUNT_THRESHOLD = 5

        private const val SHOW_COMMENT_DELAY = 250L

        /**
         * These public keys name the entries in the bundle that getCurrentUiState returns.
         */
        const val SELECTED_ANSWER_ID = "SELECTED_ANSWER_ID"
        const val COMMENT_FIELD_TEXT = "COMMENT_FIELD_TEXT"
    }
}
