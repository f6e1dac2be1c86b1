package com.sysato.androidclient.shop.pur

import androidx.constraintlayout.compose.ConstrainScope

// Constraint block that adds no constraints.
internal object NoConstraints : (ConstrainScope) -> Unit {
    /**
     * Empty on purpose: constrainAs still registers the reference, so other items can link to it.
     */
    override fun invoke(scope: ConstrainScope) {
    }
}
