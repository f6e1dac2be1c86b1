package com.minevel.licensing;

/**
 * Playback is restricted on rooted devices and this device is rooted.
 */
public class RootedPhoneException extends Exception {
    public RootedPhoneException() {
        super("Playback is not allowed on rooted devices");
    }
}
