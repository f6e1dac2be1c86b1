/*
 * Shows a question header made of an introduction, a title, an "answer required" label and an
 * optional image that sits either above the introduction or below the title. inject must run
 * before binding: it passes dependencies and colors to the image view and applies focus borders
 * and the question color to the texts. bindData then fills the texts, switches the label and image
 * on or off and, when an image exists, rewires the ConstraintLayout for its position. Each
 * placement clones the container's current constraints, reconnects the affected edges in both
 * directions and applies them back, so each placement undoes the other.
 */
package com.talsano.surveys.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.ImagePosition
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.helpers.ViewDependencies
import com.talsano.surveys.presentation.theming.MicroDrawableFactory
import com.talsano.surveys.utils.AccessibilityUtils
import com.talsano.surveys.utils.extensions.setHtmlTextColor
import com.talsano.surveys.utils.extensions.setHtmlTextOrHide

internal class MicroQuestionHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0,
) : FrameLayout(context, attrs, defStyleAttrs) {
    private val containerView: ConstraintLayout
    private val introductionTextView: TextView
    private val titleTextView: TextView
    private val answerRequiredTextView: TextView
    private val imageView: MicroSurveyPointImage

    init {
        val view = inflate(context, R.layout.view_micro_question_header, this)
        containerView = view.findViewById<ConstraintLayout>(R.id.view_micro_question_header_root)!!
        introductionTextView = view.findViewById<TextView>(R.id.view_micro_question_header_introduction)!!
        titleTextView = view.findViewById<TextView>(R.id.view_micro_question_header_title)!!
        answerRequiredTextView =
            view.findViewById<TextView>(R.id.view_micro_question_header_answer_required_label)!!
        imageView = view.findViewById<MicroSurveyPointImage>(R.id.view_micro_question_header_image)!!
        // Focusability is set once, from whether TalkBack is on when the view is built, so screen
        // reader users can move focus onto the label; it is not rechecked later.
        answerRequiredTextView.isFocusable = AccessibilityUtils.isTalkbackEnabled(context)
    }

    fun inject(
        viewDependencies: ViewDependencies,
        colorScheme: MicroColorScheme,
    ) {
        imageView.inject(viewDependencies, colorScheme)
        // Each text view gets its own newly created focus border drawable, so the two backgrounds
        // share no state.
        introductionTextView.background =
            MicroDrawableFactory.createFocusBorderBackground(context)
        introductionTextView.setHtmlTextColor(colorScheme.question)
        titleTextView.background = MicroDrawableFactory.createFocusBorderBackground(context)
        titleTextView.setHtmlTextColor(colorScheme.question)
        answerRequiredTextView.setTextColor(colorScheme.question)
    }

    fun bindData(data: QuestionHeaderBindingData) {
        introductionTextView.setHtmlTextOrHide(data.surveyPointIntroduction)
        titleTextView.setHtmlTextOrHide(data.surveyPointTitle)

        // Visibility follows showAnswerRequiredLabel; the text is set only when the label is
        // shown, so a hidden label keeps its earlier text.
        answerRequiredTextView.visibility =
            if (data.showAnswerRequiredLabel) {
                VISIBLE
            } else {
                GONE
            }
        if (data.showAnswerRequiredLabel) {
            val answerRequiredLabel = data.answerRequiredLabel
            // An empty label falls back to the string resource; for example "" shows the default
            // text, while any non-empty label is shown as given.
            answerRequiredTextView.text =
                if (answerRequiredLabel.isEmpty()) {
                    defaultAnswerRequiredLabel
                } else {
                    answerRequiredLabel
                }
        }

        val imageBindingData = data.imageBindingData
        // The image shows only when binding data exists and carries a surveyPointImage; a null at
        // either level hides it and leaves the previous constraints untouched.
        imageView.visibility =
            if (imageBindingData?.surveyPointImage != null) {
                VISIBLE
            } else {
                GONE
            }
        if (imageBindingData?.surveyPointImage != null) {
            // Constraints are reapplied on every bind with an image, so a header rebound for a
            // question with a different image position is laid out again.
            positionSurveyPointImageView(imageBindingData.surveyPointImage.position)
            imageView.bindData(imageBindingData)
        }
    }

    private fun positionSurveyPointImageView(position: ImagePosition) {
        // Positions other than TOP and BOTTOM change nothing, so the image keeps the placement
        // from the layout or an earlier bind.
        when (position) {
            ImagePosition.TOP -> positionImageAboveIntroduction()
            ImagePosition.BOTTOM -> positionImageBelowTitle()
            else -> Unit
        }
    }

    /**
     * Links image top to container top and image bottom to introduction top, and back again, so
     * the image heads the chain. The title and label are linked directly to each other so that a
     * below-title placement, which tied both to the image, is undone.
     */
    private fun positionImageAboveIntroduction() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(containerView)

        // A small space above and a medium space below keep the image apart from the introduction
        // that follows it.
        val imageTopPadding = resources.getDimensionPixelSize(R.dimen.talsano_micro_space_xs)
        val imageBottomPadding = resources.getDimensionPixelSize(R.dimen.talsano_micro_space_md)
        imageView.setPadding(0, imageTopPadding, 0, imageBottomPadding)

        constraintSet.connect(
            imageView.id,
            ConstraintSet.TOP,
            containerView.id,
            ConstraintSet.TOP,
        )
        constraintSet.connect(
            imageView.id,
            ConstraintSet.BOTTOM,
            introductionTextView.id,
            ConstraintSet.TOP,
        )

        constraintSet.connect(
            introductionTextView.id,
            ConstraintSet.TOP,
            imageView.id,
            ConstraintSet.BOTTOM,
        )

        constraintSet.connect(
            titleTextView.id,
            ConstraintSet.BOTTOM,
            answerRequiredTextView.id,
            ConstraintSet.TOP,
        )
        constraintSet.connect(
            answerRequiredTextView.id,
            ConstraintSet.TOP,
            titleTextView.id,
            ConstraintSet.BOTTOM,
        )

        // Nothing changes on screen until the edited set is written back onto the container's
        // children here.
        constraintSet.applyTo(containerView)
    }

    /**
     * Mirrors the above-introduction placement: the image sits between the title and the
     * answer-required label, linked both ways, and the introduction is tied back to the container
     * top, undoing its link to the image.
     */
    private fun positionImageBelowTitle() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(containerView)

        // A large space above separates the image from the title, and a small space below
        // separates it from the label.
        val imageTopPadding = resources.getDimensionPixelSize(R.dimen.talsano_micro_space_xxxl)
        val imageBottomPadding = resources.getDimensionPixelSize(R.dimen.talsano_micro_space_xs)
        imageView.setPadding(0, imageTopPadding, 0, imageBottomPadding)

        constraintSet.connect(
            imageView.id,
            ConstraintSet.TOP,
            titleTextView.id,
            ConstraintSet.BOTTOM,
        )
        constraintSet.connect(
            imageView.id,
            ConstraintSet.BOTTOM,
            answerRequiredTextView.id,
            ConstraintSet.TOP,
        )

        constraintSet.connect(
            introductionTextView.id,
            ConstraintSet.TOP,
            containerView.id,
            ConstraintSet.TOP,
        )

        constraintSet.connect(
            titleTextView.id,
            ConstraintSet.BOTTOM,
            imageView.id,
            ConstraintSet.TOP,
        )
        constraintSet.connect(
            answerRequiredTextView.id,
            ConstraintSet.TOP,
            imageView.id,
            ConstraintSet.BOTTOM,
        )

        constraintSet.applyTo(containerView)
    }

    /**
     * Read from resources on each access, so it follows the current configuration's language.
     */
    private val defaultAnswerRequiredLabel: String
        get() = context.getString(R.string.talsano_answer_required_label)
}
