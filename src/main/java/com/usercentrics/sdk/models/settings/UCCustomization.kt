// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.models.settings

/** Settings model handed through the view settings; callers read none of its members. */
class UCCustomization
