/*
 * Shows one answer option of a single-choice micro survey as a recycler row: a radio button, the
 * answer text and an optional comment field. The constructor applies the colour scheme to the
 * button drawables and the comment field once per holder. Each call to bind then redraws the row
 * from the answer item's selection state and wires its click, comment-change and focus callbacks.
 * Comment edits are written back into the answer item, so the text is there again when the row is
 * rebound.
 */
package com.talsano.surveys.presentation.single.micro

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.R
import com.talsano.surveys.entities.attributes.MicroTalsanoSelectionType
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.theming.MicroDrawableFactory
import com.talsano.surveys.presentation.theming.MicroSelectionDrawableFactory
import com.talsano.surveys.presentation.widget.MicroTalsanoCommentField
import com.talsano.surveys.utils.extensions.clipChildrenToBackground

internal class MicroSurveyPointSingleViewHolder(
    itemView: View,
    private val colorScheme: MicroColorScheme
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The views are looked up once and asserted non-null, so a layout without these ids fails when
     * the holder is created, not when it is bound.
     */
    private val radioButton = itemView.findViewById<RadioButton>(R.id.item_micro_single_radio_button)!!
    private val answerText = itemView.findViewById<TextView>(R.id.item_micro_single_answer_text)!!
    val commentField =
        itemView.findViewById<MicroTalsanoCommentField>(R.id.item_micro_single_comment_field)!!

    /**
     * Drawables and comment styling depend only on the colour scheme, so they are built here once
     * rather than on every bind.
     */
    init {
        radioButton.background =
            MicroSelectionDrawableFactory.createRipple(colorScheme)
        radioButton.setButtonDrawable(
            MicroSelectionDrawableFactory.createDrawable(
                itemView.context,
                colorScheme,
                MicroTalsanoSelectionType.Radio
            )
        )
        commentField.inject(colorScheme)
        itemView.clipChildrenToBackground()
    }

    fun bind(
        answerItem: MicroSurveyPointSingleAnswerItem,
        onClick: () -> Unit,
        onCommentChanged: () -> Unit,
        onCommentFieldFocus: () -> Unit
    ) {
        // The answer is bound before the comment field; the field's visibility depends on the same
        // isSelected flag that the background and radio button use.
        bindAnswer(answerItem, onClick)
        bindCommentField(answerItem, onCommentChanged, onCommentFieldFocus)
    }

    private fun bindAnswer(answerItem: MicroSurveyPointSingleAnswerItem, onClick: () -> Unit) {
        with(itemView) {
            // A new background is created on each bind because recycled rows may switch between
            // the selected and unselected state.
            background = MicroDrawableFactory.createAnswerItemBackground(context, colorScheme, answerItem.isSelected)
            setOnClickListener {
                onClick()
            }
        }
        setTextAppearance(answerItem.isSelected)
        answerText.text = answerItem.title
        answerText.contentDescription = answerItem.getContentDescription(itemView.context)
        radioButton.isChecked = answerItem.isSelected
    }

    private fun setTextAppearance(isSelected: Boolean) {
        val textAppearance = if (isSelected) {
            R.style.Widget_Talsano_QuestionOption_Text_Micro_Selected
        } else {
            R.style.Widget_Talsano_QuestionOption_Text_Micro
        }
        // The scheme's answer colour is applied after the style, so the colour from the text
        // appearance does not win.
        TextViewCompat.setTextAppearance(answerText, textAppearance)
        answerText.setTextColor(colorScheme.answer)
    }

    private fun bindCommentField(
        answerItem: MicroSurveyPointSingleAnswerItem,
        onCommentChanged: () -> Unit,
        onCommentFieldFocus: () -> Unit
    ) {
        commentField.setLabel(answerItem.commentLabel)
        commentField.setInputHint(answerItem.commentHint)
        // The callback stores the typed text in the mutable answer item before notifying, so a
        // recycled and rebound row shows the same comment.
        commentField.bindTextInput(answerItem.comment) { s ->
            answerItem.comment = s
            onCommentChanged()
        }
        // The comment field shows only for a selected answer that allows a comment; for example, a
        // selected answer without a comment option keeps the field hidden.
        commentField.isVisible = answerItem.isSelected && answerItem.isCommentAvailable
        commentField.setOnInputFocus(onCommentFieldFocus)
    }
}
