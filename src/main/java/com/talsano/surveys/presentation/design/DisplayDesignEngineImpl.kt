/*
 * Builds the fragment for each part of a survey screen and picks the Micro or Classic variant from
 * one stored theme string. setTheme and clearTheme write currentTheme, and every create method
 * reads it at the moment it is called, so the theme must be set before the fragments for a screen
 * are created. A theme change affects only fragments created afterwards. Only the exact value
 * "MicroTheme" selects Micro variants. Any other value, including null, selects Classic, except
 * for the CSAT, numerical and shape builders, which throw instead.
 */
package com.talsano.surveys.presentation.design

import com.talsano.surveys.entities.models.SubmitValidationType
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.presentation.base.ClassicDefaultSubmitFragment
import com.talsano.surveys.presentation.base.ClassicSurveyPointFragment
import com.talsano.surveys.presentation.base.DefaultSubmitFragment
import com.talsano.surveys.presentation.base.MicroDefaultSubmitFragment
import com.talsano.surveys.presentation.base.MicroSurveyPointFragment
import com.talsano.surveys.presentation.base.SurveyPointFragment
import com.talsano.surveys.presentation.cta.ClassicCtaSubmitFragment
import com.talsano.surveys.presentation.cta.ClassicEmptyCtaContentFragment
import com.talsano.surveys.presentation.cta.CtaContentFragment
import com.talsano.surveys.presentation.cta.CtaSubmitFragment
import com.talsano.surveys.presentation.cta.MicroCtaSubmitFragment
import com.talsano.surveys.presentation.cta.MicroEmptyCtaContentFragment
import com.talsano.surveys.presentation.form.FormFragment
import com.talsano.surveys.presentation.form.classic.ClassicFormFragment
import com.talsano.surveys.presentation.form.micro.MicroFormFragment
import com.talsano.surveys.presentation.nps.NpsContentFragment
import com.talsano.surveys.presentation.nps.NpsSubmitFragment
import com.talsano.surveys.presentation.nps.classic.ClassicEmptyNpsContentFragment
import com.talsano.surveys.presentation.nps.classic.ClassicNpsSubmitFragment
import com.talsano.surveys.presentation.nps.micro.MicroEmptyNpsSubmitFragment
import com.talsano.surveys.presentation.nps.micro.MicroNpsContentFragment
import com.talsano.surveys.presentation.question.csat.CsatContentFragment
import com.talsano.surveys.presentation.question.csat.CsatSubmitFragment
import com.talsano.surveys.presentation.question.csat.micro.MicroCsatContentFragment
import com.talsano.surveys.presentation.question.csat.micro.MicroEmptyCsatSubmitFragment
import com.talsano.surveys.presentation.question.date.QuestionDateFragment
import com.talsano.surveys.presentation.question.date.classic.ClassicQuestionDateFragment
import com.talsano.surveys.presentation.question.date.micro.MicroQuestionDateFragment
import com.talsano.surveys.presentation.question.multiple.QuestionMultipleFragment
import com.talsano.surveys.presentation.question.multiple.classic.ClassicQuestionMultipleFragment
import com.talsano.surveys.presentation.question.multiple.micro.MicroQuestionMultipleFragment
import com.talsano.surveys.presentation.question.numerical.NumericalContentFragment
import com.talsano.surveys.presentation.question.numerical.NumericalSubmitFragment
import com.talsano.surveys.presentation.question.numerical.micro.MicroEmptyNumericalSubmitFragment
import com.talsano.surveys.presentation.question.numerical.micro.MicroNumericalContentFragment
import com.talsano.surveys.presentation.question.shape.ShapeContentFragment
import com.talsano.surveys.presentation.question.shape.ShapeSubmitFragment
import com.talsano.surveys.presentation.question.shape.micro.MicroEmptyShapeSubmitFragment
import com.talsano.surveys.presentation.question.shape.micro.MicroShapeContentFragment
import com.talsano.surveys.presentation.question.single.QuestionSingleFragment
import com.talsano.surveys.presentation.question.single.classic.ClassicQuestionSingleFragment
import com.talsano.surveys.presentation.question.single.micro.MicroQuestionSingleFragment
import com.talsano.surveys.presentation.question.smileyscale.SmileyScaleContentFragment
import com.talsano.surveys.presentation.question.smileyscale.SmileyScaleSubmitFragment
import com.talsano.surveys.presentation.question.smileyscale.classic.ClassicEmptySmileyScaleContentFragment
import com.talsano.surveys.presentation.question.smileyscale.classic.ClassicSmileyScaleSubmitFragment
import com.talsano.surveys.presentation.question.smileyscale.micro.MicroEmptySmileyScaleSubmitFragment
import com.talsano.surveys.presentation.question.smileyscale.micro.MicroSmileyScaleContentFragment
import com.talsano.surveys.presentation.question.text.QuestionTextFragment
import com.talsano.surveys.presentation.question.text.classic.ClassicQuestionTextFragment
import com.talsano.surveys.presentation.question.text.micro.MicroQuestionTextFragment

