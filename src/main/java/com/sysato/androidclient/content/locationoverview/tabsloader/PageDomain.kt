package com.sysato.androidclient.content.locationoverview.tabsloader

/**
 * Identifies a page of the app by its top domain and an optional sub domain.
 *
 * @property topDomain               top level domain of the page
 * @property subDomain               optional sub domain of the page
 */
data class PageDomain @JvmOverloads constructor(
    val topDomain: TopDomain,
    val subDomain: SubDomain? = null
)
