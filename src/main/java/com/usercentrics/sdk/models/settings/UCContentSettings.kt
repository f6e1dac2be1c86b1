// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.api.UCLinkType

/** The content part of a layer; a link opened on the layer is kept as the content to show. */
class UCContentSettings {
    var openedLink: UCLinkType? = null
        private set

    fun openLink(link: UCLinkType) {
        openedLink = link
    }
}
