/*
 * Has no fields; only its type tells it apart from other EventBase events.
 */
package com.sysato.androidclient.push;

import com.sysato.androidclient.events.EventBase;

public final class RequestPushDataUploadEvent
    extends EventBase {
}
