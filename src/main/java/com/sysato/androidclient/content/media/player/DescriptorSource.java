/*
 * Declares four constants, each pairing a source with an auto-play choice.
 */
package com.sysato.androidclient.content.media.player;

public enum DescriptorSource {
    Bundle_NoAutoPlay,
    Intent_AutoPlay,
    Intent_NoAutoPlay,
    BackStack_NoAutoPlay
}