/**
 * Each override holds a single when on currentTheme whose branches return only fragments, except
 * the throwing else branches in the last six methods.
 */
class DisplayDesignEngineImpl : DisplayDesignEngine {
    /**
     * Readable from outside but written only through setTheme and clearTheme. It stays null until
     * setTheme runs, and null takes the Classic or throwing branch.
     */
    var currentTheme: String? = null
        private set

    /**
     * Any string is stored as given. The match against "MicroTheme" is exact and case-sensitive,
     * so "microtheme" or "MicroTheme " leads to Classic fragments.
     */
    override fun setTheme(themeType: String) {
        currentTheme = themeType
    }

    /**
     * Resetting to null sends later calls to the else branches: Classic fragments for most
     * methods, and an IllegalArgumentException for the CSAT, numerical and shape builders.
     */
    override fun clearTheme() {
        currentTheme = null
    }

    /**
     * The Micro and Classic variants are built with no arguments, unlike most builders below.
     */
    override fun createSurveyPointFragment(): SurveyPointFragment<out ColorScheme> {
        return when (currentTheme) {
            "MicroTheme" -> MicroSurveyPointFragment()

            else -> ClassicSurveyPointFragment()
        }
    }

    /**
     * Only the Micro variant receives hideFooter and validationType. The Classic variant is built
     * from submitText alone, so those two arguments have no effect unless the theme is
     * "MicroTheme".
     */
    override fun createDefaultSubmitFragment(submitText: String, hideFooter: Boolean, validationType: SubmitValidationType?): DefaultSubmitFragment<out ColorScheme> {
        return when (currentTheme) {
            "MicroTheme" -> MicroDefaultSubmitFragment.newInstance(submitText, hideFooter, validationType)

            else -> ClassicDefaultSubmitFragment.newInstance(submitText)
        }
    }

    /**
     * The survey point goes unchanged to whichever variant's newInstance is chosen. The multiple,
     * text, form and date builders below follow the same pattern.
     */
    override fun createSingleQuestionFragment(surveyPoint: SurveyQuestionSurveyPoint): QuestionSingleFragment<out ColorScheme> {
        return when (currentTheme) {
            "MicroTheme" -> MicroQuestionSingleFragment.newInstance(surveyPoint)

            else -> ClassicQuestionSingleFragment.newInstance(surveyPoint)
        }
    }

    override fun createMultipleQuestionFragment(surveyPoint: SurveyQuestionSurveyPoint): QuestionMultipleFragment<out ColorScheme> {
        return when (currentTheme) {
            "MicroTheme" -> MicroQuestionMultipleFragment.newInstance(surveyPoint)

            else -> ClassicQuestionMultipleFragment.newInstance(surveyPoint)
        }
    }

