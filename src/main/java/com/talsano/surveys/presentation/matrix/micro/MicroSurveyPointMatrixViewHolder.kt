/*
 * Binds one row of a matrix survey question to a RecyclerView item. The item has a header that
 * shows the row title and the chosen column and toggles expansion. When the row is expanded, it
 * also shows a list of column views, each with a radio button and an optional comment field.
 * setupViews runs once from init to apply color-scheme styling. Each bind call stores the answer
 * item, updates the header and then calls bindColumns, which reuses or inflates child views and
 * rebuilds the column-id map that getSelectedItemCommentField reads. Comment edits are written
 * into the column item before the caller's callback runs.
 */
package com.talsano.surveys.presentation.matrix.micro

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.talsano.surveys.R
import com.talsano.surveys.entities.attributes.MicroTalsanoSelectionType
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.theming.MicroDrawableFactory
import com.talsano.surveys.presentation.theming.MicroSelectionDrawableFactory
import com.talsano.surveys.presentation.widget.MicroTalsanoCommentField
import com.talsano.surveys.utils.AccessibilityUtils
import com.talsano.surveys.utils.extensions.clipChildrenToBackground

internal class MicroSurveyPointMatrixViewHolder(
    itemView: View,
    private val colorScheme: MicroColorScheme
) : RecyclerView.ViewHolder(itemView) {

    private val header: View =
        itemView.findViewById<View>(R.id.item_micro_matrix_answer_header)!!
    private val headerTitle: TextView =
        itemView.findViewById<TextView>(R.id.item_micro_matrix_answer_header_title)!!
    private val headerSubtitle: TextView =
        itemView.findViewById<TextView>(R.id.item_micro_matrix_answer_header_subtitle)!!
    private val headerToggle: ImageView =
        itemView.findViewById<ImageView>(R.id.item_micro_matrix_answer_header_toggle)!!
    private val columnsContainer: LinearLayout =
        itemView.findViewById<LinearLayout>(R.id.item_micro_matrix_answer_columns_container)!!

    /**
     * Null until the first bind, so getSelectedItemCommentField returns null before any binding.
     */
    private var boundAnswerItem: MicroSurveyPointMatrixAnswerItem? = null
    // Keyed by column id, as a column's equality changes with its editable comment.
    private var columnToCommentFieldMap: Map<Long, MicroTalsanoCommentField> =
        mapOf()

    init {
        setupViews()
    }

    /**
     * Returns a field only if the selected column was bound in the latest bindColumns pass; for a
     * collapsed row the map is empty, so this returns null even when a column is selected.
     */
    fun getSelectedItemCommentField(): MicroTalsanoCommentField? {
        return boundAnswerItem?.selectedColumn?.let { columnToCommentFieldMap[it.id] }
    }

    /**
     * Styling here depends only on colorScheme, which is fixed for the holder's lifetime, so it is
     * done once rather than on every bind; the header background is always built in its unselected
     * form.
     */
    private fun setupViews() {
        ViewCompat.setAccessibilityDelegate(header, AccessibilityUtils.ExpandableViewAccessibilityDelegate())
        header.clipChildrenToBackground()
        header.background = MicroDrawableFactory.createAnswerItemBackground(
            itemView.context,
            colorScheme,
            false
        )
        headerSubtitle.setTextColor(colorScheme.button)
        headerToggle.imageTintList = ColorStateList.valueOf(colorScheme.answer)
    }

    fun bind(
        answerItem: MicroSurveyPointMatrixAnswerItem,
        onHeaderClick: () -> Unit,
        onColumnClick: (MicroSurveyPointMatrixColumnItem) -> Unit,
        onCommentChanged: () -> Unit,
        onCommentFieldFocus: () -> Unit
    ) {
        boundAnswerItem = answerItem

        headerTitle.text = answerItem.title
        // Expanded rows show the full title, while collapsed rows are cut to one line with an end
        // ellipsis; the subtitle follows the same rule below.
        configureMaxLines(headerTitle, answerItem.isExpanded)
        headerTitle.setTextColor(colorScheme.answer)

        // With no selection this yields an empty string, and the subtitle is hidden as well.
        headerSubtitle.text = answerItem.selectedColumn?.name.orEmpty()
        configureMaxLines(headerSubtitle, answerItem.isExpanded)
        headerSubtitle.visibility = if (answerItem.selectedColumn != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The toggle points one way at 90 degrees when expanded and the opposite way at 270
        // degrees when collapsed.
        headerToggle.rotation = if (answerItem.isExpanded) ROTATION_EXPANDED else ROTATION_COLLAPSED
        // The listener is replaced on every bind so a recycled holder calls the callback for its
        // current row.
        header.setOnClickListener { onHeaderClick() }

        bindColumns(answerItem, onColumnClick, onCommentChanged, onCommentFieldFocus)

        // Announce the expanded or collapsed state of the header for accessibility
        AccessibilityUtils.setExpandedState(header, answerItem.isExpanded)
    }

    private fun configureMaxLines(textView: TextView, isExpanded: Boolean) {
        textView.maxLines = if (isExpanded) Integer.MAX_VALUE else 1
        textView.ellipsize = if (isExpanded) null else TextUtils.TruncateAt.END
    }

    private fun bindColumns(
        answerItem: MicroSurveyPointMatrixAnswerItem,
        onColumnClick: (MicroSurveyPointMatrixColumnItem) -> Unit,
        onCommentChanged: () -> Unit,
        onCommentFieldFocus: () -> Unit
    ) {
        // The map is cleared before the collapse check, so a collapsed row exposes no comment
        // fields.
        columnToCommentFieldMap = mapOf()

        if (!answerItem.isExpanded) {
            columnsContainer.visibility = View.GONE
            return
        }

        columnsContainer.visibility = View.VISIBLE

        // Child views are reused by position and only missing ones are inflated; for example,
        // three columns over two existing children rebind children 0 and 1 and inflate one new
        // view.
        for ((columnIndex, columnItem) in answerItem.columns.withIndex()) {
            val columnView = if (columnIndex < columnsContainer.childCount) {
                // Reuse existing view
                columnsContainer.getChildAt(columnIndex)
            } else {
                // Add new view if needed
                val inflater = LayoutInflater.from(itemView.context)
                // The view is inflated with attachToRoot false so it gets the container's layout
                // params and is then added explicitly.
                inflater.inflate(R.layout.item_micro_matrix_column, columnsContainer, false)
                    .also { columnsContainer.addView(it) }
            }

            bindColumnView(
                data = ColumnBindingData(
                    columnView = columnView,
                    columnItem = columnItem,
                    isSelected = answerItem.selectedColumn == columnItem,
                    isCommentAvailable = answerItem.isCommentAvailable,
                    commentLabel = answerItem.commentLabel,
                    commentHint = answerItem.commentHint
                ),
                onClick = onColumnClick,
                onCommentChanged = {
                    columnItem.comment = it
                    onCommentChanged()
                },
                onCommentFieldFocus = onCommentFieldFocus
            )
        }
    }

    private fun bindColumnView(
        data: ColumnBindingData,
        onClick: (MicroSurveyPointMatrixColumnItem) -> Unit,
        onCommentChanged: (String) -> Unit,
        onCommentFieldFocus: () -> Unit
    ) {
        val columnView = data.columnView
        val radioButton: RadioButton =
            columnView.findViewById<RadioButton>(R.id.item_micro_matrix_column_radio_button)!!
        val columnName: TextView =
            columnView.findViewById<TextView>(R.id.item_micro_matrix_column_name)!!
        val commentField: MicroTalsanoCommentField =
            columnView.findViewById<MicroTalsanoCommentField>(R.id.item_micro_matrix_comment_field)!!

        // Save mapping between comment input field and its model for further reuse
        columnToCommentFieldMap = columnToCommentFieldMap + (data.columnItem.id to commentField)
        // Drives selected-state drawables on the column view and its children.
        columnView.isSelected = data.isSelected

        columnView.contentDescription = buildColumnContentDescription(data)

        columnView.clipChildrenToBackground()
        columnView.background = MicroDrawableFactory.createAnswerItemBackground(
            itemView.context,
            colorScheme,
            data.isSelected
        )

        columnView.setOnClickListener { onClick(data.columnItem) }

        // setTextColor runs after the style is applied, so the scheme's answer color replaces any
        // color the style sets.
        columnName.setTextAppearance(data.isSelected)
        columnName.text = data.columnItem.name

        radioButton.background = MicroSelectionDrawableFactory.createRipple(colorScheme)
        radioButton.buttonDrawable = getRadioButtonDrawable(colorScheme)
        // Each radio button is set from the model, so checked states always reflect selectedColumn
        // rather than earlier taps.
        radioButton.isChecked = data.isSelected

        // The field is bound even while hidden, so an unselected column's comment text is already
        // in place once it becomes selected.
        commentField.visibility =
            if (data.isCommentAvailable && data.isSelected) View.VISIBLE else View.GONE
        commentField.inject(colorScheme)
        commentField.setLabel(data.commentLabel)
        commentField.setInputHint(data.commentHint)
        commentField.bindTextInput(data.columnItem.comment, onCommentChanged)
        commentField.setOnInputFocus(onCommentFieldFocus)
    }

    /**
     * For example, column "Good", title "Service" and comment label "Why?" on a selected column
     * with comments enabled give "Good: Service. Why?"; otherwise the result is just "Good:
     * Service". The label is added only when the comment field is visible and the label is not
     * blank.
     */
    private fun buildColumnContentDescription(
        bindingData: ColumnBindingData
    ): String = buildString {
        append(bindingData.columnItem.name)
        append(CONTENT_DESCRIPTION_SEPARATOR)
        // Reads the title from the header view, so bind must set headerTitle before bindColumns
        // runs, as it does.
        append(headerTitle.text)
        if (bindingData.isCommentAvailable && bindingData.isSelected && bindingData.commentLabel.isNotBlank()) {
            append(". ")
            append(bindingData.commentLabel)
        }
    }

    private fun TextView.setTextAppearance(isSelected: Boolean) {
        TextViewCompat.setTextAppearance(
            this,
            if (isSelected) {
                R.style.Widget_Talsano_QuestionOption_Text_Micro_Selected
            } else {
                R.style.Widget_Talsano_QuestionOption_Text_Micro
            }
        )
        setTextColor(colorScheme.answer)
    }

    private fun getRadioButtonDrawable(colorScheme: MicroColorScheme): Drawable? {
        return MicroSelectionDrawableFactory.createDrawable(
            itemView.context,
            colorScheme,
            MicroTalsanoSelectionType.Radio
        )
    }

    companion object {
        /**
         * Rotation in degrees applied to the header toggle for the expanded and collapsed states.
         */
        private const val ROTATION_EXPANDED = 90f
        private const val ROTATION_COLLAPSED = 270f
        private const val CONTENT_DESCRIPTION_SEPARATOR = ": "
    }

    /**
     * Groups the per-column values passed from bindColumns to bindColumnView and to the
     * content-description builder.
     */
    private data class ColumnBindingData(
        val columnView: View,
        val columnItem: MicroSurveyPointMatrixColumnItem,
        val isSelected: Boolean,
        val isCommentAvailable: Boolean,
        val commentLabel: String,
        val commentHint: String,
    )
}
