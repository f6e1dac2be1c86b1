// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.tcf.core.model.gvl

/** A vendor of the TCF global vendor list; callers read none of its fields. */
class Vendor
