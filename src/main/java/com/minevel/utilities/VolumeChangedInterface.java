package com.minevel.utilities;

/**
 * Told when the device's media volume changes.
 */
public interface VolumeChangedInterface {
    void volumeChanged(int volume);
}
