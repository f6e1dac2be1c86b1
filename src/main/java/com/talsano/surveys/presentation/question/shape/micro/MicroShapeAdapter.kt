/*
 * Shows a list of point answers as tappable shape items in a RecyclerView, using one of two row
 * layouts chosen by the orientation flag. Each holder tints the shape drawable and its label with
 * the scheme's answer color once, in its init block. onBind then only sets the label text and a
 * debounced click handler that reports the answer to the listener. In the vertical layout, the
 * settings' left text is added to the first item's label and the right text to the last item's
 * label.
 */
package com.talsano.surveys.presentation.question.shape.micro

import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView

import com.talsano.surveys.R
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.rating.shape.SurveyPointShapeSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.DebouncingOnClickListener
import com.talsano.surveys.presentation.theming.ColorHelper

internal class MicroShapeAdapter(
    private val items: List<QuestionPointAnswer>,
    private val isPortrait: Boolean,
    private val colorScheme: MicroColorScheme,
    private val shapeDrawable: Drawable?,
    private val settings: SurveyPointShapeSettings?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed into each holder's onBind and captured by that item's click handler. A listener set
     * later is only seen by items bound after the change, and null makes taps do nothing.
     */
    var listener: Listener? = null

    interface Listener {
        fun onShapeItemClick(answer: QuestionPointAnswer)
    }

    /**
     * Both the layout and the holder are chosen by the same viewType switch. Any type other than
     * Horizontal, including Vertical, gets the vertical layout and VerticalVH.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = when (viewType) {
            Horizontal -> layoutInflater.inflate(R.layout.item_micro_shape_horizontal, parent, false)
            else -> layoutInflater.inflate(R.layout.item_micro_shape_vertical, parent, false)
        }

        return when (viewType) {
            Horizontal -> HorizontalVH(view, colorScheme)
            else -> VerticalVH(view, colorScheme)
        }
    }

    /**
     * Only the two holder types made in onCreateViewHolder are handled. Any other holder is left
     * unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HorizontalVH) {
            holder.onBind(items[position], listener)
        } else if (holder is VerticalVH) {
            holder.onBind(items[position], listener)
        }
    }

    /**
     * Every position returns the same type, so portrait gives all vertical rows and landscape
     * gives all horizontal rows.
     */
    override fun getItemViewType(position: Int) =
        if (isPortrait) Vertical
        else Horizontal

    override fun getItemCount(): Int =
        items.size

    inner class HorizontalVH(
        view: View,
        colorScheme: MicroColorScheme
    ) : RecyclerView.ViewHolder(view) {

        private val shapeImageview: ImageView =
            view.findViewById<ImageView>(R.id.item_micro_shape_horizontal_image)!!
        private val labelTextView: TextView =
            view.findViewById<TextView>(R.id.item_micro_shape_horizontal_label)!!

        init {
            // Each holder assigns the same shapeDrawable object and sets its color filter. Tinting
            // one holder therefore changes the filter on that one shared drawable instance.
            shapeDrawable?.let { drawable ->
                val colorFilter: ColorFilter? = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ColorHelper.getArgbValue(
                        fromColor = colorScheme.answer,
                        opacity = MicroColorControlOpacity.ShapeNotSelected.opacityValue
                    ),

                    BlendModeCompat.SRC_IN
                )

                shapeImageview.background = drawable
                shapeImageview.background.colorFilter = colorFilter
            }
            labelTextView.setTextColor(colorScheme.answer)
        }

        fun onBind(item: QuestionPointAnswer, listener: Listener?) {
            labelTextView.text = item.possibleAnswer

            // A new click handler replaces the old one on each bind, so a recycled view reports
            // the item it currently shows.
            itemView.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View?) {
                    listener?.onShapeItemClick(item)
                }
            })
        }
    }

    inner class VerticalVH(
        view: View,
        colorScheme: MicroColorScheme
    ) : RecyclerView.ViewHolder(view) {

        private val rootView: View = view.findViewById<View>(R.id.item_micro_shape_vertical_root)!!
        private val shapeImageview: ImageView =
            view.findViewById<ImageView>(R.id.item_micro_shape_vertical_image)!!
        private val labelTextView: TextView =
            view.findViewById<TextView>(R.id.item_micro_shape_vertical_label)!!

        init {
            view.setBackgroundColor(Color.BLACK)

            val colorFilter: ColorFilter? = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ColorHelper.getArgbValue(
                    fromColor = colorScheme.answer,
                    opacity = MicroColorControlOpacity.AnswerBackground.opacityValue
                ),

                BlendModeCompat.SRC_IN
            )

            // Relies on the root view in the vertical layout having a background drawable. That
            // background is tinted with the answer color at AnswerBackground opacity.
            rootView.background.colorFilter = colorFilter

            shapeDrawable?.let { drawable ->
                val shapeColorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ColorHelper.getArgbValue(
                        fromColor = colorScheme.answer,
                        opacity = MicroColorControlOpacity.ShapeNotSelected.opacityValue
                    ),
                    BlendModeCompat.SRC_IN
                )

                shapeImageview.background = drawable
                shapeImageview.background.colorFilter = shapeColorFilter
            }

            labelTextView.setTextColor(colorScheme.answer)
        }

        fun onBind(item: QuestionPointAnswer, onItemClick: Listener?) {
            var labelText = ""
            // Items are matched by id. Example with ids 1, 2, 3: item 1 becomes "possibleAnswer -
            // leftText" unless leftText is null or blank, item 3 gets the right text the same way,
            // and item 2 stays plain. With a single item the first branch matches, so only the
            // left text is used.
            if (items.firstOrNull()?.id == item.id) {
                val leftText = settings?.leftText
                labelText = "${item.possibleAnswer}${if (leftText.isNullOrBlank()) "" else " - $leftText"}"
            } else if (items.lastOrNull()?.id == item.id) {
                val rightText = settings?.rightText
                labelText = "${item.possibleAnswer}${if (rightText.isNullOrBlank()) "" else " - $rightText"}"
            } else {
                labelText = item.possibleAnswer
            }

            labelTextView.text = labelText

            itemView.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View?) {
                    onItemClick?.onShapeItemClick(item)
                }
            })
        }
    }

    companion object {
        /**
         * These view type codes are returned by getItemViewType and switched on in
         * onCreateViewHolder.
         */
        private const val Horizontal = 0
        private const val Vertical = 1
    }
}
