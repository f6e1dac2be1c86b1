package com.sysato.androidclient.snow.hint

/**
 * Event fired when the user wants to scroll to the ski area.
 */
class RequestScrollToSkiAreaEvent()
