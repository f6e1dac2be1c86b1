/*
 * A click-through Link; only Link's url list and primary-link lookup apply.
 */
package com.sysato.androidclient.video.model;

public class VideoClickThrough extends Link {
    
}
