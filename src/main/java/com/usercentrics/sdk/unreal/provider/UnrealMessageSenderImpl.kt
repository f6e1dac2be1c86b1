/*
 * Passes receiver and content strings unchanged to native code through JNI.
 */
package com.usercentrics.sdk.unreal.provider

internal class UnrealMessageSenderImpl : UnrealMessageSender {

    override fun sendUnrealMessage(receiver: String, content: String) {
        nativeSendMessage(receiver, content)
    }

    companion object {
        /**
         * Makes the native method static on the JVM class, so its JNI function receives a class,
         * not an instance.
         */
        @JvmStatic
        private external fun nativeSendMessage(receiver: String, content: String): Unit
    }
}
