/*
 * Groups the health videos with a pollen section that stays null unless one is given.
 */
package com.sysato.data.uimodel.health

data class HealthCollection(
    val videos: List<HealthCollectionVideo>,
    val pollen: HealthCollectionPollen? = null
)
