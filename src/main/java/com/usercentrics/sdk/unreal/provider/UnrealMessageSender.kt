// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.unreal.provider

/** Sends a message to a receiver of the game engine the bridge runs in. */
internal interface UnrealMessageSender {
    fun sendUnrealMessage(receiver: String, content: String)
}
