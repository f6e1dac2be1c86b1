/*
 * A click-tracking Link, with Link's url list and nothing more.
 */
package com.sysato.androidclient.video.model;

public class VideoClickTracking extends Link {
    
}
