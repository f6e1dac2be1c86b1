/*
 * Displays a survey point's image with a rotating loading indicator and a text fallback. bindData
 * starts the indicator, sets the description and asks the image loader from viewDependencies to
 * fetch the URL. When the loader calls back, onLoadingComplete hides the indicator and shows
 * either the image or the description. It then animates the root's height to fit the view that is
 * now shown. inject must run before bindData, because bindData reads the lateinit
 * viewDependencies.
 */
package com.talsano.surveys.presentation.widget

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.helpers.ViewDependencies

internal class MicroSurveyPointImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {

    private val root: ViewGroup
    private val imageView: ImageView
    private val descriptionTextView: TextView
    private val progressBarContainer: ViewGroup
    private val progressBarView: ProgressBar
    /**
     * This is set only by inject. If bindData reaches the image load before inject has run, it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewDependencies: ViewDependencies

    init {
        val view = inflate(context, R.layout.view_micro_survey_point_image, this)
        root = view.findViewById<ViewGroup>(R.id.micro_survey_point_image_root)!!
        imageView = view.findViewById<ImageView>(R.id.micro_survey_point_image)!!
        descriptionTextView = view.findViewById<TextView>(R.id.micro_survey_point_image_description)!!
        progressBarContainer = view.findViewById<ViewGroup>(R.id.micro_survey_point_image_progress_container)!!
        progressBarView = view.findViewById<ProgressBar>(R.id.micro_survey_point_image_progress)!!

        // The image is clipped to the view's outline, so its drawing follows the outline shape.
        imageView.clipToOutline = true
    }

    fun inject(viewDependencies: ViewDependencies, colorScheme: MicroColorScheme) {
        this.viewDependencies = viewDependencies
        descriptionTextView.setTextColor(colorScheme.question)
        // The indeterminate tint is used because the spinner has no progress value. SRC_IN
        // recolours it with the scheme's progressBar colour.
        progressBarView.indeterminateTintList = ColorStateList.valueOf(colorScheme.progressBar)
        progressBarView.indeterminateTintMode = PorterDuff.Mode.SRC_IN
    }

    fun bindData(data: SurveyPointImageBindingData) {
        // Without an image the method returns before the spinner starts, leaving all views
        // untouched.
        if (data.surveyPointImage == null) {
            return
        }

        // The rotation runs on the container, not on the ProgressBar itself, and onLoadingComplete
        // clears it.
        val rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.talsano_rotate)
        progressBarContainer.startAnimation(rotateAnimation)
        progressBarContainer.visibility = View.VISIBLE

        // The description doubles as the fallback text shown on a failed load and as the image's
        // accessibility label.
        descriptionTextView.text = data.surveyPointImage.image.description
        imageView.contentDescription = data.surveyPointImage.image.description
        val imageUrl = data.surveyPointImage.image.url

        // The loader reports success or failure through the lambda, which routes the result to
        // onLoadingComplete.
        viewDependencies.provideImageLoader().loadSurveyPointImage(
            context,
            imageView,
            imageUrl
        ) { isSuccess -> onLoadingComplete(isSuccess) }
    }

    private fun onLoadingComplete(isSuccess: Boolean) {
        progressBarContainer.clearAnimation()

        descriptionTextView.visibility = if (isSuccess) View.GONE else View.VISIBLE
        imageView.visibility = if (isSuccess) View.VISIBLE else View.GONE
        progressBarContainer.visibility = View.GONE

        // The height animation targets whichever view was just made visible.
        val bindedView = if (isSuccess) imageView else descriptionTextView
        animateHeightToMatchView(root, bindedView)
    }

    private fun animateHeightToMatchView(animatedView: View, targetView: View) {
        // A view that has not been laid out, or that has a pending layout, has a stale
        // measuredHeight. This happens, for example, right after it switches from GONE to VISIBLE.
        // In that case the animation waits for the target's next layout pass.
        if (!targetView.isLaidOut or targetView.isLayoutRequested) {
            // Wait for the target's next layout so its measured height is known
            targetView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so the animation starts only once even if
                    // more layouts follow.
                    view.removeOnLayoutChangeListener(this)
                    animateHeightChange(animatedView, targetView)
                }
            })
        } else {
            animateHeightChange(animatedView, targetView)
        }
    }

    private fun animateHeightChange(animatedView: View, targetView: View) {
        // The animation always starts from the fixed container height, whatever height the root
        // currently has.
        val startHeight = animatedView.resources.getDimensionPixelSize(
            R.dimen.talsano_micro_survey_point_image_container_height
        )
        val endHeight = targetView.measuredHeight

        // For example, with a 200px container dimension and a description measuring 80px, the root
        // shrinks from 200 to 80 pixels over 300 ms.
        val valueAnimator = ValueAnimator.ofInt(startHeight, endHeight)
        valueAnimator.duration = 300
        valueAnimator.addUpdateListener { animator ->
            val layoutParams = animatedView.layoutParams
            // Each animation frame writes the interpolated height into the root's layout params
            // and requests a layout so the change is drawn.
            layoutParams.height = animator.animatedValue as Int
            animatedView.layoutParams = layoutParams
            animatedView.requestLayout()
        }
        valueAnimator.start()
    }
}
