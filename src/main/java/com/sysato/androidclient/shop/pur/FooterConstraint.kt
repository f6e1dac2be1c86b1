/*
 * Anchors an element on one bottom guideline and constrains it across the parent's full width.
 */
package com.sysato.androidclient.shop.pur

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class FooterConstraint(private val bottomHorizontalGuideline: ConstraintLayoutBaseScope.HorizontalAnchor) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope,) {
        // Top and bottom share a single anchor, so the element is centred vertically on that
        // guideline.
        constrainScope.top.linkTo(bottomHorizontalGuideline)
        constrainScope.bottom.linkTo(bottomHorizontalGuideline)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
