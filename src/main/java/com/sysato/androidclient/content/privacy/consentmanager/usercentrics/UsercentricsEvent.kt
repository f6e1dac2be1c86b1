package com.sysato.androidclient.content.privacy.consentmanager.usercentrics

import com.sysato.androidclient.events.EventBase

/**
 * Class to contain the event for the Usercentrics SDK.
 */
class UsercentricsEvent(
    val status: Status,
    val message: String?,
    val shouldContinue: Boolean = false
) : EventBase() {

    /**
     * Usercentrics status enum
     */
    enum class Status {
        SUCCESS,
        /**
         * FAILED is the only status that can carry a message and a shouldContinue flag.
         */
        FAILED,
        SERVICES_ACCEPTED,
        ALL_ACCEPTED,
        ALL_REJECTED,
        INIT_COMPLETE,
        /**
         * Unlike FAILED, INIT_FAILED carries no message.
         */
        INIT_FAILED,
        NO_INTERACTION
    }

    /**
     * Only onFailure sets a message or shouldContinue; every other factory passes a null message
     * and shouldContinue false.
     */
    companion object {
        /**
         * @return [Status.SUCCESS] status
         */
        fun onSuccess() = UsercentricsEvent(Status.SUCCESS, null)

        /**
         * @return [Status.FAILED] with a description of the reason
         */
        fun onFailure(message: String?, shouldContinue: Boolean = false) =
            UsercentricsEvent(Status.FAILED, message, shouldContinue)

        /**
         * @return [Status.SERVICES_ACCEPTED] status
         */
        fun onServicesAccepted() = UsercentricsEvent(Status.SERVICES_ACCEPTED, null)

        /**
         * @return [Status.ALL_ACCEPTED] status
         */
        fun onAllAccepted() = UsercentricsEvent(Status.ALL_ACCEPTED, null)

        /**
         * @return [Status.ALL_REJECTED] status
         */
        fun onAllRejected() = UsercentricsEvent(Status.ALL_REJECTED, null)

        /**
         * @return [Status.INIT_COMPLETE] status
         */
        fun onInitComplete() = UsercentricsEvent(Status.INIT_COMPLETE, null)

        /**
         * @return [Status.INIT_FAILED] status
         */
        fun onInitFailed() = UsercentricsEvent(Status.INIT_FAILED, null)

        /**
         * @return [Status.NO_INTERACTION] status
         */
        fun onNoInterAction() = UsercentricsEvent(Status.NO_INTERACTION, null)
    }
}
