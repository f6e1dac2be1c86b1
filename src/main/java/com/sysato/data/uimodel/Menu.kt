/*
 * Holds a menu's weather items and more items for one language.
 */
package com.sysato.data.uimodel

data class Menu(
    val language: String,
    val weatherItems: List<MenuItem>,
    val moreItems: List<MenuItem>,
)
