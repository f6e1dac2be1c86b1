package com.sysato.androidclient.shop.pur

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class CenterGuidelineConstraint(
    private val centerHorizontalGuideline: ConstraintLayoutBaseScope.HorizontalAnchor
) : (ConstrainScope) -> Unit {
    /**
     * Spans from the parent's top down to the guideline, with no horizontal links.
     */
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top)
        p1.bottom.linkTo(centerHorizontalGuideline)
    }
}
