// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.models.settings

/** A TCF entry shown with a consent switch, with its current consent. */
class TCFHolder(val consentValue: Boolean)
