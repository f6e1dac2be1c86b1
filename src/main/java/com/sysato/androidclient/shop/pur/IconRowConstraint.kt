package com.sysato.androidclient.shop.pur

import androidx.constraintlayout.compose.ConstrainScope

data object IconRowConstraint : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        // A vertical bias of 0.425 places the row slightly above centre.
        p1.linkTo(
            start = p1.parent.start,
            top = p1.parent.top, end = p1.parent.end, bottom =
        p1.parent.bottom, verticalBias = 0.425f
        )
    }
}
