/*
 * A page item that can be parcelled: its Type picks the fragment and its caption gives the tab
 * title.
 */
package com.sysato.androidclient.content;

import android.os.Parcelable;

public interface Pageable extends ContentConstants, Parcelable {

    Type getType();

    String getCaption();

    String getTrackingLabel();
}
