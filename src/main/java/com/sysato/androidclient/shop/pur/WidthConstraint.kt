package com.sysato.androidclient.shop.pur

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class WidthConstraint(
    private val windowWidthSizeClass: WindowWidthSizeClass
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope,) {
        p1.linkTo(p1.parent.start, p1.parent.top, p1.parent.end, p1.parent.bottom)
        // Medium uses 75%, Expanded 30%, and any other class 95%; a 400dp compact parent gives
        // 380dp.
        p1.width = Dimension.percent(
            if (windowWidthSizeClass ==
                WindowWidthSizeClass.Medium
            ) 0.75f
            else if (windowWidthSizeClass ==
                WindowWidthSizeClass.Expanded) 0.3f else 0.95f
        )
    }
}
