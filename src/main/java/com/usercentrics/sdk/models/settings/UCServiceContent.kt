// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.models.settings

/** Base of the content shown for a service (hyperlink, storage information). */
abstract class UCServiceContent