    /**
     * Same dispatch as the single-choice builder. Only the returned fragment type differs.
     */
    override fun createTextQuestionFragment(surveyPoint: SurveyQuestionSurveyPoint): QuestionTextFragment<out ColorScheme> {
        return when (currentTheme) {
            "MicroTheme" -> MicroQuestionTextFragment.newInstance(surveyPoint)

            else -> ClassicQuestionTextFragment.newInstance(surveyPoint)
        }
    }

    /**
     * Both variants are built empty with no arguments. For a CTA point, the survey point reaches
     * only the submit fragment from createCtaSubmitFragment.
     */
    override fun createCtaContentFragment(): CtaContentFragment<out ColorScheme> {
        return when (currentTheme) {
            "MicroTheme" -> MicroEmptyCtaContentFragment()

            else -> ClassicEmptyCtaContentFragment()
        }
    }

    /**
     * submitMessage may be null and is passed through to both variants. hideFooter reaches only
     * the Micro variant. The Classic variant is built from surveyPoint and submitMessage alone.
     */
    override fun createCtaSubmitFragment(surveyPoint: SurveyCtaSurveyPoint, submitMessage: String?, hideFooter: Boolean): CtaSubmitFragment<out ColorScheme> {
        return when (currentTheme) {
            "MicroTheme" -> MicroCtaSubmitFragment.newInstance(surveyPoint, submitMessage, hideFooter)

            else -> ClassicCtaSubmitFragment.newInstance(surveyPoint, submitMessage)
        }
    }

    /**
     * Micro and Classic split the smiley scale in opposite ways. Micro renders the survey point
     * here and pairs it with an empty submit fragment. Classic returns an empty content fragment
     * and ignores surveyPoint. Calling both smiley builders under the same theme therefore renders
     * the survey point in exactly one of them.
     */
    override fun createSmileyScaleContentFragment(surveyPoint: SurveyQuestionSurveyPoint): SmileyScaleContentFragment<out ColorScheme> {
        return when (currentTheme) {
            "MicroTheme" -> MicroSmileyScaleContentFragment.newInstance(surveyPoint)

            else -> ClassicEmptySmileyScaleContentFragment()
        }
    }

    /**
     * This mirrors the content builder. Micro returns an empty submit fragment and ignores
     * surveyPoint, while Classic builds its submit fragment from surveyPoint.
     */
    override fun createSmileyScaleSubmitFragment(surveyPoint: SurveyQuestionSurveyPoint): SmileyScaleSubmitFragment<out ColorScheme> {
        return when (currentTheme) {
            "MicroTheme" -> MicroEmptySmileyScaleSubmitFragment()

            else -> ClassicSmileyScaleSubmitFragment.newInstance(surveyPoint)
        }
    }

    override fun createFormFragment(surveyPoint: SurveyFormSurveyPoint): FormFragment<out ColorScheme> {
        return when (currentTheme) {
            "MicroTheme" -> MicroFormFragment.newInstance(surveyPoint)

            else -> ClassicFormFragment.newInstance(surveyPoint)
        }
    }

    /**
     * Same dispatch as the other question builders, producing the date fragment variant.
     */
    override fun createDateFragment(surveyPoint: SurveyQuestionSurveyPoint): QuestionDateFragment<out ColorScheme> {
        return when (currentTheme) {
            "MicroTheme" -> MicroQuestionDateFragment.newInstance(surveyPoint)

            else -> ClassicQuestionDateFragment.newInstance(surveyPoint)
        }
    }

    /**
     * NPS uses the same inverted split as the smiley scale. Under "MicroTheme" the content
     * fragment carries the survey point. Otherwise an empty Classic content fragment is returned
     * and surveyPoint is not used.
     */
    override fun createNpsContentFragment(surveyPoint: SurveyNpsSurveyPoint): NpsContentFragment<out ColorScheme> {
        return when (currentTheme) {
            "MicroTheme" -> MicroNpsContentFragment.newInstance(surveyPoint)

            else -> ClassicEmptyNpsContentFragment()
        }
    }

