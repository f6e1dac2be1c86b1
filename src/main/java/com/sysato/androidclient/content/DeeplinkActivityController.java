package com.sysato.androidclient.content;

/**
 * A content that can be opened by a deep link; the link's request parameter selects what it shows.
 */
public abstract class DeeplinkActivityController extends SimpleContentActivityController {
}
