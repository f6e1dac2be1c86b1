/*
 * Tab layout that, before every measure pass, gives each tab a minimum width equal to the screen
 * width divided by the tab count, so the tabs together span at least the display width.
 */
package com.sysato.androidclient.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout

class CustomTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Runs before super.onMeasure so that the new minimum widths apply to this same pass.
        setTabsMinimumWidth()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Set each tab's minimum width to (screen_width / tabs).
     */
    private fun setTabsMinimumWidth() {

        val tabStrip = getChildAt(0) as ViewGroup
        val childCount = tabStrip.childCount

        if(childCount == 0){
            return // nothing todo
        }

        val displayMetrics = context.resources.displayMetrics
        // Integer division truncates: 1080 px over 7 tabs gives 154 px each.
        val tabMinWidth: Int = displayMetrics.widthPixels / childCount


        for (i in 0 until childCount) {
            tabStrip.getChildAt(i).minimumWidth = tabMinWidth
        }
    }
}
