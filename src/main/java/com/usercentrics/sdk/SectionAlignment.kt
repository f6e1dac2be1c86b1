// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk

/** The horizontal alignment of a banner section. */
enum class SectionAlignment { START, CENTER, END }
