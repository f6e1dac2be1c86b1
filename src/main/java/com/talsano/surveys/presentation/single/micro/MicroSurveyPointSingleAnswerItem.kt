/*
 * Holds one single-choice answer option, its comment rules and its current comment text and
 * selection state. It is parcelable so it can be kept in a Bundle. It also builds an accessibility
 * description for the case where a required comment has no visible label.
 */
package com.talsano.surveys.presentation.single.micro

import android.content.Context
import android.os.Parcelable
import com.talsano.surveys.R
import kotlinx.parcelize.Parcelize

@Parcelize
class MicroSurveyPointSingleAnswerItem(
    val id: Long,
    val title: String,
    val isCommentAvailable: Boolean,
    val isCommentMandatory: Boolean,
    val commentLabel: String,
    val commentHint: String,
    var comment: String,
    var isSelected: Boolean,
) : Parcelable {

    fun getContentDescription(context: Context): String? {
        // All four conditions must hold. A selected item with a mandatory comment and label "  "
        // yields the formatted text with the title, while a non-blank label or an unselected item
        // yields null.
        if (isSelected and isCommentAvailable and isCommentMandatory and commentLabel.isBlank()) {
            return context.getString(R.string.talsano_micro_comment_required_content_description, title)
        }
        return null
    }

    /**
     * Equality covers all eight properties, including the mutable comment and isSelected, so two
     * items match only while their current state matches too.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only instances of exactly this class are considered equal
        if (javaClass != other?.javaClass) return false

        other as MicroSurveyPointSingleAnswerItem

        if (id != other.id) return false
        if (isCommentAvailable != other.isCommentAvailable) return false
        if (isCommentMandatory != other.isCommentMandatory) return false
        if (isSelected != other.isSelected) return false
        if (title != other.title) return false
        if (commentLabel != other.commentLabel) return false
        if (commentHint != other.commentHint) return false
        if (comment != other.comment) return false

        return true
    }

    /**
     * Combines the same eight fields as equals, so equal items hash equally. Changing comment or
     * isSelected after storing an item in a hash-based set or map changes its hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + isCommentAvailable.hashCode()
        result = 31 * result + isCommentMandatory.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + commentLabel.hashCode()
        result = 31 * result + commentHint.hashCode()
        result = 31 * result + comment.hashCode()
        return result
    }
}
