package com.talsano.surveys.utils

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import android.widget.ProgressBar
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import com.talsano.surveys.R

internal object AccessibilityUtils {

    /** TalkBack (or another screen reader) is on when touch exploration is enabled. */
    fun isTalkbackEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        return manager != null && manager.isEnabled && manager.isTouchExplorationEnabled
    }

    /** Records whether an expandable view is expanded; [ExpandableViewAccessibilityDelegate] announces it. */
    fun setExpandedState(view: View, isExpanded: Boolean) {
        view.setTag(R.id.talsano_accessibility_expanded, isExpanded)
    }

    /** Announces the view as a button. */
    class ButtonRoleAccessibilityDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = Button::class.java.name
        }
    }

    /** Announces the view as a progress bar. */
    class ProgressBarRoleAccessibilityDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = ProgressBar::class.java.name
        }
    }

    /** Offers collapse on an expanded view and expand on a collapsed one, as set by [setExpandedState]. */
    class ExpandableViewAccessibilityDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            val isExpanded = host.getTag(R.id.talsano_accessibility_expanded) as? Boolean ?: return
            info.addAction(
                if (isExpanded) AccessibilityActionCompat.ACTION_COLLAPSE else AccessibilityActionCompat.ACTION_EXPAND
            )
        }
    }
}
