package com.sysato.androidclient.shop.pur

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class FooterConstraint(private val bottomHorizontalGuideline: ConstraintLayoutBaseScope.HorizontalAnchor) :
    (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope,) {
        // Top and bottom on the same guideline centre the footer on that line, so it straddles it.
        p1.top.linkTo(bottomHorizontalGuideline)
        p1.bottom.linkTo(bottomHorizontalGuideline)
        p1.start.linkTo(p1.parent.start)
        p1.end.linkTo(p1.parent.end)
    }
}
