/*
 * Graph data with a non-null wind direction icon and label, plus a gust flag and a nullable gust
 * label.
 */
package com.sysato.androidclient.views.diagram.data;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface WindDataObject extends GraphDataObject {

  @NonNull
  Drawable getWindDirectionIcon();

  @NonNull
  String getWindDirectionLabel();

  boolean hasWindgust();

  @Nullable
  String getWindgustLabel();
}
