/*
 * Centres an element between the parent's top edge and the horizontal guideline passed in.
 */
package com.sysato.androidclient.shop.pur

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class CenterGuidelineConstraint(
    private val centerHorizontalGuideline: ConstraintLayoutBaseScope.HorizontalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        // Because both edges are linked, the element is centred in the band between the two
        // anchors unless its height is set otherwise.
        constrainScope.bottom.linkTo(centerHorizontalGuideline)
    }
}
