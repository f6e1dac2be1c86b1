package com.sysato.androidclient.boarding.optinboarding

import android.content.Context
import android.text.TextPaint
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.sysato.androidclient.R

/**
 * Variant of the CMP first screen shown during onboarding, with its layout,
 * text color and the key it is looked up by.
 */
enum class CmpFirstScreen(
    @LayoutRes val layout: Int,
    @ColorRes val textColor: Int,
    private val key: String,
) {
    /**
     * The third argument is the key get() matches exactly, so renaming it changes which stored
     * values select this variant.
     */
    Blue(R.layout.onboarding_opt_in_privacy_fragment_blue, R.color.white, "blue"),
    Plain(R.layout.onboarding_opt_in_privacy_fragment_plain, R.color.blue_dark, "plain"),
    Plain_Top(R.layout.onboarding_opt_in_privacy_fragment_plain_top, R.color.blue_dark, "plain-top");

    /**
     * Returns a new TextPaint on each call. Blue underlines its text, while both plain variants
     * use fake bold, each in the variant's own text color.
     */
    fun getTextPaint(context: Context) = when (this) {
        Blue -> TextPaint().apply {
            color = ContextCompat.getColor(context, textColor)
            isUnderlineText = true
        }

        Plain, Plain_Top -> TextPaint().apply {
            color = ContextCompat.getColor(context, textColor)
            isFakeBoldText = true
        }
    }

    companion object {
        val default = Plain_Top

        // Unknown or missing keys fall back to the default variant
        fun get(value: String?) = values()
            .associateBy { it.key }[value]
            ?: default

    }
}
