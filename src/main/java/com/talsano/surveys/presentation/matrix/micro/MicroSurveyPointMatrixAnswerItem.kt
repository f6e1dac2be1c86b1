/*
 * Parcelable UI state for one matrix row: fixed row data plus the two mutable fields the adapter
 * changes, the selected column id and the expanded flag. Equality and hash cover every constructor
 * field, including both mutable ones. As a result, an item stops equalling its earlier copy, and
 * its hash changes, as soon as its selection or expansion changes.
 */
package com.talsano.surveys.presentation.matrix.micro

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
internal class MicroSurveyPointMatrixAnswerItem(
    val id: Long,
    val title: String,
    val columns: List<MicroSurveyPointMatrixColumnItem>,
    val isCommentAvailable: Boolean,
    val commentLabel: String,
    val commentHint: String,
    var selectedColumnId: Long? = null,
    var isExpanded: Boolean = false,
) : Parcelable {

    /**
     * Recomputed on each read and left out of the parcel, since it is rebuilt from columns and
     * selectedColumnId after restore. It is null when no id is set or the id matches no column.
     */
    @IgnoredOnParcel
    val selectedColumn: MicroSurveyPointMatrixColumnItem?
        get() = columns.firstOrNull { it.id == selectedColumnId }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MicroSurveyPointMatrixAnswerItem

        if (id != other.id) return false
        if (title != other.title) return false
        // List equality calls MicroSurveyPointMatrixColumnItem.equals, so differing comment text
        // makes two rows unequal.
        if (columns != other.columns) return false
        if (isCommentAvailable != other.isCommentAvailable) return false
        if (commentLabel != other.commentLabel) return false
        if (commentHint != other.commentHint) return false
        if (selectedColumnId != other.selectedColumnId) return false
        if (isExpanded != other.isExpanded) return false

        return true
    }

    /**
     * Hashes the same fields as equals, in order, with a multiplier of 31; a null selectedColumnId
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + columns.hashCode()
        result = 31 * result + isCommentAvailable.hashCode()
        result = 31 * result + commentLabel.hashCode()
        result = 31 * result + commentHint.hashCode()
        result = 31 * result + (selectedColumnId?.hashCode() ?: 0)
        result = 31 * result + isExpanded.hashCode()
        return result
    }
}
