/*
 * Read-only data for one diagram entry: optional header and footer images, an optional icon and
 * text, and the current value as a float.
 */
package com.sysato.androidclient.views.diagram.data;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface DiagramDataObject {
    @Nullable ImageDataWrapper getHeader();
    @Nullable ImageDataWrapper getFooter();
    @Nullable Bitmap getIcon();
    @Nullable String getText();
    @NonNull float getCurrent();
}
