package com.sysato.ads.uimodel

/**
 * Used to store the information about the current domain that is shown.
 * A PageDomain consists of a [topDomain] and optionally of a [subDomain].
 */
data class PageDomain @JvmOverloads constructor(
    val topDomain: TopDomain,
    val subDomain: SubDomain? = null
)
