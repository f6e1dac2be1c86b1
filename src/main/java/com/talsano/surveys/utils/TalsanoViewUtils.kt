/*
 * Installs window-inset listeners and a keyboard-animation callback that keep survey cards and
 * content clear of system bars, display cutouts and the on-screen keyboard. Each function
 * registers a listener on the given view. That listener runs on every inset dispatch, rewrites
 * margins or padding from the current insets, and returns the insets unchanged so they keep
 * propagating. A view holds one inset listener at a time, so a later registration on the same view
 * replaces an earlier one. In landscape the keyboard is absorbed by content padding, while in
 * portrait it is absorbed by the bottom margin from applyKeyboardMargin.
 */
package com.talsano.surveys.utils

import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type
import androidx.core.view.updatePadding
import com.talsano.surveys.R

internal object TalsanoViewUtils {

    /**
     * Overwrites only the top margin, so repeated dispatches never accumulate; for example, a 24px
     * status bar plus a 16px dialog space gives a 40px top margin.
     */
    fun applySafeCardMargins(cardView: CardView, isDialog: Boolean) {
        ViewCompat.setOnApplyWindowInsetsListener(cardView) { view, windowInsets ->
            val insets = windowInsets.getInsets(
                Type.systemBars() or
                    Type.displayCutout() or
                    Type.ime(),
            )
            // The cast throws if the card's parent supplies layout params without margins.
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams

            val topSpace = if (isDialog) {
                view.resources.getDimensionPixelSize(R.dimen.talsano_micro_survey_dialog_top_space)
            } else {
                0
            }
            lp.setMargins(
                lp.leftMargin,
                insets.top + topSpace,
                lp.rightMargin,
                lp.bottomMargin,
            )

            // Reassigning the params requests a new layout so the changed margin is applied.
            view.layoutParams = lp
            windowInsets
        }
    }

    /**
     * Sets left and right padding to the extra side padding plus the inset, and bottom padding to
     * the bottom inset, leaving top padding as it was.
     */
    fun applySafeContentPaddings(rootView: View) {
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, windowInsets ->
            val insets = if (ScreenUtils.isLandscapeOrientation(view.resources)) {
                windowInsets.getInsets(Type.systemBars() or Type.displayCutout() or Type.ime())
            } else {
                windowInsets.getInsets(Type.systemBars() or Type.displayCutout())
            }
            val side = view.resources.getDimensionPixelSize(R.dimen.talsano_horizontal_insets_extra_padding)
            view.updatePadding(
                left = side + insets.left,
                right = side + insets.right,
                bottom = insets.bottom,
            )
            windowInsets
        }
    }

    /**
     * DISPATCH_MODE_STOP keeps the animation callbacks from reaching child views.
     */
    fun observeShowKeyboardAnimationEnd(rootView: View, onAnimationEnd: () -> Unit) {
        ViewCompat.setWindowInsetsAnimationCallback(
            rootView,
            object : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP) {
                override fun onEnd(animation: WindowInsetsAnimationCompat) {
                    val isKeyboardVisibleAfterAnimation =
                        ViewCompat.getRootWindowInsets(rootView)?.isVisible(Type.ime()) == true
                    if (isKeyboardVisibleAfterAnimation) {
                        onAnimationEnd()
                    }
                }

                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: MutableList<WindowInsetsAnimationCompat>,
                ): WindowInsetsCompat = insets
            },
        )
    }

    /**
     * Nothing is registered in landscape, where applySafeContentPaddings already pads for the
     * keyboard.
     */
    fun applyKeyboardMargin(contentWrapper: View, bottomViews: List<View>) {
        if (ScreenUtils.isLandscapeOrientation(contentWrapper.resources)) {
            return
        }
        ViewCompat.setOnApplyWindowInsetsListener(
            contentWrapper,
            BottomMarginKeyboardInsetsListener(contentWrapper, bottomViews),
        )
    }

    /**
     * Sets the wrapper's bottom margin to the part of the keyboard that the listed bottom views do
     * not already cover.
     */
    private class BottomMarginKeyboardInsetsListener(
        private val contentWrapper: View,
        private val bottomViews: List<View>,
    ) : OnApplyWindowInsetsListener {

        override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val targetMargin = getTargetMargin(insets)
            val currentLayoutParams = contentWrapper.layoutParams as ViewGroup.MarginLayoutParams
            currentLayoutParams.setMargins(
                currentLayoutParams.leftMargin,
                currentLayoutParams.topMargin,
                currentLayoutParams.rightMargin,
                targetMargin,
            )
            contentWrapper.layoutParams = currentLayoutParams
            return insets
        }

        /**
         * Worked example: keyboard bottom inset 800, navigation bar 48, so the overlap is 752;
         * bottom views of 200 and 100 give a margin of 452. Heights are read at dispatch time, and
         * views not yet laid out count as 0.
         */
        private fun getTargetMargin(insets: WindowInsetsCompat): Int {
            val imeInsets = insets.getInsets(Type.ime()).bottom
            // With the keyboard hidden the margin returns to 0.
            if (imeInsets == 0) {
                return 0
            }

            val systemBarsOffset = insets.getInsets(Type.systemBars()).bottom
            val keyboardOverlapHeight = imeInsets - systemBarsOffset
            val visibleBottomViewsHeight = bottomViews.sumOf { it.height }
            if (visibleBottomViewsHeight >= keyboardOverlapHeight) {
                return 0
            }
            // set margin only if not enough space for keyboard
            return keyboardOverlapHeight - visibleBottomViewsHeight
        }
    }
}
