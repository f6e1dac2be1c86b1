// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.tcf

/** The TCF module's HTTP client; the vendor list can't be had, so callers fetch nothing with it. */
class TCFHttpClient
