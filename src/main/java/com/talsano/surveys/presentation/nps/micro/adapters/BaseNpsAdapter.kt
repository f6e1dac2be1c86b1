/*
 * Tracks the single selected NPS answer and builds label text for the NPS answer lists; the
 * subclasses in this package add the row layouts. It also chooses one of three answer styles from
 * a layout setting and the screen width. Subclasses bind each row from items and compare it with
 * selectedAnswer during the bind. A row click calls updateSelectedAnswer, which stores the new
 * choice and asks RecyclerView to rebind both the old and new rows, so only one row appears
 * selected. The click callback onNpsItemClick is assigned from outside and passed into every bind.
 */
package com.talsano.surveys.presentation.nps.micro.adapters

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.R
import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption
import com.talsano.surveys.entities.survey.questions.nps.AnswerLayout
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsPointSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

internal abstract class BaseNpsAdapter<T : RecyclerView.ViewHolder>(
    protected val colorScheme: MicroColorScheme,
) : RecyclerView.Adapter<T>() {

    var onNpsItemClick: ((TalsanoNpsAnswerOption) -> Unit)? = null

    var selectedAnswer: TalsanoNpsAnswerOption? = null
        private set

    /**
     * Defaults to every enum entry in declaration order; a subclass may override it with another
     * list, and adapter positions and the indexOf lookups both use whichever list is active.
     */
    protected open val items: List<TalsanoNpsAnswerOption> = TalsanoNpsAnswerOption.entries

    override fun getItemCount() = items.size

    fun updateSelectedAnswer(answer: TalsanoNpsAnswerOption) {
        // The old index is found before the field is overwritten, so the previously highlighted
        // row can be redrawn as unselected; with no prior selection, this step is skipped.
        val previousAnswerIndex = selectedAnswer?.let { items.indexOf(it) }
        selectedAnswer = answer
        previousAnswerIndex?.let { notifyItemChanged(it) }
        // Rebinding reruns the holder's onBind, which reads the new selectedAnswer to pick
        // background and selected state.
        notifyItemChanged(items.indexOf(answer))
    }

    protected fun getLabelTextWithDescription(
        item: TalsanoNpsAnswerOption,
        settings: SurveyNpsPointSettings
    ): String {
        val answerNumber = item.value.toString()
        // Only the Zero and Ten entries can carry a description. For example, Zero with a left
        // text of "Unlikely" yields its value, " - " and "Unlikely", while a blank or null text,
        // or any middle entry, yields the bare number.
        val description: String? = when(item) {
            TalsanoNpsAnswerOption.Zero -> settings.textOnTheLeft?.takeIf { it.isNotBlank() }
            TalsanoNpsAnswerOption.Ten -> settings.textOnTheRight?.takeIf { it.isNotBlank() }
            else -> null
        }
        return if (description != null) "$answerNumber - $description" else answerNumber
    }

    /**
     * Horizontal returns the settings text unchanged and Vertical always returns an empty string.
     * PortraitHorizontal wraps non-blank text in a string resource and returns empty for blank
     * text.
     */
    enum class AnswerStyle {
        Horizontal {
            override fun getLeftDescription(context: Context, settingsText: String): String {
                return settingsText
            }

            override fun getRightDescription(context: Context, settingsText: String): String {
                return settingsText
            }
        },
        Vertical {
            override fun getLeftDescription(context: Context, settingsText: String): String = ""

            override fun getRightDescription(context: Context, settingsText: String): String = ""
        },
        PortraitHorizontal {
            override fun getLeftDescription(context: Context, settingsText: String): String {
                return if (settingsText.isNotBlank()) {
                    context.getString(R.string.talsano_micro_nps_portrait_horizontal_left_description, settingsText)
                } else {
                    ""
                }
            }

            override fun getRightDescription(context: Context, settingsText: String): String {
                return if (settingsText.isNotBlank()) {
                    context.getString(R.string.talsano_micro_nps_portrait_horizontal_right_description, settingsText)
                } else {
                    ""
                }
            }
        };

        abstract fun getLeftDescription(context: Context, settingsText: String): String
        abstract fun getRightDescription(context: Context, settingsText: String): String

        companion object {
            /**
             * Default layout maps wide to Horizontal and narrow to Vertical; Horizontal layout
             * maps wide to Horizontal and narrow to PortraitHorizontal. The when has no else
             * branch, so any new AnswerLayout value needs a branch here.
             */
            fun fromLayoutAndScreenWidth(layout: AnswerLayout, isWideScreen: Boolean): AnswerStyle = when (layout) {
                AnswerLayout.Default -> {
                    if (isWideScreen) {
                        Horizontal
                    } else {
                        Vertical
                    }
                }
                AnswerLayout.Horizontal -> {
                    if (isWideScreen) {
                        Horizontal
                    } else {
                        PortraitHorizontal
                    }
                }
            }
        }
    }
}
