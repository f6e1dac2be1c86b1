// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.models.common

/** Options handed through UsercentricsActivityArguments to the SDK instance; callers read none of them. */
class UserOptions
