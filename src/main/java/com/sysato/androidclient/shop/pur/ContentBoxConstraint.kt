/*
 * Places an element between two horizontal guidelines and centres it across the parent. Its width
 * is a fraction of the parent chosen by the window's width size class, so wider windows keep the
 * content narrower.
 */
package com.sysato.androidclient.shop.pur

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class ContentBoxConstraint(
    private val centerHorizontalGuideline: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val bottomHorizontalGuideline: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val windowWidthSizeClass: WindowWidthSizeClass
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(centerHorizontalGuideline)
        constrainScope.bottom.linkTo(bottomHorizontalGuideline)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // Medium gives 75%, Expanded gives 50% and any other class gives full width. For example,
        // on a 1000 px parent an Expanded window yields 500 px, centred by the start and end
        // links.
        constrainScope.width = Dimension.percent(
            if (windowWidthSizeClass ==
                WindowWidthSizeClass.Medium
            ) 0.75f else if (windowWidthSizeClass ==
                WindowWidthSizeClass.Expanded
            ) 0.5f else 1.0f
        )
    }
}
