/*
 * Groups the header's text, its nested lists of links and its tab items; only the short
 * description may be null.
 */
package com.usercentrics.sdk.models.settings

class UCHeaderSettings(
    val title: String,
    val shortDescription: String?,
    val contentDescription: String,
    val links: List<List<UCLink>>,
    val headerTabItems: UCHeaderTabItems
)
