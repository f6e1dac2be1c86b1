package com.talsano.surveys.entities.attributes

import androidx.annotation.DrawableRes
import com.talsano.surveys.R

/** How an answer item of the micro theme shows its selection: a radio (one answer) or a checkbox (several). */
enum class MicroTalsanoSelectionType(@DrawableRes val drawableRes: Int) {
    Radio(R.drawable.talsano_micro_selection_radio),
    Checkbox(R.drawable.talsano_micro_selection_checkbox),
}