    /**
     * This is the counterpart of createNpsContentFragment. Micro's submit fragment is empty, while
     * Classic's is built from surveyPoint. Both NPS builders must be called under the same theme,
     * or the survey point ends up in neither fragment or in both.
     */
    override fun createNpsSubmitFragment(surveyPoint: SurveyNpsSurveyPoint): NpsSubmitFragment<out ColorScheme> {
        return when (currentTheme) {
            "MicroTheme" -> MicroEmptyNpsSubmitFragment()

            else -> ClassicNpsSubmitFragment.newInstance(surveyPoint)
        }
    }

    /**
     * CSAT has only a Micro variant. With any other theme, including null, the call throws
     * IllegalArgumentException, and the message ends with the theme, for example "...current
     * theme: null". Callers must check the theme or catch the exception before asking for this
     * type.
     */
    override fun createCsatContentFragment(surveyPoint: SurveyQuestionSurveyPoint): CsatContentFragment<out ColorScheme> {
        return when (currentTheme) {
            "MicroTheme" -> MicroCsatContentFragment.newInstance(surveyPoint)

            else -> throw IllegalArgumentException("No support for this question type in current theme: " + currentTheme)
        }
    }

    /**
     * The Micro submit fragment is built empty with no arguments, and surveyPoint is not used. Any
     * other theme throws, just as the content builder does.
     */
    override fun createCsatSubmitFragment(surveyPoint: SurveyQuestionSurveyPoint): CsatSubmitFragment<out ColorScheme> {
        return when (currentTheme) {
            "MicroTheme" -> MicroEmptyCsatSubmitFragment()

            else -> throw IllegalArgumentException("No support for this question type in current theme: " + currentTheme)
        }
    }

    /**
     * Micro-only, like CSAT. The survey point goes to the content fragment, and any other theme
     * throws IllegalArgumentException naming the current theme.
     */
    override fun createNumericalContentFragment(surveyPoint: SurveyQuestionSurveyPoint): NumericalContentFragment<out ColorScheme> {
        return when (currentTheme) {
            "MicroTheme" -> MicroNumericalContentFragment.newInstance(surveyPoint)

            else -> throw IllegalArgumentException("No support for this question type in current theme: " + currentTheme)
        }
    }

    /**
     * This returns Micro's empty submit fragment and does not use surveyPoint. Any non-Micro theme
     * throws, so the content and submit calls fail together.
     */
    override fun createNumericalSubmitFragment(surveyPoint: SurveyQuestionSurveyPoint): NumericalSubmitFragment<out ColorScheme> {
        return when (currentTheme) {
            "MicroTheme" -> MicroEmptyNumericalSubmitFragment()

            else -> throw IllegalArgumentException("No support for this question type in current theme: " + currentTheme)
        }
    }

    /**
     * Shape questions exist only in the Micro theme. The content fragment takes the survey point,
     * and any other theme throws with the theme in the message.
     */
    override fun createShapeContentFragment(surveyPoint: SurveyQuestionSurveyPoint): ShapeContentFragment<out ColorScheme> {
        return when (currentTheme) {
            "MicroTheme" -> MicroShapeContentFragment.newInstance(surveyPoint)

            else -> throw IllegalArgumentException("No support for this question type in current theme: " + currentTheme)
        }
    }

    /**
     * This is the last Micro-only pair. It returns an empty submit fragment that ignores
     * surveyPoint, and it throws IllegalArgumentException whenever currentTheme is not exactly
     * "MicroTheme".
     */
    override fun createShapeSubmitFragment(surveyPoint: SurveyQuestionSurveyPoint): ShapeSubmitFragment<out ColorScheme> {
        return when (currentTheme) {
            "MicroTheme" -> MicroEmptyShapeSubmitFragment()

            else -> throw IllegalArgumentException("No support for this question type in current theme: " + currentTheme)
        }
    }
}
