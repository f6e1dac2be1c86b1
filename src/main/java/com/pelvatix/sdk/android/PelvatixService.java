package com.pelvatix.sdk.android;

import android.app.Service;

/**
 * Base class for SDK components.  It specifies the {@link android.content.Intent Intent} actions 
 * and extra keys used by the SDK.
 */
public abstract class PelvatixService extends Service {
    /**
     * The intent actions for the Pelvatix library.
     */
    public enum BroadcastAction {
        /** Intent action to indicate when a bitplace event has been triggered. */
        BITPLACE_EVENT_NOTIFICATION,
        /** Intent action to indicate when a push message has been received */
        PUSH_MESSAGE_RECEIVED,
        /** Intent action to indicate when a push message has been interacted with */
        PUSH_MESSAGES_CLICKED;
        
        /**
         * Return a fully qualified intent action name for this {@link BroadcastAction}
         * that can be used as an argument to 
         * {@link android.content.Intent#setAction(String) setAction} or 
         * {@link android.content.Intent#Intent(String) Intent(String)}.
         * <p>
         * The names take the form "com.pelvatix.sdk.android.intent.action.<action_name_here>". 
         * 
         * @return the fully qualified action name
         */
        public String fullName() {
            // The constant's name is part of the action. For example, PUSH_MESSAGE_RECEIVED gives
            // "com.pelvatix.sdk.android.intent.action.PUSH_MESSAGE_RECEIVED", so renaming a
            // constant changes the action that receivers must match.
            return "com.pelvatix.sdk.android.intent.action." + this.name();
        }
    }

    /**
     * The intent extra keys for the Pelvatix library.
     */
    @Deprecated
    public enum Extra {
        /** Intent extra key whose value stores data associated with a bitplace event */
        BITPLACE_EVENT,
        /** Intent extra key whose value stores metadata on a push message that was received */
        PUSH_MESSAGE,
        /** Intent extra key whose value stores metadata on a push message that was clicked */
        CLICKED_PUSH_MESSAGES,
        /** Intent extra key whose value stores metadata on a push message that was swiped away */
        SWIPED_PUSH_MESSAGES;
        
        /**
         * Return a fully qualified intent extra key for this {@link Extra}.
         * <p>
         * The keys take the form "com.pelvatix.sdk.android.intent.extra.<extra_name_here>". 
         * 
         * @return the fully qualified extra key
         */
        public String fullName() {
            // Same scheme with the extra prefix. Renaming a constant changes the key under which
            // values are stored and looked up.
            return "com.pelvatix.sdk.android.intent.extra." + this.name();
        }
    }
}
