/*
 * Shows a detail row with an optional icon, main text and description, inflated from one layout
 * and set up from XML attributes or setters. Each of iconId, text and description hides its view
 * when set to null and shows it otherwise. isAlert swaps the main text color, and textAutoResize
 * turns uniform auto-sizing of the main text on or off.
 */
package com.sysato.androidclient.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.sysato.androidclient.R

class WetterDetailItem
constructor(
    context: Context,
    private val attrs: AttributeSet?,
) : LinearLayout(context, attrs) {
    private val view: View = View.inflate(context, R.layout.wetter_detail_item_view, this)
    private val iconView: ImageView = view.findViewById<ImageView>(R.id.detail_icon)!!
    private val infoView: TextView = view.findViewById<TextView>(R.id.detail_text)!!
    private val descriptionView: TextView = view.findViewById<TextView>(R.id.detail_description)!!

    // Setting null only hides the icon; the previous image stays on the image view.
    var iconId: Int? = null
        set(value) {
            value?.let { iconView.setImageResource(it) }
            iconView.isVisible = value != null
            field = value
        }

    var text: String? = null
        set(value) {
            value?.let { infoView.text = it }
            infoView.isVisible = value != null
            field = value
        }

    var description: String? = null
        set(value) {
            value?.let { descriptionView.text = it }
            descriptionView.isVisible = value != null
            field = value
        }

    // Toggles the description view directly without changing description; a later assignment to
    // description overrides it.
    var isDescriptionVisible: Boolean
        get() = descriptionView.isVisible
        set(value) {
            descriptionView.isVisible = value
        }

    var textAutoResize: Boolean = false
        set(value) {
            if (value) {
                // The upper bound converts the pixel dimension back to dp to match
                // COMPLEX_UNIT_DIP. For example, 42 px at density 3.0 gives 14, and toInt
                // truncates any fraction. Text then shrinks in 1 dp steps down to 8 dp.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    infoView,
                    INFO_TEXT_MIN_SIZE,
                    (resources.getDimension(R.dimen.forecast_txt_size_s) / resources.displayMetrics.density).toInt(),
                    INFO_TEXT_AUTO_SIZE_INCREMENT,
                    TypedValue.COMPLEX_UNIT_DIP,
                )
            } else {
                TextViewCompat.setAutoSizeTextTypeWithDefaults(infoView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
            }
            field = value
        }

    var isAlert: Boolean = false
        set(value) {
            // The default false never runs this setter, so the main text keeps the layout's color
            // until isAlert is first assigned.
            val color = when (value) {
                true -> R.color.red
                false -> R.color.itemDetailTextColor
            }
            infoView.setTextColor(ContextCompat.getColor(view.context, color))
            field = value
        }

    private fun setIconDrawable(it: Drawable?) {
        it?.let { iconView.setImageDrawable(it) }
        iconView.isVisible = it != null
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.WetterDetailItem).run {
            val icon = getResourceId(R.styleable.WetterDetailItem_icon, -1)
            // -1 marks an unset icon attribute, which hides the icon. This path bypasses iconId,
            // so iconId stays null after inflation.
            setIconDrawable(if (icon == -1) null else AppCompatResources.getDrawable(context, icon))
            description = getString(R.styleable.WetterDetailItem_description)
            text = getString(R.styleable.WetterDetailItem_android_text)
            textAutoResize = getBoolean(R.styleable.WetterDetailItem_textAutoSize, false)
            recycle()
        }
    }

    companion object {
        private const val INFO_TEXT_MIN_SIZE = 8
        private const val INFO_TEXT_AUTO_SIZE_INCREMENT = 1
    }
}
