// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk

/** On which layers the banner shows its legal links. */
enum class LegalLinksSettings { FIRST_LAYER_ONLY, SECOND_LAYER_ONLY, BOTH, HIDDEN }
