// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.services.tcf.interfaces

/** A TCF special purpose; SpecialPurposeProps holds it and callers read none of its members. */
class TCFSpecialPurpose
