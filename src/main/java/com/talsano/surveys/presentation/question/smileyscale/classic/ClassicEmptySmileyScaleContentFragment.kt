/*
 * Provides a classic-theme smiley scale content fragment whose color-scheme hook applies no
 * colors, leaving its views unchanged.
 */
package com.talsano.surveys.presentation.question.smileyscale.classic

import com.talsano.surveys.entities.survey.theme.ClassicColorScheme
import com.talsano.surveys.presentation.question.smileyscale.SmileyScaleContentFragment

class ClassicEmptySmileyScaleContentFragment : SmileyScaleContentFragment<ClassicColorScheme>() {
    override fun applyColorScheme(colorScheme: ClassicColorScheme?) {
    }
}
