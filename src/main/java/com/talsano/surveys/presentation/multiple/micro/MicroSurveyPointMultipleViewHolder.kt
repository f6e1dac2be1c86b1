/*
 * Shows one answer option of the multiple-choice list as a RecyclerView row, with a checkbox, the
 * answer title and an optional comment field. The constructor looks up the child views and applies
 * color-scheme drawables once for each holder. bind then reapplies every per-item property,
 * because recycled holders keep values from the previous item. Comment edits are written straight
 * into the mutable answer item before onCommentChanged is called.
 */
package com.talsano.surveys.presentation.multiple.micro

import android.view.View
import android.widget.CheckBox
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

class MicroSurveyPointMultipleViewHolder(
    itemView: View,
    private val colorScheme: MicroColorScheme
) : RecyclerView.ViewHolder(itemView) {
    val commentField: MicroTalsanoCommentField
    private val checkBox: CheckBox
    private val answerText: TextView

    init {
        // Each lookup uses !!, so a row layout without these ids throws at construction.
        commentField = itemView.findViewById<MicroTalsanoCommentField>(R.id.item_micro_multiple_comment_field)!!
        checkBox = itemView.findViewById<CheckBox>(R.id.item_micro_multiple_checkbox)!!
        answerText = itemView.findViewById<TextView>(R.id.item_micro_multiple_answer_text)!!

        // The ripple serves as the touch feedback background, while the separate selection
        // drawable replaces the checkbox button.
        checkBox.background = MicroSelectionDrawableFactory.createRipple(colorScheme)
        val buttonDrawable = MicroSelectionDrawableFactory.createDrawable(
            itemView.context,
            colorScheme,
            MicroTalsanoSelectionType.Checkbox
        )
        checkBox.setButtonDrawable(buttonDrawable)
        commentField.inject(colorScheme)

        itemView.clipChildrenToBackground()
    }

    fun bind(
        answerItem: MicroSurveyPointMultipleAnswerItem,
        onClick: () -> Unit,
        onCommentChanged: () -> Unit,
        onCommentFieldFocus: () -> Unit,
    ) {
        bindAnswer(answerItem, onClick = onClick)
        bindCommentField(answerItem, onCommentChanged, onCommentFieldFocus)
    }

    private fun bindAnswer(
        answerItem: MicroSurveyPointMultipleAnswerItem,
        onClick: () -> Unit
    ) {
        // Rebuilt on every bind because the background depends on isSelected and the holder may be
        // reused for another item.
        itemView.background = MicroDrawableFactory.createAnswerItemBackground(
            itemView.context,
            colorScheme,
            answerItem.isSelected
        )
        // The whole row forwards clicks; the holder never flips isSelected itself, so the caller
        // must update the item and trigger a rebind.
        itemView.setOnClickListener { onClick() }
        setTextAppearance(answerItem.isSelected)

        answerText.text = answerItem.title
        checkBox.isChecked = answerItem.isSelected
    }

    private fun bindCommentField(
        answerItem: MicroSurveyPointMultipleAnswerItem,
        onCommentChanged: () -> Unit,
        onCommentFieldFocus: () -> Unit
    ) {
        commentField.setLabel(answerItem.commentLabel)
        commentField.setInputHint(answerItem.commentHint)
        // Writing into answerItem.comment keeps the text on the item, so it survives scrolling
        // away and rebinding.
        commentField.bindTextInput(answerItem.comment) { text: String ->
            answerItem.comment = text
            onCommentChanged()
        }
        // The field shows only when both flags hold; for example, a selected item with
        // isCommentAvailable = false keeps it hidden.
        commentField.isVisible = answerItem.isSelected && answerItem.isCommentAvailable
        commentField.setOnInputFocus(onCommentFieldFocus)
    }

    private fun setTextAppearance(isSelected: Boolean) {
        val textStyleRes = if (isSelected) {
            R.style.Widget_Talsano_QuestionOption_Text_Micro_Selected
        } else {
            R.style.Widget_Talsano_QuestionOption_Text_Micro
        }

        // The style may carry its own text color, so setTextColor must follow it to keep the
        // scheme's answer color.
        TextViewCompat.setTextAppearance(answerText, textStyleRes)
        answerText.setTextColor(colorScheme.answer)
    }
}
