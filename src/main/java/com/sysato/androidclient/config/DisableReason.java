package com.sysato.androidclient.config;

/**
 * if active state of geo information is changed, then give a reason; the key is used
 * to remember the reason in the preferences
 */
public enum DisableReason {

    AdFree(
            "a"
    ),

    EmptyAdId(
            "b"
    ),

    BehaviourAppOff(
            "c"
    ),

    Expired(
            "d"
    ),

    NoConfigGlobal(
            "e"
    ),

    NoConfigUser(
            "f"
    ),;

    /**
     * Appended to a preference prefix. Each key must stay unique and unchanged, or stored reasons
     * are lost or mixed up.
     */
    public final String key;

    DisableReason(String key) {
        this.key = key;
    }

}
