/*
 * A labelled image for a diagram: required text, an optional bitmap, and a type saying whether it
 * is a header or a footer.
 */
package com.sysato.androidclient.views.diagram.data;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ImageDataWrapper {
    @NonNull String getText();
    @Nullable Bitmap getBitmap();
    @NonNull Type getType();

    public enum Type {
        HEADER, FOOTER
    }
}
