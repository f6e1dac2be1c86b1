/*
 * Lists the two kinds a menu entry can be: NATIVE or WEB.
 */
package com.sysato.data.uimodel

enum class MenuItemType {
    NATIVE,
    WEB,
}
