/*
 * Four accessors exposing push enablement, push token, device id and tags.
 */
package com.sysato.androidclient.push;

public interface PushInfoFeedbackMail {

    boolean isPushEnabled();

    String getPushToken();

    String getDeviceId();

    String getTags();

}
