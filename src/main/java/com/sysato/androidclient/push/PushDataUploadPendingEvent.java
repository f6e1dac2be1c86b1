/*
 * Marker event with no fields; only its type carries meaning.
 */
package com.sysato.androidclient.push;

import com.sysato.androidclient.events.EventBase;

public class PushDataUploadPendingEvent extends EventBase {
}
