/*
 * Two kinds of search entry: a location or a ski area.
 */
package com.sysato.androidclient.content.search.widget

enum class ListType { LOCATION, SKI_AREA }
