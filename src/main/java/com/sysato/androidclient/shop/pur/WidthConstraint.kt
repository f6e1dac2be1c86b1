/*
 * Centres an element within its parent and sets its width as a fraction of the parent, chosen by
 * the window's width size class.
 */
package com.sysato.androidclient.shop.pur

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class WidthConstraint(
    private val windowWidthSizeClass: WindowWidthSizeClass
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope,) {
        constrainScope.linkTo(constrainScope.parent.start, constrainScope.parent.top, constrainScope.parent.end, constrainScope.parent.bottom)
        // Medium gives 75%, Expanded gives 30% and any other class gives 95%. For example, on an
        // 800 px parent a Compact window yields 760 px.
        constrainScope.width = Dimension.percent(
            if (windowWidthSizeClass ==
                WindowWidthSizeClass.Medium
            ) 0.75f
            else if (windowWidthSizeClass ==
                WindowWidthSizeClass.Expanded) 0.3f else 0.95f
        )
    }
}
