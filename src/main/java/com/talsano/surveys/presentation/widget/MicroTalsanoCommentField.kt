package com.talsano.surveys.presentation.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.theming.MicroDrawableFactory

/**
 * The comment input of the micro theme: an optional label above a text field. The text the
 * respondent types is handed to the callback given to [bindTextInput].
 */
class MicroTalsanoCommentField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0,
) : FrameLayout(context, attrs, defStyleAttrs) {

    private val labelTextView: TextView
    private val inputEditText: EditText
    private var textWatcher: TextWatcher? = null

    init {
        val view = inflate(context, R.layout.view_micro_talsano_comment_field, this)
        labelTextView = view.findViewById<TextView>(R.id.view_micro_talsano_comment_field_label)!!
        inputEditText = view.findViewById<EditText>(R.id.view_micro_talsano_comment_field_input)!!
    }

    fun inject(colorScheme: MicroColorScheme) {
        labelTextView.setTextColor(colorScheme.question)
        inputEditText.setTextColor(colorScheme.answer)
        inputEditText.background = MicroDrawableFactory.createInputTextBackground(context, colorScheme)
    }

    /** A blank label hides the label row. */
    fun setLabel(label: String?) {
        labelTextView.text = label
        labelTextView.isVisible = !label.isNullOrBlank()
    }

    fun setInputHint(hint: String?) {
        inputEditText.hint = hint
    }

    /**
     * Shows [text] and hands every later change to [onTextChanged]. The callback of an earlier
     * binding is dropped first, so a recycled row reports only to its current item.
     */
    fun bindTextInput(text: String?, onTextChanged: (String) -> Unit) {
        textWatcher?.let { inputEditText.removeTextChangedListener(it) }
        if (inputEditText.text.toString() != text.orEmpty()) {
            inputEditText.setText(text)
        }
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                onTextChanged(s?.toString().orEmpty())
            }
        }.also { inputEditText.addTextChangedListener(it) }
    }

    /** [onFocus] runs each time the text field gains focus. */
    fun setOnInputFocus(onFocus: () -> Unit) {
        inputEditText.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) onFocus() }
    }

    fun clearInputFocus() {
        inputEditText.clearFocus()
    }
}
