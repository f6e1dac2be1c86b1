/*
 * Wraps an optional overall slope-meters figure as an exact BigDecimal, null by default.
 */
package com.sysato.data.uimodel.skiarea

import java.math.BigDecimal

data class SkiareaSlopeMeters(
    val overall: BigDecimal? = null,
)
