/*
 * Declares a tab as anything that supplies a string key.
 */
package com.sysato.navigation.tab

interface ScreenTab {
    val key: String
}
