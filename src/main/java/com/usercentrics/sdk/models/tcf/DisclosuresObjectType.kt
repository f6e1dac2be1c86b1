// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.models.tcf

/** The storage types of the IAB TCF device storage disclosure ("cookie", "web", "app"). */
enum class DisclosuresObjectType { COOKIE, WEB, APP }
