package com.talsano.surveys.presentation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.theming.MicroButtonDrawableFactory

/** The back button of the micro theme's navigation row: an outlined button in the scheme's colours. */
internal class MicroNavigationButtonBack @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = android.R.attr.buttonStyle,
) : AppCompatButton(context, attrs, defStyleAttrs) {

    fun inject(colorScheme: MicroColorScheme) {
        background = MicroButtonDrawableFactory.createOutlinedButtonBackground(context, colorScheme)
        setTextColor(colorScheme.answer)
    }
}
