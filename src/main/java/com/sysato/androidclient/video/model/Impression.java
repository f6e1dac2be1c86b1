/*
 * An impression tracking Link, adding nothing to Link's url list.
 */
package com.sysato.androidclient.video.model;

public class Impression extends Link {

}
