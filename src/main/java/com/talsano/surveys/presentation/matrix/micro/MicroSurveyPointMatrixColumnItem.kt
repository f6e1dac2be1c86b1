/*
 * Parcelable column choice for a matrix row, holding an id, a display name and a mutable comment
 * that defaults to empty. Equality and hash use all three fields. Editing a comment therefore
 * changes how this column compares, and also how any row whose columns list contains it compares.
 */
package com.talsano.surveys.presentation.matrix.micro

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal class MicroSurveyPointMatrixColumnItem(
    val id: Long,
    val name: String,
    var comment: String = ""
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MicroSurveyPointMatrixColumnItem

        if (id != other.id) return false
        if (name != other.name) return false
        if (comment != other.comment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + comment.hashCode()
        return result
    }
}
