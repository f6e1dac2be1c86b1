/*
 * Lists the three widget colors a picker can edit: top, bottom and text.
 */
package com.sysato.widget.general.configuration.screen

enum class ColorTarget { 
    TOP, BOTTOM, TEXT 
}
