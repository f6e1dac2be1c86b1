/*
 * Parcelable model for one answer row in the micro multiple-choice list; comment and isSelected
 * are mutable so the same instance can follow user edits. Equality and hashing cover all seven
 * properties, including the mutable ones. Changing comment or isSelected therefore changes equals
 * and hashCode, so an instance mutated while held in a hash set or used as a map key will no
 * longer be found.
 */
package com.talsano.surveys.presentation.multiple.micro

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class MicroSurveyPointMultipleAnswerItem(
    val id: Long,
    val title: String,
    val isCommentAvailable: Boolean,
    val commentLabel: String,
    val commentHint: String,
    var comment: String,
    var isSelected: Boolean,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes also rejects null, since other?.javaClass is then null.
        if (javaClass != other?.javaClass) return false

        other as MicroSurveyPointMultipleAnswerItem

        if (id != other.id) return false
        if (title != other.title) return false
        if (isCommentAvailable != other.isCommentAvailable) return false
        if (commentLabel != other.commentLabel) return false
        if (commentHint != other.commentHint) return false
        if (comment != other.comment) return false
        return isSelected == other.isSelected
    }

    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 before adding the next property's hash, so
        // property order affects the value.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + isCommentAvailable.hashCode()
        result = 31 * result + commentLabel.hashCode()
        result = 31 * result + commentHint.hashCode()
        result = 31 * result + comment.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }
}
