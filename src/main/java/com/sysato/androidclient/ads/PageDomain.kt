/*
 * Pairs a required top domain with an optional sub domain.
 */
package com.sysato.androidclient.ads

data class PageDomain @JvmOverloads constructor(
    val topDomain: TopDomain,
    val subDomain: SubDomain? = null,
)
