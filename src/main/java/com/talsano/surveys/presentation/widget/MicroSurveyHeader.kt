/*
 * Builds the survey card header from an image, a short message, a close button and a progress bar
 * inside one ConstraintLayout. inject applies the colour scheme to the message, the close button
 * and the progress bar. bindData picks one of three layouts from the theme settings: company logo,
 * avatar or short message, or neither. It loads the chosen image and then re-anchors the progress
 * bar through a ConstraintSet. Because constraints are re-cloned on every call, bindData can be
 * called again to switch layouts.
 */
package com.talsano.surveys.presentation.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat

import com.talsano.surveys.R
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.DebouncingOnClickListener
import com.talsano.surveys.presentation.theming.ColorHelper
import com.talsano.surveys.presentation.theming.MicroButtonDrawableFactory
import com.talsano.surveys.utils.AccessibilityUtils

internal class MicroSurveyHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {

    private val containerView: ConstraintLayout
    private val imageView: ImageView
    private val shortMessageTextView: TextView
    private val closeButton: ImageView
    private val progressBar: MicroProgressBar

    init {
        val view = View.inflate(context, R.layout.view_talsano_micro_card_header, this)

        containerView = view.findViewById<ConstraintLayout>(R.id.view_talsano_micro_header)!!
        imageView = view.findViewById<ImageView>(R.id.view_talsano_micro_card_header_image)!!
        shortMessageTextView = view.findViewById<TextView>(R.id.view_talsano_micro_card_header_short_message)!!
        closeButton = view.findViewById<ImageView>(R.id.view_talsano_micro_card_header_close_btn)!!
        progressBar = view.findViewById<MicroProgressBar>(R.id.view_talsano_micro_card_header_progress_bar)!!
    }

    fun inject(colorScheme: MicroColorScheme) {
        progressBar.inject(colorScheme)
        shortMessageTextView.setTextColor(colorScheme.question)
        // The close icon uses the question colour with the CloseButton opacity applied, so it
        // appears as a faded version of the question text.
        val closeButtonColor = ColorHelper.getArgbValue(
            colorScheme.question,
            MicroColorControlOpacity.CloseButton.opacityValue
        )
        closeButton.setColorFilter(closeButtonColor, PorterDuff.Mode.SRC_IN)
        closeButton.background = MicroButtonDrawableFactory.createCloseButtonBackground(context)
        progressBar.inject(colorScheme)
    }

    /**
     * Passing null removes any click handling from the close button.
     */
    fun setOnCloseButtonListener(listener: DebouncingOnClickListener?) {
        closeButton.setOnClickListener(listener)
    }

    fun bindData(data: SurveyHeaderBindingData) {
        // Announce the close button with a button role to accessibility services
        ViewCompat.setAccessibilityDelegate(
            closeButton,
            AccessibilityUtils.ButtonRoleAccessibilityDelegate()
        )

        val themeSettings = data.themeSettings
        // personalization is a nullable Boolean, and == true treats null as false.
        val isBrandingOrPersonalizationSet = themeSettings.personalization == true
        val isAvatarSet = !themeSettings.avatarImage.isNullOrBlank()
        val isShortMessageSet = !themeSettings.shortTextMessage.isNullOrBlank()
        val isLogoSet = !themeSettings.companyLogo.isNullOrBlank()

        // Branch order matters. If personalization is on and both a logo and an avatar are set,
        // the first branch wins and the avatar is ignored. If personalization is false or null,
        // the else branch runs whatever images are set.
        when {
            isBrandingOrPersonalizationSet && isLogoSet -> {
                // WRAP_CONTENT lets the logo take its natural width, unlike the fixed avatar width
                // in the next branch.
                updateImageWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                val imageUrl = themeSettings.companyLogo
                data.imageLoader.loadCompanyLogo(null, imageView, imageUrl)
                imageView.visibility =
                    if (imageUrl.isNullOrBlank()) View.GONE else View.VISIBLE
                updateProgressConstraints(isBrandingOrPersonalizationSet)
            }
            // This branch is reached when only a short message is set. In that case avatarImage is
            // blank, so the image is hidden while the text is still shown below.
            isBrandingOrPersonalizationSet && (isAvatarSet || isShortMessageSet) -> {
                updateImageWidth(resources.getDimension(R.dimen.talsano_micro_card_header_avatar_width).toInt())
                val imageUrl = themeSettings.avatarImage
                data.imageLoader.loadAvatar(null, imageView, imageUrl)
                imageView.visibility =
                    if (imageUrl.isNullOrBlank()) View.GONE else View.VISIBLE
                updateProgressConstraints(isBrandingOrPersonalizationSet)
                // shortTextMessage can be null here when only the avatar is set. In that case the
                // message is cleared to an empty string.
                shortMessageTextView.text = themeSettings.shortTextMessage ?: ""
            }
            else -> {
                // This branch hides the image, clears the message and moves the progress bar.
                imageView.visibility = View.GONE
                shortMessageTextView.text = ""
                updateProgressConstraints(false)
            }
        }

        // Progress visibility and value are set after every branch, so all three layouts respect
        // showProgressBar.
        progressBar.visibility = if (data.showProgressBar) View.VISIBLE else View.GONE
        progressBar.setProgressValue(data.surveyProgressInPercents)
    }

    /**
     * Assigning layoutParams back is what makes the view request a new layout. Changing the width
     * field alone would not.
     */
    private fun updateImageWidth(width: Int) {
        val layoutParams = imageView.layoutParams
        layoutParams.width = width
        imageView.layoutParams = layoutParams
    }

    /**
     * The current constraints are cloned so that only the progress bar's edges change. When true,
     * the bar spans the container's full width below the barrier, and BOTTOM is cleared to drop
     * the close-button anchoring. When false, the bar sits on the close button's row and is
     * bottom-aligned with it.
     */
    private fun updateProgressConstraints(isBrandingOrPersonalizationSet: Boolean) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(containerView)

        if (isBrandingOrPersonalizationSet) {
            val topViewId = R.id.view_talsano_micro_header_barrier
            constraintSet.clear(progressBar.id, ConstraintSet.BOTTOM)
            constraintSet.connect(
                progressBar.id,
                ConstraintSet.START,
                containerView.id,
                ConstraintSet.START
            )
            constraintSet.connect(
                progressBar.id,
                ConstraintSet.TOP,
                topViewId,
                ConstraintSet.BOTTOM
            )
            constraintSet.connect(
                progressBar.id,
                ConstraintSet.END,
                containerView.id,
                ConstraintSet.END
            )
        } else {
            // TOP is cleared so a barrier anchor left by an earlier personalized bind cannot pull
            // the bar back down.
            constraintSet.clear(progressBar.id, ConstraintSet.TOP)
            constraintSet.connect(
                progressBar.id,
                ConstraintSet.START,
                containerView.id,
                ConstraintSet.START
            )
            constraintSet.connect(
                progressBar.id,
                ConstraintSet.BOTTOM,
                closeButton.id,
                ConstraintSet.BOTTOM
            )
            constraintSet.connect(
                progressBar.id,
                ConstraintSet.END,
                closeButton.id,
                ConstraintSet.START
            )
        }
        // The edited set must be written back with applyTo, because the cloned ConstraintSet is a
        // separate copy.
        constraintSet.applyTo(containerView)
    }
}
