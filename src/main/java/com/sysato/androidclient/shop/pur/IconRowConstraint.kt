/*
 * Constrains an element to all four parent edges, centred horizontally and offset vertically.
 */
package com.sysato.androidclient.shop.pur

import androidx.constraintlayout.compose.ConstrainScope

data object IconRowConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // A verticalBias of 0.425 puts 42.5% of the free vertical space above the element, which
        // places it slightly above centre.
        constrainScope.linkTo(
            start = constrainScope.parent.start,
            top = constrainScope.parent.top, end = constrainScope.parent.end, bottom =
        constrainScope.parent.bottom, verticalBias = 0.425f
        )
    }
}
