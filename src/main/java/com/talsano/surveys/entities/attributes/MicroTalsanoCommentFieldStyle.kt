/*
 * Maps a stored numeric id to a comment-field style, each of which carries a dimension resource
 * for its input height.
 */
package com.talsano.surveys.entities.attributes

import androidx.annotation.DimenRes
import com.talsano.surveys.R

enum class MicroTalsanoCommentFieldStyle(val id: Int, @DimenRes val height: Int) {
    NESTED(0, R.dimen.talsano_micro_input_height_comment_nested),
    STANDALONE(1, R.dimen.talsano_micro_input_height_comment_standalone);

    companion object {
        /**
         * Unknown ids, such as 5, fall back to STANDALONE instead of failing.
         */
        fun fromId(id: Int): MicroTalsanoCommentFieldStyle =
            MicroTalsanoCommentFieldStyle.entries.firstOrNull { it.id == id }
                ?: STANDALONE
    }
}
