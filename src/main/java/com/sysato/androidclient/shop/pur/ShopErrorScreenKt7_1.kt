/*
 * Placement lambda for the layout: when invoked in a placement scope, it has the measurer place
 * the given measurables from the placeable map through performLayout.
 */
package com.sysato.androidclient.shop.pur

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ShopErrorScreenKt7_1(
    val measurer: Measurer2,
    val measurables: List<Measurable>,
    val placeableMap: MutableMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(this.measurer) { scope.performLayout(this@ShopErrorScreenKt7_1.measurables, this@ShopErrorScreenKt7_1.placeableMap) }
    }

}
