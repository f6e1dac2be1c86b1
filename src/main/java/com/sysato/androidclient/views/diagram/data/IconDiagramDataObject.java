/*
 * Adds a drawable, which may be null, to the base value and validity flag.
 */
package com.sysato.androidclient.views.diagram.data;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public interface IconDiagramDataObject extends DiagramBaseDataObject {

  @Nullable
  Drawable getDrawable();
}
